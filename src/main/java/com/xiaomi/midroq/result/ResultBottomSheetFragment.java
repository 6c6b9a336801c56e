package com.xiaomi.midroq.result;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.bean.ResultItemData;
import com.xiaomi.midroq.cloudsettings.CardSettingsHolder;
import com.xiaomi.midroq.cloudsettings.TransResultCardSettingModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The sheet ResultCenter shows when a transfer ends: the rows of ResultAdapter, picked by what
 * ResultCenter holds (a newer app version that came along, the counts of what was moved by kind,
 * the size and speed report, the cloud card, the rating row).
 */
public class ResultBottomSheetFragment extends BottomSheetDialogFragment implements ResultAdapter.ItemActionListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultCenter.getInstance().setResultShown(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ResultCenter center = ResultCenter.getInstance();
        // row types of ResultAdapter.onCreateViewHolder
        List<ResultItemData> rows = new ArrayList<>();
        if (center.isShowSilenceInstall()) {
            rows.add(new ResultItemData(3));
        }
        rows.add(new ResultItemData(1));
        rows.add(new ResultItemData(0));
        TransResultCardSettingModel.TransResultCardSettingContent card = CardSettingsHolder.INSTANCE.get().getContent();
        if (card != null && card.validate()) {
            rows.add(new ResultItemData(2));
        }
        if (center.isShowScore()) {
            rows.add(new ResultItemData(4));
        }
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setId(R.id.result_list);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        list.setAdapter(new ResultAdapter(this, rows, this));
        return list;
    }

    /** The report's share button shares the text the adapter put in ResultCenter; copy copies it. */
    @Override
    public void onItemAction(View itemView, View actionView) {
        String text = ResultCenter.getInstance().getShareStr();
        if (actionView.getId() == R.id.img_report_share) {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
            startActivity(Intent.createChooser(send, null));
        } else if (actionView.getId() == R.id.btn_report_copy) {
            ClipboardManager clipboard = (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
        }
    }

    @Override
    public void onDismiss() {
        dismissAllowingStateLoss();
    }

    /** Closing the sheet ends the result; the snapshot the received screen marks new items by stays. */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ResultCenter.getInstance().clearResult();
    }
}
