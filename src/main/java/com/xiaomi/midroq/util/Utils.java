package com.xiaomi.midroq.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import android.text.TextUtils;

import com.miui.zeus.common.MiuiSystemInfo;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.qrcode.QrCodeScannerActivity;

/**
 * Device checks and page addresses shared by the screens.
 */
public class Utils {

    /** An Android Go (low-RAM) device. */
    public static boolean isAndroidGoDevice() {
        ActivityManager manager = (ActivityManager) RensaFenApplication.getAppContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }

    /** A low-end device: a low-RAM one, where image caches are trimmed. */
    public static boolean isLowEndDevice(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        return manager != null && manager.isLowRamDevice();
    }

    /** Images per row in the photo grids: 3, or 6 on a tablet-sized screen. */
    public static int getImageByTimeColumnNumber(Context context) {
        return isMiPad(context) ? 6 : 3;
    }

    /** The privacy policy page (a setting: privacy_policy_url). */
    public static String getPrivacyUrl() {
        return RensaFenApplication.getAppContext().getString(R.string.privacy_policy_url);
    }

    /** The user agreement page (a setting: user_agreement_url). */
    public static String getUserAgreementUrl() {
        return RensaFenApplication.getAppContext().getString(R.string.user_agreement_url);
    }

    /** A MIUI build for China (a MIUI system that is not a global build). */
    public static boolean isDomesticMIUIBuild() {
        return !TextUtils.isEmpty(MiuiSystemInfo.getMiuiVersionType()) && !MiuiSystemInfo.isInternational();
    }

    /** A tablet-sized screen (smallest width 600dp or more). */
    public static boolean isMiPad(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static int getDeviceOrientation(Context context) {
        return context.getResources().getConfiguration().orientation;
    }

    /** Shows text in the view with every case-insensitive occurrence of keyword in the given colour. */
    public static void textEmphasize(android.widget.TextView view, String text, String keyword, int color) {
        if (text == null) {
            view.setText(null);
            return;
        }
        android.text.SpannableString spannable = new android.text.SpannableString(text);
        if (!TextUtils.isEmpty(keyword)) {
            String lower = text.toLowerCase();
            String key = keyword.toLowerCase();
            for (int index = lower.indexOf(key); index >= 0; index = lower.indexOf(key, index + key.length())) {
                spannable.setSpan(new android.text.style.ForegroundColorSpan(color), index, index + key.length(),
                        android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        view.setText(spannable);
    }

    /** The request under which the scan of a receiver's QR code answers the fragment that opened it. */
    public static final int REQUEST_CODE_SCAN = 1001;

    /** Opens the scan of a receiver's QR code (its text comes back as the OK result); from names the page. */
    public static void startScanActivity(Fragment fragment, String from) {
        Intent intent = new Intent(fragment.getContext(), QrCodeScannerActivity.class);
        intent.putExtra(ActivityNavigator.EXTRA_FROM, from);
        fragment.startActivityForResult(intent, REQUEST_CODE_SCAN);
    }

    /** The navigation bar shows the window's own background, with no scrim laid over it. */
    public static void setBackgroundForNavigation(Window window) {
        window.setNavigationBarContrastEnforced(false);
    }

    /** Puts the image in front of the view's text, as a character of it. */
    public static void insertTextImage(Context context, TextView view, int drawable) {
        SpannableStringBuilder text = new SpannableStringBuilder("  ").append(view.getText());
        text.setSpan(new ImageSpan(context, drawable, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(text);
    }
}
