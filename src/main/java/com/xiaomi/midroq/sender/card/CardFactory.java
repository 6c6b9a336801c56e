/*
 * Builds a BaseCard subclass instance for an integer card type, passing the caller's Context to
 * each constructor and, in one step, the LayoutInflater. The three-argument createCard forwards to
 * the four-argument one with a null TransItemAdapter host. The four-argument method runs an
 * endless loop that hashes a state string, XORs it with a fixed mask and switches on the result.
 * Each case builds a card, copies one of the local card slots into card, rewrites the state, or
 * jumps out to one of eight labelled blocks whose tail code picks the next state. The loop ends
 * only at the case that returns card.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.LayoutInflater;

import com.google.android.datatransport.runtime.d.u6e6u6e8u6e7u6e1;
import com.google.android.material._u6dfu6dfu6e0u6e4u6e2;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.send.card.CardStringDecoder2;
import com.xiaomi.midroq.share.ShareStringCipherB;
import com.xiaomi.midroq.transmission.TransmissionStringCipherA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

/**
 * Declares no fields, only static methods, so each call works purely on its own locals and
 * arguments.
 */
public class CardFactory {
    /**
     * Convenience entry for callers that have no TransItemAdapter; it yields the same card
     * selection as the four-argument overload, with the host fixed to null.
     */
    public static BaseCard createCard(int cardType, Context context, LayoutInflater inflater) {
        while (true) {
            // The switch value is the hash of a constant string XORed with a fixed mask, so it is
            // the same on every pass; only the value 1734555 leaves the loop, and any other value
            // makes the default branch repeat the same check.
            switch (ClassLookup.hashOf("\u06e7\u06df") ^ 0x1aab43) {
                case 1734555:
                    // Forwards with a null host, so any HostCard or HostListCard built on this
                    // path is constructed with null as its host.
                    return createCard(null, cardType, context, inflater);
                default:
                    continue;
            }
        }
    }

    // Picks the card for the given type; the dispatch runs as a state machine keyed by hashed state strings.
    public static BaseCard createCard(TransItemAdapter host, int cardType, Context context, LayoutInflater inflater) {
        // Starting state; it is the first string hashed, and every later pass hashes whatever
        // string the previous case or labelled-block tail left here.
        String state = "\u06e1\u06e4\u06e8";
        // Set only when the DefaultCard is built; it reaches the result only when the step that
        // copies firstCard into card runs.
        BaseCard firstCard = null;
        // Set only when the HostCard is built, and read only when it is copied into selectedCard,
        // so HostCard reaches card in two hops.
        BaseCard hostCard = null;
        // Receives either the HostListCard or the HostCard copied from hostCard; a later step
        // copies it into card, so whichever of the two was stored last is the one returned.
        BaseCard selectedCard = null;
        // The value eventually returned; most branches overwrite it with a fresh card, one branch
        // resets it to null, and two branches copy in firstCard or selectedCard.
        BaseCard card = null;
        // Each pass runs one step; a step either returns, or changes state and continues, or
        // breaks to a labelled block whose tail sets the state before looping again.
        while (true) {
            // Breaking out of label lN skips straight to the code after that block, so l9 through
            // l2 give eight extra exits, each with its own tail that picks the next state.
            l2: {
                l3: {
                    l4: {
                        l5: {
                            l6: {
                                l7: {
                                    l8: {
                                        l9: {
                                            // The same hash-and-mask scheme as the overload above;
                                            // every case label below is a value of that
                                            // expression, and any value without a case falls to
                                            // the default, which loops again with the state
                                            // unchanged.
                                            switch (ClassLookup.hashOf(state) ^ 0x1ab624) {
                                                case 47:
                                                    // Builds a TransItemCard2; when
                                                    // WelcomeDecoder.getKey() is non-negative the state
                                                    // is left as it is, so the next pass dispatches on
                                                    // the same string again.
                                                    card = new TransItemCard2(context);
                                                    if (WelcomeDecoder.getKey() >= 0) {
                                                        ProfileCrypto.getKeyValue();
                                                        continue;
                                                    }
                                                    state = "\u06e4\u06df\u06e6";
                                                    continue;
                                                // Fifteen different state values all lead to one
                                                // shared next state, so several paths through the
                                                // machine merge here.
                                                case 96:
                                                case 1407:
                                                case 2119:
                                                case 4077:
                                                case 6340:
                                                case 6369:
                                                case 7457:
                                                case 7512:
                                                case 7578:
                                                case 29583:
                                                case 29729:
                                                case 32579:
                                                case 32704:
                                                case 1731168:
                                                case 1731364:
                                                    state = "\u06e6\u06e8\u06e7";
                                                    continue;
                                                // Produces the same next state as case 6285 and as
                                                // card types 9, 13, 14 and 15.
                                                case 134:
                                                    state = "\u06e6\u06e1\u06e1";
                                                    continue;
                                                case 164:
                                                    // Builds a TransItemViewHolder, then takes one of
                                                    // two next states depending on whether
                                                    // ProfileCrypto.getKeyValue() is positive.
                                                    card = new TransItemViewHolder(context);
                                                    if (ProfileCrypto.getKeyValue() <= 0) {
                                                        ProfileCrypto.getKeyValue();
                                                        state = "\u06e7\u06e0\u06e6";
                                                        continue;
                                                    }
                                                    state = "\u06e6\u06e3\u06e7";
                                                    continue;
                                                case 193:
                                                    // Builds the HostCard with the host passed into this
                                                    // overload, which is null when the three-argument
                                                    // createCard was the caller; it is kept in hostCard
                                                    // rather than card.
                                                    hostCard = new HostCard(context, host);
                                                    if (ProfileCrypto.getKeyValue() > 0) {
                                                        // The state changes only for a positive key;
                                                        // otherwise this case is dispatched again on the
                                                        // next pass and builds another HostCard.
                                                        state = "\u06e7\u06e1\u06e6";
                                                    }
                                                    continue;
                                                case 196:
                                                    // Builds nothing; it only routes to one of two
                                                    // states depending on the sign of
                                                    // ProfileCrypto.getKeyValue().
                                                    if (ProfileCrypto.getKeyValue() <= 0) {
                                                        ProfileCrypto.getKeyValue();
                                                        state = "\u06e0\u06df\u06e3";
                                                        continue;
                                                    }
                                                    state = "\u06e8\u06e8\u06e4";
                                                    continue;
                                                case 288:
                                                    // Jumps to the tail of label l2, the same exit that
                                                    // card type 10 takes.
                                                    break l2;
                                                case 1102:
                                                    // Another routing step with no side effect besides
                                                    // the key calls; a non-positive key picks the first
                                                    // state, a positive one the second.
                                                    if (ProfileCrypto.getKeyValue() <= 0) {
                                                        ProfileCrypto.getKeyValue();
                                                        state = "\u06e3\u06e8\u06e0";
                                                        continue;
                                                    }
                                                    state = "\u06e2\u06e8\u06e1";
                                                    continue;
                                                case 1241:
                                                    // Builds a FileItemCard2 and always moves on to the
                                                    // same next state.
                                                    card = new FileItemCard2(context);
                                                    state = "\u06e5\u06e1\u06df";
                                                    continue;
                                                case 1312:
                                                    // Produces the same next state as card type 3.
                                                    state = "\u06e3\u06e6\u06e8";
                                                    continue;
                                                case 2213:
                                                case 29518:
                                                    // Shared by two state values; a non-positive key
                                                    // leaves the state as it is, so the step repeats
                                                    // until the key turns positive.
                                                    if (ProfileCrypto.getKeyValue() > 0) {
                                                        state = "\u06e1\u06e8\u06e6";
                                                    }
                                                    continue;
                                                case 2232:
                                                    // Builds a TransItemCard2, as case 47 does, but here
                                                    // both outcomes of the key test set a new state.
                                                    card = new TransItemCard2(context);
                                                    if (WelcomeDecoder.getKey() >= 0) {
                                                        ProfileCrypto.getKeyValue();
                                                        state = "\u06e6\u06e3\u06e0";
                                                        continue;
                                                    }
                                                    state = "\u06e2\u06df";
                                                    continue;
                                                case 2944:
                                                    state = "\u06e5\u06e6\u06e4";
                                                    continue;
                                                case 2990:
                                                    // Jumps to the tail of label l3, the same exit that
                                                    // card type 19 takes.
                                                    break l3;
                                                case 3047:
                                                    state = "\u06e3\u06e1\u06e2";
                                                    continue;
                                                case 3048:
                                                    // Builds a HostListCard directly into selectedCard;
                                                    // it reaches the result only after the step that
                                                    // copies selectedCard into card.
                                                    selectedCard = new HostListCard(context, host);
                                                    if (u6e6u6e8u6e7u6e1._ۡۢ() > 0) {
                                                        state = "\u06e0\u06e5\u06e8";
                                                    }
                                                    continue;
                                                case 3054:
                                                    card = new TitleCard(context);
                                                    // Builds a TitleCard; the state changes only when
                                                    // WelcomeDecoder.getKey() is negative.
                                                    if (WelcomeDecoder.getKey() < 0) {
                                                        state = "\u06e6\u06e2\u06e2";
                                                    }
                                                    continue;
                                                case 3086:
                                                    state = "\u06e5\u06e1\u06e6";
                                                    continue;
                                                case 3173:
                                                    // Routes to one of two states based on the sign of
                                                    // ProfileCrypto.getKeyValue() and builds nothing.
                                                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e3\u06e5"
                                                            : "\u06e7\u06e4\u06e8";
                                                    continue;
                                                case 3234:
                                                    // This is the only place the inflater is handed to a
                                                    // card, so card must already hold a non-null card
                                                    // when this state comes up, or the call throws
                                                    // NullPointerException.
                                                    card.setInflater(inflater);
                                                    if (WelcomeDecoder.getKey() >= 0) {
                                                        ProfileCrypto.getKeyValue();
                                                        continue;
                                                    }
                                                    state = "\u06e7\u06e2\u06e6";
                                                    continue;
                                                case 3268:
                                                    // Builds a StatusCard and always moves on to the
                                                    // same next state.
                                                    card = new StatusCard(context);
                                                    state = "\u06e2\u06e0\u06e8";
                                                    continue;
                                                case 4079:
                                                    // Routing step: a non-positive key picks the first
                                                    // of its two states, a positive key the second.
                                                    if (ProfileCrypto.getKeyValue() <= 0) {
                                                        ProfileCrypto.getKeyValue();
                                                        state = "\u06e7\u06e0\u06e8";
                                                        continue;
                                                    }
                                                    state = "\u06e8\u06e8";
                                                    continue;
                                                case 4352:
                                                    state = "\u06e0\u06e1\u06e6";
                                                    continue;
                                                case 4485:
                                                    // Produces the same next state as card type 4.
                                                    state = "\u06df\u06e7\u06e1";
                                                    continue;
                                                case 4538:
                                                    // Builds a MessageCard; the state changes only for a
                                                    // negative WelcomeDecoder.getKey().
                                                    card = new MessageCard(context);
                                                    if (WelcomeDecoder.getKey() < 0) {
                                                        state = "\u06e7\u06e1\u06e8";
                                                    }
                                                    continue;
                                                case 4573:
                                                    // Builds a PromptCard and picks its next state from
                                                    // the sign of ProfileCrypto.getKeyValue(), so both
                                                    // outcomes move on.
                                                    card = new PromptCard(context);
                                                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06e5\u06e4"
                                                            : "\u06e8\u06e1\u06e2";
                                                    continue;
                                                case 6277:
                                                    // Copies the DefaultCard held in firstCard into
                                                    // card; if the DefaultCard step has not run yet,
                                                    // card becomes null here.
                                                    state = "\u06e6\u06e8\u06e7";
                                                    card = firstCard;
                                                    continue;
                                                case 6285:
                                                    state = "\u06e6\u06e1\u06e1";
                                                    continue;
                                                case 6337:
                                                    // Pure transition with no card built.
                                                    state = "\u06e0\u06e5\u06e1";
                                                    continue;
                                                case 6373:
                                                    // Jumps to the tail of label l4, the same exit that
                                                    // card type 20 takes.
                                                    break l4;
                                                case 6375:
                                                    // Jumps to the tail of label l5, the same exit that
                                                    // card type 7 takes.
                                                    break l5;
                                                case 6401:
                                                    // The only step that reads cardType; each type
                                                    // either sets a state that some other case also
                                                    // sets, or breaks to a labelled tail, so the types
                                                    // form groups that share a path, for example 2, 12
                                                    // and 21, or 9, 13, 14 and 15.
                                                    switch (cardType) {
                                                        case 1:
                                                            break l6;
                                                        case 2:
                                                        case 12:
                                                        case 21:
                                                            state = "\u06e4\u06e8\u06e4";
                                                            continue;
                                                        case 3:
                                                            state = "\u06e3\u06e6\u06e8";
                                                            continue;
                                                        case 4:
                                                            state = "\u06df\u06e7\u06e1";
                                                            continue;
                                                        case 5:
                                                            // Uses the same key test and the same two states as
                                                            // case 32737, so type 5 and that case branch the
                                                            // same way.
                                                            state = WelcomeDecoder.getKey() >= 0
                                                                    ? "\u06e1\u06e6" : "\u06df\u06e4\u06e3";
                                                            continue;
                                                        case 6:
                                                            state = "\u06e8\u06e2\u06e1";
                                                            continue;
                                                        case 7:
                                                            break l5;
                                                        case 8:
                                                            state = "\u06e5\u06e1\u06e6";
                                                            continue;
                                                        case 9:
                                                        case 13:
                                                        case 14:
                                                        case 15:
                                                            state = "\u06e6\u06e1\u06e1";
                                                            continue;
                                                        case 10:
                                                            break l2;
                                                        case 11:
                                                            // Uses the same key test and the same two states as
                                                            // case 1731106.
                                                            state = ProfileCrypto.getKeyValue() <= 0
                                                                    ? "\u06e0\u06e8\u06e3" : "\u06e5\u06e8\u06df";
                                                            continue;
                                                        case 16:
                                                            break l7;
                                                        case 17:
                                                            break l8;
                                                        case 18:
                                                            break l9;
                                                        case 19:
                                                            break l3;
                                                        case 20:
                                                            break l4;
                                                        // Any card type not listed, including zero and
                                                        // negative values, breaks the inner switch; the
                                                        // break right after it leaves the outer switch, so
                                                        // it ends up at the state assignment after the l9
                                                        // switch, like case 30540.
                                                        default:
                                                            break;
                                                    }
                                                    break;
                                                case 6495:
                                                    // Sets the same state as card types 2, 12 and 21.
                                                    state = "\u06e4\u06e8\u06e4";
                                                    continue;
                                                case 6587:
                                                    state = "\u06e3\u06e6\u06e3";
                                                    // Copies whichever of HostListCard or HostCard was
                                                    // last stored in selectedCard into card, or null if
                                                    // neither step has run.
                                                    card = selectedCard;
                                                    continue;
                                                case 7515:
                                                    // Jumps to the tail of label l6, the same exit that
                                                    // card type 1 takes.
                                                    break l6;
                                                case 7526:
                                                    // Builds the DefaultCard into firstCard rather than
                                                    // card; a negative WelcomeDecoder.getKey() moves on,
                                                    // otherwise the step repeats.
                                                    firstCard = new DefaultCard(context);
                                                    if (WelcomeDecoder.getKey() < 0) {
                                                        state = "\u06e1\u06e0\u06e0";
                                                    }
                                                    continue;
                                                case 7591:
                                                    state = "\u06e7\u06e2\u06e5";
                                                    continue;
                                                case 7737:
                                                    break l8;
                                                case 28704:
                                                    state = "\u06e2\u06e6";
                                                    continue;
                                                case 28709:
                                                    // Builds a ListItemCard; a non-positive key keeps
                                                    // the same state, so another ListItemCard is built
                                                    // on the next pass.
                                                    card = new ListItemCard(context);
                                                    if (ProfileCrypto.getKeyValue() <= 0) {
                                                        ProfileCrypto.getKeyValue();
                                                        continue;
                                                    }
                                                    state = "\u06e4\u06e3\u06e0";
                                                    continue;
                                                case 29506:
                                                    // Builds an InfoCard; the state changes only when
                                                    // WelcomeDecoder.getKey() is negative.
                                                    card = new InfoCard(context);
                                                    if (WelcomeDecoder.getKey() < 0) {
                                                        state = "\u06df\u06e0\u06e5";
                                                    }
                                                    continue;
                                                case 29519:
                                                    // The only exit of the loop; it returns whatever
                                                    // card holds at that moment, which can be a fresh
                                                    // card, a copied slot, or null after the reset step.
                                                    return card;
                                                case 29544:
                                                    if (WelcomeDecoder.getKey() >= 0) {
                                                        // Both branches copy hostCard into selectedCard and
                                                        // differ only in the next state, so HostCard becomes
                                                        // the pending result whatever the key's sign.
                                                        state = "\u06e7\u06e6";
                                                        selectedCard = hostCard;
                                                        continue;
                                                    }
                                                    state = "\u06e1\u06e8\u06e6";
                                                    selectedCard = hostCard;
                                                    continue;
                                                case 29546:
                                                    // Routes on the sign of a library-provided value
                                                    // rather than on the two key methods used elsewhere.
                                                    state = _u6dfu6dfu6e0u6e4u6e2._۟۟۠۟۠ۢ() <= 0
                                                            ? "\u06e8\u06e3\u06e1" : "\u06e4\u06df\u06e4";
                                                    continue;
                                                case 29700:
                                                    state = "\u06e1\u06e4\u06e8";
                                                    continue;
                                                case 29761:
                                                    // A non-null card moves to a new state; a null card
                                                    // runs straight into the next case's body, because
                                                    // this branch has no continue or break.
                                                    if (card != null) {
                                                        state = "\u06e4\u06e5\u06e7";
                                                        continue;
                                                    }
                                                case 30592:
                                                    // Reached either by its own state value or by
                                                    // falling through from the null-card branch above;
                                                    // the state changes only for a negative key.
                                                    if (WelcomeDecoder.getKey() < 0) {
                                                        state = "\u06e7\u06e2\u06e6";
                                                    }
                                                    continue;
                                                case 30540:
                                                    // Leaves the outer switch like the default card
                                                    // type, so it lands on the state assignment after
                                                    // the switch.
                                                    break;
                                                case 30594:
                                                    state = "\u06e1\u06e1\u06e5";
                                                    continue;
                                                case 30626:
                                                    // Both branches clear card to null and differ only
                                                    // in the next state, so any card built before this
                                                    // step is dropped.
                                                    if (WelcomeDecoder.getKey() >= 0) {
                                                        state = "\u06e2\u06e8\u06e3";
                                                        card = null;
                                                        continue;
                                                    }
                                                    state = "\u06e1\u06e2\u06e6";
                                                    card = null;
                                                    continue;
                                                case 30702:
                                                    state = WelcomeDecoder.getKey() >= 0
                                                            ? "\u06e7\u06e3\u06e7" : "\u06e0\u06e7\u06e5";
                                                    continue;
                                                case 32515:
                                                    // Builds a GridItemCard and always moves on to the
                                                    // same next state.
                                                    card = new GridItemCard(context);
                                                    state = "\u06e7\u06e7\u06e4";
                                                    continue;
                                                case 32526:
                                                    // Builds a ProgressCard and always moves on to the
                                                    // same next state.
                                                    card = new ProgressCard(context);
                                                    state = "\u06e5\u06e0\u06df";
                                                    continue;
                                                case 32557:
                                                    state = "\u06e8\u06e4\u06e3";
                                                    continue;
                                                case 32577:
                                                    // Jumps to the tail of label l7, the same exit that
                                                    // card type 16 takes.
                                                    break l7;
                                                case 32684:
                                                    // Jumps to the tail of label l9, the same exit that
                                                    // card type 18 takes.
                                                    break l9;
                                                case 32737:
                                                    // Shares its test and both next states with card
                                                    // type 5.
                                                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06e6"
                                                            : "\u06df\u06e4\u06e3";
                                                    continue;
                                                case 32741:
                                                    // Sets the same state as card type 6.
                                                    state = "\u06e8\u06e2\u06e1";
                                                    continue;
                                                case 1731097:
                                                    // Routes on the sign of WelcomeDecoder.getKey()
                                                    // without building a card.
                                                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e6\u06e0\u06e8"
                                                            : "\u06e6\u06e5\u06e4";
                                                    continue;
                                                case 1731106:
                                                    // Shares its test and both next states with card
                                                    // type 11.
                                                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e0\u06e8\u06e3"
                                                            : "\u06e5\u06e8\u06df";
                                                    continue;
                                                default:
                                                    continue;
                                            }
                                            // Reached only when the outer switch is left by break,
                                            // that is, from unknown card types or case 30540.
                                            state = "\u06e3\u06e4\u06e3";
                                            continue;
                                        }
                                        // Tail of l9, reached from card type 18 or case 32684; the
                                        // state changes only when ClassLookup.computeKey() is
                                        // negative.
                                        if (ClassLookup.computeKey() < 0) {
                                            state = "\u06e8\u06e2\u06e4";
                                        }
                                        continue;
                                    }
                                    // Tail of l8, reached from card type 17 or case 7737; a
                                    // non-positive key keeps the state, so the switch runs again
                                    // on the same string.
                                    if (ProfileCrypto.getKeyValue() <= 0) {
                                        ProfileCrypto.getKeyValue();
                                        continue;
                                    }
                                    state = "\u06e3\u06e3\u06e0";
                                    continue;
                                }
                                // Tail of l7, reached from card type 16 or case 32577; the state
                                // moves on only for a positive key.
                                if (ProfileCrypto.getKeyValue() > 0) {
                                    state = "\u06e3\u06df\u06e7";
                                }
                                continue;
                            }
                            // Tail of l6, reached from card type 1 or case 7515; a non-negative
                            // WelcomeDecoder.getKey() leaves the state unchanged.
                            if (WelcomeDecoder.getKey() >= 0) {
                                ProfileCrypto.getKeyValue();
                                continue;
                            }
                            state = "\u06e0\u06e3\u06e5";
                            continue;
                        }
                        // Tail of l5, reached from card type 7 or case 6375; the state changes
                        // only for a positive key.
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06e2\u06e5\u06e0";
                        continue;
                    }
                    // Tail of l4, reached from card type 20 or case 6373; the state changes only
                    // when ClassLookup.computeKey() is negative.
                    if (ClassLookup.computeKey() < 0) {
                        state = "\u06e7\u06e7\u06e1";
                    }
                    continue;
                }
                // Tail of l3, reached from card type 19 or case 2990; only a negative
                // WelcomeDecoder.getKey() sets a new state.
                if (WelcomeDecoder.getKey() >= 0) {
                    ProfileCrypto.getKeyValue();
                    continue;
                }
                state = "\u06e5\u06e1\u06e8";
                continue;
            }
            // Tail of l2, reached from card type 10 or case 288; unlike the other tails it sets
            // its state unconditionally before the loop starts the next pass.
            state = "\u06e7\u06e2\u06e1";
        }
    }
}
