/*
 * Builds and fills one transfer-list card for an item that has a thumbnail and a duration.
 * createView inflates a layout and stores its child views in fields. bind then copies a TransItem
 * into those views and installs click, long-click and selection handlers. Each method is a loop
 * that switches on ClassLookup.hashOf of a state string XORed with a fixed constant, and each case
 * names the next state string, so the order of steps lives in those strings rather than in line
 * order. bind must run after createView, because it writes through the view fields that createView
 * fills.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.b.a.a.a.h.task.ByteXorDecoder;
import com.b.a.a.a.h.task.XorShortDecoder;
import com.google.android.gms.measurement.api._u6dfu6dfu6dfu6e0u6e1;
import com.google.android.gms.measurement.api._u6e1u6e7u6e3u6e2;
import com.google.firebase.iid.internal.u6e5u6e5u6e7u6df;
import com.xiaomi.midroq.cache.HexXorStrings;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.eventbus.QuickSharingEvent;
import com.xiaomi.midroq.network.model.HexXorStringDecoder;
import com.xiaomi.midroq.network.privacy.StringCodecUtil;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.receiver.LegacyXorDecoder;
import com.xiaomi.midroq.send.contacts.ContactsByteCodec;
import com.xiaomi.midroq.send.decode.StringDecoder;
import com.xiaomi.midroq.sender.ui.StringDecoderThree;
import com.xiaomi.midroq.transmission.TransmissionStringCipherA;
import com.xiaomi.midroq.util.callback.HexXorDecoderI;
import com.xiaomi.midroq.video.adapter.StringDecoder1;
import com.xiaomi.midroq.video.cache.StringDecoder4;
import com.xiaomi.midroq.view.dialog.StringDecoderA;
import com.xiaomi.midroq.view.dialog.StringDecoderB;
import com.xiaomi.miglobaladsdk.advalue.AdValueStringCodecB;
import com.xiaomi.miglobaladsdk.appopenad.AppOpenStringCodecA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ShortStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto.AdStringDecoderA;
import com.zeus.gmc.sdk.mobileads.mintmediation.banner.BannerStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.event.XorStringDecoder;

import io.netty.handler.codec.memcache.u6e6u6e6u6e4u6e0;

import rensafen.connect.impl.HexStringDecoder;
import rensafen.service.transmitter.manipulator.action.executor.ActionStringDecoder;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import miui.wifi.p2p.BytesDecoder;
import com.xiaomi.midroq.sender.util.PickDataCenter;

/**
 * Card for one TransItem with a thumbnail, a duration label, a badge and an overlay. The fields
 * selectView, itemView, context, selected and longClickListener are not declared here, so they
 * come from BaseCard or its ancestors. Those inherited fields are shared between bind and the
 * handlers it installs.
 */
public class TransferCardView2 extends BaseCard {
    // Encoded string data
    private static final short[] ENCODED = {787, 796, 793, 784, 810, 792, 788, 795, 788, 786, 784, 775};
    /**
     * Filled in createView. bind loads the item's image into it and attaches both a click and a
     * long-click handler, and the selection click passes it to animateView.
     */
    private ImageView thumbnail;
    /**
     * Shown or hidden by bind and again by the selection click, using 0 (View.VISIBLE) or 8
     * (View.GONE).
     */
    private View badgeView;
    /**
     * Its visibility is set in bind from overlayVisibility, which is 0 or the GONE value derived
     * in case 30764.
     */
    private View overlayView;
    /**
     * bind writes the formatted duration into it and either shows it (case 5928) or hides it with
     * the GONE value (case 5934).
     */
    private TextView durationText;

    /**
     * Only passes the context to BaseCard; no child view exists until createView runs.
     */
    public TransferCardView2(Context context) {
        super(context);
    }

    /**
     * Inflates the card layout with attachToRoot false, so parent only supplies layout parameters
     * and the caller attaches the returned view, then looks up the child views. Each resource id
     * is computed at run time as a literal XOR ClassLookup.hashOf of a short string (sometimes
     * two), so a layout id change must keep the literal and the strings consistent. The method
     * returns itemView from case 238.
     */
    @Override
    public View createView(ViewGroup parent) {
        // Dispatch on the encoded state key
        String state = "\u06e6\u06e4\u06e1";
        // The loop has no exit condition; it leaves only through the return in case 238.
        while (true) {
            // A state string's hash XOR 0x1ac92a gives the case label to run. The constant pairs
            // with this switch's labels only, so a state string moved from another method lands on
            // a different case here.
            switch (ClassLookup.hashOf(state) ^ 0x1ac92a) {
                case 238:
                    // Returns the inflated root. bind later reads durationText, badgeView,
                    // overlayView, thumbnail and selectView, so those lookup cases need to have
                    // run before this one.
                    return itemView;
                case 2223:
                    // Calls findViewById on itemView, so it depends on the inflate in case 2249
                    // having assigned itemView first.
                    durationText = (TextView) itemView.findViewById(0x7f10b2d0 ^ ClassLookup.hashOf("\u06e3\u06e4\u06df"));
                    state = "\u06e1\u06e5\u06e6";
                    continue;
                case 2249:
                    // Creates the root view and assigns it to the inherited itemView, which every
                    // lookup case then searches.
                    itemView = getInflater().inflate(0x7f17a6d6 ^ ClassLookup.hashOf("\u06df\u06df\u06e2"), parent, false);
                    state = "\u06e2\u06e3\u06e7";
                    continue;
                case 25224:
                    // Looks up the badge that bind and the selection click show or hide.
                    badgeView = itemView.findViewById(0x7f10bb58 ^ ClassLookup.hashOf("\u06e4\u06e3\u06e0"));
                    state = "\u06e6\u06e1\u06e0";
                    continue;
                case 26216:
                    // The id is a literal XORed with two hashes rather than one.
                    overlayView = itemView.findViewById(0x7f0a1f5b ^ ClassLookup.hashOf("\u06e3\u06e4\u06e2")
                            ^ ClassLookup.hashOf("\u06e0\u06e4\u06e1"));
                    // When WelcomeDecoder.getKey() is zero or positive this branch calls
                    // ProfileCrypto.getKeyValue() and continues without changing state, so the
                    // same case runs on the next pass. Only a negative key moves on to the next
                    // state string.
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e7\u06e3";
                    continue;
                case 31242:
                    // Sets state back to the starting string, so the dispatch begins again from
                    // the first step.
                    state = "\u06e6\u06e4\u06e1";
                    continue;
                case 31598:
                    // Looks up the image view that bind fills and attaches handlers to.
                    thumbnail = (ImageView) itemView.findViewById(0x7f0a683a ^ ClassLookup.hashOf("\u06e0\u06e0\u06e5")
                            ^ ClassLookup.hashOf("\u06e7\u06e8\u06e7"));
                    state = "\u06e0\u06e6\u06e8";
                    continue;
                case 31724:
                    // Stores into the inherited selectView. bind later sets its visibility, its
                    // selected flag and its click listener.
                    selectView = itemView.findViewById(0x7f106d1f ^ ClassLookup.hashOf("\u06e2\u06e2\u06e7")
                            ^ ClassLookup.hashOf("\u06e4\u06e3"));
                    // The next step is chosen by the sign of WelcomeDecoder.getKey().
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e0\u06e4\u06e0" : "\u06e2\u06df\u06e1";
                    continue;
                default:
                    // A hash that matches no label leaves state unchanged and loops again.
                    continue;
            }
        }
    }

    /**
     * Copies data into the views created by createView and installs the thumbnail click, thumbnail
     * long-click and selection-click handlers. The selected argument becomes the card's inherited
     * selected flag, and edit decides whether selectView is shown. The locals below are declared
     * before the loop because each case runs on a separate pass and hands its values to later
     * cases. The handlers capture data, so each call replaces them and a reused card acts on the
     * item from its latest bind.
     */
    @Override
    public void bind(TransItem data, boolean selected, boolean edit) {
        // Copied from data.duration in case 32651 and compared with zero in case 30764.
        long duration = 0L;
        // Holds four boxed Integers created in cases 1728819, 1728939 and 30825. Each one is XORed
        // with a literal where it is used, so the working value is that XOR result, not the stored
        // number.
        Object[] seeds = null;
        // Copy of data.showIn taken in case 32654, compared in case 30893 with a string decoded
        // from ENCODED.
        String showIn = null;
        int lengthSeed = 0;
        // Set to 0 (visible) in case 6792 or to goneVisibility in case 6705, then applied to the
        // badge in case 981.
        int badgeVisibility = 0;
        // Set to 8 (View.GONE) in case 1728973. Case 6705 copies it, so if that case ran first the
        // badge would get 0.
        int goneVisibility = 0;
        View overlay = null;
        // Set to 0 in case 3046 or to hiddenVisibility in case 31753, then applied to the overlay
        // in case 4877.
        int overlayVisibility = 0;
        String state = "\u06e7\u06e0";
        View badge = null;
        // Result of ResultCenter.isNewTransferData for the item's file path, computed in case
        // 31905 and tested in case 31753.
        boolean isSessionFile = false;
        // Becomes seeds[0] ^ 0x705cd5. Since 7363805 is 0x705CDD, XOR 0x705CD5 leaves 0x8 = 8,
        // View.GONE. It is later used to hide durationText, selectView and the overlay.
        int hiddenVisibility = 0;
        // Points at the class-level ENCODED array for the comparison in case 30893.
        short[] encoded = null;
        while (true) {
            // This loop uses its own constant, 0x1abdea, so its case labels only mean something
            // inside this switch.
            switch (ClassLookup.hashOf(state) ^ 0x1abdea) {
                case 879:
                    state = "\u06e2\u06e8\u06e0";
                    continue;
                case 981:
                    // Needs badge from case 1728948 and badgeVisibility from case 6705 or 6792. It
                    // also pushes this.selected, stored in case 3760, onto selectView's selected
                    // state.
                    badge.setVisibility(badgeVisibility);
                    selectView.setSelected(this.selected);
                    state = "\u06e6\u06df\u06e4";
                    continue;
                case 1993:
                // These labels break out of the switch to the tail at the bottom of the loop,
                // which sets a fixed state string.
                case 4855:
                    break;
                case 2024:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06e7\u06df";
                    }
                    continue;
                case 30764:
                    // Derives the GONE value (8) from seeds[0], so case 1728819 must run first. A
                    // zero duration jumps to another state; any other duration falls through into
                    // case 2946's check.
                    hiddenVisibility = ((Integer) seeds[0]).intValue() ^ 0x705cd5;
                    if (duration == 0L) {
                        state = "\u06e0\u06df\u06e3";
                        continue;
                    }
                // Also reached by fall-through from case 30764 when the duration is not zero.
                case 2946:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e6\u06e7";
                        continue;
                    }
                    state = "\u06e0\u06df\u06e1";
                    continue;
                // Holds the outer card so the anonymous listener can reach its fields and its
                // inherited members.
                case 2947:
                    {
                        TransferCardView2 card = this;
                        // Selection click. It flips card.selected, mirrors the flag on selectView,
                        // adds data to or removes it from PickDataCenter, sets the badge to
                        // visible or GONE, and animates the thumbnail. Each click runs its own
                        // state loop from the starting string until case 29580 returns.
                        selectView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TransferCardView2 animateTarget = null;
                                String clickState = "\u06df\u06e4\u06e0";
                                int hidden = 0;
                                int visibility = 0;
                                View badgeTarget = null;
                                TransferCardView2 toggleTarget = null;
                                while (true) {
                                    // The handler's own selector constant, 0x1ab6e4; its labels
                                    // are unrelated to the labels in bind.
                                    switch (ClassLookup.hashOf(clickState) ^ 0x1ab6e4) {
                                        case 34:
                                            // animateView is inherited. animateTarget must have
                                            // been set to the card in case 2148 before this runs,
                                            // because it starts out null.
                                            animateTarget.animateView(animateTarget.thumbnail);
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            clickState = "\u06df\u06e7\u06e7";
                                            continue;
                                        case 130:
                                            // Branches on the flag after the toggle in case 6535.
                                            // When the flag is false, break sends control to the
                                            // tail after the switch.
                                            if (card.selected) {
                                                if (ProfileCrypto.getKeyValue() <= 0) {
                                                    ProfileCrypto.getKeyValue();
                                                    clickState = "\u06e0\u06e3\u06e1";
                                                    continue;
                                                }
                                                clickState = "\u06e5\u06e7\u06e2";
                                                continue;
                                            }
                                            break;
                                        case 1123:
                                            // Copies the toggled flag onto selectView so its
                                            // drawable state matches the selection.
                                            card.selectView.setSelected(card.selected);
                                            if (WelcomeDecoder.getKey() < 0) {
                                                clickState = "\u06e7\u06e6\u06e0";
                                            }
                                            continue;
                                        case 1503:
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                // 0 is View.VISIBLE, the value later given to the
                                                // badge in case 30509.
                                                visibility = 0;
                                                continue;
                                            }
                                            clickState = "\u06df\u06e6\u06e3";
                                            visibility = 0;
                                            continue;
                                        case 2148:
                                            animateTarget = card;
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            clickState = "\u06e3\u06e5\u06e8";
                                            continue;
                                        case 3873:
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                // Copies hidden, which case 32577 sets to 8
                                                // (View.GONE); if that case had not run, hidden
                                                // would still be 0 and the badge would stay visible.
                                                visibility = hidden;
                                                continue;
                                            }
                                            clickState = "\u06e6\u06e3\u06e6";
                                            visibility = hidden;
                                            continue;
                                        case 4379:
                                            {
                                                // Adds the TransItem captured from bind's data
                                                // parameter, not one read from the card at click
                                                // time.
                                                PickDataCenter.getInstance().add(data);
                                                if (ProfileCrypto.getKeyValue() > 0) {
                                                    clickState = "\u06e7\u06e8\u06df";
                                                }
                                                continue;
                                            }
                                        case 4408:
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                clickState = "\u06e3\u06e0";
                                                continue;
                                            }
                                            clickState = "\u06e1\u06e3";
                                            continue;
                                        case 4479:
                                            toggleTarget = card;
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            clickState = "\u06e1\u06e6\u06e8";
                                            continue;
                                        case 4511:
                                            // When card.selected is false this case falls through
                                            // into case 29672, where the next state depends on
                                            // WelcomeDecoder.getKey().
                                            if (card.selected) {
                                                clickState = "\u06e6\u06df\u06e7";
                                                continue;
                                            }
                                        case 29672:
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            clickState = "\u06e8\u06e6\u06e3";
                                            continue;
                                        case 6535:
                                            // XOR with true inverts the boolean: true becomes
                                            // false and false becomes true. toggleTarget is set to
                                            // the card in case 4479 beforehand.
                                            toggleTarget.selected ^= true;
                                            clickState = WelcomeDecoder.getKey() >= 0 ? "\u06e5\u06df\u06df"
                                                    : "\u06e2\u06e1\u06e6";
                                            continue;
                                        case 28897:
                                            {
                                                // Removes the same captured item that case 4379
                                                // adds.
                                                PickDataCenter.getInstance().remove(data);
                                                clickState = ProfileCrypto.getKeyValue() <= 0 ? "\u06e2\u06e8\u06e5"
                                                        : "\u06e7\u06e2\u06e3";
                                                continue;
                                            }
                                        case 28922:
                                            clickState = ProfileCrypto.getKeyValue() <= 0 ? "\u06e4\u06e6\u06e1"
                                                    : "\u06e6\u06e7\u06e8";
                                            continue;
                                        case 29445:
                                            // Reads card.badgeView at click time, so it sees the
                                            // view that createView stored.
                                            badgeTarget = card.badgeView;
                                            if (ProfileCrypto.getKeyValue() > 0) {
                                                clickState = "\u06df\u06e3\u06df";
                                            }
                                            continue;
                                        case 29580:
                                            // The only return from the click handler.
                                            return;
                                        case 29676:
                                        case 29859:
                                            clickState = "\u06e7\u06e2\u06e3";
                                            continue;
                                        case 30465:
                                            break;
                                        case 30469:
                                        case 1731270:
                                            if (ProfileCrypto.getKeyValue() > 0) {
                                                clickState = "\u06e6\u06e3\u06e6";
                                            }
                                            continue;
                                        case 30509:
                                            // Applies 0 (visible) or 8 (GONE) to the badge;
                                            // badgeTarget comes from case 29445.
                                            badgeTarget.setVisibility(visibility);
                                            clickState = "\u06e3\u06e2\u06e5";
                                            continue;
                                        case 30634:
                                            if (ProfileCrypto.getKeyValue() > 0) {
                                                clickState = "\u06e2\u06e7\u06e0";
                                            }
                                            continue;
                                        case 32577:
                                            // 8 is View.GONE, used when the badge should
                                            // disappear.
                                            hidden = 8;
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            clickState = "\u06e4\u06df\u06e0";
                                            continue;
                                        case 1731323:
                                            if (WelcomeDecoder.getKey() < 0) {
                                                clickState = "\u06df\u06e4\u06e0";
                                            }
                                            continue;
                                        default:
                                            continue;
                                    }
                                    // Reached after a break from case 130 or 30465. It picks the
                                    // next state from the sign of ProfileCrypto.getKeyValue(),
                                    // staying on the current state when the value is zero or
                                    // negative.
                                    if (ProfileCrypto.getKeyValue() <= 0) {
                                        ProfileCrypto.getKeyValue();
                                        continue;
                                    }
                                    clickState = "\u06e7\u06e7\u06e5";
                                }
                            }
                        });
                        // Clears the thumbnail's long-click listener. Case 31874 installs one, so
                        // the listener left after bind depends on which of the two cases the state
                        // sequence reaches last.
                        thumbnail.setOnLongClickListener(null);
                        if (WelcomeDecoder.getKey() < 0) {
                            state = "\u06e7\u06e4\u06e6";
                        }
                        continue;
                    }
                case 3046:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        // 0 is View.VISIBLE. Both branches set the same value and differ only in
                        // the next state.
                        overlayVisibility = 0;
                        continue;
                    }
                    state = "\u06e1\u06e2\u06e8";
                    overlayVisibility = 0;
                    continue;
                case 3760:
                    // Stores the argument in the inherited flag that case 981, case 3786 and the
                    // selection click all read.
                    this.selected = selected;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e6\u06e8\u06e3";
                    }
                    continue;
                case 3786:
                    // A true flag goes to a guarded branch; a false flag falls through into case
                    // 5629, which sets the next state.
                    if (this.selected) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06df\u06e2\u06e5";
                        continue;
                    }
                case 5629:
                    state = "\u06e1\u06e8";
                    continue;
                case 4747:
                    // Reads data.duration directly rather than the duration local, so the text
                    // does not depend on case 32651 having run.
                    durationText.setText(com.xiaomi.midroq.util.FileUtils.formatDuration(data.duration));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e5\u06e0";
                    continue;
                case 31753:
                    // Both outcomes set overlayVisibility to hiddenVisibility (8, GONE); they
                    // differ only in the next state. When isSessionFile is false the case falls
                    // through into case 4753.
                    if (isSessionFile) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            overlayVisibility = hiddenVisibility;
                            continue;
                        }
                        state = "\u06e4\u06e0";
                        overlayVisibility = hiddenVisibility;
                        continue;
                    }
                    overlayVisibility = hiddenVisibility;
                case 4753:
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e4\u06e2\u06e4";
                        continue;
                    }
                    state = "\u06e1\u06e2\u06e8";
                    continue;
                case 4755:
                case 4757:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e0\u06e5\u06e0";
                    }
                    continue;
                case 4877:
                    // overlay is assigned from overlayView in case 31905; the value comes from
                    // case 3046 or 31753.
                    overlay.setVisibility(overlayVisibility);
                    state = "\u06e0\u06e0\u06e2";
                    continue;
                case 5777:
                    // In edit mode selectView becomes visible (0). Otherwise control falls through
                    // into case 4908; case 32654 is where selectView is set to GONE.
                    if (edit) {
                        selectView.setVisibility(0);
                        if (WelcomeDecoder.getKey() >= 0) {
                            _u6dfu6dfu6dfu6e0u6e1._ۣ۟ۨ۠۠();
                            state = "\u06e2\u06e5";
                            continue;
                        }
                        state = "\u06e3\u06e2\u06e8";
                        continue;
                    }
                case 4908:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e6\u06e8\u06e6";
                    }
                    continue;
                case 5896:
                    // The only return from bind.
                    return;
                case 5928:
                    // 0 makes the duration label visible.
                    durationText.setVisibility(0);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e1\u06e6\u06e6";
                    continue;
                case 5934:
                    // Hides the duration label using the GONE value (8) derived in case 30764.
                    durationText.setVisibility(hiddenVisibility);
                    state = "\u06e4\u06e1\u06df";
                    continue;
                case 6705:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        // Copies goneVisibility, which is 8 only if case 1728973 has already run.
                        badgeVisibility = goneVisibility;
                        continue;
                    }
                    state = "\u06e5\u06e5\u06df";
                    badgeVisibility = goneVisibility;
                    continue;
                case 6792:
                    state = "\u06e8\u06e6\u06e5";
                    // 0 keeps the badge visible.
                    badgeVisibility = 0;
                    continue;
                case 29773:
                    state = "\u06e8\u06e2";
                    continue;
                case 30787:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e3\u06e2\u06df";
                        continue;
                    }
                    state = "\u06e1\u06e4\u06e0";
                    continue;
                case 30822:
                    // lengthSeed unboxes seeds[2], so case 30825 has to run before this one.
                    encoded = ENCODED;
                    lengthSeed = (Integer) seeds[2];
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e1\u06e1";
                    }
                    continue;
                case 30825:
                    // Stores 9518293 (0x913CD5) and 4998193 (0x4C4431), which case 30893 turns
                    // into decode arguments.
                    seeds[2] = new Integer(9518293);
                    seeds[3] = new Integer(4998193);
                    state = "\u06e2\u06e3";
                    continue;
                case 30893:
                    // seeds[3] ^ 0x4c443d is 0x4431 ^ 0x443D = 0xC = 12, the size of ENCODED, and
                    // 0x913fa0 ^ lengthSeed is 0x3FA0 ^ 0x3CD5 = 0x375 = 885. Calling equals on
                    // the decoded string means a null showIn compares as false instead of
                    // throwing.
                    if (ClassLookup.decodeShorts(encoded, 0, ((Integer) seeds[3]).intValue() ^ 0x4c443d, 0x913fa0 ^ lengthSeed)
                            .equals(showIn)) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e6\u06e0\u06e2";
                        continue;
                    }
                    // A mismatch breaks to the tail, which sets a fixed state string.
                    break;
                case 31732:
                case 1728784:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06e5\u06df";
                    }
                    continue;
                case 31874:
                    {
                        TransferCardView2 card = this;
                        // Long-click handler on the thumbnail. Its own ENCODED array has 40
                        // entries and shadows the class array inside the listener. The three
                        // decode calls below use the runs starting at 0 (26 entries), 26 (9
                        // entries) and 35 (5 entries), which together cover all 40 in order.
                        thumbnail.setOnLongClickListener(new View.OnLongClickListener() {
                            // Encoded string data
                            private static final short[] ENCODED = {3312, 3310, 3292, 3301, 3306, 3311, 3302, 3292, 3310,
                                    3298, 3309, 3298, 3300, 3302, 3313, 3292, 3311, 3308, 3309, 3300, 3292, 3315, 3313,
                                    3302, 3312, 3312, 2495, 2480, 2485, 2492, 2438, 2477, 2464, 2473, 2492, 1196, 1203,
                                    1214, 1215, 1205};

                            // When card.longClickListener is set, the handler forwards data to it,
                            // adds data to PickDataCenter, posts QuickSharingEvent(true) on the
                            // default EventBus, and logs an analytics event with one key and
                            // value. Returning true tells Android the long press was consumed, so
                            // no ordinary click follows it.
                            @Override
                            public boolean onLongClick(View v) {
                                // Eight boxed Integers filled one case at a time. Each is XORed
                                // with a literal at its point of use, so every read depends on the
                                // case that stores that slot having run earlier.
                                Object[] keyParts = null;
                                short[] eventChars = null;
                                int eventLength = 0;
                                com.xiaomi.midroq.stats.Analytics event = null;
                                short[] keyChars = null;
                                int keyLength = 0;
                                String key = null;
                                short[] valueChars = null;
                                int valueLength = 0;
                                String longClickState = "\u06e3\u06e3\u06e7";
                                while (true) {
                                    // The handler's own selector constant, 0x1abe22.
                                    switch (ClassLookup.hashOf(longClickState) ^ 0x1abe22) {
                                        case 33:
                                            keyParts[5] = new Integer(5032198);
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            longClickState = "\u06df\u06e5\u06e5";
                                            continue;
                                        case 964:
                                            keyParts[1] = new Integer(3121400);
                                            if (WelcomeDecoder.getKey() < 0) {
                                                longClickState = "\u06e6\u06e3\u06e2";
                                            }
                                            continue;
                                        case 1060:
                                            longClickState = "\u06e3\u06e3\u06e7";
                                            continue;
                                        case 1095:
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            longClickState = "\u06e1\u06e7\u06e5";
                                            continue;
                                        case 1186:
                                            // Unboxes keyParts[4], so case 5535 has to have stored
                                            // it first.
                                            valueLength = (Integer) keyParts[4];
                                            longClickState = "\u06e2\u06e0\u06e3";
                                            continue;
                                        case 2205:
                                            if (WelcomeDecoder.getKey() < 0) {
                                                longClickState = "\u06e0\u06e4\u06e0";
                                            }
                                            continue;
                                        case 2213:
                                            // Allocates the array; every keyParts write or read in
                                            // other cases must come after this one.
                                            keyParts = new Object[8];
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            longClickState = "\u06e8\u06e8\u06df";
                                            continue;
                                        case 2307:
                                            break;
                                        case 3143:
                                            // keyParts[3] = 9548297 (0x91B209) XOR 0x91B22A gives
                                            // 0x23 = 35, and keyParts[7] = 9817832 (0x95CEE8) XOR
                                            // 0x95CEED gives 5. So the value comes from the last
                                            // five entries, 35 to 39. The event is then committed.
                                            event.put(key, ClassLookup.decodeShorts(valueChars,
                                                    0x91b22a ^ ((Integer) keyParts[3]).intValue(),
                                                    ((Integer) keyParts[7]).intValue() ^ 0x95ceed, 0x1a809a ^ valueLength)).commit();
                                            longClickState = "\u06e7\u06e7\u06e2";
                                            continue;
                                        case 3367:
                                            keyParts[3] = new Integer(9548297);
                                            if (WelcomeDecoder.getKey() < 0) {
                                                longClickState = "\u06df\u06e2\u06e8";
                                            }
                                            continue;
                                        case 3454:
                                            longClickState = "\u06e3\u06e5\u06e1";
                                            continue;
                                        case 4294:
                                            valueChars = ENCODED;
                                            if (WelcomeDecoder.getKey() < 0) {
                                                longClickState = "\u06e4\u06e5\u06e1";
                                            }
                                            continue;
                                        case 4445:
                                        case 32586:
                                            if (ProfileCrypto.getKeyValue() > 0) {
                                                longClickState = "\u06e7\u06e7\u06e2";
                                            }
                                            continue;
                                        case 5502:
                                            // With no listener, break sends control to the tail
                                            // after the switch, so nothing is forwarded.
                                            if (card.longClickListener != null) {
                                                longClickState = WelcomeDecoder.getKey() >= 0 ? "\u06df\u06e4"
                                                        : "\u06df\u06e6\u06e4";
                                                continue;
                                            }
                                            break;
                                        case 5535:
                                            keyParts[4] = new Integer(1737792);
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                longClickState = "\u06e1\u06e5\u06e4";
                                                continue;
                                            }
                                            longClickState = "\u06e2\u06e5\u06e8";
                                            continue;
                                        case 6471:
                                            keyParts[7] = new Integer(9817832);
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            longClickState = "\u06e2\u06e8\u06e2";
                                            continue;
                                        case 6557:
                                            keyParts[6] = new Integer(9408610);
                                            longClickState = "\u06e0\u06e7\u06e4";
                                            continue;
                                        case 6655:
                                            // Passes the TransItem that was captured from bind.
                                            card.longClickListener.onItemLongClicked(data);
                                            longClickState = WelcomeDecoder.getKey() >= 0 ? "\u06df\u06e3\u06e8"
                                                    : "\u06e4\u06e4\u06e5";
                                            continue;
                                        case 30475:
                                            keyChars = ENCODED;
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                longClickState = "\u06e3\u06e6\u06e4";
                                                continue;
                                            }
                                            longClickState = "\u06e6\u06e8\u06e7";
                                            continue;
                                        case 30658:
                                            // Posts on the default greenrobot bus, so only
                                            // subscribers registered there receive it.
                                            de.greenrobot.event.EventBus.getDefault().post(new QuickSharingEvent(true));
                                            if (ProfileCrypto.getKeyValue() > 0) {
                                                longClickState = "\u06e4\u06e4";
                                            }
                                            continue;
                                        case 30717:
                                            keyParts[2] = new Integer(9750685);
                                            longClickState = "\u06e5\u06e2\u06e3";
                                            continue;
                                        case 30752:
                                            // The only return from the long-click handler.
                                            return true;
                                        case 31616:
                                            // keyParts[5] = 5032198 (0x4CC906) XOR 0x4CC91C gives
                                            // 0x1A = 26, and keyParts[6] = 9408610 (0x8F9062) XOR
                                            // 0x8F906B gives 9. So the key comes from entries 26
                                            // to 34.
                                            key = ClassLookup.decodeShorts(keyChars,
                                                    0x4cc91c ^ ((Integer) keyParts[5]).intValue(),
                                                    ((Integer) keyParts[6]).intValue() ^ 0x8f906b, 0x21829c ^ keyLength);
                                            if (WelcomeDecoder.getKey() < 0) {
                                                longClickState = "\u06e1\u06e2\u06e5";
                                            }
                                            continue;
                                        case 31815:
                                            // keyLength feeds the key decode's last argument,
                                            // XORed with 0x21829c.
                                            keyLength = (Integer) keyParts[0];
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            longClickState = "\u06e7\u06e4\u06df";
                                            continue;
                                        case 32743:
                                            keyParts[0] = new Integer(2198341);
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            longClickState = "\u06e5\u06e3\u06e1";
                                            continue;
                                        case 1729030:
                                            // keyParts[1] = 3121400 (0x2FA0F8) XOR 0x2FA0E2 gives
                                            // 0x1A = 26, starting at 0. So the event name comes
                                            // from entries 0 to 25.
                                            event = com.xiaomi.midroq.stats.Analytics.newEvent(ClassLookup.decodeShorts(eventChars, 0,
                                                    ((Integer) keyParts[1]).intValue() ^ 0x2fa0e2, 0x94c41e ^ eventLength));
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            longClickState = "\u06e8\u06e2\u06e3";
                                            continue;
                                        case 1729053:
                                            // eventLength becomes the event decode's last argument
                                            // after XOR with 0x94c41e.
                                            eventLength = (Integer) keyParts[2];
                                            if (WelcomeDecoder.getKey() < 0) {
                                                longClickState = "\u06e1\u06e5";
                                            }
                                            continue;
                                        case 1729116:
                                            {
                                                // Adds the item to PickDataCenter on a long press as
                                                // well, independent of the selection toggle.
                                                PickDataCenter.getInstance().add(data);
                                                if (WelcomeDecoder.getKey() >= 0) {
                                                    ProfileCrypto.getKeyValue();
                                                    longClickState = "\u06e3\u06e6\u06e4";
                                                    continue;
                                                }
                                                longClickState = "\u06e8\u06e8\u06e0";
                                                continue;
                                            }
                                        case 1729186:
                                            // All three decodes read the same listener array; only
                                            // their start and span differ.
                                            eventChars = ENCODED;
                                            longClickState = "\u06e2\u06e1";
                                            continue;
                                        default:
                                            continue;
                                    }
                                    // Tail after a break. This XorStringDecoder is the fully
                                    // qualified columbus class, not the imported one of the same
                                    // simple name, and its sign chooses between two states.
                                    longClickState = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e5\u06e8\u06e2" : "\u06e4\u06e2";
                                }
                            }
                        });
                        // The next state is fixed once the long-click listener is installed.
                        state = "\u06e3\u06e1";
                        continue;
                    }
                case 31905:
                    // seeds[1] = 6425960 (0x620D68) XOR 0x620D6A gives 2, so the call passes 2
                    // together with the card's context and data.filePath. The overlay view is
                    // captured in the same step.
                    isSessionFile = com.xiaomi.midroq.result.ResultCenter.getInstance().isNewTransferData(context,
                            ((Integer) seeds[1]).intValue() ^ 0x620d6a, data.filePath);
                    overlay = overlayView;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e6\u06e4\u06e1";
                    }
                    continue;
                case 32651:
                    // Loads the image from data.fileUri into the thumbnail and copies the duration
                    // used by the zero check.
                    com.xiaomi.midroq.util.ImageLoader.loadUrlImage(context, thumbnail, data.fileUri);
                    duration = data.duration;
                    state = "\u06e7\u06e5\u06e4";
                    continue;
                case 32654:
                    selectView.setVisibility(hiddenVisibility);
                    // Hides selectView with the GONE value (8), then copies data.showIn for the
                    // comparison in case 30893.
                    showIn = data.showIn;
                    state = "\u06e7\u06e3\u06e8";
                    continue;
                case 1728819:
                    // Four slots, indexes 0 to 3, all of which are written before they are read.
                    seeds = new Object[4];
                    seeds[0] = new Integer(7363805);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e3\u06df";
                    continue;
                case 1728918:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06df\u06e8";
                    continue;
                case 1728939:
                    seeds[1] = new Integer(6425960);
                    state = "\u06e5\u06e7\u06e7";
                    continue;
                case 1728948:
                    {
                        TransferCardView2 card = this;
                        // Thumbnail click. It reads data and its msgType, checking for
                        // WhatsAPP_CARD and ALL, and shares data.filePath through
                        // FileUtils.shareFile, either directly (case 4358) or after logging an
                        // analytics event (case 159). Its own ENCODED array has 31 entries, split
                        // by the decodes into runs starting at 0 (17 entries), 17 (9 entries) and
                        // 26 (5 entries).
                        thumbnail.setOnClickListener(new View.OnClickListener() {
                            // Encoded string data
                            private static final short[] ENCODED = {955, 948, 945, 952, 898, 944, 956, 947, 956, 954,
                                    952, 943, 898, 939, 948, 952, 938, 3155, 3164, 3161, 3152, 3178, 3137, 3148, 3141,
                                    3152, 3276, 3283, 3294, 3295, 3285};

                            // Runs its own state loop from the starting string on every click and
                            // leaves only through case 1052.
                            @Override
                            public void onClick(View v) {
                                // Eight boxed Integers; case 29498 allocates the array and stores
                                // slot 2 before the other cases fill the rest.
                                Object[] keyParts = null;
                                TransItem item = null;
                                short[] eventChars = null;
                                int eventLength = 0;
                                com.xiaomi.midroq.stats.Analytics event = null;
                                short[] keyChars = null;
                                String key = null;
                                short[] valueChars = null;
                                int valueLength = 0;
                                TransItem cardItem = null;
                                String clickState = "\u06e8\u06e5\u06e3";
                                while (true) {
                                    // The handler's own selector constant, 0x1ababc.
                                    switch (ClassLookup.hashOf(clickState) ^ 0x1ababc) {
                                        case 25:
                                        case 2558:
                                        case 4546:
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            clickState = "\u06e5\u06e8\u06e3";
                                            continue;
                                        case 33:
                                            clickState = "\u06e8\u06e5\u06e3";
                                            continue;
                                        case 149:
                                            keyParts[5] = new Integer(6198525);
                                            clickState = WelcomeDecoder.getKey() >= 0 ? "\u06df\u06e5\u06e5"
                                                    : "\u06e6\u06e7";
                                            continue;
                                        case 7644:
                                            // cardItem has already passed the null check in case
                                            // 1730273. Any type other than WhatsAPP_CARD falls
                                            // through into case 158's break.
                                            if (cardItem.msgType == TransItem.MessageType.WhatsAPP_CARD) {
                                                if (ProfileCrypto.getKeyValue() > 0) {
                                                    clickState = "\u06e0\u06e8\u06e6";
                                                }
                                                continue;
                                            }
                                        case 158:
                                            break;
                                        case 159:
                                            // keyParts[4] = 1236435 (0x12DDD3) XOR 0x12DDC9 gives
                                            // 0x1A = 26, and keyParts[5] = 6198525 (0x5E94FD) XOR
                                            // 0x5E94F8 gives 5. So the value comes from entries 26
                                            // to 30, and the file is shared after the event
                                            // commits.
                                            event.put(key, ClassLookup.decodeShorts(valueChars,
                                                    0x12ddc9 ^ ((Integer) keyParts[4]).intValue(),
                                                    ((Integer) keyParts[5]).intValue() ^ 0x5e94f8, 0xcaf38 ^ valueLength)).commit();
                                            // Uses the card's inherited context and the captured
                                            // item's path.
                                            com.xiaomi.midroq.util.FileUtils.shareFile(card.context, data.filePath);
                                            if (u6e5u6e5u6e7u6df.ۥۢۦۧ() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            clickState = "\u06df\u06e5";
                                            continue;
                                        case 1052:
                                            return;
                                        case 2172:
                                            keyParts[1] = new Integer(828290);
                                            keyParts[4] = new Integer(1236435);
                                            clickState = "\u06e4\u06e2\u06e7";
                                            continue;
                                        case 4358:
                                            // Shares the same path without logging any analytics
                                            // event.
                                            com.xiaomi.midroq.util.FileUtils.shareFile(card.context, data.filePath);
                                            clickState = "\u06e5\u06e8\u06e3";
                                            continue;
                                        case 4450:
                                            if (BytesDecoder.getCode() != 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            clickState = "\u06e2\u06e7\u06e7";
                                            continue;
                                        case 31605:
                                            // The null check comes first so msgType is never read
                                            // from a null item. Any other type falls through into
                                            // case 4476.
                                            if (item != null && item.msgType == TransItem.MessageType.ALL) {
                                                clickState = ProfileCrypto.getKeyValue() <= 0 ? "\u06e1\u06e4\u06e4"
                                                        : "\u06e8\u06e1";
                                                continue;
                                            }
                                        case 4476:
                                            clickState = "\u06e3\u06e0";
                                            continue;
                                        case 4505:
                                            keyParts[0] = new Integer(6699495);
                                            keyParts[6] = new Integer(8445286);
                                            if (WelcomeDecoder.getKey() < 0) {
                                                clickState = "\u06e7\u06df";
                                            }
                                            continue;
                                        case 5412:
                                            {
                                                int intValue = (Integer) keyParts[6];
                                                // keyParts[7] = 9584612 (0x923FE4) XOR 0x923FF5
                                                // gives 0x11 = 17, and keyParts[3] = 1086565
                                                // (0x109465) XOR 0x10946C gives 9. So the key comes
                                                // from entries 17 to 25; the last argument is
                                                // keyParts[6] ^ 0x80d153.
                                                key = ClassLookup.decodeShorts(keyChars,
                                                        0x923ff5 ^ ((Integer) keyParts[7]).intValue(),
                                                        ((Integer) keyParts[3]).intValue() ^ 0x10946c, intValue ^ 0x80d153);
                                                if (ProfileCrypto.getKeyValue() <= 0) {
                                                    ProfileCrypto.getKeyValue();
                                                    continue;
                                                }
                                                clickState = "\u06df\u06e0\u06e1";
                                                continue;
                                            }
                                        case 7580:
                                            valueChars = ENCODED;
                                            valueLength = (Integer) keyParts[1];
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                clickState = "\u06df\u06e4\u06e1";
                                                continue;
                                            }
                                            clickState = "\u06e4\u06e2\u06e1";
                                            continue;
                                        case 29498:
                                            // Allocates the slots and stores slot 2, which case
                                            // 1730117 unboxes as eventLength.
                                            keyParts = new Object[8];
                                            keyParts[2] = new Integer(65157);
                                            clickState = "\u06e0\u06e2\u06e7";
                                            continue;
                                        case 32658:
                                            // keyParts[0] = 6699495 (0x6639E7) XOR 0x6639F6 gives
                                            // 0x11 = 17, starting at 0. So the event name comes
                                            // from entries 0 to 16, and the same array is also
                                            // stored for the key decode.
                                            event = com.xiaomi.midroq.stats.Analytics.newEvent(ClassLookup.decodeShorts(eventChars, 0,
                                                    ((Integer) keyParts[0]).intValue() ^ 0x6639f6, 0xfd58 ^ eventLength));
                                            keyChars = ENCODED;
                                            clickState = "\u06e1\u06e8\u06df";
                                            continue;
                                        case 1728858:
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            clickState = "\u06e4\u06e6\u06e7";
                                            continue;
                                        case 1730117:
                                            eventChars = ENCODED;
                                            // eventLength is XORed with 0xfd58 to form the event
                                            // decode's last argument.
                                            eventLength = (Integer) keyParts[2];
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            clickState = "\u06e7\u06e0\u06e7";
                                            continue;
                                        case 1730148:
                                            keyParts[7] = new Integer(9584612);
                                            keyParts[3] = new Integer(1086565);
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                _u6e1u6e7u6e3u6e2._ۣ۟۟۠۟ۢ();
                                                continue;
                                            }
                                            clickState = "\u06e2\u06e3\u06e1";
                                            continue;
                                        case 1730173:
                                            item = data;
                                            clickState = "\u06e6\u06e3\u06e6";
                                            continue;
                                        case 1730273:
                                            cardItem = data;
                                            // A null data breaks to the tail, skipping both the
                                            // share and the analytics event.
                                            if (cardItem != null) {
                                                clickState = "\u06df\u06e2\u06e3";
                                                continue;
                                            }
                                            break;
                                        default:
                                            continue;
                                    }
                                    // Tail after a break; it always moves to the same state
                                    // string.
                                    clickState = "\u06e0\u06e7\u06e1";
                                }
                            }
                        });
                        // Captures badgeView so that case 981 can set its visibility.
                        badge = badgeView;
                        state = "\u06e2\u06e6\u06e4";
                        continue;
                    }
                case 1728973:
                    // 8 is View.GONE; case 6705 copies it into badgeVisibility.
                    goneVisibility = 8;
                    state = "\u06df\u06e6\u06e2";
                    continue;
                case 1728974:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e0";
                    continue;
                default:
                    continue;
            }
            // Reached only after a break inside the switch, and it resets state to a fixed string.
            state = "\u06e3\u06e1";
        }
    }
}
