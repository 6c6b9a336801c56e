/*
 * Describes one storage volume: its path, description and mount state come from the constructor,
 * and the removable, primary, SD, USB, visible and xspace flags and the uuid are set later through
 * setters. The string getters return an empty string in place of null, except getUuid, which
 * returns the field as is. Mounted status is worked out from the state string.
 */
package com.xiaomi.midroq.data;

import android.os.Environment;

public class StorageInfo {
    public String path;
    public String description;
    public String state;
    public boolean isRemovable;
    public boolean primary;
    public boolean sd;
    public boolean usb;
    public boolean visible;
    public boolean xspace;
    public String uuid;

    public StorageInfo(String path, String description, String state) {
        this.path = path;
        this.description = description;
        this.state = state;
    }

    /**
     * Returns "" rather than null, so callers can put the result straight into text or comparisons
     * without a null check; getPath and getState follow the same rule.
     */
    public String getDescription() {
        return description == null ? "" : description;
    }

    public String getPath() {
        return path == null ? "" : path;
    }

    public String getState() {
        return state == null ? "" : state;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Calls equals on the platform constant rather than on state, so a null state gives false
     * instead of throwing.
     */
    public boolean isMounted() {
        return Environment.MEDIA_MOUNTED.equals(state);
    }

    public boolean isPrimary() {
        return primary;
    }

    public boolean isRemovable() {
        return isRemovable;
    }

    public boolean isSd() {
        return sd;
    }

    public boolean isUsb() {
        return usb;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isXspace() {
        return xspace;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setRemovable(boolean removable) {
        isRemovable = removable;
    }

    public void setSd(boolean sd) {
        this.sd = sd;
    }

    public void setUsb(boolean usb) {
        this.usb = usb;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void setXspace(boolean xspace) {
        this.xspace = xspace;
    }
}
