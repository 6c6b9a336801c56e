/*
 * Wraps one Analytics event per instance. create() makes the event from its type at once, and any
 * number of addParam() calls put parameters onto it as text; each returns the same object, so
 * calls chain. commit() then hands the event to Analytics. EventType lists the events that can be
 * recorded, and Param holds the keys callers pass to addParam().
 */
package com.xiaomi.midroq.util;

import com.xiaomi.midroq.stats.Analytics;

import java.util.Locale;

/**
 * Records one usage event by type with its parameters; on commit the event goes out through
 * {@link Analytics}, under the type's name without its "EVENT_" prefix, in lower case.
 */
public class StatProxy {

    public enum EventType {
        EVENT_CLICK_DELETE_ALL,
        EVENT_CLICK_DELETE_SINGLE,
        EVENT_CLICK_MUSIC_PREVIEW,
        EVENT_CLICK_RECEIVE_APK_PREVIEW,
        EVENT_CLICK_RECEIVE_MUSIC_PREVIEW,
        EVENT_CLICK_RECEIVE_VIDEO_PREVIEW,
        EVENT_CLICK_VIDEO_PREVIEW,
        EVENT_DEV_ACTIVITY_CORNER_DATA_FETCHED_AND_SHOULD_SHOW,
        EVENT_DEV_ACTIVITY_CORNER_DATA_FETCHED_AND_SHOULD_SHOW_TIP,
        EVENT_DEV_ACTIVITY_CORNER_IMG_LOADED,
        EVENT_DEV_ACTIVITY_DIALOG_DATA_FETCHED_AND_SHOULD_SHOW,
        EVENT_DEV_ACTIVITY_DIALOG_IMGS_LOAEDED,
        EVENT_DEV_ACTIVITY_WITHOUT_REGION,
        EVENT_DEV_CLOUD_SETTINGS_FAILED,
        EVENT_DEV_CLOUD_SETTINGS_REQUEST,
        EVENT_DEV_CLOUD_SETTINGS_RESPONSE,
        EVENT_FINISHED_TRANSFERRING_TOTAL_COUNT,
        EVENT_NO_DATA_UPGRADE_AGREE,
        EVENT_NO_DATA_UPGRADE_CLOSE_WAITING_DIALOG,
        EVENT_NO_DATA_UPGRADE_GET,
        EVENT_NO_DATA_UPGRADE_SHOW_MESSAGE,
        EVENT_NO_DATA_UPGRADE_SHOW_SELECT_LIST,
        EVENT_OPERATION_ACTIVITY_DIALOG_CLICK,
        EVENT_OPERATION_ACTIVITY_DIALOG_CLOSE_CLICK,
        EVENT_OPERATION_ACTIVITY_DIALOG_SHOW,
        EVENT_OPERATION_ACTIVITY_ICON_CLICK,
        EVENT_OPERATION_ACTIVITY_ICON_SHOW,
        EVENT_OPERATION_ACTIVITY_TOAST_CLICK,
        EVENT_OPERATION_ACTIVITY_TOAST_SHOW,
        EVENT_RECEIVED_PACKAGE,
        EVENT_SENDER_REQUEST_CAMERA_PERM_AGREE,
        EVENT_SENDER_REQUEST_CAMERA_PERM_PROMPT,
        EVENT_SENDER_SCANNING_QR_CODE,
        EVENT_SHOW_UPGRADE_RENSAFEN_DIALOG,
        EVENT_TRANS_CLICK_SUCCESSFUL_ITEM,
        EVENT_TRANS_FILE_TYPE_COUNT,
        EVENT_TRANS_VIEW_MORE_PICTURES;

        /**
         * Cuts the six-character prefix that every constant here starts with, then lowers the rest
         * with a fixed locale so the name does not change with the device language;
         * EVENT_TRANS_FILE_TYPE_COUNT becomes trans_file_type_count.
         */
        public String getEventName() {
            return name().substring("EVENT_".length()).toLowerCase(Locale.US);
        }
    }

    /**
     * Parameter keys shared by callers; each constant's value is the key sent with the event.
     */
    public static class Param {
        public static final String PARAM_APK = "apk";
        public static final String PARAM_MODEL = "model";
        public static final String PARAM_NO_DATA_UPGRADE_CLOSE_WAITING_DIALOG = "no_data_upgrade_close_waiting_dialog";
        public static final String PARAM_NO_DATA_UPGRADE_GET_APK_NUM = "no_data_upgrade_get_apk_num";
        public static final String PARAM_NO_DATA_UPGRADE_GET_IS_TOTAL = "no_data_upgrade_get_is_total";
        public static final String PARAM_NO_DATA_UPGRADE_GET_PACKAGES = "no_data_upgrade_get_packages";
        public static final String PARAM_NO_DATA_UPGRADE_SHOW_SELECT_LIST = "no_data_upgrade_show_select_list";
        public static final String PARAM_OPERATION_ACTIVITY_ID = "operation_activity_id";
        public static final String PARAM_OS_VERSION = "os_version";
        public static final String PARAM_TAG = "tag";
        public static final String PARAM_TRANSFERRING_TOTAL_COUNT = "transferring_total_count";
        public static final String PARAM_TRANS_CLICK_SUCCESSFUL_FILE_TYPE = "trans_click_successful_file_type";
        public static final String PARAM_TRANS_FILE_TYPE_COUNT = "trans_file_type_count";
    }

    /**
     * The event under construction is made when the object is created, so every parameter and the
     * commit go to this one event.
     */
    private final Analytics analytics;

    /**
     * Private, so create() is the only way to start an event.
     */
    private StatProxy(EventType type) {
        this.analytics = Analytics.newEvent(type.getEventName());
    }

    public static StatProxy create(EventType type) {
        return new StatProxy(type);
    }

    /**
     * String.valueOf turns the value into text, so 3 is sent as "3", true as "true" and null as
     * the word "null"; returns this for chaining.
     */
    public StatProxy addParam(String key, Object value) {
        analytics.put(key, String.valueOf(value));
        return this;
    }

    /**
     * Sends the event with the parameters added so far through Analytics.
     */
    public void commit() {
        analytics.commit();
    }
}
