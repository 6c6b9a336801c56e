/*
 * Holds the event and parameter name strings, grouped into four nested holders of compile-time
 * constants. Event and PrimaryStrings hold event names, and Param and SecondaryStrings hold
 * parameter names. Each value is a lowercase underscore string, and no value repeats across the
 * groups.
 */
package com.xiaomi.midroq.decode;

/**
 * Names of the analytics events and parameters the app reports through ShareTask.
 */
public final class StringConstants {

    /** Names of the events the app reports. */
    public static final class Event {
        /**
         * Being static final String literals, these are inlined into calling classes at compile
         * time. Changing a value takes effect in a caller only once that caller is recompiled.
         */
        public static final String AD_REQUEST = "ad_request";
        public static final String AD_REQUEST_FLAG = "ad_request_flag";
        public static final String AD_REQUEST_MODE = "ad_request_mode";
        public static final String AD_SHOW = "ad_show";
        public static final String DEEP_LINK_OPEN = "deep_link_open";
        public static final String PREPARATION = "preparation";
        public static final String SUB_ITEMS_CLICK = "sub_items_click";
        public static final String UPDATE_CLICK = "update_click";
    }

    /** Names of the parameters the events carry. */
    public static final class Param {
        /**
         * These values name the keys inside an event's parameters. An event name from Event may
         * not be reused here, because every value in this class is distinct.
         */
        public static final String APP_READY = "app_ready";
        public static final String BLUETOOTH_ENABLED = "bluetooth_enabled";
        public static final String LINK_QUERY_VALUE = "link_query_value";
        public static final String LOCATION_SERVICE_ON = "location_service_on";
        public static final String LOCATION_STATE = "location_state";
        public static final String MODE = "mode";
        public static final String NEARBY_AVAILABLE = "nearby_available";
        public static final String NEARBY_READY = "nearby_ready";
        public static final String NEARBY_STATE = "nearby_state";
        public static final String STORAGE_GRANTED = "storage_granted";
        public static final String TRANSFER_READY = "transfer_ready";
        public static final String WIFI_ENABLED = "wifi_enabled";
        public static final String WIFI_PERMITTED = "wifi_permitted";
    }

    /** Event names used by the request builders. */
    public static final class PrimaryStrings {
        /**
         * Only this entry has a descriptive name; the numbered names that follow are used as they
         * stand, and each value is the snake-case form of its field name.
         */
        public static final String FILE_TYPE_EVENT = "file_type_event";
        /**
         * The digits in these names are not in sequence and carry no order that the code uses;
         * they are only part of each name.
         */
        public static final String primaryString2 = "primary_string_2";
        public static final String primaryString22 = "primary_string_22";
        public static final String primaryString40 = "primary_string_40";
        public static final String primaryString41 = "primary_string_41";
        public static final String primaryString43 = "primary_string_43";
        public static final String primaryString47 = "primary_string_47";
        public static final String primaryString49 = "primary_string_49";
        public static final String primaryString57 = "primary_string_57";
        public static final String primaryString58 = "primary_string_58";
    }

    /** Parameter names used by the request builders. */
    public static final class SecondaryStrings {
        /**
         * The entries from here to SYSTEM_TYPE form nine pairs, one _AGE_KEY and one _TYPE per
         * prefix. The prefixes are BLOCKED, DEFAULT, IGNORED, INTERNAL, PRIVATE, PROTECTED,
         * RESERVED, SYSTEM and SYSTEM_ARCHIVE, so a new prefix needs both keys.
         */
        public static final String BLOCKED_AGE_KEY = "blocked_age_key";
        public static final String BLOCKED_TYPE = "blocked_type";
        public static final String DEFAULT_AGE_KEY = "default_age_key";
        public static final String DEFAULT_TYPE = "default_type";
        public static final String ERROR_CODE = "error_code";
        public static final String ERROR_INFO = "error_info";
        public static final String IGNORED_AGE_KEY = "ignored_age_key";
        public static final String IGNORED_TYPE = "ignored_type";
        public static final String INTERNAL_AGE_KEY = "internal_age_key";
        public static final String INTERNAL_TYPE = "internal_type";
        /**
         * KEY_ERROR_CODE ("key_error_code") is a different string from ERROR_CODE ("error_code"),
         * so a caller that picks the wrong one reports under a different parameter name.
         */
        public static final String KEY_ERROR_CODE = "key_error_code";
        public static final String KEY_EXTRA = "key_extra";
        public static final String PRIVATE_AGE_KEY = "private_age_key";
        public static final String PRIVATE_TYPE = "private_type";
        public static final String PROTECTED_AGE_KEY = "protected_age_key";
        public static final String PROTECTED_TYPE = "protected_type";
        public static final String RESERVED_AGE_KEY = "reserved_age_key";
        public static final String RESERVED_TYPE = "reserved_type";
        public static final String SYSTEM_AGE_KEY = "system_age_key";
        public static final String SYSTEM_ARCHIVE_AGE_KEY = "system_archive_age_key";
        public static final String SYSTEM_ARCHIVE_TYPE = "system_archive_type";
        public static final String SYSTEM_TYPE = "system_type";
        public static final String TYPE_KEY = "type_key";
        /**
         * As with PrimaryStrings, the numbered names follow no sequence, and their values mirror
         * the field names.
         */
        public static final String secondaryString13 = "secondary_string_13";
        public static final String secondaryString15 = "secondary_string_15";
        public static final String secondaryString16 = "secondary_string_16";
        public static final String secondaryString2 = "secondary_string_2";
        public static final String secondaryString23 = "secondary_string_23";
        public static final String secondaryString24 = "secondary_string_24";
        public static final String secondaryString3 = "secondary_string_3";
        public static final String secondaryString4 = "secondary_string_4";
        public static final String secondaryString5 = "secondary_string_5";
        public static final String secondaryString6 = "secondary_string_6";
        public static final String secondaryString82 = "secondary_string_82";
        public static final String secondaryString83 = "secondary_string_83";
        public static final String secondaryString85 = "secondary_string_85";
    }
}
