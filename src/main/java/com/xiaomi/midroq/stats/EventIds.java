package com.xiaomi.midroq.stats;

/**
 * Ids of the events the screens record by id; each id records under its own event name.
 */
public class EventIds {

    public enum EventId {
        PRIVACY_AGREE("privacy_agree"),
        OKSPIN_ICON_CLICK("okspin_icon_click"),
        OKSPIN_ICON_SHOW("okspin_icon_show"),
        OKSPIN_CLICK("okspin_click"),
        OKSPIN_SHOW("okspin_show"),
        NETWORK_STATE("network_state"),
        HOME_NETWORK_STATUS("home_network_status"),
        AUTO_START_CLICK("auto_start_click");

        private final String eventName;

        EventId(String eventName) {
            this.eventName = eventName;
        }

        public String getEventName() {
            return eventName;
        }
    }
}
