package com.xiaomi.midroq.result;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.view.NumberAnimTextView;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class ResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private int currentIndex;

    private void showSizeLabels(NumberAnimTextView countView, float bytes, TextView labelView, boolean showLabel) {
        // 代码控制显示不同单位的标签
        float kb = 1.0F * bytes / 1024.0F;
        // Units step by 1024, so 1,572,864 bytes gives 1536 KB and then 1.5 MB, and the MB branch
        // is taken.
        float mb = kb / 1024.0F;
        float gb = mb / 1024.0F;
        Resources resources = RensaFenApplication.getAppContext().getResources();
        int labelRes;
        // Shows the value in the largest unit that is at least 1
        if (gb >= 1.0F) {
            // The number counts up from 90% of the value to the full value, so 2.0 GB runs from
            // 1.8 to 2.0.
            countView.setNumberString(formatFloat(0.9F * gb), formatFloat(gb));
            if (showLabel) {
                labelRes = 2131821297;
            } else {
                labelRes = 0x7f11651b ^ ClassLookup.hashOf("\u06e8\u06e0\u06e8")
                        ^ ClassLookup.hashOf("\u06e1\u06e3\u06e5");
            }
        } else if (mb >= 1.0F) {
            countView.setNumberString(formatFloat(0.9F * mb), formatFloat(mb));
            if (showLabel) {
                labelRes = 2131821299;
            } else {
                labelRes = 0x7f0bc637 ^ ClassLookup.hashOf("\u06e3")
                        ^ ClassLookup.hashOf("\u06e6\u06e7\u06df");
            }
        } else {
            // Anything under 1 MB, zero bytes included, is shown in KB, even when it is below 1
            // KB.
            countView.setNumberString(formatFloat(0.9F * kb), formatFloat(kb));
            if (showLabel) {
                labelRes = 2131821298;
            } else {
                labelRes = 0x7f11103f ^ ClassLookup.hashOf("\u06df\u06e8\u06e0")
                        ^ ClassLookup.hashOf("\u06e4\u06e7\u06e4");
            }
        }
        labelView.setText(resources.getString(labelRes));
    }

}
