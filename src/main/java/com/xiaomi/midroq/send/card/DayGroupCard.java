/*
 * Shows one day's group of transfer items as a list card. createView inflates the card layout and
 * keeps its title, count and select views; bind fills them from a TransItemWithList and sets up
 * two click handlers. The count text and the group's selected flag both come from the
 * PickDataCenter singleton, which holds the current pick set. Tapping the card body hands the
 * group to the inherited clickListener; tapping the select view flips the inherited selected flag
 * and then, in a posted task, adds or removes the whole day's items and notifies a hosting
 * PickFileToSendActivity. Each method loops over a switch on ClassLookup.hashOf of a state string
 * XORed with a constant, and each case does one step and sets the next state.
 */
package com.xiaomi.midroq.send.card;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.search._u6dfu6e1u6e4u6e5u6e2;
import com.miui.miapm.block.util.HexXorDecoderB;
import com.xiaomi.midroq.codec2.StringCodec;
import com.xiaomi.midroq.decode.LoopStringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.db.dao.HexStringDecoder;
import com.xiaomi.midroq.strings.LookupStrings;
import com.xiaomi.midroq.home.model.HomeStringDecoder;
import com.xiaomi.midroq.korea.privacy.PrivacyStringDecoder;
import com.xiaomi.midroq.network.privacy.StringCodecUtil;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.transmission.upgrade.util.HexXorStringDecoder;
import com.xiaomi.midroq.video.cache.StringDecoder3;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.banner.BannerStringDecoder;

import io.netty.handler.codec.http.websocketx._u6e2u6e4u6e1u6e5;

import java.util.Collection;
import java.util.List;

import rensafen.service.transmitter.manipulator.response.handler.fallback.PropertyStringDecoder;
import rensafen.typedef.xmpp.XmppStringDecoderVariant;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.sender.util.PickDataCenter;

/**
 * Extends BaseCard, which supplies itemView, selectView, context, selected, clickListener,
 * getInflater and updateView that the methods here read and write.
 */
public class DayGroupCard extends BaseCard {
    /**
     * Set by createView and written by bind with the group's key, so it is null until createView
     * has run.
     */
    private TextView titleView;
    /**
     * Set by createView and written by bind with the selected-of-total count text.
     */
    private TextView countView;

    public DayGroupCard(Context context) {
        super(context);
    }

    /**
     * Writes the given value into the card's inherited selected flag and returns that same value,
     * so a caller can toggle and read the flag in one expression. The select-view click handler
     * calls it with the negated flag to flip it.
     */
    static boolean access$5900(DayGroupCard group, boolean selected) {
        String decode = "\u06e1\u06e7\u06e7";
        while (true) {
            // The state string is hashed and XORed with a fixed constant to pick a case. Cases
            // that do not set decode loop again with the same state, and unmatched hashes fall to
            // default and loop.
            switch (ClassLookup.hashOf(decode) ^ 0x1ab9e6) {
                case 3961:
                    decode = WelcomeDecoder.getKey() >= 0 ? "\u06e8\u06e3\u06e0" : "\u06e1\u06e7\u06e7";
                    continue;
                case 5735:
                    // Nothing here checks for a null card, so a null group throws before the flag
                    // is written.
                    group.selected = selected;
                    if (WelcomeDecoder.getKey() < 0) {
                        decode = "\u06e6\u06e1\u06e7";
                    }
                    continue;
                case 30826:
                    // Returns the argument rather than re-reading the field; both hold the same
                    // value at this point.
                    return selected;
                default:
                    continue;
            }
        }
    }

    /**
     * Builds the card's view tree once and caches child views in fields that bind uses later.
     */
    @Override
    public View createView(ViewGroup parent) {
        String decode = "\u06e0\u06e4\u06e2";
        while (true) {
            // The step order comes from the state strings each case assigns. A step can be
            // repeated if the key checks send the loop back to an earlier state.
            switch (ClassLookup.hashOf(decode) ^ 0x1ab643) {
                case 1217:
                    // Returns the view that the inflate case stored in itemView; this is the only
                    // exit from the loop.
                    return this.itemView;
                case 1244:
                    // The layout and view ids are not written as literals; each is a constant
                    // XORed with one or more hashes at runtime, so the id resolves only when this
                    // line runs.
                    this.titleView = (TextView) this.itemView.findViewById(0x7f0a03fa ^ ClassLookup.hashOf("\u06e4\u06e4\u06e3")
                            ^ ClassLookup.hashOf("\u06e5\u06e1\u06e4"));
                    if (ProfileCrypto.getKeyValue() > 0) {
                        decode = "\u06e0\u06e3\u06e3";
                    }
                    continue;
                case 4009:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    decode = "\u06e0\u06e4\u06e2";
                    continue;
                case 6471:
                    // selectView is the inherited field that bind later shows or hides, marks
                    // selected, and gives the toggle click listener.
                    this.selectView = this.itemView.findViewById(0x7f10cae2 ^ ClassLookup.hashOf("\u06e8\u06e2\u06df"));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    decode = "\u06e2\u06e2\u06df";
                    continue;
                case 7427:
                    // countView gets the formatted selected-of-total string in bind.
                    this.countView = (TextView) this.itemView.findViewById(0x7f0a7299 ^ ClassLookup.hashOf("\u06e3\u06df\u06e0")
                            ^ ClassLookup.hashOf("\u06e7\u06e3\u06e6"));
                    if (WelcomeDecoder.getKey() < 0) {
                        decode = "\u06e2\u06e1\u06e1";
                    }
                    continue;
                case 7453:
                    // Inflates with attachToRoot false, so parent supplies layout params but the
                    // list owning the card does the attaching.
                    this.itemView = getInflater().inflate(0x7f17a781 ^ ClassLookup.hashOf("\u06df\u06e2\u06e1"), parent, false);
                    decode = "\u06e1\u06e3\u06e6";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * Shows a day group: sets the title from the group key, sets the count of picked items, sets
     * the select view's visibility and selected state, and installs the two click listeners.
     * itemSelected is not read.
     */
    @Override
    public void bind(TransItem item, boolean itemSelected, boolean groupSelected) {
        String decode = "\u06e0\u06e2\u06e1";
        // These locals carry values between switch cases, because each step is a separate case of
        // the loop rather than one straight block.
        TransItemWithList groupItem = null;
        List<TransItem> sameDayItems = null;
        TextView textView = null;
        Context context = null;
        int selectedCount = 0;
        int totalCount = 0;
        View view = null;
        // Holds the visibility value finally passed to selectView.setVisibility: 0 (View.VISIBLE)
        // from one branch or goneVisibility from another.
        int visibility = 0;
        // Set to 8, the View.GONE constant, before it is copied into visibility on the hiding
        // branch.
        int goneVisibility = 0;
        while (true) {
            // Cases that break instead of continuing drop to the code after the switch, which can
            // reset the state string before looping again.
            switch (ClassLookup.hashOf(decode) ^ 0x1aaea0) {
                case 3:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        visibility = 0;
                        continue;
                    }
                    decode = "\u06e3\u06e8\u06e2";
                    visibility = 0;
                    continue;
                case 1095:
                case 1304:
                    if (WelcomeDecoder.getKey() < 0) {
                        decode = "\u06e4\u06e6\u06e8";
                    }
                    continue;
                case 1127:
                    if (WelcomeDecoder.getKey() >= 0) {
                        visibility = goneVisibility;
                        continue;
                    }
                    decode = "\u06e4\u06e6\u06e8";
                    visibility = goneVisibility;
                    continue;
                case 1129:
                    // The group counts as selected only when PickDataCenter holds every item of
                    // that day; if one item of five is missing, selected becomes false.
                    this.selected = PickDataCenter.getInstance().containsAll(groupItem.getSameDayItems());
                    decode = "\u06e0\u06e3\u06e6";
                    continue;
                case 1437:
                    return;
                case 1441:
                    {
                        // The anonymous listener needs an effectively final capture, and groupItem
                        // is reassigned inside the loop, so the current group is copied first.
                        final TransItemWithList clickedItem = groupItem;
                        // Replaces any listener from an earlier bind, so a recycled card forwards
                        // only the group it shows now.
                        this.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                String decode = "\u06e4\u06e8\u06e6";
                                while (true) {
                                    switch (ClassLookup.hashOf(decode) ^ 0x1ab6fd) {
                                        case 217:
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            decode = "\u06e4\u06e8\u06e6";
                                            continue;
                                        case 2178:
                                            break;
                                        case 2869:
                                            // Hands the whole TransItemWithList to the listener,
                                            // not a single file.
                                            DayGroupCard.this.clickListener.onItemClicked(clickedItem);
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            decode = "\u06e1\u06e6\u06e2";
                                            continue;
                                        case 3103:
                                            // With no listener set, the click does nothing except
                                            // leave the loop.
                                            if (DayGroupCard.this.clickListener != null) {
                                                decode = "\u06e5\u06e1\u06e4";
                                                continue;
                                            }
                                            break;
                                        case 6560:
                                            return;
                                        default:
                                            continue;
                                    }
                                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                        decode = "\u06e1\u06e6\u06e2";
                                    }
                                }
                            }
                        });
                        decode = "\u06e6\u06df\u06e5";
                        continue;
                    }
                case 1471:
                    // The cast throws ClassCastException if bind is given a plain TransItem, so
                    // this card must only be bound to group items.
                    groupItem = (TransItemWithList) item;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        decode = "\u06e0\u06e0\u06e6";
                        continue;
                    }
                    decode = "\u06e2\u06e0\u06e5";
                    continue;
                case 1507:
                    // Copied to a local so the later setVisibility step can use it without
                    // re-reading the field.
                    view = this.selectView;
                    if (WelcomeDecoder.getKey() >= 0) {
                        decode = "\u06e7\u06e3\u06e5";
                        continue;
                    }
                    decode = "\u06e2\u06e8\u06e0";
                    continue;
                case 1535:
                    // PickDataCenter counts how many of this day's items are in the current pick
                    // set; this becomes the first number in the count text.
                    selectedCount = PickDataCenter.getInstance().getSelectedCountWithTransItems(sameDayItems);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        decode = "\u06e1\u06e2\u06e5";
                        continue;
                    }
                    decode = "\u06e3\u06e2\u06df";
                    continue;
                case 4876:
                    break;
                case 7674:
                    // groupSelected picks the branch here. When it is false, control falls through
                    // into the next case because this block has no break or continue on that path.
                    if (groupSelected) {
                        decode = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06e2\u06e3" : "\u06e1\u06e0\u06e2";
                        continue;
                    }
                case 4903:
                    decode = "\u06e4\u06e2";
                    continue;
                case 5126:
                    // Applies the 0 or 8 chosen earlier, showing or hiding the select control for
                    // the whole group.
                    view.setVisibility(visibility);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        decode = "\u06e5\u06e7\u06e3";
                        continue;
                    }
                    decode = "\u06e6\u06e1\u06e6";
                    continue;
                case 5183:
                    // A null same-day list breaks out to the after-switch code, so the size and
                    // count steps that would dereference it are not taken from here.
                    if (groupItem.getSameDayItems() != null) {
                        decode = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06df\u06e2" : "\u06e0\u06df\u06e8";
                        continue;
                    }
                    break;
                case 5256:
                    // The list is stored once and reused for both the selected count and the size.
                    sameDayItems = groupItem.getSameDayItems();
                    if (WelcomeDecoder.getKey() >= 0) {
                        continue;
                    }
                    decode = "\u06e2\u06e1\u06e1";
                    continue;
                case 6239:
                    // Total shown in the count text. For 5 items with 3 picked, the text is
                    // formatted with 3 and 5.
                    totalCount = sameDayItems.size();
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    decode = "\u06e7\u06e7\u06e2";
                    continue;
                case 6336:
                    decode = "\u06e3\u06e7\u06e3";
                    continue;
                case 6589:
                    if (WelcomeDecoder.getKey() < 0) {
                        decode = "\u06e0\u06e7\u06df";
                    }
                    continue;
                case 7202:
                    textView = this.countView;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    decode = "\u06e6\u06e5\u06e5";
                    continue;
                case 7367:
                    // The group's key becomes the visible title of the card.
                    this.titleView.setText(groupItem.getKey());
                    if (ProfileCrypto.getKeyValue() > 0) {
                        decode = "\u06e4\u06e2\u06e6";
                    }
                    continue;
                case 7579:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        decode = "\u06e0\u06e2\u06e1";
                    }
                    continue;
                case 26786:
                    // The format string is a resource whose id is computed at runtime. Its two
                    // arguments are the selected count and the total, in that order.
                    textView.setText(context.getString(0x7f0bb348 ^ ClassLookup.hashOf("\u06e2\u06df\u06e2"),
                            Integer.valueOf(selectedCount), Integer.valueOf(totalCount)));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        decode = "\u06e4\u06e5\u06e3";
                        continue;
                    }
                    decode = "\u06e4\u06e6\u06e1";
                    continue;
                case 27814:
                    // The inherited context is needed to resolve the format string for the count
                    // text.
                    context = this.context;
                    if (WelcomeDecoder.getKey() >= 0) {
                        continue;
                    }
                    decode = "\u06e0\u06e4\u06e3";
                    continue;
                case 28459:
                    // Copied into a final local for the same capture reason as the card-body
                    // listener.
                    final TransItemWithList toggledItem = groupItem;
                    this.selectView.setOnClickListener(new View.OnClickListener() {
                        // The listener keeps its own references to the card and the group, so the
                        // Runnable it posts can reach both through plain fields.
                        final DayGroupCard card;
                        final TransItemWithList item;

                        {
                            this.card = DayGroupCard.this;
                            this.item = toggledItem;
                        }

                        // Toggles the group's selection. The flag and the select view's look
                        // change right away; the pick set is changed in a posted task.
                        @Override
                        public void onClick(View view) {
                            DayGroupCard group = null;
                            String decode = "\u06e8\u06e1\u06e4";
                            while (true) {
                                switch (ClassLookup.hashOf(decode) ^ 0x1ac25d) {
                                    case 98:
                                        {
                                            // new Handler() binds to the current thread's Looper,
                                            // so the task runs on the click's thread after this
                                            // onClick returns. The flag is already flipped when
                                            // the task reads it.
                                            new Handler().post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    String decode = "\u06e4\u06e8\u06e5";
                                                    while (true) {
                                                        switch (ClassLookup.hashOf(decode) ^ 0x1ac1c6) {
                                                            case 12:
                                                                return;
                                                            case 137:
                                                                break;
                                                            case 32742:
                                                                // Only a PickFileToSendActivity host is told about
                                                                // the change. Any other context falls through to the
                                                                // next cases and skips the notification.
                                                                if (card.context instanceof PickFileToSendActivity) {
                                                                    if (WelcomeDecoder.getKey() >= 0) {
                                                                        ProfileCrypto.getKeyValue();
                                                                        continue;
                                                                    }
                                                                    decode = "\u06e8\u06e6\u06e0";
                                                                    continue;
                                                                }
                                                            // Both labels share this step, and the fall-through
                                                            // from the instanceof check reaches it too.
                                                            case 898:
                                                            case 30489:
                                                                if (ProfileCrypto.getKeyValue() > 0) {
                                                                    decode = "\u06e6\u06e3\u06e7";
                                                                }
                                                                continue;
                                                            case 1056:
                                                                {
                                                                    // Drops every item of the day from the pick set; the
                                                                    // raw Collection cast matches the remove overload
                                                                    // used.
                                                                    PickDataCenter.getInstance().remove((Collection) item.getSameDayItems());
                                                                    if (WelcomeDecoder.getKey() >= 0) {
                                                                        ProfileCrypto.getKeyValue();
                                                                        decode = "\u06e2\u06e7\u06e8";
                                                                        continue;
                                                                    }
                                                                    decode = "\u06e5\u06e4\u06df";
                                                                    continue;
                                                                }
                                                            case 1224:
                                                                {
                                                                    // Adds every item of the day to the pick set in one
                                                                    // call, matching the containsAll test bind uses for
                                                                    // the flag.
                                                                    PickDataCenter.getInstance().add(item.getSameDayItems());
                                                                    decode = "\u06e6\u06e3\u06e7";
                                                                    continue;
                                                                }
                                                            // Lets the hosting activity refresh its
                                                            // selection-dependent UI once the pick set has
                                                            // changed.
                                                            case 2148:
                                                                ((PickFileToSendActivity) card.context).onSelectionChanged();
                                                                if (WelcomeDecoder.getKey() < 0) {
                                                                    decode = "\u06e1\u06e7\u06e2";
                                                                }
                                                                continue;
                                                            case 27088:
                                                                if (ProfileCrypto.getKeyValue() <= 0) {
                                                                    ProfileCrypto.getKeyValue();
                                                                    decode = "\u06e2\u06df\u06e3";
                                                                    continue;
                                                                }
                                                                decode = "\u06e4\u06e8\u06e5";
                                                                continue;
                                                            case 28346:
                                                                if (ProfileCrypto.getKeyValue() <= 0) {
                                                                    ProfileCrypto.getKeyValue();
                                                                    continue;
                                                                }
                                                                decode = "\u06e3\u06e6\u06e2";
                                                                continue;
                                                            case 30659:
                                                                // Lets BaseCard redraw the select view after the
                                                                // pick set changes.
                                                                card.updateView(card.selectView);
                                                                if (ProfileCrypto.getKeyValue() <= 0) {
                                                                    ProfileCrypto.getKeyValue();
                                                                    continue;
                                                                }
                                                                decode = "\u06e7\u06e6\u06e5";
                                                                continue;
                                                            case 31527:
                                                                // Reads the flag already toggled by the click. If it
                                                                // is true, the day's items are added; if false, they
                                                                // are removed. For example, an unselected group
                                                                // tapped once becomes selected and its items are
                                                                // added.
                                                                if (card.selected) {
                                                                    if (WelcomeDecoder.getKey() < 0) {
                                                                        decode = "\u06e3\u06df\u06e1";
                                                                    }
                                                                    continue;
                                                                }
                                                                break;
                                                            default:
                                                                continue;
                                                        }
                                                        decode = "\u06e7\u06df\u06e6";
                                                    }
                                                }
                                            });
                                            decode = "\u06e1\u06e4\u06e7";
                                            continue;
                                        }
                                    case 827:
                                        {
                                            // Passes the negation of the current flag, so each tap
                                            // flips selected between true and false.
                                            DayGroupCard.access$5900(group, !group.selected);
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                _u6dfu6e1u6e4u6e5u6e2._ۡۦۥ۠();
                                                continue;
                                            }
                                            decode = "\u06e3\u06e4\u06e2";
                                            continue;
                                        }
                                    case 2004:
                                        decode = "\u06e8\u06e1\u06e4";
                                        continue;
                                    case 2902:
                                        // Reads the card from the listener's own field, which the
                                        // instance initializer set when the listener was created.
                                        group = this.card;
                                        decode = ProfileCrypto.getKeyValue() <= 0 ? "\u06e8\u06e2\u06e4" : "\u06e6\u06e0\u06e0";
                                        continue;
                                    case 28025:
                                        return;
                                    case 29948:
                                        // Marks the select view at once from the new flag, before
                                        // the posted task updates the pick set.
                                        this.card.selectView.setSelected(this.card.selected);
                                        decode = "\u06e6\u06e7\u06e0";
                                        continue;
                                    default:
                                        continue;
                                }
                            }
                        }
                    });
                    if (WelcomeDecoder.getKey() < 0) {
                        decode = "\u06e0\u06e1\u06e2";
                    }
                    continue;
                case 28652:
                    // Reflects the containsAll result on the select view, so a fully picked day
                    // appears selected when it is bound.
                    this.selectView.setSelected(this.selected);
                    decode = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06e4\u06e4" : "\u06e0\u06e3\u06e0";
                    continue;
                case 1733342:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        // The value 8 is stored before visibility takes it; both branches set it
                        // the same way.
                        goneVisibility = 8;
                        continue;
                    }
                    decode = "\u06e0\u06df\u06e6";
                    goneVisibility = 8;
                    continue;
                default:
                    continue;
            }
            // Reached only when a case breaks; depending on the ProfileCrypto check it either
            // keeps the current state or resets it before the next pass.
            if (ProfileCrypto.getKeyValue() <= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            decode = "\u06e0\u06e3\u06e6";
        }
    }
}
