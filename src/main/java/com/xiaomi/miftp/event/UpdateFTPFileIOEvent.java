/*
 * Pairs a File with a transfer kind, STOR or RETR; the constructor fills both public fields and
 * each getter returns one of them unchanged.
 */
package com.xiaomi.miftp.event;

import java.io.File;

public class UpdateFTPFileIOEvent {
    public File mFile;
    public EventType mEvent;


    public UpdateFTPFileIOEvent(File mFile, EventType eventType) {
        this.mFile = mFile;
        this.mEvent = eventType;
    }

    public EventType getEventType() {
        return mEvent;
    }

    public File getFile() {
        return mFile;
    }

    public enum EventType {
        STOR,
        RETR
    }

}
