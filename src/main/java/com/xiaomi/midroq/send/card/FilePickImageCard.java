package com.xiaomi.midroq.send.card;

import android.content.Context;

/**
 * A row of the pick screen's image pages: the row's photos as square image cards, each picked on
 * its own when tapped.
 */
public class FilePickImageCard extends FilePickHistoryImageCard {

    public FilePickImageCard(Context context) {
        super(context);
    }
}
