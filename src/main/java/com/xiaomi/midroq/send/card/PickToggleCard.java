package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.view.View;

import com.xiaomi.midroq.data.TransItem;

/**
 * A card with a pick toggle on each row, as the pick-toggle tasks (PickFileSendRunnable,
 * SendLoopRunnable) use it: updateSelection keeps a row's new state and refresh shows it on the
 * tapped view. No card of the build has such a toggle, so nothing extends this.
 */
abstract class PickToggleCard {
    Context context;

    abstract void refresh(View view);

    abstract void updateSelection(boolean checked, TransItem item, int position, int section);

    /**
     * One tap on a row's toggle: the card, the toggle's new state, the tapped view and the row's
     * place in its list.
     */
    static class Toggle {
        final PickToggleCard card;
        final boolean checked;
        final View view;
        final int position;
        final int section;

        Toggle(PickToggleCard card, boolean checked, View view, int position, int section) {
            this.card = card;
            this.checked = checked;
            this.view = view;
            this.position = position;
            this.section = section;
        }
    }
}
