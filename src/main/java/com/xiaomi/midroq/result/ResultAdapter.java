package com.xiaomi.midroq.result;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.a.j;
import com.bumptech.glide.request.RequestOptions;
import com.miui.support.text.MiuiFlowGuard;
import com.xiaomi.midroq.bean.ResultItemData;
import com.xiaomi.midroq.cloudsettings.CardSettingsHolder;
import com.xiaomi.midroq.cloudsettings.TransResultCardSettingModel;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import java.text.DecimalFormat;
import java.util.List;

/**
 * Adapter for the result list. It also registers itself as the click listener.
 */
public class ResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Read only through MiuiFlowGuard.decode with a start index, length and key. Inserting or
     * removing values moves every slice read after the change.
     */
    private static final short[] ENCODED_STRINGS = {2269, 2243, 2269, 2269, 3023, 1653, 1641, 1641, 1645, 1646, 1575, 1586, 1586,
            1645, 1649, 1660, 1636, 1587, 1658, 1650, 1650, 1658, 1649, 1656, 1587, 1662, 1650, 1648, 1586, 1646, 1641,
            1650, 1647, 1656, 1586, 1660, 1645, 1645, 1646, 1586, 1657, 1656, 1641, 1660, 1652, 1649, 1646, 1570, 1652,
            1657, 1568, 1074, 1085, 1079, 1057, 1084, 1082, 1079, 1149, 1082, 1085, 1063, 1078, 1085, 1063, 1149, 1074,
            1072, 1063, 1082, 1084, 1085, 1149, 1029, 1050, 1046, 1028, 1026, 1038, 1036, 1103, 1024, 1039, 1029, 1043,
            1038, 1032, 1029, 1103, 1047, 1028, 1039, 1029, 1032, 1039, 1030, 2080, 2092, 2111, 2086, 2088, 2105, 2167,
            2146, 2146, 2089, 2088, 2105, 2092, 2084, 2081, 2110, 2162, 2084, 2089, 2160, 1613, 1628, 1615, 1628, 1616,
            1634, 1620, 1619, 1625, 1624, 1605};

    private Context context;
    private List<ResultItemData> items;
    /**
     * A value of -1 marks that no position has been chosen yet.
     */
    private int currentIndex = -1;

    private ItemActionListener listener;

    public ResultAdapter(Fragment fragment, List<ResultItemData> items, ItemActionListener listener) {
        // Captured once. The fragment must already be attached, because this context is later
        // passed to Glide.
        this.context = fragment.getContext();
        // The list is kept by reference, so the caller's changes to it show through here.
        this.items = items;
        this.listener = listener;
    }

    private String formatFloat(float value) {
        // Builds a new DecimalFormat on every call, so no formatter instance is shared.
        return (new DecimalFormat(ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 4, 2285))).format((double)value);
    }

    private void updateLabels(TextView speedLabel, int indexOfFirstSelectedItem, int currentIndex) {
        // Equality is tested first, so when both indexes are -1 this label wins over the negative
        // case.
        if(indexOfFirstSelectedItem == currentIndex) {
            speedLabel.setText(LocaleManager.getInstance().getText2(2131820743));
        } else if(indexOfFirstSelectedItem < 0) {
            speedLabel.setText(LocaleManager.getInstance().getText2(2131820741));
        } else {
            speedLabel.setText(LocaleManager.getInstance().getText2(2131820742));
        }

    }

    private void bindCard(CardHolder holder) {
        TransResultCardSettingModel.TransResultCardSettingContent cardData = CardSettingsHolder.INSTANCE.getSettings().getContent();
        // When validation fails, the holder keeps whatever label and image an earlier bind left in
        // it.
        if(!cardData.validate()) {
            return;
        }
        holder.label.setText(cardData.getTitle());
        RequestOptions options = new RequestOptions().a(j.c).a(2131231055);
        Glide.with(context).h().load(cardData.getImgUrl()).apply(options).into(holder.image);
    }
}
