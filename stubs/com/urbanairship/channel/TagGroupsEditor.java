// Stand-in for the Urban Airship Android SDK (com.urbanairship.android:urbanairship-core), which no reachable
// Maven registry serves: only the members this app calls, kept on the device with no Airship server behind them.
package com.urbanairship.channel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class TagGroupsEditor {

    private final AirshipChannel channel;
    private final Map<String, Set<String>> groupsToSet = new HashMap<>();

    TagGroupsEditor(AirshipChannel channel) {
        this.channel = channel;
    }

    /** Replaces the whole group with the given tags. */
    public TagGroupsEditor setTags(String tagGroup, Set<String> tags) {
        groupsToSet.put(tagGroup, new HashSet<>(tags));
        return this;
    }

    public void apply() {
        synchronized (channel) {
            channel.tagGroups.putAll(groupsToSet);
        }
    }
}
