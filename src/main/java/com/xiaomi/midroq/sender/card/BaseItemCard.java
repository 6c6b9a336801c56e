/*
 * Holds the state and contract shared by the list cards that show a TransItem. A subclass builds
 * its views in getRootView, which must assign mRootView and mTagView, and only after that can
 * configure bind an item and attach click handlers to those views. Click and long-click listeners,
 * selection state, an opaque extra payload and first/last position flags are stored here for
 * subclasses and callers to read. The integer constants give each card kind its own code.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.send.FilePickNewActivity;

public abstract class BaseItemCard {
    /**
     * Set per instance from the runtime class. getCanonicalName returns null for anonymous and
     * local subclasses, so TAG can be null.
     */
    public String TAG = getClass().getCanonicalName();
    /**
     * Each card kind has its own code, from 1 through 13 with no gaps.
     */
    public static final int CARD_DIRECTORY_CATEGORY = 1;
    public static final int CARD_VIDEO_RECT = 2;
    public static final int CARD_APP = 3;
    public static final int CARD_SELECTED = 4;
    public static final int CARD_IMAGE_SQUARE = 5;
    public static final int CARD_IMAGE_BY_PACKAGE = 6;
    public static final int CARD_AUDIO = 7;
    public static final int CARD_AUDIO_BY_PACKAGE = 8;
    @Deprecated
    public static final int CARD_RECEIVED_FILES = 9;
    public static final int CARD_IMAGE_BY_TIME = 10;
    public static final int CARD_IMAGE_TITLE_BY_TIME = 11;
    public static final int CARD_VIDEO_BY_PACKAGE = 12;
    public static final int CARD_APP_MUTIPLE = 13;
    public Context mContext;
    public TransItemClickedListener mListener;
    public TransItemLongClickedListener mLongListener;
    /**
     * Written by configure and flipped by subclass click handlers, so it tracks the card's current
     * selection rather than the value it was bound with.
     */
    public boolean mIsSelected;
    /**
     * Untyped on purpose. DirectoryItemCard casts it to a List of TransItem when opening an image.
     */
    public Object mExtraData;
    public LayoutInflater mLayoutInflater;
    public View mRootView;
    public View mTagView;
    /**
     * The base class only stores these flags and never reads them.
     */
    public boolean mIsFirstPosition;
    public boolean mIsLastPosition;

    public BaseItemCard(Context context) {
        mContext = context;
    }

    public boolean isFirstPosition() {
        return mIsFirstPosition;
    }

    public void setFirstPosition(boolean isFirstPosition) {
        mIsFirstPosition = isFirstPosition;
    }

    public boolean isLastPosition() {
        return mIsLastPosition;
    }

    public void setLastPosition(boolean isLastPosition) {
        mIsLastPosition = isLastPosition;
    }

    /**
     * Called after getRootView on every bind of a reused card. Implementations must reset any view
     * state that an earlier item left behind.
     */
    public abstract void configure(TransItem data, boolean isSelect, boolean isEnableCheck);
    public void setItemClickedListener(TransItemClickedListener listener) {
        mListener = listener;
    }

    public void setItemLongClickedListener(TransItemLongClickedListener listener) {
        mLongListener = listener;
    }

    /**
     * Created lazily from mContext on the first call and cached afterwards. Setting null through
     * setLayoutInflater makes the next call build a new one.
     */
    public LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            mLayoutInflater = LayoutInflater.from(mContext);
        }
        return mLayoutInflater;
    }

    public void setLayoutInflater(LayoutInflater inflater) {
        mLayoutInflater = inflater;
    }

    /**
     * Must inflate the layout and assign mRootView and mTagView, since configure uses both.
     */
    public abstract View getRootView(ViewGroup parent);

    public void setExtraData(Object data) {
        mExtraData = data;
    }

    public Object getExtraData() {
        return mExtraData;
    }

    /**
     * Does nothing unless the card's context is a FilePickNewActivity.
     */
    public void animate(View v) {
        if (mContext instanceof FilePickNewActivity) {
            ((FilePickNewActivity)mContext).animate(v);
        }
    }

    public interface TransItemClickedListener {
        void onItemClicked(TransItem data);
    }

    public interface TransItemLongClickedListener {
        void onItemLongClicked(TransItem data);
    }
}
