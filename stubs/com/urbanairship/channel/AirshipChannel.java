// Stand-in for the Urban Airship Android SDK (com.urbanairship.android:urbanairship-core), which no reachable
// Maven registry serves: only the members this app calls, kept on the device with no Airship server behind them.
package com.urbanairship.channel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class AirshipChannel {

    final Set<String> tags = new HashSet<>();
    final Map<String, Set<String>> tagGroups = new HashMap<>();

    /** Null: a channel id comes only from registering with the Airship server. */
    public String getId() {
        return null;
    }

    public TagEditor editTags() {
        return new TagEditor(this);
    }

    public TagGroupsEditor editTagGroups() {
        return new TagGroupsEditor(this);
    }
}
