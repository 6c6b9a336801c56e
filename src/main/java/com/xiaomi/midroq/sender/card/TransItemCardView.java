/*
 * Builds and fills a list card for one transfer item. createView looks up the thumbnail, name,
 * count and selection views inside itemView and keeps them in fields. bind later writes an item's
 * name, thumbnail and selection flag, and for items that carry a child list it also writes the
 * child count and installs a click handler. bind dereferences thumbView, nameView and countView,
 * which only createView assigns, so createView must run on a card before bind. Both methods loop
 * while a string state picks the next switch case through ClassLookup.hashOf, and they stop only
 * when a returning case is reached.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.google.android.gms.ads_identifier._u6dfu6e5u6e3u6e7u6e3;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.xiaomi.midroq.codec.StringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.eventbus.EventStringTable;
import com.xiaomi.midroq.config.StringCodec;
import com.xiaomi.midroq.network.privacy.model.HexXorCodecB;
import com.xiaomi.midroq.sender.ui.StringDecoderThree;

import java.util.Collection;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

public class TransItemCardView extends BaseCard {

    /**
     * These three views are assigned only in createView and stay null until it has run, so bind
     * must not be called before it.
     */
    private ImageView thumbView;
    private TextView nameView;
    private TextView countView;

    public TransItemCardView(Context context) {
        super(context);
    }

    /**
     * Each view id is an int constant XORed with ClassLookup.hashOf of fixed strings. The parent
     * argument is never read here, and the method returns itemView, which comes from BaseCard,
     * instead of inflating a new view.
     */
    @Override
    public View createView(ViewGroup parent) {
        // Flattened control flow: each state token selects the next step.
        String state = "\u06e5\u06e4\u06e2";
        while (true) {
            // Any hash that matches no case goes to default, which continues with an unchanged
            // state, so such a state would keep the loop spinning without end.
            switch (ClassLookup.hashOf(state) ^ 0x1ab305) {
                case 333:
                    // selectView is a BaseCard field; this case moves to a new state only when
                    // ProfileCrypto.getKeyValue() is positive, and otherwise it runs again with
                    // the same state.
                    selectView = itemView.findViewById(0x7f0a69cf ^ ClassLookup.hashOf("\u06e0\u06e5\u06e7")
                            ^ ClassLookup.hashOf("\u06e6\u06e1\u06e5"));
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e7\u06e5\u06e4";
                    }
                    continue;
                case 480:
                    // This is the only way out of createView, so the caller always gets itemView
                    // back.
                    return itemView;
                case 1534:
                    nameView = itemView.findViewById(0x7f10ab2e ^ ClassLookup.hashOf("\u06e1\u06e7\u06e5"));
                    state = "\u06e2\u06df\u06e5";
                    continue;
                case 2753:
                    // The state changes only when WelcomeDecoder.getKey() is negative; otherwise
                    // the loop re-enters this same case.
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e5\u06e4\u06e2";
                    }
                    continue;
                case 3366:
                    thumbView = itemView.findViewById(0x7f10c363 ^ ClassLookup.hashOf("\u06e6\u06e0\u06e5"));
                    state = "\u06e3\u06e7\u06df";
                    continue;
                case 30403:
                    countView = itemView.findViewById(0x7f10c333 ^ ClassLookup.hashOf("\u06e6\u06e6\u06e4"));
                    state = "\u06e2\u06e4\u06e7";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The hasSnife argument is never read in this body. The item's name and thumbnail come either
     * from the TransItem fields or, for a TransItemWithList, from getKey(). The selected argument
     * is stored in the BaseCard field and shown on selectView.
     */
    @Override
    public void bind(TransItem transItem, boolean selected, boolean hasSnife) {
        // values stays null until one case allocates a two-slot array, and other cases fill and
        // read its slots. A case that reads values or a slot before those steps have run would
        // throw a NullPointerException.
        Object[] values = null;
        // Flattened control flow: each state token selects the next step.
        String state = "\u06e0\u06e6\u06e3";
        while (true) {
            // A case that ends with break leaves the switch. It then reaches the assignment at the
            // bottom of the loop, which picks the next state from the sign of
            // WelcomeDecoder.getKey().
            switch (ClassLookup.hashOf(state) ^ 0x1ac5a8) {
                case 12:
                    // The stored number is not a resource id on its own; it is XORed with 0x3e739
                    // when the image resource is loaded.
                    values[0] = new Integer(2131486375);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e5\u06e6";
                    continue;
                case 161:
                    break;
                case 205:
                case 29558:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e0\u06e4";
                    }
                    continue;
                case 3074:
                case 28335:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e6\u06e3";
                    }
                    continue;
                case 3105:
                    values[1] = new Integer(2135140940);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e2\u06df";
                    }
                    continue;
                case 3204:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e8\u06e0\u06e6" : "\u06e0\u06e4";
                    continue;
                case 25192:
                    // The cast throws ClassCastException unless transItem is a TransItemWithList,
                    // so this step relies on the instanceof check made in another case.
                    nameView.setText(((TransItemWithList) transItem).getKey());
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e5\u06e8\u06e8";
                    }
                    continue;
                case 25229:
                    // The thumbnail is loaded from the item's thumbUri through ImageLoader, using
                    // the card's context and the thumbView found in createView.
                    com.xiaomi.midroq.util.ImageLoader.loadUrlImage(context, thumbView, transItem.thumbUri);
                    state = "\u06e4\u06e0\u06e4";
                    continue;
                case 25320:
                    {
                        TransItemCardView card = this;
                        // The listener captures card and transItem, so each click acts on the item
                        // that was bound when the listener was installed. Binding again replaces
                        // the listener.
                        selectView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // target is null until a later case assigns card to it, and the
                                // toggle step dereferences target, so that assignment has to come
                                // first.
                                TransItemCardView target = null;
                                String state = "\u06e6\u06e4\u06e2";
                                while (true) {
                                    switch (ClassLookup.hashOf(state) ^ 0x1aaf21) {
                                        case 450:
                                            // XOR with true inverts the flag: true becomes false
                                            // and false becomes true.
                                            target.selected ^= true;
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            state = "\u06df\u06df\u06e4";
                                            continue;
                                        case 478:
                                            if (ProfileCrypto.getKeyValue() <= 0) {
                                                ProfileCrypto.getKeyValue();
                                                continue;
                                            }
                                            state = "\u06e1\u06e1\u06e4";
                                            continue;
                                        case 485:
                                        case 7195:
                                            state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e7\u06e1\u06e8"
                                                    : "\u06df\u06e4\u06e4";
                                            continue;
                                        case 2085:
                                            // This pushes the toggled flag to selectView, keeping
                                            // the view's selected state in step with the card's
                                            // field.
                                            card.selectView.setSelected(card.selected);
                                            if (WelcomeDecoder.getKey() >= 0) {
                                                ProfileCrypto.getKeyValue();
                                                state = "\u06e4\u06e6\u06e6";
                                                continue;
                                            }
                                            state = "\u06e5\u06e4\u06df";
                                            continue;
                                        case 2238:
                                            return;
                                        case 4353:
                                            // When the flag is false after the toggle, break
                                            // leaves the switch, and the statement after it sets
                                            // the next state to a fixed value.
                                            if (card.selected) {
                                                if (ProfileCrypto.getKeyValue() <= 0) {
                                                    ProfileCrypto.getKeyValue();
                                                    continue;
                                                }
                                                state = "\u06e8\u06e4";
                                                continue;
                                            }
                                            break;
                                        case 6503:
                                            break;
                                        case 6529:
                                            if (ProfileCrypto.getKeyValue() > 0) {
                                                state = "\u06e6\u06e4\u06e2";
                                            }
                                            continue;
                                        case 6556:
                                            {
                                                // Deselecting removes this item's child list from
                                                // the shared PickDataCenter instance.
                                                PickDataCenter.getInstance()
                                                        .remove(((TransItemWithList) transItem).getSonItems());
                                                state = "\u06df\u06e4\u06e4";
                                                continue;
                                            }
                                        case 28357:
                                            target = card;
                                            if (WelcomeDecoder.getKey() < 0) {
                                                state = "\u06e1\u06e2\u06e4";
                                            }
                                            continue;
                                        case 1733597:
                                            {
                                                PickDataCenter.getInstance()
                                                        .add((Collection) ((TransItemWithList) transItem).getSonItems());
                                                state = "\u06e1\u06e3\u06e1";
                                                continue;
                                            }
                                        default:
                                            continue;
                                    }
                                    // This line runs only after a break in the listener's switch
                                    // and always sets the same next state.
                                    state = "\u06e3\u06e5\u06df";
                                }
                            }
                        });
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            // When getKeyValue() is not positive, this call is made and the case
                            // is repeated with an unchanged state.
                            com.google.android.gms.internal.stats._u6dfu6dfu6e1u6e7u6e1u6e8._۟۟ۡۢۥ();
                            continue;
                        }
                        state = "\u06e1\u06e2\u06e4";
                        continue;
                    }
                case 27467:
                    return;
                case 27498:
                    // Only list items go on to the count and click-handler steps. Any other item
                    // leaves the switch through break and takes the bottom-of-loop state choice.
                    if (transItem instanceof TransItemWithList) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06df\u06e5\u06e6";
                        continue;
                    }
                    break;
                case 27501:
                    // values[0] XOR 0x3e739 yields the resource id passed to loadResourceImage.
                    // This is the fallback drawn when there is no thumbnail URI.
                    com.xiaomi.midroq.util.ImageLoader.loadResourceImage(context, thumbView, ((Integer) values[0]).intValue() ^ 0x3e739);
                    state = "\u06e5\u06e2\u06e6";
                    continue;
                case 32521:
                    // TextUtils.isEmpty is true for both null and "", and in either case a new
                    // state is chosen. A non-empty URI falls through into the next case, because
                    // no break or continue sits between them.
                    if (TextUtils.isEmpty(transItem.thumbUri)) {
                        state = "\u06e1\u06e1\u06e5";
                        continue;
                    }
                case 28200:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e0\u06e6";
                    continue;
                case 28213:
                    // The array holds two boxed integers: one is used for the image resource id
                    // and one for the count string id.
                    values = new Object[2];
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e4\u06e1";
                    }
                    continue;
                case 28372:
                    state = "\u06e8\u06e2\u06e6";
                    continue;
                case 29674:
                    state = "\u06e0\u06e6\u06e3";
                    continue;
                case 30511:
                    // Shows the flag already stored in this.selected, not one read back from the
                    // view.
                    selectView.setSelected(this.selected);
                    state = _u6dfu6e5u6e3u6e7u6e3._ۡ۟ۥ۟() <= 0 ? "\u06e3\u06e7\u06e1" : "\u06e1\u06e1\u06e2";
                    continue;
                case 30785:
                    state = "\u06e3\u06e6\u06e1";
                    continue;
                case 30797:
                    nameView.setText(transItem.fileName);
                    state = "\u06e4\u06e6\u06e3";
                    continue;
                case 31501:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e3\u06df" : "\u06e0\u06e1\u06e8";
                    continue;
                case 31720:
                    // This copies the argument into the BaseCard field that both selectView and
                    // the click handler use.
                    this.selected = selected;
                    state = u6e6u6df._ۣ۟۟۠ۢۢ() >= 0 ? "\u06e5\u06e2\u06e8" : "\u06e2\u06e1\u06e6";
                    continue;
                case 31808:
                    // The string id is 0x52aa12 XOR values[1]. The format argument is the number
                    // of children, so a list of 3 children passes Integer 3.
                    countView.setText(context.getString(0x52aa12 ^ ((Integer) values[1]).intValue(),
                            Integer.valueOf(((TransItemWithList) transItem).getSonItems().size())));
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e2\u06e0" : "\u06df\u06e1\u06e2";
                    continue;
                case 32649:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06e5\u06e1";
                    }
                    continue;
                case 1710508:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e5\u06e0";
                    continue;
                default:
                    continue;
            }
            // Every break in the outer switch reaches this line, and a non-negative
            // WelcomeDecoder.getKey() picks the first of the two states.
            state = WelcomeDecoder.getKey() >= 0 ? "\u06df\u06e6\u06e1" : "\u06e5\u06e2\u06e2";
        }
    }
}
