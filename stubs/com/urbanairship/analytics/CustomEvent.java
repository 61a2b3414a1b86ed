// Stand-in for the Urban Airship Android SDK (com.urbanairship.android:urbanairship-core), which no reachable
// Maven registry serves: only the members this app calls, kept on the device with no Airship server behind them.
package com.urbanairship.analytics;

public class CustomEvent {

    private final String eventName;

    private CustomEvent(String eventName) {
        this.eventName = eventName;
    }

    public static class Builder {
        private final String eventName;

        public Builder(String eventName) {
            this.eventName = eventName;
        }

        public CustomEvent build() {
            return new CustomEvent(eventName);
        }
    }
}
