/*
 * Builds a signature string from a URL, a consumer secret, a list of name/value pairs and a secret
 * key. The caller's pairs are sorted by name, and each pair's name and value are percent-encoded
 * and appended after the URL and consumer secret, with separators decoded from the shared short
 * table. The secret key is appended last. The text goes through toBytes and a MessageDigest whose
 * algorithm name is also decoded from that table. The digest is then read as a non-negative
 * BigInteger and rendered with a decoded format string. Each method is a loop over a switch keyed
 * by a hash of a state string: every case does one step and names the next state.
 */
package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import com.google.android.gms.ads.mediation.rtb._u6e3u6e4u6e2u6e3;
import com.google.android.material.a._u6e3u6e2u6e2u6e2;
import com.xiaomi.midroq.eventbus.StringTableB;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.search.RandomKeyHexDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto.AdStringDecoderA;

import io.netty.handler.codec.memcache.u6e6u6e6u6e4u6e0;
import io.netty.util.internal.shaded.org.jctools.queues.atomic._u6dfu6e7u6e6u6e2u6df;


import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import rensafen.service.download.impl.StringDecoder1;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderB;

import miui.session.impl.HexCodec;

import oauth.signpost.OAuth;


/**
 * Hashes the URL, the sorted percent-encoded parameters and the secret key into a formatted digest.
 */
public class OAuthSignatureBuilder {

    /**
     * Shared read-only table from which the digest algorithm name, the charset name, the format
     * string and the separators are decoded. It is the class's only static field, so separate
     * calls share no mutable state through the class.
     */
    private static final short[] encodedValues = {1994, 2005, 1993, 1998, 1936, 2766, 1190, 2571, 1220, 1155, 1170, 1170, 1201, 1159, 1153, 1168, 1159, 1174, 1247, 1524, 1533, 1420, 1868, 1880, 1869, 1881, 1882, 1883, 1809, 1229, 1228, 1246, 1205, 1184};

    /**
     * Sorts parameters in place, so the caller sees its list reordered by name afterwards. Throws
     * NoSuchAlgorithmException when MessageDigest does not know the decoded algorithm name.
     */
    public static String createSignature(String url, String consumerSecret, List<NameValuePair> parameters, String secretKey) throws NoSuchAlgorithmException {
        // Holds the flag value that a later step copies into notFirst once a first pair has been
        // handled.
        int notFirstValue = 0;
        // Boxed integers that are XORed with literals to form the three int arguments of each
        // decode call. The array is allocated in one case and filled in several others, so those
        // cases must run before any decode that reads them.
        Object[] keys = null;
        StringBuilder request = null;
        StringBuilder urlPrep = null;
        short[] joinTable = null;
        String joinPart = null;
        StringBuilder normalizedParams = null;
        Iterator<NameValuePair> iterator = null;
        // Zero while the first pair is being handled, so the first pair takes a different branch
        // from the pairs after it.
        int notFirst = 0;
        NameValuePair pair = null;
        short[] pairTable = null;
        int pairKey = 0;
        short[] valueTable = null;
        int valueKey = 0;
        short[] digestTable = null;
        int digestKey = 0;
        BigInteger digestValue = null;
        PrintStream out = null;
        short[] formatTable = null;
        int formatKey = 0;
        String format = null;
        // Starting state. Its hash XORed with the constant below selects the first case; a state
        // that maps to no case falls into default and is retried.
        String state = "\u06e7\u06e5\u06e8";

        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab624) {
                case 161:
                    // Appends the name before its value. A null name or value in a pair is passed
                    // straight to percentEncode.
                    request.append(OAuth.percentEncode(pair.name));
                    valueTable = encodedValues;
                    valueKey = (Integer) keys[14];
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        _u6e3u6e4u6e2u6e3._۟ۤۥۤۤ();
                        continue;
                    }
                    state = "\u06e2\u06e3";
                    continue;
                case 196:
                case 28674:
                    state = "\u06df\u06e5\u06e5";
                    continue;
                case 263:
                    // These boxed values feed the decode of the text placed between a name and its
                    // value.
                    keys[14] = new Integer(6148344);
                    keys[9] = new Integer(9554944);
                    keys[19] = new Integer(1182657);
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e6\u06e3\u06e6";
                    }
                    continue;
                case 1316:
                    state = "\u06e6\u06e1\u06e0";
                    // Resets the first-pair flag before the pair loop starts.
                    notFirst = 0;
                    continue;
                case 2156:
                    // The decoded join text goes after the consumer secret, in the same way that
                    // it follows the URL in urlPrep.
                    normalizedParams.append(joinPart);
                    request.append(normalizedParams.toString());
                    // The pairs are walked in the order left by the earlier sort, so the hash
                    // input does not depend on the order the caller supplied.
                    iterator = parameters.iterator();
                    state = "\u06e7\u06e7\u06e1";
                    continue;
                case 3009: {
                    // The algorithm name is decoded, not written literally, so the digest chosen
                    // depends entirely on encodedValues and the keys entries read here.
                    MessageDigest digest = MessageDigest.getInstance(ClassLookup.decodeShorts(digestTable,
                            0x3bcc1c ^ ((Integer) keys[8]).intValue(), ((Integer) keys[0]).intValue() ^ 0x34d1bb,
                            0x607249 ^ digestKey));
                    // Hashes the whole request text at once; every append must already have
                    // happened before this step.
                    digest.update(toBytes(request.toString()));
                    // Signum 1 makes the digest read as an unsigned magnitude. For example, bytes
                    // 0x00 0x0F give 15, so leading zero bytes leave no trace unless the format
                    // pads a width.
                    digestValue = new BigInteger(1, digest.digest());
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        state = "\u06df\u06e8\u06e4";
                        continue;
                    }
                    state = "\u06e1\u06e0\u06e0";
                    continue;
                }
                case 3086:
                    state = "\u06e7\u06e5\u06e8";
                    continue;
                case 3107:
                    // Appends the separator used between pairs. The notFirst branch sends the
                    // first pair a different way, so a separator sits only between pairs.
                    request.append(ClassLookup.decodeShorts(pairTable, 0x56f774 ^ ((Integer) keys[2]).intValue(),
                            ((Integer) keys[6]).intValue() ^ 0x2d5404, 0x75af20 ^ pairKey));
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e7\u06e0";
                        continue;
                    }
                    state = "\u06e3\u06e3\u06e5";
                    continue;
                case 3143: {
                    short[] table = encodedValues;
                    int tableKey = (Integer) keys[10];
                    // Adds further fixed decoded text to the request; its place in the hashed text
                    // is set by the state chain.
                    request.append(ClassLookup.decodeShorts(table,
                            0x9691f2 ^ ((Integer) keys[4]).intValue(), ((Integer) keys[13]).intValue() ^ 0x278052,
                            tableKey ^ 0x1019e4));
                    state = "\u06e1\u06e0\u06e2";
                    continue;
                }
                case 3202: {
                    int partKey = (Integer) keys[18];
                    // Decoded by a different helper from the other strings, but from the same
                    // table.
                    joinPart = _u6dfu6e7u6e6u6e2u6df._۟۠ۦۤ۠(joinTable, 0x2c617e ^ ((Integer) keys[3]).intValue(),
                            ((Integer) keys[5]).intValue() ^ 0x1bfe91, partKey ^ 0x84805c);
                    // urlPrep now holds the URL followed by the join text; it is copied into
                    // request later.
                    urlPrep.append(joinPart);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06e7\u06e5\u06e2";
                    }
                    continue;
                }
                case 3239:
                    keys[12] = new Integer(6322160);
                    keys[8] = new Integer(3918863);
                    keys[0] = new Integer(3461560);
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06df\u06e1";
                    }
                    continue;
                case 4357: {
                    short[] table = encodedValues;
                    int tableKey = (Integer) keys[15];
                    request.append(ClassLookup.decodeShorts(table, 0,
                            ((Integer) keys[1]).intValue() ^ 0x6873c8, tableKey ^ 0x7f993b));
                    state = "\u06e6\u06e0\u06e5";
                    continue;
                }
                case 4473:
                    // Formats the same digest value as the text printed earlier, so the returned
                    // string matches the printed line.
                    return String.format(format, digestValue);
                case 4507:
                    // When no pairs remain, the switch is left and the state is set to the tail of
                    // the chain.
                    if (iterator.hasNext()) {
                        pair = iterator.next();
                        // First pair only. The branch depends on an external helper's result, and
                        // either path leads on to the name append.
                        if (notFirst == 0) {
                            if (ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e1\u06e2";
                                continue;
                            }
                            state = "\u06e6\u06df";
                            continue;
                        }
                        state = "\u06e3\u06e3\u06e5";
                        continue;
                    }
                    // Leaving the switch reaches the state assignment after it rather than the
                    // next case.
                    break;
                case 4571:
                    state = "\u06df\u06e5\u06e5";
                    // From here on, pairs take the separator branch.
                    notFirst = notFirstValue;
                    continue;
                case 4602:
                    format = ClassLookup.decodeShorts(formatTable, 0x356132 ^ ((Integer) keys[11]).intValue(),
                            ((Integer) keys[16]).intValue() ^ 0x669f1f, 0x40ddbf ^ formatKey);
                    // Writes the formatted digest to standard output as a side effect before the
                    // value is returned.
                    out.println(String.format(format, digestValue));
                    state = "\u06df\u06e2\u06e0";
                    continue;
                case 6277:
                    out = System.out;
                    formatTable = encodedValues;
                    formatKey = (Integer) keys[7];
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e6\u06e5";
                    continue;
                case 6279:
                    // The secret key is the last input appended before hashing.
                    request.append(secretKey);
                    digestTable = encodedValues;
                    digestKey = (Integer) keys[12];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        state = "\u06e2\u06e8\u06e3";
                        continue;
                    }
                    state = "\u06e5\u06e2\u06e2";
                    continue;
                case 28709:
                    // Later copied into notFirst, so only the first pair sees 0.
                    notFirstValue = 1;
                    if (ResultStringDecoderOne.computeConstant() > 0) {
                        state = "\u06df\u06e7\u06e7";
                    }
                    continue;
                case 29601:
                    state = "\u06e3\u06e3\u06e5";
                    continue;
                case 29645:
                    break;
                case 29664:
                    request.append(urlPrep.toString());
                    normalizedParams = new StringBuilder();
                    // The consumer secret follows the URL and join text directly, without
                    // percent-encoding.
                    normalizedParams.append(consumerSecret);
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06e5\u06e8";
                    }
                    continue;
                case 29678:
                    // Twenty slots, indexed 0 to 19 by the cases; reading a slot before it is set
                    // would cast null and throw.
                    keys = new Object[20];
                    keys[15] = new Integer(8363681);
                    keys[1] = new Integer(6845389);
                    state = "\u06e6\u06e4\u06e4";
                    continue;
                case 29794:
                    keys[17] = new Integer(7711648);
                    keys[2] = new Integer(5699442);
                    keys[6] = new Integer(2970629);
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e3\u06e8\u06e8";
                    }
                    continue;
                case 30543:
                    urlPrep = new StringBuilder();
                    // The URL is used as given; nothing here encodes or normalizes it.
                    urlPrep.append(url);
                    joinTable = encodedValues;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e8";
                    continue;
                case 30625:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e1\u06e6\u06e8" : "\u06e3\u06e6\u06e3";
                    continue;
                case 30633:
                    // Sorts by name only. Collections.sort is stable, so pairs with equal names
                    // keep their relative order.
                    Collections.sort(parameters, new NameComparator());
                    // The single buffer that collects all the hashed text.
                    request = new StringBuilder();
                    state = "\u06df\u06e0\u06e2";
                    continue;
                case 30658:
                    keys[18] = new Integer(8686232);
                    keys[3] = new Integer(2908539);
                    keys[5] = new Integer(1834640);
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e6\u06e7\u06e7";
                    }
                    continue;
                case 30701:
                    keys[10] = new Integer(1056006);
                    keys[4] = new Integer(9867770);
                    keys[13] = new Integer(2588761);
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e5\u06e3\u06e2" : "\u06e4\u06e5\u06e4";
                    continue;
                case 32686:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06df\u06e2\u06e3" : "\u06e6\u06e1\u06e8";
                    continue;
                case 1731173:
                    // Appends the text between a name and its value, then the encoded value.
                    request.append(ClassLookup.decodeShorts(valueTable, 0x91cc07 ^ ((Integer) keys[9]).intValue(),
                            ((Integer) keys[19]).intValue() ^ 0x120bc0, 0x5ddace ^ valueKey));
                    request.append(OAuth.percentEncode(pair.value));
                    state = "\u06e2\u06e5\u06e3";
                    continue;
                case 1731229:
                    pairTable = encodedValues;
                    pairKey = (Integer) keys[17];
                    state = "\u06e4\u06e1\u06e4";
                    continue;
                case 1732038:
                    keys[7] = new Integer(4250326);
                    keys[11] = new Integer(3498276);
                    keys[16] = new Integer(6725400);
                    state = "\u06e8\u06e5\u06e7";
                    continue;
                default:
                    continue;
            }
            // Reached only after a break from the switch (loop end or case 29645). The state set
            // here leads into the tail steps: secret key, digest, format and return.
            state = "\u06e4\u06e4\u06e3";
        }
    }

    /**
     * Converts the text using a charset whose name is decoded from encodedValues. The result is
     * never null: if the name is unsupported, the default charset is used instead.
     */
    private static byte[] toBytes(String text) {
        byte[] bytes = null;
        // Starting state of this method's own chain, separate from the one in createSignature.
        String state = "\u06e5\u06e7\u06df";
        int charsetKey = 0;
        short[] table = null;
        Object[] keys = null;

        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac225) {
                case 835:
                    state = "\u06e5\u06e7\u06df";
                    continue;
                case 1061:
                    keys[0] = new Integer(6509196);
                    if (ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06e2";
                        continue;
                    }
                    state = "\u06e3\u06e8\u06e8";
                    continue;
                case 2913:
                    if (com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06e1\u06e7";
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e7";
                    continue;
                case 2976:
                    keys[1] = new Integer(7567526);
                    state = "\u06e1\u06e1\u06e7";
                    continue;
                case 2991:
                    return bytes;
                case 26104:
                    state = "\u06e4\u06e2\u06e4";
                    continue;
                case 27874:
                    state = "\u06e4\u06e2\u06e4";
                    continue;
                case 27928:
                    try {
                        // The charset name is decoded, so the hashed bytes depend on the table as
                        // well as on the text.
                        bytes = text.getBytes(ClassLookup.decodeShorts(table, 0xb75f4 ^ ((Integer) keys[2]).intValue(),
                                ((Integer) keys[1]).intValue() ^ 0x7378a3, 0x635614 ^ charsetKey));
                        state = "\u06e8\u06e5\u06e7";
                        continue;
                    } catch (UnsupportedEncodingException e) {
                        // The exception ends the switch and reaches the default-charset path
                        // below, so createSignature never sees it.
                        break;
                    }
                case 28806:
                    charsetKey = (Integer) keys[0];
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e4\u06e0\u06e7" : "\u06e1\u06e5\u06e1";
                    continue;
                case 29958:
                    keys[2] = new Integer(751081);
                    if (_u6e3u6e2u6e2u6e2._۟ۦۧ۟() < 0) {
                        state = "\u06e8\u06e5\u06e2";
                    }
                    continue;
                case 30723:
                    table = encodedValues;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06e1\u06e3";
                        continue;
                    }
                    state = "\u06e2\u06e2\u06e3";
                    continue;
                case 31832:
                    // Three slots, filled by later cases before the charset decode reads them.
                    keys = new Object[3];
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e7\u06e7\u06e0";
                    }
                    continue;
                default:
                    continue;
            }
            // Unsupported charset: fall back to the platform default
            bytes = text.getBytes(Charset.defaultCharset());
            return bytes;
        }
    }

    /**
     * Orders pairs for the sort in createSignature; a raw Comparator, so arguments are cast.
     */
    private static class NameComparator implements Comparator {
        public NameComparator() {
        }

        /**
         * Case-sensitive, lexicographic by UTF-16 unit, so "Z" sorts before "a". A null name in
         * the first pair throws NullPointerException.
         */
        public int compare(NameValuePair first, NameValuePair second) {
            while (true) {
                switch (ClassLookup.hashOf("\u06e0\u06e1\u06e0") ^ 0x1abe04) {
                    case 5371:
                        return first.name.compareTo(second.name);
                    default:
                        continue;
                }
            }
        }

        /**
         * Casting raises ClassCastException if the list holds anything other than NameValuePair.
         */
        @Override
        public int compare(Object first, Object second) {
            String state = "\u06e4\u06e7";

            while (true) {
                switch (ClassLookup.hashOf(state) ^ 0x1ac963) {
                    case 28352:
                        state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e0\u06e0\u06df" : "\u06e4\u06e7";
                        continue;
                    case 1709536:
                        return compare((NameValuePair) first, (NameValuePair) second);
                    default:
                        continue;
                }
            }
        }
    }

    /**
     * Raw Comparable; its compareTo casts and compares by name only, like NameComparator.
     */
    public static class NameValuePair implements Comparable {
        private String name;
        private String value;

        /**
         * Stores both strings unchanged, with no null check.
         */
        public NameValuePair(String name, String value) {
            String state = "\u06e5\u06e3\u06e3";

            while (true) {
                switch (ClassLookup.hashOf(state) ^ 0x1ab686) {
                    case 121:
                        this.value = value;
                        if (ResultStringDecoderOne.computeConstant() > 0) {
                            state = "\u06df\u06e3\u06e7";
                        }
                        continue;
                    case 2179:
                        this.name = name;
                        if (ClassLookup.computeKey() < 0) {
                            state = "\u06e3\u06e7\u06e3";
                        }
                        continue;
                    case 3321:
                        state = "\u06e5\u06e3\u06e3";
                        continue;
                    case 4357:
                        return;
                    default:
                        continue;
                }
            }
        }

        /**
         * Ordering ignores value, so two pairs with equal names compare as 0.
         */
        public int compare(NameValuePair other) {
            while (true) {
                switch (ClassLookup.hashOf("\u06e7\u06e4\u06e2") ^ 0x1aa764) {
                    case 2137:
                        if (ClassLookup.computeKey() <= 0) {
                            ClassLookup.computeKey();
                        }
                        continue;
                    case 25281:
                        return name.compareTo(other.name);
                    default:
                        continue;
                }
            }
        }

        /**
         * Lets pairs be sorted by natural order; it gives the same result as NameComparator.
         */
        @Override
        public int compareTo(Object other) {
            while (true) {
                switch (ClassLookup.hashOf("\u06e0\u06e7\u06e2") ^ 0x1aaac2) {
                    case 377:
                        return compare((NameValuePair) other);
                    case 5255:
                        if (ClassLookup.computeKey() > 0) {
                        }
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
