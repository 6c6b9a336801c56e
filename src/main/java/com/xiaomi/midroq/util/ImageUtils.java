/*
 * Preloads an image by path and measures two time spans for reporting. loadImage gives a non-empty
 * path to the loader from ImageLoaderProvider, which fetches it through Glide's request API
 * without showing it. TimingStats expects its mark methods to be called in order: they stamp
 * wall-clock times into shared static fields. reportStats then turns the two spans into text with
 * formatDuration and sends them, together with a size in megabytes, through ShareTask. loadImage,
 * reportStats and formatDuration each run a state loop whose next step is chosen from a hash of
 * the state string.
 */
package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.activity.result.contract.ResultStringDecoderTwo;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.firebase.abt.component.AbtXorDecoder;
import com.miui.miapm.model.callback.LoopXorDecoder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.xiaomi.midroq.send.contacts.vcard.StringDecoder;
import com.xiaomi.midroq.util.callback.HexXorDecoderH;
import com.xiaomi.midroq.video.adapter.StringDecoder2;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;


import io.netty.handler.flow.FlowStringDecryptor;

import java.util.Locale;


import rensafen.typedef.property.XorStringCodecB;

import miui.session.impl.HexCodec;



public class ImageUtils {
    /**
     * Starts at most one background preload and returns without waiting for it to finish.
     */
    public static void loadImage(String path) {
        String state = "\u06e2\u06e1\u06e7";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aab7b) {
                case 420:
                    break;
                case 1024:
                    state = "\u06e2\u06e1\u06e7";
                    continue;
                case 3141:
                case 7258:
                    return;
                case 6643:
                    // A null or empty path, as judged by TextUtils.isEmpty, sends the loop to
                    // another state instead of the load step.
                    if (TextUtils.isEmpty(path)) {
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06df\u06e1\u06e0";
                        continue;
                    }
                    break;
                case 28190: {
                    // The application instance serves as the context. skipMemoryCache(true) keeps
                    // the result out of the memory cache, and preload() fetches it with no view as
                    // the target.
                    ImageLoaderProvider.getImageLoader(RensaFenApplication.getInstance())
                            .load(path)
                            .skipMemoryCache(true)
                            .listener(new RequestListener<Drawable>() {
                                // Returning false tells Glide the event is not consumed, so its
                                // normal handling goes on.
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    while (true) {
                                        switch (ClassLookup.hashOf("\u06e0\u06e8\u06e0") ^ 0x1abda9) {
                                            case 5745:
                                                return false;
                                            case 30730:
                                                if (ClassLookup.computeKey() < 0) {
                                                }
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }

                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    while (true) {
                                        switch (ClassLookup.hashOf("\u06e7\u06e1\u06e8") ^ 0xdc08) {
                                            case 1710406:
                                                return false;
                                            case 1732278:
                                                if (ClassLookup.computeKey() < 0) {
                                                }
                                                continue;
                                            default:
                                                continue;
                                        }
                                    }
                                }
                            }).preload();
                    // After the request starts, the loop leaves this state only when
                    // computeConstant() is positive.
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e3\u06e8\u06e6";
                    }
                    continue;
                }
                default:
                    continue;
            }
            // Shared tail for steps that break: while XorStringDecoder.computeKey() is not
            // positive, the state is kept and the same case runs again.
            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                ClassLookup.computeKey();
                continue;
            }
            state = "\u06e7\u06e2\u06e0";
        }
    }

    // Records two time spans and reports them with a size value.
    public static class TimingStats {
        /**
         * Single table behind every text in formatDuration; each decode takes its offset, length
         * and key from the values array.
         */
        private static final short[] encodedShorts = {472, 451, 491, 488, 505, 469, 478, 479, 1541, 1545, 1610, 2451, 2462, 2461, 2526, 3162, 3099, 3084};
        /**
         * formatDuration branches on this flag before it picks a text.
         */
        public static boolean enabled;
        /**
         * Times in milliseconds from System.currentTimeMillis. All four start at 0 until their
         * mark method runs, so a span whose start or end was never marked is computed against 0.
         */
        private static long firstEnd;
        private static long firstStart;
        private static long secondEnd;
        private static long secondStart;

        /**
         * Pair with markFirstEnd; only the difference between the two is used.
         */
        public static void markFirstStart() {
            firstStart = System.currentTimeMillis();
        }

        /**
         * size is taken in bytes and sent in megabytes as a float string, for example 5242880
         * gives "5.0".
         */
        public static void reportStats(long size) {
            String state = "\u06e3\u06e5\u06df";
            while (true) {
                switch (ClassLookup.hashOf(state) ^ 0x1ab6c6) {
                    case 123:
                        // Builds one event named by primaryString2 with three entries and sends
                        // it. Both span texts are computed at this moment, so the end marks must
                        // already be set.
                        ShareTask.createBuilderByName(StringConstants.PrimaryStrings.primaryString2).put(StringConstants.SecondaryStrings.secondaryString23, formatFirstElapsed()).put(StringConstants.SecondaryStrings.secondaryString85, formatSecondElapsed()).put(StringConstants.SecondaryStrings.secondaryString24, String.valueOf(size * 1.0F / 1024.0F / 1024.0F)).sendShare();
                        state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e8\u06e0" : "\u06e2\u06e1\u06e7";
                        continue;
                    case 1102:
                        return;
                    case 1731195:
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            state = "\u06e3\u06e5\u06df";
                        }
                        continue;
                    default:
                        continue;
                }
            }
        }

        public static void markFirstEnd() {
            firstEnd = System.currentTimeMillis();
        }

        public static void markSecondStart() {
            secondStart = System.currentTimeMillis();
        }

        public static void markSecondEnd() {
            secondEnd = System.currentTimeMillis();
        }

        /**
         * The cast binds before the division, so the millisecond span is narrowed to int and then
         * truncated toward zero: 2500 ms gives 2 and -1500 ms gives -1.
         */
        public static int getSecondElapsedSeconds() {
            return (int) (secondEnd - secondStart) / 1000;
        }

        private static String formatFirstElapsed() {
            return formatDuration(firstEnd - firstStart);
        }

        private static String formatSecondElapsed() {
            return formatDuration(secondEnd - secondStart);
        }

        // Converts the span to seconds and picks the text for it by range.
        private static String formatDuration(long ms) {
            // The values array holds boxed numbers that are XORed with constants to give each
            // decode its offset, length and key. The steps that fill values must therefore run
            // before any decode step, or the unboxing throws.
            Object[] values = null;
            short[] shorts = null;
            int formatKey = 0;
            String state = "\u06e7\u06df\u06e3";
            Locale locale = null;
            short[] formatShorts = null;
            short[] longShorts = null;
            int longKey = 0;
            int shortsKey = 0;
            short[] extraShorts = null;
            int extraKey = 0;
            long elapsed = 0L;
            while (true) {
                String result;
                switch (ClassLookup.hashOf(state) ^ 0x1ac9c4) {
                    case 141:
                        result = ClassLookup.decodeShorts(shorts, 0, ((Integer) values[10]).intValue() ^ 0x41ad2e, 0x3fc0a0 ^ shortsKey);
                        break;
                    case 167:
                        // Spans over 30 whole seconds use longShorts. For example, 45000 ms gives
                        // 45 and goes here, while 30000 ms gives 30 and falls through.
                        if (elapsed > 30L) {
                            longShorts = encodedShorts;
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                state = "\u06e4\u06e4\u06e7";
                                continue;
                            }
                            state = "\u06e7\u06e5\u06e2";
                            continue;
                        }
                        // falls through
                    case 31661:
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e4\u06e3\u06e8";
                        }
                        continue;
                    case 32513:
                        // When enabled is false, this step falls through to a fixed next state;
                        // when true, it moves on only if computeConstant() is positive.
                        if (enabled) {
                            if (ResultStringDecoderOne.computeConstant() > 0) {
                                state = "\u06e2\u06e4\u06e7";
                            }
                            continue;
                        }
                        // falls through
                    case 203:
                        state = "\u06e6\u06df\u06e1";
                        continue;
                    case 2188:
                        // Integer division cuts ms to whole seconds. A negative span, such as an
                        // end mark older than its start, takes its own branch; other values fall
                        // through.
                        elapsed = ms / 1000L;
                        if (elapsed < 0L) {
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e3\u06e3\u06e8";
                            continue;
                        }
                        // falls through
                    case 2126:
                        state = "\u06e8\u06e4\u06df";
                        continue;
                    case 3072:
                        longKey = (Integer) values[3];
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e6\u06e7";
                        }
                        continue;
                    case 3174:
                        state = "\u06e7\u06df\u06e3";
                        continue;
                    case 3245:
                        values[1] = Integer.valueOf(9532137);
                        values[8] = Integer.valueOf(3879915);
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            state = "\u06e3\u06e5\u06e7";
                        }
                        continue;
                    case 3279:
                        values = new Object[11];
                        values[0] = Integer.valueOf(4178202);
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06df\u06e8";
                        }
                        continue;
                    case 4039:
                        values[6] = Integer.valueOf(5409486);
                        values[4] = Integer.valueOf(3178149);
                        state = "\u06e7\u06e2\u06e4";
                        continue;
                    case 25377:
                        formatKey = (Integer) values[4];
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e3\u06e0";
                            continue;
                        }
                        state = "\u06e6\u06e1";
                        continue;
                    case 26337:
                        values[3] = Integer.valueOf(766901);
                        values[7] = Integer.valueOf(6581497);
                        state = "\u06e7\u06e7\u06e3";
                        continue;
                    case 28289:
                        result = ClassLookup.decodeShorts(extraShorts, 0x7891d7 ^ ((Integer) values[9]).intValue(),
                                ((Integer) values[5]).intValue() ^ 0x4979b3, 0x92a5a0 ^ extraKey);
                        break;
                    case 29581:
                        locale = Locale.getDefault();
                        formatShorts = encodedShorts;
                        state = "\u06e0\u06e0\u06e5";
                        continue;
                    case 31364:
                        values[9] = Integer.valueOf(7901663);
                        values[5] = Integer.valueOf(4815280);
                        if (ResultStringDecoderOne.computeConstant() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e1\u06e4\u06e8";
                        continue;
                    case 31521:
                        shorts = encodedShorts;
                        shortsKey = (Integer) values[0];
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e8\u06e3\u06e4";
                        }
                        continue;
                    case 32588:
                        extraShorts = encodedShorts;
                        extraKey = (Integer) values[2];
                        if (ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e3\u06df\u06e0";
                            continue;
                        }
                        state = "\u06df\u06e1\u06e7";
                        continue;
                    case 1708589:
                        values[10] = Integer.valueOf(4304166);
                        values[2] = Integer.valueOf(9610137);
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e2\u06e7\u06e5";
                        }
                        continue;
                    case 1709317:
                        result = ClassLookup.decodeShorts(longShorts, 0x646cf2 ^ ((Integer) values[7]).intValue(),
                                ((Integer) values[6]).intValue() ^ 0x528aca, 0xbba18 ^ longKey);
                        break;
                    case 1709439:
                        // Formats the whole-second count with the default locale, using a pattern
                        // decoded from the table with formatKey from values[4].
                        result = String.format(locale,
                                ClassLookup.decodeShorts(formatShorts, 0x9172e6 ^ ((Integer) values[1]).intValue(),
                                        ((Integer) values[8]).intValue() ^ 0x3b33e8, formatKey ^ 0x3072da), Long.valueOf(elapsed));
                        break;
                    default:
                        continue;
                }
                // Every decode or format step breaks here so that its text is returned; all other
                // steps continue the loop.
                return result;
            }
        }
    }
}
