/*
 * Shows a layout with two clickable views and logs when the fragment attaches and when its view is
 * built. Taps on the title view reload the hosting WebActivity, and taps on the background view
 * hand the activity to FeedbackSender. Saving state copies the fragment arguments into the saved
 * bundle.
 */
package com.xiaomi.midroq.feedback;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.WebActivity;

import rensafen.service.log.RensaFenLog;


public class FeedBackErrorFragment extends Fragment implements View.OnClickListener {
    // Encoded log strings, decoded at runtime by offset, length and key.
    private static final short[] encodedTable = {454, 485, 485, 484, 450, 481, 483, 491, 453, 498, 498, 495, 498, 454, 498,
            481, 487, 493, 485, 494, 500, 1191, 1190, 1161, 1212, 1212, 1193, 1195, 1184, 1248, 1249, 2683, 2648, 2648,
            2649, 2687, 2652, 2654, 2646, 2680, 2639, 2639, 2642, 2639, 2683, 2639, 2652, 2650, 2640, 2648, 2643, 2633,
            1949, 1948, 1969, 1920, 1943, 1939, 1926, 1943, 1956, 1947, 1943, 1925, 2010, 2011};

    @Override
    public void onAttach(Context context) {
        // The offset and length pairs here and in onCreateView cover the 66-entry table without
        // gaps: 0+21=21, 21+10=31, 31+21=52, 52+14=66.
        RensaFenLog.log(ClassLookup.decodeShorts(encodedTable, 0, 21, 384),
                ClassLookup.decodeShorts(encodedTable, 21, 10, 1224), new Object[0]);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RensaFenLog.log(ClassLookup.decodeShorts(encodedTable, 31, 21, 2621),
                ClassLookup.decodeShorts(encodedTable, 52, 14, 2034), new Object[0]);
        // Passing false uses the container only for layout params, because the fragment manager
        // attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_feed_back_error, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both views share this listener, so onClick tells them apart by view id.
        view.findViewById(R.id.view_background).setOnClickListener(this);
        view.findViewById(R.id.tv_title).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.tv_title) {
            // If the fragment has no activity, or the host is not a WebActivity, the title tap
            // does nothing.
            if (getActivity() instanceof WebActivity) {
                ((WebActivity)getActivity()).reload();
            }
        } else if (vId == R.id.view_background) {
            FeedbackSender.sendFeedback(getActivity());
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // When no arguments were set, nothing is copied.
        if (getArguments() != null) {
            outState.putAll(getArguments());
        }
    }
}
