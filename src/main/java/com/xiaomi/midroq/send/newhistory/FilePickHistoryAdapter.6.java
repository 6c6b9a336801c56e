package com.xiaomi.midroq.send.newhistory;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.view.ProfileImageView;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;

public class FilePickHistoryAdapter extends TransItemAdapter {

    /**
     * Child row holder that keeps the BaseCard which created its view, so binding code can reach
     * that card through getCard().
     */
    public final class CardHolder extends StickAdapter.ChildHolder {

        private BaseCard card;

        public final BaseCard getCard() {
            return this.card;
        }

        public CardHolder(BaseCard card, ViewGroup group) {
            // The card builds its own view here, so a null card throws NullPointerException before
            // the holder exists.
            super(card.createView(group));
            this.card = card;
        }
    }

    /**
     * Group header holder. Its subviews are looked up once here instead of on every bind.
     */
    private final class GroupViewHolder extends StickAdapter.LoadingHolder {

        private final TextView titleView;

        private final View container;

        private final TextView timeView;

        private final TextView sizeView;

        private final ProfileImageView avatarView;

        public final TextView getTitleView() {
            return this.titleView;
        }

        public final ProfileImageView getAvatarView() {
            return this.avatarView;
        }

        public final View getContainer() {
            return this.container;
        }

        public final TextView getTimeView() {
            return this.timeView;
        }

        public final TextView getSizeView() {
            return this.sizeView;
        }

        /**
         * A view of another type under one of these ids throws ClassCastException here. An id
         * absent from the layout leaves its field null.
         */
        public GroupViewHolder(View view) {
            super(view);
            // Raw view ids from the group item layout.
            this.titleView = (TextView) view.findViewById(0x7f0a0451);
            this.avatarView = (ProfileImageView) view.findViewById(0x7f0a01d6);
            this.container = view.findViewById(0x7f0a00ee);
            this.timeView = (TextView) view.findViewById(0x7f0a044e);
            this.sizeView = (TextView) view.findViewById(0x7f0a01cb);
        }
    }
}
