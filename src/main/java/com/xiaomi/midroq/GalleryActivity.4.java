package com.xiaomi.midroq;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.View;
import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;
import com.xiaomi.midroq.stats.StatsEvent;
import com.xiaomi.midroq.stats.StatsEventFactory;
import com.xiaomi.midroq.stats.StatsKeys;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.view.DialogBuilder;
import com.xiaomi.midroq.view.dialog.StringDecoderC;

public class GalleryActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {

    private ViewPager viewPager;

    private View contentView;

    private AlertDialog dialog;

    private void showOptionsDialog() {
        // The dialog is built on first use and reused afterwards
        if (dialog == null) {
            DialogBuilder dialogBuilder = new DialogBuilder(this);
            // Texts are read from LocaleManager only when the dialog is first built, so a later
            // language change is not shown by the reused dialog.
            dialogBuilder.setMessage(LocaleManager.getInstance().getString(0x7f1100bb));
            dialogBuilder.setPositiveButton(LocaleManager.getInstance().getString(0x7f1100ad),
                    new View.OnClickListener() {
                // Three encoded runs share this array by offset and length: 0–20, 21–29 and 30–44
                // (45 entries); changing an entry or the order shifts every value decoded in
                // onClick.
                private final short[] encodedStrings = {1046, 1033, 1046, 1081, 1029, 1034, 1039, 1029, 1037,
                        1081, 1026, 1027, 1034, 1027, 1042, 1027, 1081, 1046, 1039, 1029, 1045, 2214, 2231,
                        2225, 2227, 2185, 2224, 2212, 2233, 2235, 2341, 2364, 2358, 2314, 2353, 2352, 2337,
                        2356, 2364, 2361, 2314, 2341, 2356, 2354, 2352};

                @Override
                public void onClick(View view) {
                    StatsEvent event = StatsEventFactory.create(ClassLookup.decodeShorts(encodedStrings, 0, 21, 1126));
                    String key = ClassLookup.decodeShorts(encodedStrings, 21, 9, 2262);
                    event.putString(key, ClassLookup.decodeShorts(encodedStrings, 30, 15, 2389))
                            .putInt(StatsKeys.Param.COUNT, 1).report();
                    // The stats event is reported before the confirm handler runs.
                    onDialogConfirmed();
                }
            });
            dialogBuilder.setNegativeButton(LocaleManager.getInstance().getString(0x7f110057), null);
            // 17 equals Gravity.CENTER.
            dialogBuilder.setGravity(17);
            dialogBuilder.setCancelable(false);
            dialog = dialogBuilder.create();
        }
        dialog.show();
    }
}
