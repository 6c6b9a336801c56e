package com.xiaomi.midroq.sender.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.os._u6dfu6e1u6e4u6e0u6e4;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;

import androidx.activity.result.contract._u6dfu6e4u6e7u6e5u6e3;
import androidx.fragment.app.DialogFragment;
import androidx.work.impl.workers._u6e4u6e0u6dfu6e2;

import com.base.action.timer.core.util.ActionTimerHelper;
import com.bumptech.glide.load.data.a._u6e7u6e0u6e8u6e4;
import com.facebook.ads.internal.settings._u6dfu6e5u6e4u6e0u6e3;
import com.github.lzyzsd.jsbridge._u6e0u6e4u6e0u6e6;
import com.google.android.material.a._u6e3u6e2u6e2u6e2;
import com.google.android.material.badge._u6dfu6e1u6e1u6e8u6e3;
import com.google.android.material.badge.u6e5u6e8u6e5;
import com.google.firebase.analytics.connector.internal._u6dfu6e4u6e8u6e7u6df;
import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.google.zxing.b.a._u6dfu6e4u6e4u6e1u6e0;
import com.xiaomi.commonlibrary.CommonStringDecryptor;
import com.xiaomi.midroq.ad.interstitial.XorStringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.deeplink.DeepLinkStringDecoder;
import com.xiaomi.midroq.sender.cache.TransItemCache.TransItemCacheListener;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.miftp.core.FtpCoreHelper;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodec;
import com.yalantis.ucrop.view.widget._u6dfu6e2u6dfu6dfu6e8;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.nativead.NativeAdHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.splash.SplashStringDecoder;

import io.netty.handler.codec.mqtt._u6dfu6e3u6e3u6e0u6e1;

import java.util.List;

import rensafen.connect.impl.ConnectImplHelper;

import miui.wifi.ap.util.StringDecryptor;

/**
 * Base for sender dialogs. It records the concrete class's canonical name, sizes and styles the
 * dialog window in onCreateDialog, and consumes touches on the root view.
 */
public abstract class BaseSenderDialogFragment extends DialogFragment implements TransItemCacheListener {
    protected String className;

    public BaseSenderDialogFragment() {
        String state = "\u06e0\u06e2\u06e7";
        while (true) {
            switch (ClassLookup.lookup(state) ^ 0x1aa720) {
                case 3077:
                    // getCanonicalName returns null for anonymous or local subclasses, so
                    // className can be null.
                    className = getClass().getCanonicalName();
                    if (NativeAdHelper.probe() <= 0) {
                        DeepLinkStringDecoder.step();
                        state = "\u06e3\u06e4\u06e0";
                        continue;
                    }
                    state = "\u06e6\u06e7\u06e2";
                    continue;
                case 25953:
                    return;
                case 28172:
                    if (_u6e2u6e3u6e6u6e2._ۡ۟ۢۧ() <= 0) {
                        _u6dfu6e4u6e7u6e5u6e3._۟ۤۥۢ();
                        continue;
                    }
                    state = "\u06e0\u06e2\u06e7";
                    continue;
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // These start empty and are filled in separate cases. The cases that read them rely on the
        // state order to run after the cases that assign them.
        int width = 0;
        Window window = null;
        Dialog dialog = null;
        Object[] values = null;
        String state = "\u06e2\u06e8\u06e0";
        while (true) {
            switch (ClassLookup.lookup(state) ^ 0x1abe09) {
                case 65:
                    break;
                case 1162:
                    values[0] = new Integer(5236287);
                    if (u6e5u6e8u6e5._ۧۡ۟۠() > 0) {
                        state = "\u06e7\u06e8";
                    }
                    continue;
                case 1234:
                    // This is the dialog that gets returned; every window change below applies to
                    // it.
                    dialog = super.onCreateDialog(bundle);
                    state = "\u06e1\u06e2";
                    continue;
                case 1259:
                    window.setBackgroundDrawable(getResources().getDrawable(0x7f12c384 ^ ClassLookup.lookup("\u06e6\u06e6\u06e7")));
                    if (ConnectImplHelper.probe() <= 0) {
                        _u6dfu6e4u6e8u6e7u6df._ۣۣۣۤ();
                        continue;
                    }
                    state = "\u06e4\u06e0\u06df";
                    continue;
                case 1729064:
                    // A null dialog leaves the switch through break, and the next state is then
                    // taken from ActionTimerHelper.probe instead.
                    if (dialog != null) {
                        if (_u6e3u6e2u6e2u6e2._۟ۦۧ۟() < 0) {
                            state = "\u06e2\u06e0";
                        }
                        continue;
                    }
                    break;
                case 1729079:
                    // Same guard for the window, which every later setting call dereferences.
                    if (dialog.getWindow() != null) {
                        if (SplashStringDecoder.probe() > 0) {
                            state = "\u06e2\u06e8\u06e6";
                        }
                        continue;
                    }
                    break;
                case 1729256:
                    values[1] = new Integer(2131938455);
                    state = "\u06e1\u06e0\u06e0";
                    continue;
                case 2026:
                    // The height comes from values[2] XORed with a constant, so changing either
                    // one alters the layout height.
                    window.setLayout(width, ((Integer) values[2]).intValue() ^ 0x517af7);
                    if (FtpCoreHelper.probe() <= 0) {
                        _u6dfu6e1u6e1u6e8u6e3._۟۟ۢۡۧ();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e8";
                    continue;
                case 3255:
                    if (StringDecryptor.probe() >= 0) {
                        _u6dfu6e1u6e4u6e0u6e4.ۦ۠ۢۢ();
                        state = "\u06e1\u06e6";
                        continue;
                    }
                    state = "\u06e8\u06e3\u06e5";
                    continue;
                case 3411:
                    // Each of the three boxed Integers is XORed with its own constant where it is
                    // used, so a value only makes sense together with its matching constant.
                    values = new Object[3];
                    if (AdValueStringCodec.probe() <= 0) {
                        state = "\u06e4\u06e3\u06e0";
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e4";
                    continue;
                case 3433:
                    window = dialog.getWindow();
                    state = "\u06e8\u06e3\u06e4";
                    continue;
                case 4264:
                    values[2] = new Integer(-5339895);
                    state = _u6e7u6e0u6e8u6e4._۟۟ۥ۠ۢ() <= 0 ? "\u06e3\u06e6" : "\u06e2\u06e3\u06df";
                    continue;
                case 5492:
                    state = "\u06e2\u06e8\u06e0";
                    continue;
                case 5523:
                    // The width is the display width less twice a dimension resource, one margin
                    // per side. For a 1080 px display and a 48 px dimension, that gives 1080 - 96
                    // = 984 px. The cast drops any fraction.
                    width = (int) (DisplayUtils.getDisplayWidth(getContext()) - (getResources().getDimension(((Integer) values[1]).intValue() ^ 0x15cda2) * 2.0f));
                    if (_u6dfu6e5u6e4u6e0u6e3._۟۟۠ۦۢۧ() >= 0) {
                        _u6dfu6e3u6e3u6e0u6e1._ۣ۟ۦۢۡ();
                        state = "\u06e1\u06e7\u06e0";
                        continue;
                    }
                    state = "\u06e4\u06e8\u06e6";
                    continue;
                case 30528:
                    window.requestFeature(((Integer) values[0]).intValue() ^ 5236286);
                    state = "\u06e0\u06e6\u06e0";
                    continue;
                case 30531:
                    state = _u6e0u6e4u6e0u6e6._۟ۧۢ۟ۥ() <= 0 ? "\u06e7\u06e7\u06df" : "\u06e4\u06e8\u06df";
                    continue;
                case 30627:
                    return dialog;
                default:
                    continue;
            }
            // Reached only through break, when the dialog or its window was null, or from the case
            // that breaks at once.
            state = ActionTimerHelper.probe() >= 0 ? "\u06e0\u06e7\u06e2" : "\u06e8\u06e6\u06e8";
        }
    }

    @Override
    public void onItemsChanged(String str, List<TransItem> list) {
        while (true) {
            // Does nothing beyond looping to its returning case; subclasses that need item updates
            // must override it.
            switch (ClassLookup.lookup("\u06e1\u06e0\u06e8") ^ 0x1aaf5b) {
                case 498:
                    return;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        String state = "\u06e7\u06e3";
        while (true) {
            switch (ClassLookup.lookup(state) ^ 0x1aba08) {
                case 1730164:
                    if (CommonStringDecryptor.probe() < 0) {
                        state = "\u06e7\u06e3";
                    }
                    continue;
                case 1730260:
                    // super runs before the touch listener is installed on the view.
                    super.onViewCreated(view, bundle);
                    if (_u6e4u6e0u6dfu6e2._ۢۦۣۤ() < 0) {
                        state = "\u06e2\u06e4\u06e2";
                    }
                    continue;
                case 2280:
                    // swallow touches so they do not reach views underneath
                    view.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View view, MotionEvent motionEvent) {
                            // The only exit returns true, so every touch on the root view is
                            // reported as handled.
                            while (true) {
                                switch (ClassLookup.lookup("\u06e4\u06e5\u06e3") ^ 0x1ac5e3) {
                                    case 1188:
                                        if (_u6dfu6e2u6dfu6dfu6e8._۟ۧۡۥۧ() < 0) {
                                        }
                                        continue;
                                    case 32609:
                                        return true;
                                }
                            }
                        }
                    });
                    if (_u6dfu6e4u6e4u6e1u6e0._ۣ۟۟۠ۨۦ() >= 0) {
                        XorStringDecoder.step();
                        continue;
                    }
                    state = "\u06e6\u06e4\u06e6";
                    continue;
                case 31712:
                    return;
            }
        }
    }
}
