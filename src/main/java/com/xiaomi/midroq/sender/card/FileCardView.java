/*
 * Renders one file entry as a card. createView inflates the card layout and stores its name, size,
 * thumbnail, panel and selection views, and bind fills those views from a TransItem and installs
 * click handlers. Each method, and each handler, runs as a loop that dispatches on
 * ClassLookup.hashOf of a state string XORed with a constant, so the step order comes from the
 * string each case assigns and not from line order. Resource ids, the size separator and
 * visibility values are computed at runtime by XORing constants with hash results or boxed
 * Integers. bind reads the fields that createView stores, so createView must run first on the same
 * instance. The handlers also write to the objects returned by PickDataCenter.getInstance() and
 * ResultCenter.getInstance().
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.measurement.sdk._u6dfu6e6u6e3u6e7u6e5;
import com.google.firebase.iid.internal._u6e1u6e8;
import com.xiaomi.midroq.broadcastreceiver.StringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.eventbus.EventStringDecryptorB;
import com.xiaomi.midroq.network.privacy.StringCodecUtil;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.search.HexXorDecoder;
import com.xiaomi.midroq.sender.ui.StringDecoderOne;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.video.adapter.StringDecoder2;

import rensafen.typedef.device.type.StringObfuscationUtils;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import miui.wifi.p2p.BytesDecoder;
import com.xiaomi.midroq.sender.util.PickDataCenter;

/**
 * The members itemView, selectView, selected, context, longClickListener and getInflater() are
 * used here without being declared, so they come from BaseCard or its ancestors.
 */
public class FileCardView extends BaseCard {
    // encoded text, decoded at runtime
    private static final short[] ENCODED_SHORTS = {1286, 1370, 1286};
    /**
     * createView sets these four views from the inflated layout and bind reads them. bind
     * dereferences them without a null check, so calling bind before createView throws
     * NullPointerException.
     */
    private TextView nameText;
    private TextView sizeText;
    private ImageView thumbnail;
    private View panel;

    /**
     * Passes the context straight to BaseCard; no views exist until createView runs.
     */
    public FileCardView(Context context) {
        super(context);
    }

    @Override
    public View createView(ViewGroup parent) {
        // cca holds the current state. On each pass it is hashed with ClassLookup.hashOf and XORed
        // with 0x1aa7dc to pick a case, and that case does one step and usually assigns the next
        // state.
        String cca = "\u06e3\u06e0\u06e8";
        // The loop ends only through the case that returns itemView. A case that leaves cca
        // unchanged, and the default case, run again on the next pass with the same state.
        while (true) {
            switch (ClassLookup.hashOf(cca) ^ 0x1aa7dc) {
                case 2425:
                    // Each lookup id is built at runtime from hashOf results XORed with a
                    // constant. The lookups read itemView, so they only work after the inflate
                    // step has stored it.
                    nameText = itemView.findViewById(ClassLookup.hashOf("\u06e4\u06e8\u06e6") ^ ClassLookup.hashOf("\u06e8\u06e7\u06df") ^ 0x7f0a7773);
                    // The sign of ProfileCrypto.getKeyValue() only picks the next state string;
                    // the extra call on the <= 0 path discards its result.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        cca = "\u06df\u06e4\u06e0";
                        break;
                    } else {
                        cca = "\u06e4\u06e8\u06e1";
                        break;
                    }
                case 3225:
                    panel = itemView.findViewById(ClassLookup.hashOf("\u06e7\u06e0\u06e3") ^ ClassLookup.hashOf("\u06e8\u06e1\u06e6") ^ 0x7f0a0e80);
                    cca = "\u06e2\u06e3\u06e6";
                    break;
                case 4598:
                    // selectView is filled here along with this class's own views, so bind can
                    // show it and set its selected state.
                    selectView = itemView.findViewById(ClassLookup.hashOf("\u06e1") ^ ClassLookup.hashOf("\u06e3\u06e4\u06e8") ^ 0x7f10b381);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ProfileCrypto.getKeyValue();
                        break;
                    } else {
                        cca = "\u06e0\u06e3\u06e8";
                        break;
                    }
                case 4599:
                    // Inflates with attachToRoot false, so the returned view is the card root and
                    // parent only supplies layout params. The sign of WelcomeDecoder.getKey() then
                    // decides whether the state moves on.
                    itemView = getInflater().inflate(ClassLookup.hashOf("\u06e6\u06e4") ^ 0x7f0ddcef, parent, false);
                    if (WelcomeDecoder.getKey() < 0) {
                        cca = "\u06e6\u06e0\u06e2";
                    }
                    break;
                case 5347:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        cca = "\u06e3\u06e0\u06e8";
                    }
                    break;
                case 5401:
                    // The sole return of createView hands back the root stored in itemView.
                    return itemView;
                case 7425:
                    // This id is built from a single hash XORed with a constant, while the other
                    // four lookups combine two hashes.
                    sizeText = itemView.findViewById(ClassLookup.hashOf("\u06e8\u06e1\u06e3") ^ 0x7f10c83d);
                    if (WelcomeDecoder.getKey() < 0) {
                        cca = "\u06e3\u06e0\u06e7";
                    }
                    break;
                case 26292:
                    thumbnail = itemView.findViewById(ClassLookup.hashOf("\u06e3\u06e7\u06e3") ^ ClassLookup.hashOf("\u06df\u06e2\u06e3") ^ 0x7f0a1397);
                    cca = "\u06e1\u06e0\u06e4";
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void bind(final TransItem item, boolean selected, boolean selectable) {
        // Locals are declared up front with null or zero values because each is set in one case
        // and read in a later one. A read that comes before its setting case sees that default;
        // for example, keys must be allocated before any keys[i] is written.
        String fallbackArtist = null;
        Object[] keys = null;
        String artist = null;
        String itemArtist = null;
        String fileSizeStr = null;
        TextView sizeView = null;
        StringBuilder builder = null;
        short[] encoded = null;
        int decodeKey = 0;
        int selectKey = 0;
        View panelView = null;
        int panelVisibility = 0;
        int gone = 0;
        // Initial state. Dispatch here XORs hashOf(cca) with 0xdc80, a different constant from
        // createView's, so these case labels are unrelated to the ones above.
        String cca = "\u06e8\u06e8\u06df";
        boolean isSession = false;
        while (true) {
            switch (ClassLookup.hashOf(cca) ^ 0xdc80) {
                case 2:
                    cca = "\u06e4\u06e3\u06e7";
                    continue;
                case 32:
                    // Appends the text decoded from ENCODED_SHORTS between the artist and the
                    // size; keys[4] and decodeKey (from keys[2]) supply the last two decoder
                    // arguments.
                    builder.append(ClassLookup.decodeShorts(encoded, 0, ((Integer) keys[4]).intValue() ^ 0x1633e3,
                            0x6f458f ^ decodeKey));
                    // fileSizeStr must already hold the result of FileUtils.formatFileSize, so
                    // this step depends on the size case having run.
                    builder.append(fileSizeStr);
                    cca = WelcomeDecoder.getKey() >= 0 ? "\u06e8\u06e4\u06e1" : "\u06e8\u06e0\u06e5";
                    continue;
                case 226:
                case 1735615:
                    cca = "\u06e4\u06e1\u06e6";
                    continue;
                case 1709165:
                    // Writes the assembled artist, separator and size string to the size view in
                    // one setText call.
                    sizeView.setText(builder.toString());
                    cca = WelcomeDecoder.getKey() >= 0 ? "\u06e6\u06df\u06df" : "\u06e8\u06e8\u06e4";
                    continue;
                case 1709384:
                    // Both branches copy item.artist into artist and differ only in the next
                    // state. The first branch leaves cca unchanged, so this case runs again.
                    if (WelcomeDecoder.getKey() >= 0) {
                        artist = itemArtist;
                        continue;
                    }
                    cca = "\u06e7\u06df\u06e4";
                    artist = itemArtist;
                    continue;
                case 1709385:
                    // Works the same way as the case above, but for the localized fallback: artist
                    // takes fallbackArtist on either branch.
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        cca = "\u06e0\u06e6\u06e0";
                        artist = fallbackArtist;
                        continue;
                    }
                    cca = "\u06e4\u06e6";
                    artist = fallbackArtist;
                    continue;
                case 1709407:
                    // keys holds five boxed Integers that are XORed with constants where they are
                    // used. This allocation must come before every keys[i] write and read below.
                    keys = new Object[5];
                    keys[3] = new Integer(2133363464);
                    cca = "\u06e3\u06e1\u06df";
                    continue;
                case 1709412:
                    // Unboxing keys[0] needs the case that stores it to have run first; otherwise
                    // the cast of a null slot throws NullPointerException.
                    selectKey = (Integer) keys[0];
                    // selectable picks the next state. When it is false, break leaves the switch
                    // and the code after it chooses the state.
                    if (selectable) {
                        cca = "\u06e3\u06e0\u06e0";
                        continue;
                    }
                    break;
                case 1709483:
                    // A new builder for each bind, so text from an earlier item never carries into
                    // the size line.
                    builder = new StringBuilder();

                    builder.append(artist);
                    if (WelcomeDecoder.getKey() >= 0) {
                        _u6e1u6e8._ۡۥۧۨ();
                        cca = "\u06e4\u06e2\u06e2";
                        continue;
                    }
                    cca = "\u06e5\u06df\u06e0";
                    continue;
                case 1710476:
                    // Formats the raw item.fileSize with FileUtils and keeps sizeText in sizeView
                    // for the later setText.
                    fileSizeStr = FileUtils.formatFileSize(item.fileSize);
                    sizeView = sizeText;
                    if (WelcomeDecoder.getKey() < 0) {
                        cca = "\u06e8\u06e2\u06e5";
                    }
                    continue;
                case 1732328:
                    // TextUtils.isEmpty covers both null and "", and in either case a localized
                    // string whose id comes from keys[3] replaces the artist. A non-empty artist
                    // falls through into the next case label, which only advances the state.
                    if (TextUtils.isEmpty(item.artist)) {
                        fallbackArtist = LocaleManager.getInstance().getString2(((Integer) keys[3]).intValue() ^ 0x39885c);
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            _u6dfu6e6u6e3u6e7u6e5._ۡۥۦۣ();
                            cca = "\u06e1\u06e7\u06e5";
                            continue;
                        }
                        cca = "\u06e8\u06e7\u06e8";
                        continue;
                    }
                case 1710571:
                    if (WelcomeDecoder.getKey() < 0) {
                        cca = "\u06e4\u06e5\u06e2";
                    }
                    continue;
                case 1711567:
                    cca = "\u06e8\u06e8\u06df";
                    continue;
                case 1711747:
                    // The long-click handler adds item to the PickDataCenter instance and forwards
                    // item to longClickListener when that field is non-null. Its exit case returns
                    // true, so the event counts as consumed.
                    itemView.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            String state = "\u06e8\u06e8\u06e6";
                            while (true) {
                                // The handler runs its own state loop with the constant 0x1aa7dc.
                                // Case 2339 and the null-listener path leave the switch by break,
                                // after which ClassLookup.computeKey() may change the state.
                                switch (ClassLookup.hashOf(state) ^ 0x1aa7dc) {
                                    case 2214:
                                        PickDataCenter.getInstance().add(item);
                                        if (ProfileCrypto.getKeyValue() > 0) {
                                            state = "\u06e6\u06e2\u06e0";
                                        }
                                        continue;
                                    case 2307:
                                        return true;
                                    case 2339:
                                        break;
                                    case 3352:
                                        if (WelcomeDecoder.getKey() >= 0) {
                                            ProfileCrypto.getKeyValue();
                                            state = "\u06e2\u06e0\u06e0";
                                            continue;
                                        }
                                        state = "\u06e8\u06e8\u06e6";
                                        continue;
                                    case 26232:
                                        longClickListener.onItemLongClicked(item);
                                        if (WelcomeDecoder.getKey() >= 0) {
                                            ProfileCrypto.getKeyValue();
                                            continue;
                                        }
                                        state = "\u06e1\u06e2\u06e0";
                                        continue;
                                    case 28218:
                                        // Guards the callback: without a listener, the handler
                                        // skips onItemLongClicked.
                                        if (longClickListener != null) {
                                            state = "\u06e1\u06e7\u06e0";
                                            continue;
                                        }
                                        break;
                                    default:
                                        continue;
                                }
                                // Reached only after a break. A negative computeKey() result moves
                                // the state; otherwise the same state repeats.
                                if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                    state = "\u06e1\u06e2\u06e0";
                                }
                            }
                        }
                    });
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    cca = "\u06e2\u06e4\u06df";
                    continue;
                case 1728774:
                    // Loads the encoded separator and takes its key from keys[2] for the append
                    // step.
                    encoded = ENCODED_SHORTS;
                    decodeKey = (Integer) keys[2];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    cca = "\u06e5\u06e5";
                    continue;
                case 1729278:
                    cca = "\u06e3\u06e0\u06e8";
                    continue;
                case 1730049:
                    // Copies item.artist into a local, so the check and the fallback choice work
                    // on one value.
                    itemArtist = item.artist;
                    if (WelcomeDecoder.getKey() >= 0) {
                        cca = "\u06e8\u06e1\u06e4";
                        continue;
                    }
                    cca = "\u06e8\u06e7\u06e7";
                    continue;
                case 1730113:
                    // This branch sets selectView's visibility from selectKey XOR a constant, not
                    // the literal 0 used by the other branch, and makes a plain tap share the item
                    // instead of toggling selection.
                    selectView.setVisibility(0x7559f4 ^ selectKey);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String state = "\u06e4\u06e6\u06e1";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1ab283) {
                                    case 2076:
                                        // Shares the item at item.filePath through FileUtils with
                                        // the card's context; the handler then moves to its return
                                        // case.
                                        FileUtils.shareFile(context, item.filePath);
                                        if (WelcomeDecoder.getKey() < 0) {
                                            state = "\u06e7\u06df\u06e2";
                                        }
                                        continue;
                                    case 29504:
                                        state = "\u06e4\u06e6\u06e1";
                                        continue;
                                    case 30601:
                                        return;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    cca = "\u06e6\u06e5\u06e2";
                    continue;
                case 1730185:
                    // Applies whichever visibility the isSession branch chose: 0 (View.VISIBLE)
                    // for new transfer data, otherwise the value held in gone.
                    panelView.setVisibility(panelVisibility);
                    cca = "\u06e3\u06e8\u06df";
                    continue;
                case 1730248:
                case 1734622:
                    // A BytesDecoder.getCode() result of 0 moves the state on; any other value
                    // repeats this case.
                    if (BytesDecoder.getCode() == 0) {
                        cca = "\u06e7\u06df\u06e4";
                    }
                    continue;
                case 1731110:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    cca = "\u06e1\u06e8\u06e5";
                    continue;
                case 1731140:
                    if (WelcomeDecoder.getKey() < 0) {
                        cca = "\u06df\u06e1\u06e1";
                    }
                    continue;
                case 1731207:
                    // A thumbnail tap shares the item, sets the panel's visibility from a boxed
                    // Integer XOR, and clears the ResultCenter transfer entry for item.filePath
                    // using a type computed the same way.
                    thumbnail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String path = null;
                            ResultCenter cache = null;
                            Object[] visibilityKeys = null;
                            String state = "\u06e7\u06e7\u06e7";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1ab71a) {
                                    case 287:
                                        // cache must be fetched in this step before the clear step
                                        // dereferences it.
                                        cache = ResultCenter.getInstance();
                                        if (WelcomeDecoder.getKey() < 0) {
                                            state = "\u06e2\u06e6\u06e1";
                                        }
                                        continue;
                                    case 1031:
                                        path = item.filePath;
                                        if (ProfileCrypto.getKeyValue() > 0) {
                                            state = "\u06e8\u06e3\u06e5";
                                        }
                                        continue;
                                    case 1470:
                                        state = "\u06e0\u06e6\u06e0";
                                        continue;
                                    case 6243:
                                        // visibilityKeys is allocated in a case of its own, and
                                        // both slot writes depend on that case having run.
                                        visibilityKeys[1] = new Integer(6262362);
                                        if (ProfileCrypto.getKeyValue() > 0) {
                                            state = "\u06e6\u06df\u06e0";
                                        }
                                        continue;
                                    case 7296:
                                        FileUtils.shareFile(context, item.filePath);
                                        if (ProfileCrypto.getKeyValue() <= 0) {
                                            ProfileCrypto.getKeyValue();
                                            continue;
                                        }
                                        state = "\u06e7\u06e0\u06e8";
                                        continue;
                                    case 7635:
                                        visibilityKeys[0] = new Integer(8251088);
                                        if (WelcomeDecoder.getKey() < 0) {
                                            state = "\u06e1\u06e7\u06df";
                                        }
                                        continue;
                                    case 7943:
                                        if (ProfileCrypto.getKeyValue() <= 0) {
                                            ProfileCrypto.getKeyValue();
                                            state = "\u06e8\u06e6\u06e4";
                                            continue;
                                        }
                                        state = "\u06e7\u06e7\u06e7";
                                        continue;
                                    case 28957:
                                        visibilityKeys = new Object[2];
                                        state = "\u06e0\u06df\u06e8";
                                        continue;
                                    case 29237:
                                        // The visibility is computed here from visibilityKeys[0]
                                        // and does not use the panelVisibility chosen in bind.
                                        panel.setVisibility(((Integer) visibilityKeys[0]).intValue() ^ 0x7de6d8);
                                        if (ProfileCrypto.getKeyValue() <= 0) {
                                            ProfileCrypto.getKeyValue();
                                            continue;
                                        }
                                        state = "\u06e3\u06df\u06e1";
                                        continue;
                                    case 29342:
                                        return;
                                    case 30301:
                                        if (WelcomeDecoder.getKey() >= 0) {
                                            ProfileCrypto.getKeyValue();
                                            state = "\u06e4\u06e8";
                                            continue;
                                        }
                                        state = "\u06e2\u06e2\u06e4";
                                        continue;
                                    case 32336:
                                        // The type id comes from visibilityKeys[1], and path was
                                        // read from item.filePath in an earlier step of the same
                                        // handler.
                                        cache.clearTransferDataByTypeAndPath(((Integer) visibilityKeys[1]).intValue() ^ 0x5f8e59, path);
                                        if (WelcomeDecoder.getKey() < 0) {
                                            state = "\u06e7\u06e3\u06e0";
                                        }
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    cca = "\u06e5\u06e7\u06e0";
                    continue;
                case 1731235:
                    // This branch shows selectView (0 is View.VISIBLE) and makes a plain tap
                    // toggle selection instead of sharing.
                    selectView.setVisibility(0);
                    itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            FileCardView card = null;
                            String state = "\u06e1\u06df\u06e7";
                            while (true) {
                                switch (ClassLookup.hashOf(state) ^ 0x1ac1a7) {
                                    case 224:
                                    case 930:
                                        state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e0\u06e1"
                                                : "\u06e1\u06e7\u06e2";
                                        continue;
                                    case 1025:
                                        if (WelcomeDecoder.getKey() < 0) {
                                            state = "\u06e6\u06df\u06e0";
                                        }
                                        continue;
                                    case 1028:
                                        // XOR with true flips the shared selected flag; card holds
                                        // FileCardView.this, set in an earlier case.
                                        card.selected ^= true;
                                        state = "\u06e4\u06e3\u06e8";
                                        continue;
                                    case 2051:
                                        break;
                                    case 2220:
                                        PickDataCenter.getInstance().remove(item);
                                        if (ProfileCrypto.getKeyValue() <= 0) {
                                            ProfileCrypto.getKeyValue();
                                            continue;
                                        }
                                        state = "\u06e1\u06e7\u06e2";
                                        continue;
                                    case 27296:
                                        state = "\u06e1\u06df\u06e7";
                                        continue;
                                    case 28379:
                                        return;
                                    case 28462:
                                        card = FileCardView.this;
                                        state = "\u06e7\u06e4\u06e0";
                                        continue;
                                    case 31544:
                                        // Branches on the flag just flipped: one path adds item to
                                        // PickDataCenter, the other removes it, and then
                                        // selectView is synced.
                                        if (FileCardView.this.selected) {
                                            state = "\u06e4\u06e3\u06e4";
                                            continue;
                                        }
                                        break;
                                    case 31714:
                                        PickDataCenter.getInstance().add(item);
                                        state = "\u06e7\u06e4\u06e3";
                                        continue;
                                    case 31726:
                                        // Copies the toggled flag onto selectView so its drawn
                                        // state follows the field.
                                        selectView.setSelected(FileCardView.this.selected);
                                        state = "\u06e4\u06e6\u06e1";
                                        continue;
                                    default:
                                        continue;
                                }
                                state = "\u06e8\u06e1\u06e4";
                            }
                        }
                    });
                    cca = "\u06e3\u06df\u06e3";
                    continue;
                case 1731243:
                case 1735553:
                    cca = ProfileCrypto.getKeyValue() <= 0 ? "\u06e1\u06df\u06e6" : "\u06e2\u06e4\u06df";
                    continue;
                case 1731265:
                    // Sets keys[2] and keys[4] for the decode step; they are only used after being
                    // XORed with the constants at their use sites.
                    keys[2] = new Integer(7291049);
                    keys[4] = new Integer(1455072);
                    cca = "\u06df\u06e0\u06e1";
                    continue;
                case 1731460:
                    break;
                case 1731482:
                    // The sole return of bind.
                    return;
                case 1732189:
                    // Asks ResultCenter whether item.filePath counts as new transfer data for the
                    // type computed from keys[1]; the answer decides the panel's visibility.
                    isSession = ResultCenter.getInstance().isNewTransferData(context, ((Integer) keys[1]).intValue() ^ 0x13f187, item.filePath);
                    panelView = panel;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        cca = "\u06e7\u06e5\u06e8";
                        continue;
                    }
                    cca = "\u06df\u06e4\u06e5";
                    continue;
                case 1733245:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    cca = "\u06e3\u06e4\u06e7";
                    continue;
                case 1733406:
                    // Stores the caller's selected value before syncing selectView, so a later tap
                    // toggles from that value.
                    this.selected = selected;
                    selectView.setSelected(this.selected);
                    cca = "\u06e0\u06e7\u06e6";
                    continue;
                case 1735456:
                    // A true isSession sets the panel to visible. A false one falls through to the
                    // next label, which moves toward the case that copies gone.
                    if (isSession) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            cca = "\u06e7\u06e2\u06e7";
                            panelVisibility = 0;
                            continue;
                        }
                        cca = "\u06e3\u06e5\u06e6";
                        panelVisibility = 0;
                        continue;
                    }
                case 1734247:
                    cca = "\u06e0\u06e2\u06e8";
                    continue;
                case 1734463:
                    // Loads the thumbnail for item.filePath through ImageLoader and sets the file
                    // name; both views come from createView.
                    ImageLoader.loadImage(context, thumbnail, item.filePath);
                    nameText.setText(item.fileName);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        cca = "\u06e2\u06e0\u06e6";
                    }
                    continue;
                case 1734566:
                    // 8 is View.GONE; it is kept in gone so the hide branch can copy it into
                    // panelVisibility.
                    gone = 8;
                    cca = "\u06df\u06df\u06e6";
                    continue;
                case 1735558:
                    cca = "\u06e4\u06e1\u06e6";
                    panelVisibility = gone;
                    continue;
                case 1735584:
                    // keys[0] becomes selectKey for selectView's visibility, and keys[1] gives the
                    // type passed to isNewTransferData.
                    keys[0] = new Integer(7690748);
                    keys[1] = new Integer(1307012);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    cca = "\u06e1\u06e3\u06df";
                    continue;
                default:
                    continue;
            }
            // Cases that leave the switch by break land here, and the sign of
            // WelcomeDecoder.getKey() picks the state for the next pass.
            if (WelcomeDecoder.getKey() >= 0) {
                ProfileCrypto.getKeyValue();
                cca = "\u06e5\u06df\u06e4";
                continue;
            }
            cca = "\u06e4\u06e7\u06e4";
        }
    }
}
