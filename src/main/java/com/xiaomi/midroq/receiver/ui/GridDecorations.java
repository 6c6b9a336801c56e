package com.xiaomi.midroq.receiver.ui;

/** The end of a transfer a screen shows. */
public class GridDecorations {

    public enum Role {
        SENDER
    }
}
