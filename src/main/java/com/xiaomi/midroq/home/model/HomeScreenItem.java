/*
 * Holds one home-screen entry (action, event, icon, id, title) that Gson fills from JSON through
 * the SerializedName fields. The getters return the fields directly. Each setter and toString runs
 * a loop that dispatches on ClassLookup.hashOf of a local state string XORed with a per-method
 * constant. The sign of WelcomeDecoder.getKey() or ProfileCrypto.getKeyValue() decides the next
 * state. toString assembles its text from pieces decoded out of the shared encodedChars table,
 * interleaved with title, action and icon.
 */
package com.xiaomi.midroq.home.model;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;



import com.google.gson.annotations.SerializedName;
import com.xiaomi.midroq.cache.ByteXorStrings;
import com.xiaomi.midroq.decode.FallbackStringDecoder;
import com.xiaomi.midroq.search.RandomKeyHexDecoder;




import rensafen.service.log.StringCodec;




public class HomeScreenItem {
    /**
     * Static table shared by every toString call. toString aliases it into four locals, and each
     * one is passed to ClassLookup.decodeShorts with different integer arguments.
     */
    private static final short[] encodedChars = new short[] {
        3112, 3087, 3085, 3077, 3123, 3075, 3090, 3077, 3077, 3086, 3113, 3092, 3077, 3085, 3099, 3081, 3075, 3087, 3086, 3136, 3165, 3136, 3143, 1546, 1607, 1605, 1618, 1615, 1609, 1608, 1542, 1563, 1542, 1537, 746, 690, 687, 690, 682, 675, 742, 763, 742, 737, 975
    };

    /**
     * Mapped to the JSON key "action". Appended by toString through StringBuilder.append(Object),
     * so its own toString decides that part of the output.
     */
    @SerializedName(
        value = "action"
    )
    private Action action;

    @SerializedName(
        value = "event"
    )
    private String event;

    /**
     * A primitive int, so a JSON object without "icon" leaves it at 0 instead of null.
     */
    @SerializedName(
        value = "icon"
    )
    private int icon;

    /**
     * Has no SerializedName, so under Gson's default naming it is matched by the field name
     * itself. It is also one of two fields that toString never appends.
     */
    private String id;

    @SerializedName(
        value = "title"
    )
    private String title;

    public Action getAction() {
        return this.action;
    }

    public String getEvent() {
        return this.event;
    }

    public int getIcon() {
        return this.icon;
    }

    public String getId() {
        return this.id;
    }

    public String getTitle() {
        return this.title;
    }

    /**
     * The loop starts from a fixed state. The case labelled 2020 stores the argument, the case
     * labelled 5728 returns, and any other hash leaves the state unchanged and loops again.
     */
    public void setAction(Action action) {
        String state = "\u06e4\u06e1\u06e3";
        // Dispatches on the hash of the current state string.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abde2) {
                case 2020:
                    this.action = action;
                    // The next state depends only on whether WelcomeDecoder.getKey() is
                    // non-negative.
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06df\u06e5" : "\u06e0\u06e5\u06e7";
                    continue;
                case 5728:
                    return;
                case 32701:
                    // With a non-negative key this branch keeps the state as it is, so the same
                    // case is chosen on the next pass.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06e1\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Same dispatch scheme as setAction, with its own XOR constant. The case labelled 1733507 both
     * stores the event and picks the next state.
     */
    public void setEvent(String event) {
        String state = "\u06e7\u06e6";
        // Dispatches on the hash of the current state string.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aaf5c) {
                case 4760:
                    state = "\u06e7\u06e6";
                    continue;
                case 6562:
                    return;
                case 1733507:
                    this.event = event;
                    // A non-negative key moves to one state string, a negative key to another.
                    // Which case that lands on depends on hashOf.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e4\u06e1\u06e3";
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The case labelled 29561 stores the icon. Because plain assignment is repeatable, running
     * that case more than once leaves the same value.
     */
    public void setIcon(int icon) {
        String state = "\u06e6\u06e2\u06e3";
        // Dispatches on the hash of the current state string.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab2de) {
                case 7287:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e2\u06e3";
                    continue;
                case 29561:
                    this.icon = icon;
                    // Only a positive ProfileCrypto.getKeyValue() changes the state. Otherwise the
                    // loop returns to this same case.
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e8\u06e7\u06e5";
                    }
                    continue;
                case 31512:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Unlike the other setters, no external key calls influence the path. After the id is stored,
     * the state is set to a fixed string.
     */
    public void setId(String id) {
        String state = "\u06e4\u06e5\u06e3";
        // Dispatches on the hash of the current state string.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1abda6) {
                case 960:
                    state = "\u06e4\u06e5\u06e3";
                    continue;
                case 1828:
                    this.id = id;
                    state = "\u06e2\u06e6\u06e6";
                    continue;
                case 3716:
                    return;
                default:
                    continue;
            }
        }
    }

    /**
     * Here the XOR constant is small and the case labels are large, the reverse of the other
     * setters. Only the case labelled 1735642 stores the title.
     */
    public void setTitle(String title) {
        String state = "\u06df\u06e3\u06e8";
        // Dispatches on the hash of the current state string.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xdc5e) {
                case 1710450:
                    // A non-positive key leaves the state unchanged, so this case repeats until
                    // the key becomes positive.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e3\u06e8";
                    continue;
                case 1728952:
                    return;
                case 1735642:
                    this.title = title;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e2\u06e3";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The output contains decoded text pieces plus title, action, icon and three quote characters.
     * Id and event are never appended.
     */
    @Override
    public String toString() {
        // Stays null until the case labelled 1734586 allocates 11 slots. Every other case that
        // indexes keys therefore relies on that case having run earlier in the loop.
        Object[] keys = null;
        // Created in the case labelled 27217. Every appending case needs that case to have run
        // first.
        StringBuilder builder = null;
        short[] charsBeforeIcon = null;
        // Set from keys[4] and then XORed with a constant to form the last argument of the
        // icon-piece decode.
        int iconKey = 0;
        short[] charsBeforeAction = null;
        short[] charsBeforeTitle = null;
        // Set from keys[6] and then XORed with a constant to form the last argument of the
        // title-piece decode.
        int titleKey = 0;
        short[] closingChars = null;
        String state = "\u06e3\u06e6";
        // Dispatches on the hash of the current state string; text pieces are decoded from encodedChars.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1aabd9) {
                case 1340:
                    {
                        // Reads keys[9], which is filled in the case labelled 25147. The
                        // closing-piece decode needs that case earlier in the sequence.
                        int intValue = (Integer) keys[9];
                        // Every decodeShorts argument here is a stored slot XORed with a literal.
                        // Changing either side changes which characters are produced.
                        builder.append(ClassLookup.decodeShorts(closingChars, 0x41f5ea ^ ((Integer) keys[2]).intValue(),
                                ((Integer) keys[1]).intValue() ^ 0x75caa9, intValue ^ 0x775516));
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e4\u06df";
                        }
                        continue;
                    }
                case 3078:
                    {
                        // Action is appended as an object, and a null action appends the text
                        // "null".
                        builder.append(action);
                        builder.append('\'');
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e4\u06e5\u06e6";
                        }
                        continue;
                    }
                case 3143:
                    // Fills slots 8 and 5, which the action-piece decode later reads in the case
                    // labelled 25343.
                    keys[8] = new Integer(1092693);
                    keys[5] = new Integer(2878427);
                    state = "\u06e4\u06e3";
                    continue;
                case 4444:
                    charsBeforeTitle = encodedChars;
                    titleKey = (Integer) keys[6];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e2\u06e6";
                        continue;
                    }
                    state = "\u06e8\u06e7\u06e7";
                    continue;
                case 4452:
                    charsBeforeIcon = encodedChars;
                    iconKey = (Integer) keys[4];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e0\u06e0";
                        continue;
                    }
                    state = "\u06e7\u06df\u06e6";
                    continue;
                case 7385:
                    // Fills slots 2 and 1, which the closing-piece decode combines with its own
                    // constants.
                    keys[2] = new Integer(4322758);
                    keys[1] = new Integer(7719592);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e0";
                        continue;
                    }
                    state = "\u06e6\u06e1\u06e3";
                    continue;
                case 25105:
                    {
                        // Slots 7 and 0 supply the middle arguments here, so the cases that fill
                        // them must come first.
                        builder.append(ClassLookup.decodeShorts(charsBeforeTitle, 0x29cd16 ^ ((Integer) keys[7]).intValue(),
                                ((Integer) keys[0]).intValue() ^ 0x31567f, 0x13ffd4 ^ titleKey));
                        // A null title appends "null" instead of failing.
                        builder.append(title);
                        state = ProfileCrypto.getKeyValue() <= 0 ? "\u06df\u06e3\u06e6" : "\u06e8\u06e5\u06e2";
                        continue;
                    }
                case 25147:
                    // Fills slot 0 for the title decode and slot 9 for the closing decode.
                    keys[0] = new Integer(3233397);
                    keys[9] = new Integer(7820964);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e4\u06df\u06e6";
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e4";
                    continue;
                case 25180:
                    {
                        builder.append('\'');
                        // The closing piece uses the same encodedChars array. Only the integer
                        // arguments distinguish it from the other pieces.
                        closingChars = encodedChars;
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e1\u06e2\u06e6";
                        continue;
                    }
                case 25343:
                    {
                        int intValue = (Integer) keys[3];
                        // Reads slots 8, 5 and 3, which are written by the cases labelled 3143 and
                        // 28189.
                        builder.append(ClassLookup.decodeShorts(charsBeforeAction, 0x10ac42 ^ ((Integer) keys[8]).intValue(),
                                ((Integer) keys[5]).intValue() ^ 0x2bebd0, intValue ^ 0x48c095));
                        state = WelcomeDecoder.getKey() >= 0 ? "\u06df\u06e2\u06e8" : "\u06df\u06e6\u06e6";
                        continue;
                    }
                case 27217:
                    builder = new StringBuilder();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e0\u06e0\u06e2";
                        continue;
                    }
                    state = "\u06e4\u06e7\u06e0";
                    continue;
                case 27281:
                    {
                        builder.append('\'');
                        charsBeforeAction = encodedChars;
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e8\u06e2\u06e0";
                        continue;
                    }
                case 28189:
                    // Fills slot 10 for the icon decode and slot 3 for the action decode.
                    keys[10] = new Integer(9849595);
                    keys[3] = new Integer(4769459);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06df\u06e4\u06e3";
                    }
                    continue;
                case 28375:
                    {
                        // Unlike the other decodes, this one passes a literal 0 as its second
                        // argument rather than a slot XOR.
                        builder.append(ClassLookup.decodeShorts(charsBeforeIcon, 0, ((Integer) keys[10]).intValue() ^ 0x964aec,
                                0x2d4210 ^ iconKey));
                        // The primitive icon is appended in decimal form.
                        builder.append(icon);
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e6\u06df\u06e1";
                        }
                        continue;
                    }
                case 1732657:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e6";
                    continue;
                case 1734562:
                    // The only exit from this loop, returning whatever the builder holds at that
                    // point.
                    return builder.toString();
                case 1734566:
                    // Fills slots 6 and 7, which supply the title decode's key and second
                    // argument.
                    keys[6] = new Integer(1309970);
                    keys[7] = new Integer(2739508);
                    state = "\u06e8\u06e8\u06e2";
                    continue;
                case 1734586:
                    // Eleven slots cover indices 0 through 10, the highest index written anywhere
                    // in this method.
                    keys = new Object[11];
                    keys[4] = new Integer(2969200);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e5\u06e2";
                    continue;
                default:
                    continue;
            }
        }
    }
}
