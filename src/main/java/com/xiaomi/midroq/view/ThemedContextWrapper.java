/*
 * Gives a context a Resources object that tints two particular drawables with a MULTIPLY color
 * filter. The constructor builds a CustomResources from the base context's assets, display metrics
 * and configuration. That object looks up the two drawable ids once, through reflection on public
 * static int fields. getResources hands the object out, and its getDrawable override loads each
 * matched drawable from the base context, mutates and caches it on the outer instance, then
 * filters it with tintColor. applyTint changes tintColor and refilters whichever cached drawables
 * exist; most methods run as a loop over a string key hashed by ClassLookup.hashOf, where each
 * case does one step and chooses the next key.
 */
package com.xiaomi.midroq.view;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.Log;


import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.google.android.material._u6dfu6dfu6e0u6e4u6e2;
import com.google.firebase.iid.internal._u6e1u6e8;
import com.miui.miapm.model.callback.LoopXorDecoder;
import com.miui.miapm.http.ObfuscatedStrings;
import com.xiaomi.globalmiuiapp.common.f.HexStringDecoder;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderC;
import com.xiaomi.midroq.data.HexDecryptor;
import com.xiaomi.midroq.data.FallbackStringDecoder;
import com.xiaomi.midroq.receiver.ByteXorDecoder;
import com.xiaomi.midroq.receiver.HexXorDecoder;
import com.xiaomi.midroq.send.decode.XorStringDecoder;
import com.xiaomi.midroq.send.contacts.ContactsByteCodec;
import com.xiaomi.midroq.sender.decode.PayloadDecoder;
import com.xiaomi.midroq.service.ServiceStringCipher;
import com.xiaomi.miglobaladsdk.style.StringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support.SplashAdHelper;
import com.zeus.gmc.sdk.mobileads.mintmediation.adapters.facebook.FacebookStringDecoder;


import io.netty.util.internal._u6dfu6e7u6e2u6e7u6e1;





/**
 * Context wrapper whose resources tint two specific drawables with a configurable color.
 */
public class ThemedContextWrapper extends ContextWrapper {

    /**
     * Color given to setColorFilter with PorterDuff.Mode.MULTIPLY, both when getDrawable filters a
     * matched drawable and when applyTint refilters the cached ones; it is set in the constructor
     * and replaced by applyTint.
     */
    private int tintColor;

    /**
     * Created once in the constructor and returned by getResources, so every drawable read through
     * this wrapper passes the CustomResources.getDrawable override.
     */
    private CustomResources customResources;

    /**
     * Cache for the drawable matched by lightDrawableId; null until getDrawable loads it, and
     * applyTint skips it while null.
     */
    private Drawable lightDrawable;

    /**
     * Cache for the drawable matched by darkDrawableId; it follows the same null-until-loaded rule
     * as lightDrawable.
     */
    private Drawable darkDrawable;

    /**
     * Passes a tint color of 0, which reaches setColorFilter unchanged until applyTint replaces
     * it.
     */
    public ThemedContextWrapper(Context context) {
        this(context, 0);
    }

    /**
     * The loop runs until the case that returns; the results of ProfileCrypto.getKeyValue and
     * WelcomeDecoder.getKey only decide which key is set next and are not stored.
     */
    public ThemedContextWrapper(Context context, int tintColor) {
        super(context);
        // Starting key; hashOf of each key, XORed with 0xdc84, picks the case, and keys that match
        // no case go to default, which loops again with the key unchanged.
        String stateKey = "\u06e8\u06e2\u06e7";
        Resources sourceResources = null;
        while (true) {
            switch (ClassLookup.hashOf(stateKey) ^ 0xdc84) {
                case 1709481:
                    this.tintColor = tintColor;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        stateKey = "\u06e5\u06e2\u06df";
                        continue;
                    }
                    stateKey = "\u06e4\u06e3\u06e3";
                    continue;
                case 1730240:
                    // Reads the base context's Resources so their assets, metrics and
                    // configuration can seed the wrapper's own Resources.
                    sourceResources = context.getResources();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        stateKey = "\u06df\u06e4\u06e7";
                        continue;
                    }
                    stateKey = "\u06e1\u06e6\u06df";
                    continue;
                case 1733598:
                    // sourceResources starts as null, so this step relies on the state that reads
                    // context.getResources() having run first, or these calls throw
                    // NullPointerException.
                    this.customResources = new CustomResources(
                            sourceResources.getAssets(),
                            sourceResources.getDisplayMetrics(),
                            sourceResources.getConfiguration());
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        _u6dfu6dfu6e0u6e4u6e2._۟۟۠۟۠ۢ();
                        continue;
                    }
                    stateKey = "\u06e0\u06df\u06e5";
                    continue;
                case 1734209:
                    stateKey = "\u06e8\u06e2\u06e7";
                    continue;
                case 1734210:
                    // Leaves the constructor once tintColor and customResources are both set,
                    // which getResources and getDrawable depend on.
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Records the new color for later getDrawable calls, then refilters whichever of the two
     * cached drawables are non-null; a drawable not loaded yet gets the new color when getDrawable
     * first filters it.
     */
    public void applyTint(int color) {
        // Snapshots copy the fields into locals, so the null checks and the setColorFilter calls
        // use the same reference.
        String stateKey = "\u06e4\u06e5\u06e5";
        Drawable darkSnapshot = null;
        Drawable lightSnapshot = null;
        while (true) {
            // A different XOR constant from the constructor, so the same key strings map to other
            // cases in this method.
            switch (ClassLookup.hashOf(stateKey) ^ 0x1ac52e) {
                case 815:
                    // Takes the light snapshot; it is checked for null before the filter step uses
                    // it.
                    lightSnapshot = this.lightDrawable;
                    if (_u6dfu6e5u6e3u6e7u6e3._ۡ۟ۥ۟() <= 0) {
                        ProfileCrypto.getKeyValue();
                        stateKey = "\u06df\u06e2\u06e5";
                        continue;
                    }
                    stateKey = "\u06e6\u06e5\u06e6";
                    continue;
                case 1833:
                    // A null light drawable means getDrawable has not loaded it yet, so the break
                    // skips filtering and the shared step after the switch picks the next key.
                    if (lightSnapshot != null) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            stateKey = "\u06e1\u06e0\u06e7";
                            continue;
                        }
                        stateKey = "\u06e3\u06e6\u06e7";
                        continue;
                    }
                    break;
                case 3080:
                    // The break leaves only the switch, not the loop, so control reaches the
                    // shared step below that picks the next key.
                    break;
                case 3279:
                    // Takes the dark snapshot; the dark-side null check needs it before filtering.
                    darkSnapshot = this.darkDrawable;
                    stateKey = "\u06e3\u06e2\u06e3";
                    continue;
                case 28304:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        stateKey = "\u06e4\u06e5\u06e5";
                    }
                    continue;
                case 29514:
                    if (darkSnapshot != null) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            stateKey = "\u06e2\u06df\u06e8";
                        }
                        continue;
                    }
                    // without a dark drawable this falls through to the next state
                case 1710476:
                    stateKey = "\u06e2\u06e2\u06e7";
                    continue;
                case 29642:
                    // MULTIPLY multiplies each pixel by color; because getDrawable called mutate()
                    // on this drawable, the filter does not reach other drawables built from the
                    // same resource.
                    lightSnapshot.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    stateKey = "\u06e8\u06e8\u06e1";
                    continue;
                case 30565:
                    // Same filter for the dark drawable, reached only through the non-null branch
                    // of the dark check.
                    darkSnapshot.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    stateKey = "\u06e2\u06e2\u06e7";
                    continue;
                case 30601:
                    return;
                case 32682:
                    // Later getDrawable calls for the two ids read this field, so the new color
                    // also covers drawables loaded after this call.
                    this.tintColor = color;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    stateKey = "\u06e7\u06e7\u06e1";
                    continue;
                default:
                    continue;
            }
            // Shared step for cases that break out of the switch; it sets the next key and the
            // loop continues.
            if (WelcomeDecoder.getKey() >= 0) {
                ProfileCrypto.getKeyValue();
                stateKey = "\u06e7\u06e4";
                continue;
            }
            stateKey = "\u06e8\u06e8\u06e1";
        }
    }

    /**
     * The override is what routes resource lookups made through this wrapper to CustomResources;
     * the base context's own Resources stay untinted.
     */
    @Override
    public Resources getResources() {
        return customResources;
    }

    /**
     * Inner class, so getDrawable can read and write tintColor, lightDrawable and darkDrawable on
     * the enclosing wrapper.
     */
    private class CustomResources extends Resources {

        /**
         * The constructor and lookupIntField both decode strings from this table with
         * ClassLookup.decodeShorts; it is an instance field, so it is set after the super call and
         * before the rest of the constructor body.
         */
        private final short[] encodedTable = {790, 783, 796, 779, 778, 794, 779, 790, 789, 789, 806, 796, 797, 798,
                796, 1740, 1749, 1734, 1745, 1744, 1728, 1745, 1740, 1743, 1743, 1788, 1732, 1743, 1740, 1748, 1313,
                1283, 1292, 1292, 1293, 1302, 1346, 1283, 1281, 1281, 1287, 1297, 1297, 1346, 1291, 1292, 1302, 1287,
                1296, 1292, 1283, 1294, 1346, 1296, 1287, 1297, 1293, 1303, 1296, 1281, 1287, 1346, 1291, 1286, 1368,
                1346, 1853, 1829, 1801, 1800, 1810, 1795, 1822, 1810, 1841, 1812, 1799, 1814, 1814, 1795, 1812, 1827,
                1794, 1793, 1795, 1827, 1792, 1792, 1795, 1797, 1810, 1851, 1864, 1793, 1795, 1810, 1846, 1802, 1799,
                1810, 1792, 1801, 1812, 1803, 1826, 1812, 1799, 1809, 1799, 1796, 1802, 1795, 1839, 1794, 1870, 1871,
                620, 608, 610, 545, 622, 609, 619, 637, 608, 614, 619, 545, 614, 609, 635, 618, 637, 609, 622, 611, 545,
                605, 555, 619, 637, 622, 632, 622, 621, 611, 618, 1164, 1195, 1201, 1184, 1207, 1195, 1188, 1193, 1253,
                1207, 1184, 1206, 1194, 1200, 1207, 1190, 1184, 1253, 1196, 1185, 1253, 1185, 1194, 1184, 1206, 1253,
                1195, 1194, 1201, 1253, 1184, 1213, 1196, 1206, 1201, 1279, 1253, 2692, 2726, 2729, 2729, 2728, 2739,
                2791, 2721, 2734, 2729, 2723, 2791, 2734, 2729, 2739, 2722, 2741, 2729, 2726, 2731, 2791, 2741, 2722,
                2740, 2728, 2738, 2741, 2724, 2722, 2791, 2724, 2731, 2726, 2740, 2740};

        /**
         * Resolved once at construction; a failed reflective lookup leaves it 0, and getDrawable
         * compares requested ids against it.
         */
        private int darkDrawableId;

        /**
         * Resolved the same way as darkDrawableId, and also left 0 when the lookup fails.
         */
        private int lightDrawableId;

        /**
         * Passing the base assets, metrics and configuration makes the superclass resolve ordinary
         * resources the same way the wrapped context does.
         */
        public CustomResources(AssetManager assets, DisplayMetrics metrics, Configuration config) {
            super(assets, metrics, config);
            // Boxed constants unboxed in later states; they are XORed with literals to form the
            // decodeShorts arguments and keys.
            Object[] keys = {new Integer(5366081), new Integer(6638202), new Integer(2048202), new Integer(7944448),
                    new Integer(2646443)};
            String stateKey = "\u06e1\u06e7\u06e6";
            short[] darkNameTable = null;
            int darkNameKey = 0;
            short[] lightNameTable = null;
            int lightNameKey = 0;
            while (true) {
                // Each case does one step, such as choosing a table, choosing a key, or decoding a
                // name and resolving its id.
                switch (ClassLookup.hashOf(stateKey) ^ 0xdc25) {
                    case 190:
                        // lightNameTable and lightNameKey must already be set by their own states;
                        // the decoded string is the field name passed to lookupIntField.
                        this.lightDrawableId = lookupIntField(ClassLookup.decodeShorts(lightNameTable,
                                0x79390f ^ ((Integer) keys[3]).intValue(),
                                ((Integer) keys[4]).intValue() ^ 0x2861a4, 0x1f4669 ^ lightNameKey));
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        stateKey = "\u06e8\u06e6\u06e7";
                        continue;
                    case 1709452:
                        return;
                    case 1729005:
                        // Same lookup for the dark id, with darkNameTable and darkNameKey set by
                        // earlier states.
                        this.darkDrawableId = lookupIntField(ClassLookup.decodeShorts(darkNameTable, 0,
                                ((Integer) keys[1]).intValue() ^ 0x654a75, 0x51e238 ^ darkNameKey));
                        if (ProfileCrypto.getKeyValue() > 0) {
                            stateKey = "\u06e4\u06e6\u06e2";
                        }
                        continue;
                    case 1730181:
                        // Both name tables refer to the shared encodedTable; only the decodeShorts
                        // arguments differ between the light and dark names.
                        lightNameTable = encodedTable;
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        stateKey = "\u06e3\u06e5\u06df";
                        continue;
                    case 1731200:
                        if (_u6e1u6e8._ۡۥۧۨ() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        stateKey = "\u06e1\u06e7\u06e6";
                        continue;
                    case 1731224:
                        lightNameKey = (Integer) keys[2];
                        stateKey = "\u06e5\u06e0";
                        continue;
                    case 1731334:
                        darkNameKey = (Integer) keys[0];
                        stateKey = "\u06e5\u06e1\u06e4";
                        continue;
                    case 1733541:
                        darkNameTable = encodedTable;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        stateKey = "\u06e3\u06e8\u06e8";
                        continue;
                    default:
                        continue;
                }
            }
        }

        /**
         * Reads a public static int field of a decoded class through reflection; logs and returns 0 on failure.
         */
        private int lookupIntField(String fieldName) {
            // Locals start as null or 0 and are filled by separate states, so each state that
            // reads one depends on the state that sets it having run earlier.
            Object[] constants = null;
            short[] messageTable = null;
            int messageKey = 0;
            String messagePrefix = null;
            short[] tagTable = null;
            int tagKey = 0;
            String logTag = null;
            short[] classTable = null;
            int classKey = 0;
            int result = 0;
            String stateKey = "\u06e8\u06e3\u06e5";
            while (true) {
                // Cases fill the 15-slot constants array, decode the message prefix, log tag and
                // class name, then run the reflective read.
                switch (ClassLookup.hashOf(stateKey) ^ 0x1aabc1) {
                    case 25:
                        // constants is null until the state that allocates the 15-slot array runs,
                        // so every constants write depends on that state coming first.
                        constants[2] = new Integer(2862419);
                        constants[3] = new Integer(9462042);
                        if (WelcomeDecoder.getKey() < 0) {
                            stateKey = "\u06e0\u06e0\u06e1";
                        }
                        continue;
                    case 64:
                        // Prefix shared by the IllegalArgumentException and IllegalAccessException
                        // logs, which append fieldName to it.
                        messagePrefix = ClassLookup.decodeShorts(messageTable, 0x2bad4d ^ ((Integer) constants[2]).intValue(),
                                ((Integer) constants[3]).intValue() ^ 0x90613e, 0x4262c3 ^ messageKey);
                        tagTable = encodedTable;
                        stateKey = "\u06e8\u06e3\u06e0";
                        continue;
                    case 199:
                        classTable = encodedTable;
                        stateKey = "\u06e6\u06e6\u06e5";
                        continue;
                    case 254:
                        try {
                            // getField finds only public fields, and get(null) works because the
                            // field is static; the Integer cast unboxes the value into result.
                            result = (Integer) Class.forName(ClassLookup.decodeShorts(classTable,
                                    0x6fe456 ^ ((Integer) constants[11]).intValue(),
                                    ((Integer) constants[14]).intValue() ^ 0x7b2638, 0x36489e ^ classKey))
                                    .getField(fieldName)
                                    .get(null);
                        } catch (ClassNotFoundException e) {
                            // A missing class logs a message without the field name and returns 0,
                            // the same fallback used by every caught exception.
                            Log.e(logTag,
                                    ClassLookup.decodeShorts(encodedTable, 0x285881 ^ ((Integer) constants[4]).intValue(),
                                            ((Integer) constants[10]).intValue() ^ 0x67f1fe,
                                            ((Integer) constants[13]).intValue() ^ 0x50e01b));
                            return 0;
                        } catch (NoSuchFieldException e) {
                            // A missing field logs a message with fieldName appended, so the log
                            // shows which name failed.
                            Log.e(logTag,
                                    ClassLookup.decodeShorts(encodedTable, 0x359091 ^ ((Integer) constants[5]).intValue(),
                                            ((Integer) constants[1]).intValue() ^ 0x304a94,
                                            ((Integer) constants[0]).intValue() ^ 0x4a8859) + fieldName);
                            return 0;
                        } catch (IllegalArgumentException e) {
                            // IllegalArgumentException and IllegalAccessException both log
                            // messagePrefix plus fieldName and return 0.
                            Log.e(logTag, messagePrefix + fieldName);
                            return 0;
                        } catch (IllegalAccessException e) {
                            Log.e(logTag, messagePrefix + fieldName);
                            return 0;
                        }
                        if (WelcomeDecoder.getKey() < 0) {
                            stateKey = "\u06e5\u06e1\u06e1";
                        }
                        continue;
                    case 288:
                        constants[9] = new Integer(329483);
                        constants[8] = new Integer(2540036);
                        if (WelcomeDecoder.getKey() < 0) {
                            stateKey = "\u06e8\u06e4\u06e6";
                        }
                        continue;
                    case 987:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        stateKey = "\u06e7\u06e4\u06e8";
                        continue;
                    case 3261:
                        constants[4] = new Integer(2644025);
                        constants[10] = new Integer(6812125);
                        stateKey = "\u06df\u06e8\u06e3";
                        continue;
                    case 4615:
                        logTag = ClassLookup.decodeShorts(tagTable, 0x26c246 ^ ((Integer) constants[8]).intValue(),
                                ((Integer) constants[7]).intValue() ^ 0xb57, 0x5006d ^ tagKey);
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        stateKey = "\u06e0\u06e1\u06e7";
                        continue;
                    case 5636:
                        // result is 0 unless the reflective read succeeded, so a caller cannot
                        // tell a failure from a real 0 value.
                        return result;
                    case 7590:
                        constants[1] = new Integer(3164849);
                        constants[13] = new Integer(5303004);
                        if (ProfileCrypto.getKeyValue() > 0) {
                            stateKey = "\u06df\u06e3\u06e0";
                        }
                        continue;
                    case 25189:
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            stateKey = "\u06e7\u06e2\u06e3";
                            continue;
                        }
                        stateKey = "\u06e5\u06e1\u06e1";
                        continue;
                    case 25220:
                        tagKey = (Integer) constants[9];
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            stateKey = "\u06e0\u06e8\u06e1";
                            continue;
                        }
                        stateKey = "\u06e4\u06df\u06e1";
                        continue;
                    case 25227:
                        // Allocates the array that all later constants writes use; slots are
                        // filled across several states.
                        constants = new Object[15];
                        constants[6] = new Integer(4351905);
                        stateKey = "\u06e0\u06e8\u06e0";
                        continue;
                    case 25259:
                        constants[7] = new Integer(2917);
                        constants[12] = new Integer(3558033);
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            stateKey = "\u06e8\u06e8\u06e2";
                            continue;
                        }
                        stateKey = "\u06e6\u06e4";
                        continue;
                    case 27108:
                        classKey = (Integer) constants[12];
                        stateKey = "\u06e0\u06e3\u06e2";
                        continue;
                    case 28162:
                        stateKey = "\u06e8\u06e3\u06e5";
                        continue;
                    case 28198:
                        constants[0] = new Integer(4885660);
                        constants[5] = new Integer(3510274);
                        stateKey = "\u06e3\u06e2\u06e6";
                        continue;
                    case 28234:
                        if (ProfileCrypto.getKeyValue() > 0) {
                            stateKey = "\u06e0\u06e1\u06e7";
                        }
                        continue;
                    case 28266:
                        messageTable = encodedTable;
                        messageKey = (Integer) constants[6];
                        if (WelcomeDecoder.getKey() >= 0) {
                            _u6dfu6e7u6e2u6e7u6e1._ۣ۟۟۠ۢۤ();
                            continue;
                        }
                        stateKey = "\u06e0\u06e5\u06e6";
                        continue;
                    case 1734527:
                        constants[11] = new Integer(7332898);
                        constants[14] = new Integer(8070695);
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        stateKey = "\u06e7\u06e6\u06e6";
                        continue;
                    default:
                        continue;
                }
            }
        }

        /**
         * Only the two resolved ids get the cache and tint path; any other id is loaded by
         * super.getDrawable and returned without a filter.
         */
        @Override
        public Drawable getDrawable(int id) throws Resources.NotFoundException {
            Drawable dark = null;
            String stateKey = "\u06e2\u06e8\u06e2";
            ThemedContextWrapper darkOwner = null;
            Drawable result = null;
            Drawable light = null;
            ThemedContextWrapper lightOwner = null;
            while (true) {
                // Unmatched ids reach the super.getDrawable state, while each matched id goes
                // through its own states for the cache, load and filter steps.
                switch (ClassLookup.hashOf(stateKey) ^ 0x1ab6dc) {
                    case 1027:
                        if (WelcomeDecoder.getKey() < 0) {
                            stateKey = "\u06e0\u06e2\u06e0";
                        }
                        continue;
                    case 1087:
                        break;
                    case 1214:
                        // Falls through to the return with no filter, so drawables other than the
                        // two matched ones come back unchanged.
                        result = super.getDrawable(id);
                        // falls through to return the loaded drawable
                    case 6260:
                        return result;
                    case 1408:
                        // Sends a request for the dark id to the dark-drawable states; otherwise
                        // control falls through and tests the next case.
                        if (id == darkDrawableId) {
                            stateKey = "\u06e4\u06e0";
                            continue;
                        }
                        // falls through
                    case 3097:
                        stateKey = "\u06e5\u06e8\u06e3";
                        continue;
                    case 2172:
                        // Sends a request for the light id to the light-drawable states; a
                        // non-match falls into the next case.
                        if (id == lightDrawableId) {
                            stateKey = "\u06e1\u06e6\u06e3";
                            continue;
                        }
                        // falls through
                    case 32598:
                        stateKey = "\u06e2\u06e0\u06e0";
                        continue;
                    case 3100:
                        if (result != null) {
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ProfileCrypto.getKeyValue();
                                continue;
                            }
                            stateKey = "\u06df\u06e2\u06e0";
                            continue;
                        }
                        break;
                    case 4384:
                        // Loads through the base context's Resources, not this object, so the load
                        // does not call this override again; mutate() keeps the filter off
                        // drawables that share the same constant state.
                        darkOwner.darkDrawable = darkOwner.getBaseContext().getResources()
                                .getDrawable(0x7f12be98 ^ ClassLookup.hashOf("\u06e5\u06df\u06e6")).mutate();
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        stateKey = "\u06e0\u06e3\u06e5";
                        continue;
                    case 4481:
                        // Applies the current tintColor to the drawable about to be returned;
                        // result must be non-null here, which the null check on result guards.
                        result.setColorFilter(ThemedContextWrapper.this.tintColor, PorterDuff.Mode.MULTIPLY);
                        stateKey = "\u06e1\u06e0\u06e7";
                        continue;
                    case 4509:
                        // Reads the cached light drawable; if it is null, the states that load it
                        // from the base context are used.
                        light = ThemedContextWrapper.this.lightDrawable;
                        stateKey = "\u06e7\u06e4\u06e1";
                        continue;
                    case 6530:
                        // Outer instance whose darkDrawable field receives the loaded drawable, so
                        // later requests and applyTint find it there.
                        darkOwner = ThemedContextWrapper.this;
                        stateKey = "\u06df\u06e7\u06e4";
                        continue;
                    case 7453:
                        stateKey = "\u06e4\u06e7\u06e3";
                        result = dark;
                        continue;
                    case 7582:
                        // Reads the cached dark drawable; if it is null, the states that load it
                        // from the base context are used.
                        dark = ThemedContextWrapper.this.darkDrawable;
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        stateKey = "\u06e0\u06e7\u06e8";
                        continue;
                    case 7618:
                    case 7643:
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            stateKey = "\u06e8\u06e2\u06e1";
                            continue;
                        }
                        stateKey = "\u06e4\u06e7\u06e3";
                        continue;
                    case 29560:
                        stateKey = "\u06e2\u06e4\u06e1";
                        result = light;
                        continue;
                    case 1731142:
                        // Same load and mutate as the dark case, stored on the outer instance as
                        // lightDrawable.
                        lightOwner.lightDrawable = lightOwner.getBaseContext().getResources()
                                .getDrawable(0x7f12c2f1 ^ ClassLookup.hashOf("\u06e6\u06e4\u06e0")).mutate();
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        stateKey = "\u06df\u06e1\u06e3";
                        continue;
                    case 1731232:
                        lightOwner = ThemedContextWrapper.this;
                        if (ProfileCrypto.getKeyValue() > 0) {
                            stateKey = "\u06e5\u06df";
                        }
                        continue;
                    case 1731288:
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        stateKey = "\u06e2\u06e8\u06e2";
                        continue;
                    default:
                        continue;
                }
                // Cases that break out of the switch land here and move to this key before the
                // loop runs again.
                stateKey = "\u06e1\u06e0\u06e7";
            }
        }
    }
}
