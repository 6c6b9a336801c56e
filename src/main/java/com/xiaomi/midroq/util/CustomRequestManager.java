package com.xiaomi.midroq.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.appcompat.view.menu._u6e3u6e2u6e2u6e3;
import androidx.constraintlayout.b.a.a._u6dfu6dfu6e0u6e7u6e3u6e2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.c.d._u6e7u6e7u6e1u6e0;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.ads.internal.bench._u6e2u6e6u6e2u6e7;
import com.google.android.gms.ads.admanager._u6e7u6e2u6e2u6e7;
import com.google.android.gms.ads_base._u6dfu6e1u6e0u6e0;
import com.miui.miapm.block.util.HexXorDecoderC;
import com.xiaomi.debug.StringDecoder;
import com.xiaomi.globalmiuiapp.common.f.HexStringDecoder;
import com.xiaomi.midroq.send.fragment.TextDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.util.RemoteUtil;

import io.netty.handler.ssl.util._u6dfu6dfu6e1u6e2u6e3u6e0;

import org.jetbrains.anko._u6e1u6e2u6e4u6e1;

import xyz.doikki.videoplayer.player._u6dfu6e5u6dfu6e6u6e8;

public class CustomRequestManager extends RequestManager {

    public CustomRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        String state = "\u06e4\u06df\u06df";
        while (true) {
            switch (ClassLookup.lookup(state) ^ 0x1ab33b) {
                case 389:
                    super.setRequestOptions(options);
                    if (_u6e7u6e7u6e1u6e0._ۤۤ() >= 0) {
                        _u6dfu6e5u6dfu6e6u6e8._ۢ۠۠();
                        continue;
                    }
                    state = "\u06e2\u06e2\u06e3";
                    continue;
                case 408:
                    if (HexXorDecoderC.value() > 0) {
                        state = "\u06e4\u06e5\u06e0";
                    }
                    continue;
                case 1062:
                case 2372:
                    if (_u6dfu6dfu6e0u6e7u6e3u6e2._۟۠ۢۨ() < 0) {
                        state = "\u06e1\u06e1\u06e5";
                    }
                    continue;
                case 2815:
                    if (options instanceof GlideOptions) {
                        if (HexStringDecoder.value() < 0) {
                            state = "\u06e2\u06e3\u06df";
                        }
                        continue;
                    }
                    break;
                case 7354:
                    if (_u6dfu6e1u6e0u6e0._۟۠ۥۣۧ() >= 0) {
                        _u6e2u6e6u6e2u6e7._ۣۧۤۢ();
                        continue;
                    }
                    state = "\u06e4\u06df\u06df";
                    continue;
                case 7678:
                    return;
                case 28952:
                    break;
                case 29271:
                    super.setRequestOptions(new GlideOptions().apply(options));
                    if (StringDecoder.value() < 0) {
                        state = "\u06e1\u06e1\u06e5";
                    }
                    continue;
                default:
                    continue;
            }
            if (_u6dfu6dfu6e1u6e2u6e3u6e0._۠۟ۢۦ() < 0) {
                state = "\u06e6\u06e0\u06e6";
            }
        }
    }

    @Override
    public RequestBuilder as(Class clazz) {
        while (true) {
            switch (ClassLookup.lookup("\u06e1\u06e4") ^ 0x1ab6ff) {
                case 1731292:
                    return asResource(clazz);
                default:
                    continue;
            }
        }
    }

    @Override
    public RequestBuilder load(Integer integer) {
        while (true) {
            switch (ClassLookup.lookup("\u06e7\u06e8\u06df") ^ 0x1aaee7) {
                case 4295:
                    if (TextDecoder.value() < 0) {
                    }
                    break;
                case 26873:
                    return loadDrawable(integer);
                default:
                    continue;
            }
        }
    }

    @Override
    public RequestBuilder load(String s) {
        String state = "\u06e8\u06e0\u06df";
        while (true) {
            switch (ClassLookup.lookup(state) ^ 0x1aaf00) {
                case 2144:
                    if (RemoteUtil.value() >= 0) {
                        _u6e3u6e2u6e2u6e3._۟ۡ۠ۧۢ();
                        state = "\u06e7\u06e3\u06e0";
                    } else {
                        state = "\u06e8\u06e0\u06df";
                    }
                    break;
                case 26599:
                    return loadDrawable(s);
                default:
                    continue;
            }
        }
    }

    public TypedRequestBuilder<Drawable> loadDrawable(Integer integer) {
        while (true) {
            switch (ClassLookup.lookup("\u06e7\u06df") ^ 0x1aaf79) {
                case 27974:
                    if (_u6e1u6e2u6e4u6e1._۟۠ۤۡ() < 0) {
                    }
                    break;
                case 1733537:
                    return (TypedRequestBuilder) super.load(integer);
                default:
                    continue;
            }
        }
    }

    public TypedRequestBuilder<Drawable> loadDrawable(String s) {
        String state = "\u06e5\u06e2\u06e5";
        while (true) {
            switch (ClassLookup.lookup(state) ^ 0x1ac9c1) {
                case 29737:
                    return (TypedRequestBuilder) super.load(s);
                case 32643:
                    if (_u6e7u6e2u6e2u6e7._ۣۣ۟۟ۡ۠() >= 0) {
                        state = "\u06e8\u06e0\u06e7";
                    } else {
                        state = "\u06e5\u06e2\u06e5";
                    }
                    break;
                default:
                    continue;
            }
        }
    }

    public <ResourceType> TypedRequestBuilder<ResourceType> asResource(Class<ResourceType> clazz) {
        while (true) {
            switch (ClassLookup.lookup("\u06e3\u06df\u06df") ^ 0x1aaba1) {
                case 7586:
                    return new TypedRequestBuilder<>(glide, this, clazz, context);
                default:
                    continue;
            }
        }
    }

    @Override
    public RequestBuilder asBitmap() {
        return bitmapRequest();
    }

    @Override
    public RequestBuilder asGif() {
        return gifRequest();
    }

    @Override
    public RequestBuilder asDrawable() {
        return drawableRequest();
    }

    public TypedRequestBuilder<Bitmap> bitmapRequest() {
        return (TypedRequestBuilder<Bitmap>) super.asBitmap();
    }

    public TypedRequestBuilder<GifDrawable> gifRequest() {
        return (TypedRequestBuilder<GifDrawable>) super.asGif();
    }

    public TypedRequestBuilder<Drawable> drawableRequest() {
        return (TypedRequestBuilder<Drawable>) super.asDrawable();
    }
}
