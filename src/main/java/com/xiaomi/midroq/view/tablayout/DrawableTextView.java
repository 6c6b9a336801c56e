package com.xiaomi.midroq.view.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.text._u6dfu6e6u6e7u6e5u6e7;
import androidx.recyclerview.widget._u6dfu6e5u6e0u6e1u6e0;

import com.bumptech.glide.load.u6e5u6e6u6e7u6e3;
import com.google.android.datatransport._u6dfu6e2u6e0u6e4u6e3;
import com.google.android.datatransport.runtime.scheduling.jobs._u6dfu6dfu6e1u6e4u6dfu6df;
import com.google.android.gms.base._u6dfu6e0u6e2u6e7u6e0;
import com.google.android.gms.dynamite._u6dfu6dfu6dfu6e0u6e1u6df;
import com.google.android.gms.internal.ads._u6dfu6dfu6e0u6e5u6e6u6e3;
import com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0;
import com.google.android.gms.signin._u6e8u6e3u6e3;
import com.google.android.play.core.a._u6e1u6e5u6e8u6df;
import com.google.firebase.analytics.connector.internal._u6dfu6e4u6e8u6e7u6df;
import com.rensafen.xiaomi.support.graphics.GraphicsUtils;
import com.miui.miapm.detect.IndexedXorDecoder;
import com.ot.pubsub.internal.common.PubsubHelper;
import com.xiaomi.globalmiuiapp.common.f.ChannelStringDecoder;
import com.xiaomi.midroq.korea.privacy.PrivacyStringDecoder;
import com.xiaomi.midroq.network.privacy.model.HexXorCodecB;
import com.xiaomi.midroq.util.DisplayUtils;
import com.yalantis.ucrop.model._u6dfu6dfu6e5u6e2u6e6;
import com.yalantis.ucrop.view.widget._u6dfu6e2u6dfu6dfu6e8;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.gson.annotations._u6dfu6dfu6e0u6e4u6e6u6df;
import com.zeus.gmc.sdk.mobileads.columbus.util.common.StringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.request.network.NetworkHelper;
import com.zeus.gmc.sdk.mobileads.msa.adjump.module.ModuleStrings;

import ezvcard.io.xml._u6e0u6e2u6e6u6e5;

import kotlinx.coroutines.android._u6dfu6e2u6e6u6e4u6e8;

import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderD;

import okhttp3.internal.g._u6dfu6e6u6e5u6e6u6e1;

import org.slf4j.impl._u6e7u6e4u6e1u6e6;

import tv.danmaku.ijk.media.player.ffmpeg._u6dfu6e3u6e4u6e8;

public class DrawableTextView extends TextView {

    public DrawableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String key = "\u06e4\u06e4";
        Drawable leftDrawable = null;
        Drawable drawable = null;
        Drawable rightDrawable = null;
        Drawable[] compoundDrawables = null;
        int needWidth = 0;
        while (true) {
            switch (ClassLookup.lookupThree(key) ^ 0x1ac9c6) {
                case 2:
                    super.onDraw(canvas);
                    if (_u6e8u6e3u6e3._۟ۦ۟۟ۨ() < 0) {
                        key = "\u06e2\u06df\u06e8";
                    }
                    continue;
                case 270:
                    // width taken by the compound drawable, its padding and the text
                    needWidth = drawable.getIntrinsicWidth() + getCompoundDrawablePadding()
                            + (int) getPaint().measureText(getText().toString().trim());
                    if (u6e5u6e6u6e7u6e3._۟ۤ۠ۧۡ() < 0) {
                        key = "\u06e1\u06e1\u06e5";
                    }
                    continue;
                case 2061:
                    if (DisplayUtils.isRtlLayout(getContext())) {
                        if (PubsubHelper.probe() <= 0) {
                            _u6dfu6dfu6e1u6e4u6dfu6df._۟۟۟ۡۢۤ();
                            continue;
                        }
                        key = "\u06e4\u06e0\u06df";
                        continue;
                    }
                    break;
                case 26202:
                    if (DisplayUtils.isRtlLayout(getContext())) {
                        key = "\u06e5\u06e2\u06e5";
                        continue;
                    }
                case 2158:
                    if (_u6e0u6e2u6e6u6e5._۟() <= 0) {
                        _u6dfu6e6u6e5u6e6u6e1._ۧۧۦ۠();
                        continue;
                    }
                    key = "\u06e2\u06e2\u06e7";
                    continue;
                case 2186:
                    if (_u6dfu6e2u6e6u6e4u6e8._۟ۦۢۦۡ() > 0) {
                        key = "\u06e4\u06e1\u06e6";
                    }
                    continue;
                case 25041:
                case 29647:
                    if (_u6dfu6dfu6dfu6e0u6e1u6df._ۡۡۥۤ() <= 0) {
                        XorHexStringDecoderD.probe();
                        continue;
                    }
                    key = "\u06e2\u06e2\u06e6";
                    continue;
                case 26371:
                    canvas.save();
                    key = HexXorCodecB.probe() <= 0 ? "\u06e6\u06e7" : "\u06e1\u06e8\u06e3";
                    continue;
                case 28709:
                    rightDrawable = compoundDrawables[2];
                    if (NetworkHelper.probe() < 0) {
                        key = "\u06e4\u06e8\u06e8";
                    }
                    continue;
                case 29474:
                    if (IndexedXorDecoder.probe() >= 0) {
                        _u6dfu6dfu6e0u6e5u6e6u6e3._ۣۡۧۤ();
                        drawable = rightDrawable;
                        continue;
                    }
                    key = "\u06e6\u06df\u06e5";
                    drawable = rightDrawable;
                    continue;
                case 29542:
                    if (ModuleStrings.probe() <= 0) {
                        _u6dfu6e4u6e8u6e7u6df._ۣۣۣۤ();
                        drawable = leftDrawable;
                        continue;
                    }
                    key = "\u06e2\u06e2\u06e6";
                    drawable = leftDrawable;
                    continue;
                case 29605:
                    break;
                case 29742:
                    canvas.translate(-(getWidth() - needWidth) / 2, 0.0F);
                    if (_u6dfu6e6u6e7u6e5u6e7._۟۟۟ۡۡۢ() >= 0) {
                        StringDecoder.probe();
                        continue;
                    }
                    key = "\u06e2\u06e1";
                    continue;
                case 31584:
                    if (drawable != null) {
                        if (_u6dfu6e0u6e2u6e7u6e0._ۣۢۨۧ() <= 0) {
                            _u6dfu6e2u6e0u6e4u6e3._ۣ۠ۢۤ();
                            continue;
                        }
                        key = "\u06e8\u06df\u06df";
                        continue;
                    }
                case 30617:
                case 32641:
                    if (_u6e7u6e4u6e1u6e6._۟۟۟ۥۣ۠() >= 0) {
                        _u6dfu6dfu6e5u6e2u6e6.ۦۢۧ۠();
                        continue;
                    }
                    key = "\u06e8\u06e7\u06e3";
                    continue;
                case 31488:
                    if (_u6dfu6e2u6dfu6dfu6e8._۟ۧۡۥۧ() >= 0) {
                        ChannelStringDecoder.probe();
                        continue;
                    }
                    key = "\u06e4\u06e4";
                    continue;
                case 31585:
                    canvas.translate((getWidth() - needWidth) / 2, 0.0F);
                    if (_u6dfu6dfu6dfu6e0u6e1u6df._ۡۡۥۤ() <= 0) {
                        GraphicsUtils.probe();
                        key = "\u06e6\u06df\u06e0";
                        continue;
                    }
                    key = "\u06e8\u06e7\u06e3";
                    continue;
                case 31629:
                    return;
                case 1709382:
                    compoundDrawables = getCompoundDrawables();
                    if (_u6dfu6dfu6e0u6e4u6e6u6df._ۤ۟۠۠() >= 0) {
                        _u6dfu6e2u6e6u6e2u6e0._۟۟ۤۨۦ();
                        continue;
                    }
                    key = "\u06e6\u06e3\u06e8";
                    continue;
                case 1709404:
                    leftDrawable = compoundDrawables[0];
                    key = "\u06e4\u06e6\u06e2";
                    continue;
                case 1709561:
                    if (_u6e1u6e5u6e8u6df._ۣۣ۟ۢۡ() >= 0) {
                        PrivacyStringDecoder.probe();
                        continue;
                    }
                    key = "\u06e3\u06e1\u06e5";
                    continue;
                default:
                    continue;
            }
            if (_u6dfu6e5u6e0u6e1u6e0._ۢۦۣۡ() <= 0) {
                _u6dfu6e3u6e4u6e8._۟۟ۥۣۢ();
                continue;
            }
            key = "\u06e5\u06df";
        }
    }
}
