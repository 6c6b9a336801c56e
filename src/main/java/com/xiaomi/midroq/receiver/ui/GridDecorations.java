package com.xiaomi.midroq.receiver.ui;

import android.content.Context;

/** The end of a transfer a screen shows. */
public class GridDecorations {

    /** The screen's context, whose content resolver opens the target that FileCopyTask copies a file to. */
    public Context context;

    public enum Role {
        SENDER
    }
}
