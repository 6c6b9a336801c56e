/*
 * Wraps a full-width drop-down PopupWindow that offers internal storage and an SD card, and
 * reports the path the user taps. Both paths are stored at construction, and update can replace
 * the external one later. Each click reads the stored field at tap time, so an update applies from
 * the next tap.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xiaomi.midroq.R;

public class StoragePopupWindow {

    public PopupWindow mPopWindow;

    public TextView mInternalView;
    public TextView mExternalView;

    public String mInternalPath;
    public String mExternalPath;

    public OnPopItemClickListener mPopItemClickListener;

    public interface OnPopItemClickListener {
        /**
         *  PopItem click listener
         *
         * @param path the selected path
         */
        void onPopItemClick(String path);
    }

    public StoragePopupWindow(Context context,
                              String internalPath,
                              String externalPath,
                              PopupWindow.OnDismissListener listener) {
        View localView = LayoutInflater.from(context).inflate(R.layout.storage_pop_window_layout, null);
        // The last argument makes the popup focusable so it takes input. With a background
        // drawable set and outside touches enabled, a touch outside dismisses it and fires the
        // given dismiss listener.
        mPopWindow = new PopupWindow(localView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopWindow.setOutsideTouchable(true);
        mPopWindow.setOnDismissListener(listener);
        init(internalPath, externalPath);
    }

    private void init(String internalPath, String externalPath) {
        mInternalPath = internalPath;
        mExternalPath = externalPath;

        mInternalView = (TextView) mPopWindow.getContentView().findViewById(R.id.internal_storage);
        mExternalView = (TextView) mPopWindow.getContentView().findViewById(R.id.external_storage);

        mInternalView.setText(R.string.internal_storage);
        mExternalView.setText(R.string.storage_sd_card);
        mInternalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a tap does nothing and the popup stays open. With one, the
                // popup is dismissed before the chosen path is delivered.
                if (mPopItemClickListener != null) {
                    mPopWindow.dismiss();
                    mPopItemClickListener.onPopItemClick(mInternalPath);
                }
            }
        });
        mExternalView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mPopItemClickListener != null) {
                    mPopWindow.dismiss();
                    mPopItemClickListener.onPopItemClick(mExternalPath);
                }
            }
        });
    }

    /**
     * Only the path changes; the SD card label stays as init set it.
     */
    public void update(String externalPath) {
        mExternalPath = externalPath;
    }

    public void setPopListener(OnPopItemClickListener listener) {
        mPopItemClickListener = listener;
    }

    public void show(View parent) {
        // The popup is anchored at the parent's bottom-left corner with no offset.
        mPopWindow.showAsDropDown(parent, 0, 0);
    }

    public void dismiss() {
        mPopWindow.dismiss();
    }

    public void setWidth(int width) {
        mPopWindow.setWidth(width);
    }

    public boolean isShowing() {
        return mPopWindow.isShowing();
    }
}
