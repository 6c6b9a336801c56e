package com.xiaomi.midroq.fragment;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.xiaomi.midroq.view.IncreaseGarbageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Reacts to state changes from the garbage view by restyling the action button and showing the
 * size, then running the finish sequence once the view reports it is finished.
 */
public class GarbageCleanFragment extends com.xiaomi.midroq.view.PlaceholderFragment implements
        com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper.AdLoadListener,
        com.xiaomi.midroq.ad.mint.NativeAdPresenter.NativeAdCallback2, IncreaseGarbageView.GarbageListener {

    private IncreaseGarbageView garbageView;
    private TextView sizeText;
    private LottieAnimationView animationView;
    private TextView actionButton;
    private TextView statusText;
    private TextView titleText;
    private float progress;
    private ValueAnimator alphaAnimator;

    @Override
    public void onStateChanged(int state) {
        // Callbacks can still arrive after the activity is destroyed, and touching its views or
        // resources then is skipped.
        if (getActivity().isDestroyed()) {
            return;
        }
        statusText.setVisibility(View.GONE);
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(com.xiaomi.miftp.util.DisplayUtils.dpToPx(4.0F));

        int bgColor;
        int textColor;
        if (state == 0) {
            bgColor = getResources().getColor(0x7f06008c);
            textColor = getResources().getColor(0x7f06008b);
        } else {
            int otherTextColorRes = 0x7f06044b;
            if (state == 1) {
                bgColor = getResources().getColor(0x7f06008f);
                textColor = getResources().getColor(otherTextColorRes);
            } else if (state == 2) {
                bgColor = getResources().getColor(0x7f060092);
                textColor = getResources().getColor(otherTextColorRes);
            } else {
                // Any state other than 0, 1 or 2 gets colour 0, which is fully transparent for
                // both background and text.
                bgColor = 0;
                textColor = 0;
            }
        }
        drawable.setColor(bgColor);
        actionButton.setBackground(drawable);
        actionButton.setTextColor(textColor);
        actionButton.setText(getResources().getString(0x7f11006f));

        boolean finished = garbageView.isFinished();

        int largeUnitRes = 0x7f1102e8;
        int smallUnitRes = 0x7f1102ea;
        String pattern = ClassLookup.decodeShorts(encodedTable, 224, 3, 2329);
        String spacer = ClassLookup.decodeShorts(encodedTable, 227, 1, 3063);

        // While counting, only the running size is shown and the method returns early, so the
        // finish sequence below runs only once the view is finished.
        if (!finished) {
            float progressValue = garbageView.getCurrentProgress();
            DecimalFormat decimalFormat = new DecimalFormat(pattern);
            DecimalFormatSymbols symbols = new DecimalFormatSymbols();
            // The default symbols follow the device locale, so the separator is forced to '.' to
            // keep the same output everywhere.
            symbols.setDecimalSeparator('.');
            decimalFormat.setDecimalFormatSymbols(symbols);
            String sizeStr;
            // Sizes from 1000 on are shown in the next larger unit
            if (progressValue >= 1000.0F) {
                // Division is by 1024 from a threshold of 1000, e.g. 1500 shows as about 1.46 and
                // 1000 as about 0.98 in the larger unit.
                sizeStr = spacer + decimalFormat.format(progressValue / 1024.0F) + getString(largeUnitRes) + spacer;
            } else {
                sizeStr = spacer + decimalFormat.format(progressValue) + getString(smallUnitRes) + spacer;
            }
            sizeText.setText(buildHighlightedText(sizeStr, 0x7f11006e));
            com.xiaomi.midroq.download.DownloadManager.getInstance().setProgress(garbageView.getmCurrentProgress());
            return;
        }

        com.xiaomi.midroq.download.DownloadManager.getInstance().pause((String) null);
        if (alphaAnimator != null) {
            alphaAnimator.cancel();
        }
        // The final figure comes from the progress field, not from the view's current progress.
        float cleanedSize = progress;
        DecimalFormat decimalFormat = new DecimalFormat(pattern);
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setDecimalSeparator('.');
        decimalFormat.setDecimalFormatSymbols(symbols);
        String sizeStr;
        if (cleanedSize >= 1000.0F) {
            sizeStr = spacer + decimalFormat.format(cleanedSize / 1024.0F) + getString(largeUnitRes) + spacer;
        } else {
            sizeStr = spacer + decimalFormat.format(cleanedSize) + getString(smallUnitRes) + spacer;
        }
        sizeText.setText(buildHighlightedText(sizeStr, 0x7f11006b));
        garbageView.setVisibility(View.GONE);
        animationView.setVisibility(View.VISIBLE);
        animationView.setAnimation(ClassLookup.decodeShorts(encodedTable, 228, 39, 1987));
        animationView.a();
        animationView.a(new Animator.AnimatorListener() {

            private static final short[] encodedTable = {262, 281, 261, 258, 265, 280, 281, 258, 287, 272,
                    287, 277, 279, 258, 287, 281, 280, 261, 265, 285, 275, 271, 1407, 1392, 1402, 1388,
                    1393, 1399, 1402, 1328, 1390, 1403, 1388, 1395, 1399, 1389, 1389, 1399, 1393, 1392,
                    1328, 1358, 1361, 1357, 1354, 1345, 1360, 1361, 1354, 1367, 1368, 1367, 1373, 1375,
                    1354, 1367, 1361, 1360, 1357};

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(final Animator animation) {
                // The stored flag stays 0 until the permission is found granted, so each later
                // animation end checks again.
                Context context = getContext();
                String prefKey = ClassLookup.decodeShorts(encodedTable, 0, 22, 342);
                // Nothing to do once the flag has been stored
                if (rensafen.service.log.PreferenceHelper.getInt(context, prefKey, 0) != 0) {
                    return;
                }
                Context permissionContext = getContext();
                String permission = ClassLookup.decodeShorts(encodedTable, 22, 37, 1310);
                if (com.xiaomi.midroq.PermissionHelper.isPermissionGranted(permissionContext, permission)) {
                    rensafen.service.log.PreferenceHelper.putInt(prefKey, 1);
                } else {
                    // A refusal leaves the flag unset and the request is made again next time.
                    GarbageCleanFragment.this.requestPermissions(new String[]{permission}, 3);
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // The preload and interstitial run 500 ms later, and getActivity() is read only at that
        // point.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                com.xiaomi.midroq.ad.mint.NativeAdManager.getInstance().preload();
                com.xiaomi.midroq.ad.interstitial.InterstitialAdHelper.getInstance().showInterstitialAd(getActivity());
            }
        }, 500L);
    }
}
