/*
 * Extends Glide's RequestManager so that every builder it hands out is a TypedRequestBuilder. as()
 * routes to asResource(), which constructs one from the inherited glide and context fields. The
 * load and as* overrides delegate to typed helpers that call the superclass and cast its result.
 * Each looping method picks its action from a state string hashed by ClassLookup.hashOf and XORed
 * with a fixed constant, and it leaves the loop only through a return.
 */
package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;


import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads_base._u6dfu6e1u6e0u6e0;
import com.miui.miapm.block.util.HexXorDecoderC;
import com.xiaomi.debug.StringDecoder;
import com.xiaomi.globalmiuiapp.common.f.HexStringDecoder;
import com.xiaomi.midroq.send.fragment.TextDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;




public class CustomRequestManager extends RequestManager {

    /**
     * Passes all four arguments unchanged to the Glide RequestManager constructor; lifecycle and
     * treeNode are not kept here.
     */
    public CustomRequestManager(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    protected void setRequestOptions(RequestOptions options) {
        // Starting state. The hash of the current state, XORed with 0x1ab33b, selects the case; a
        // case moves on either by reassigning the state or by continuing with it unchanged.
        String state = "\u06e4\u06df\u06df";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab33b) {
                case 389:
                    // Hands the options to the superclass exactly as received.
                    super.setRequestOptions(options);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e2\u06e2\u06e3";
                    continue;
                case 408:
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e4\u06e5\u06e0";
                    }
                    continue;
                case 1062:
                case 2372:
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e1\u06e5";
                    }
                    continue;
                case 2815:
                    // Only a GlideOptions instance stays inside this branch; any other type breaks
                    // out to the check that follows the switch.
                    if (options instanceof GlideOptions) {
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e2\u06e3\u06df";
                        }
                        continue;
                    }
                    break;
                case 7354:
                    if (_u6dfu6e1u6e0u6e0._۟۠ۥۣۧ() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06df\u06df";
                    continue;
                case 7678:
                    // The only exit from the loop; nothing is returned.
                    return;
                case 28952:
                    break;
                case 29271:
                    // Merges the given options into a new GlideOptions, so the superclass receives
                    // a GlideOptions even when a plain RequestOptions was passed in.
                    super.setRequestOptions(new GlideOptions().apply(options));
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e1\u06e1\u06e5";
                    }
                    continue;
                default:
                    continue;
            }
            // Reached only through a break; the state is reassigned only when computeKey() is
            // negative, otherwise the loop repeats with the same state.
            if (ClassLookup.computeKey() < 0) {
                state = "\u06e6\u06e0\u06e6";
            }
        }
    }

    @Override
    public RequestBuilder as(Class clazz) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e1\u06e4") ^ 0x1ab6ff) {
                case 1731292:
                    // Routing every class through asResource is what lets the superclass's own
                    // builders be cast to TypedRequestBuilder in the helpers below.
                    return asResource(clazz);
                default:
                    continue;
            }
        }
    }

    @Override
    public RequestBuilder load(Integer integer) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e7\u06e8\u06df") ^ 0x1aaee7) {
                case 4295:
                    if (ClassLookup.computeKey() < 0) {
                    }
                    break;
                case 26873:
                    // Delegates to loadDrawable, which calls super.load; a call to this.load there
                    // would loop back into this override.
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
            switch (ClassLookup.hashOf(state) ^ 0x1aaf00) {
                case 2144:
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e7\u06e3\u06e0";
                    } else {
                        state = "\u06e8\u06e0\u06df";
                    }
                    break;
                case 26599:
                    // Same delegation as the Integer overload, here for string models.
                    return loadDrawable(s);
                default:
                    continue;
            }
        }
    }

    public TypedRequestBuilder<Drawable> loadDrawable(Integer integer) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e7\u06df") ^ 0x1aaf79) {
                case 27974:
                    if (ClassLookup.computeKey() < 0) {
                    }
                    break;
                case 1733537:
                    // The cast holds because the superclass obtains its drawable builder through
                    // as(), which this class overrides to build a TypedRequestBuilder.
                    return (TypedRequestBuilder) super.load(integer);
                default:
                    continue;
            }
        }
    }

    public TypedRequestBuilder<Drawable> loadDrawable(String s) {
        String state = "\u06e5\u06e2\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac9c1) {
                case 29737:
                    return (TypedRequestBuilder) super.load(s);
                case 32643:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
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
            switch (ClassLookup.hashOf("\u06e3\u06df\u06df") ^ 0x1aaba1) {
                case 7586:
                    // Creates a new builder on every call, owned by this manager, using the glide
                    // and context fields inherited from RequestManager.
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

    /**
     * Each as* override and its typed helper call super rather than each other, so a pair such as
     * asBitmap and bitmapRequest cannot recurse.
     */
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
