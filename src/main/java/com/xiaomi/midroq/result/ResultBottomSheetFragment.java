package com.xiaomi.midroq.result;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xiaomi.midroq.R;

/**
 * The sheet ResultCenter shows when a transfer ends.
 */
public class ResultBottomSheetFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView summary = new TextView(inflater.getContext());
        int padding = (int) (24 * inflater.getContext().getResources().getDisplayMetrics().density);
        summary.setPadding(padding, padding, padding, padding);
        summary.setText(R.string.transmission_done);
        return summary;
    }
}
