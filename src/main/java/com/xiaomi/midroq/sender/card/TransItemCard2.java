/*
 * Shows one TransItemWithList entry as a card. createView inflates the layout and keeps the key
 * label, the CardView and the select view in fields, and bind later fills those views from the
 * item. Both methods, and the click handler that bind installs, run as loops: each pass hashes
 * stateName with ClassLookup.hashOf, XORs it with a fixed constant, runs the matching case and
 * lets that case choose the next state. The click handler flips the card's selected flag, shows it
 * on the select view, and adds or removes the group's child items in the shared PickDataCenter
 * singleton. bind uses selectView and keyText without null checks, so createView must run first.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.mediation.rtb._u6e3u6e4u6e2u6e3;
import com.xiaomi.midroq.cloudsettings.StringDecoder;
import com.xiaomi.midroq.decode.LoopStringDecoder;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.sender.ui.StringDecoderTwo;
import com.xiaomi.midroq.util.callback.HexXorDecoderG;

import java.util.Collection;

import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderD;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import miui.wifi.p2p.BytesDecoder;
import com.xiaomi.midroq.sender.util.PickDataCenter;

/**
 * keyText and cardView are assigned only in createView, while selectView and selected are
 * inherited from BaseCard.
 */
public class TransItemCard2 extends BaseCard {

  /**
   * Receives the list's key string in bind.
   */
  private TextView keyText;
  /**
   * Holds the CardView found in the inflated root, and selectView is looked up inside it.
   */
  private CardView cardView;

  public TransItemCard2(Context context) {
    super(context);
  }

  @Override
  public View createView(ViewGroup parent) {
    // rootView and view start null and are filled by the inflate and lookup cases, and the
    // returning case hands back rootView, so inflation has to happen before it.
    View rootView = null;
    CardView view = null;
    String stateName = "\u06e7\u06e7\u06e7";
    while (true) {
      // A case that leaves stateName unchanged runs again on the next pass, so the loop only moves
      // on once a case sets a new state.
      switch (ClassLookup.hashOf(stateName) ^ 0x1ac1e5) {
        case 1123:
          // The label is searched under the CardView, so this case depends on view already holding
          // the result of the rootView lookup.
          keyText = (TextView) view.findViewById(0x7f10cc9b ^ ClassLookup.hashOf("\u06e8\u06df\u06e1"));
          if (ProfileCrypto.getKeyValue() > 0) {
            stateName = "\u06e3\u06df\u06e3";
          }
          break;
        case 1184:
          if (WelcomeDecoder.getKey() >= 0) {
            ProfileCrypto.getKeyValue();
            stateName = "\u06e5\u06e7\u06df";
            break;
          }
          stateName = "\u06e7\u06e7\u06e7";
          break;
        case 2018:
          // attachToRoot is false, so parent only supplies layout parameters and the caller
          // attaches the returned view itself.
          rootView = getInflater().inflate(0x7f17ae28 ^ ClassLookup.hashOf("\u06e1\u06e2\u06e7"), parent, false);
          if (ProfileCrypto.getKeyValue() > 0) {
            stateName = "\u06e1\u06e7";
          }
          break;
        case 26247:
          return rootView;
        case 30690:
          // cardView must already be set by the case that copies view into it, or this lookup has
          // nothing to search.
          selectView = cardView.findViewById(0x7f0a0352 ^ ClassLookup.hashOf("\u06e7\u06e7\u06df")
              ^ ClassLookup.hashOf("\u06e7\u06e2\u06e5"));
          if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
            ProfileCrypto.getKeyValue();
            break;
          }
          stateName = "\u06df\u06e2\u06e5";
          break;
        case 31746:
          // Copying the local into the field lets bind and the click handler reach the card after
          // createView returns.
          cardView = view;
          stateName = "\u06e7\u06e3\u06e2";
          break;
        case 1711555:
          view = (CardView) rootView.findViewById(0x7f0a74ad ^ ClassLookup.hashOf("\u06e8\u06e8\u06e2")
              ^ ClassLookup.hashOf("\u06e5\u06df\u06e4"));
          if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
            ProfileCrypto.getKeyValue();
            break;
          }
          stateName = "\u06e5\u06e2\u06e4";
          break;
        default:
          break;
      }
    }
  }

  @Override
  public void bind(TransItem transItem, boolean selected, boolean firstThisDate) {
    // Stays null until the cast case runs, and the key text and click setup cases both read it.
    TransItemWithList list = null;
    Integer gone = null;
    String stateName = "\u06e1\u06e4\u06e5";
    while (true) {
      switch (ClassLookup.hashOf(stateName) ^ 0x1aaf3b) {
        case 25:
          gone = new Integer(8066898);
          if (ProfileCrypto.getKeyValue() <= 0) {
            ProfileCrypto.getKeyValue();
            stateName = "\u06e4\u06e3\u06e7";
            continue;
          }
          stateName = "\u06e2\u06e6\u06e1";
          continue;
        case 30:
          stateName = ProfileCrypto.getKeyValue() <= 0 ? "\u06e0\u06e8\u06e5" : "\u06e5\u06e1\u06e1";
          continue;
        case 1251:
          stateName = "\u06e1\u06e4\u06e5";
          continue;
        case 4467:
          // A plain TransItem that is not a TransItemWithList makes this cast throw
          // ClassCastException, so this card can only bind list items.
          list = (TransItemWithList) transItem;
          if (WelcomeDecoder.getKey() >= 0) {
            ProfileCrypto.getKeyValue();
            continue;
          }
          stateName = "\u06e4\u06df\u06e7";
          continue;
        case 4504: {
          // The anonymous listener captures these locals. Each bind replaces the previous
          // listener, so a click always acts on the most recently bound list.
          TransItemCard2 card = this;
          TransItemWithList itemList = list;
          // Clicking toggles the selection of every item in the group.
          selectView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              TransItemCard2 toggled = null;
              String stateName = "\u06e7\u06e5\u06df";
              while (true) {
                switch (ClassLookup.hashOf(stateName) ^ 0x1abea4) {
                  case 131:
                    // XOR with true flips the flag, so false becomes true and true becomes false.
                    toggled.selected ^= true;
                    stateName = "\u06e5\u06e5";
                    continue;
                  case 167:
                    // Branches on the flag to reach either the add case or the remove case, and
                    // when the flag is false it falls out of the switch and uses the shared state
                    // after it.
                    if (card.selected) {
                      if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        stateName = "\u06df\u06e5\u06e0";
                        continue;
                      }
                      stateName = "\u06e3\u06e0\u06e6";
                      continue;
                    }
                    break;
                  case 2107:
                    // Drops every child of the group from the shared pick set.
                    PickDataCenter.getInstance().remove(itemList.getSonItems());
                    if (WelcomeDecoder.getKey() >= 0) {
                      ProfileCrypto.getKeyValue();
                      stateName = "\u06df\u06e4\u06e6";
                      continue;
                    }
                    stateName = "\u06e6\u06e1\u06e3";
                    continue;
                  case 2189:
                    // The raw Collection cast lets the child list be passed to add without
                    // matching generic types.
                    PickDataCenter.getInstance().add((Collection) itemList.getSonItems());
                    if (BytesDecoder.getCode() == 0) {
                      stateName = "\u06e0\u06df\u06df";
                    }
                    continue;
                  case 3271:
                    stateName = "\u06e7\u06e5\u06df";
                    continue;
                  case 5220:
                    stateName = "\u06e8\u06e2\u06df";
                    continue;
                  case 30567:
                  case 30593:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                      ProfileCrypto.getKeyValue();
                      stateName = "\u06e1\u06e5\u06e6";
                      continue;
                    }
                    stateName = "\u06e6\u06e1\u06e3";
                    continue;
                  case 31589:
                    toggled = card;
                    if (_u6e3u6e4u6e2u6e3._۟ۤۥۤۤ() < 0) {
                      stateName = "\u06e5\u06e4\u06e6";
                    }
                    continue;
                  case 32556:
                    return;
                  case 32578:
                    break;
                  case 1729028:
                    // Keeps the select view's drawn state the same as the card's flag after the
                    // toggle.
                    card.selectView.setSelected(card.selected);
                    if (WelcomeDecoder.getKey() >= 0) {
                      ProfileCrypto.getKeyValue();
                      continue;
                    }
                    stateName = "\u06e5\u06e3\u06e1";
                    continue;
                  default:
                    continue;
                }
                if (ProfileCrypto.getKeyValue() <= 0) {
                  ProfileCrypto.getKeyValue();
                  stateName = "\u06e2\u06e1\u06e7";
                  continue;
                }
                stateName = "\u06e3\u06e4\u06e0";
              }
            }
          });
          if (ProfileCrypto.getKeyValue() <= 0) {
            ProfileCrypto.getKeyValue();
            continue;
          }
          stateName = "\u06e1\u06e4\u06e8";
          continue;
        }
        case 4536:
          return;
        case 4862:
        case 7204:
          if (WelcomeDecoder.getKey() < 0) {
            stateName = "\u06e8\u06e6\u06e8";
          }
          continue;
        case 5879:
          // Shows the group's key on the card.
          keyText.setText(list.getKey());
          if (ProfileCrypto.getKeyValue() <= 0) {
            ProfileCrypto.getKeyValue();
            continue;
          }
          stateName = "\u06e3\u06e5\u06e6";
          continue;
        case 6655:
          // firstThisDate only decides which state follows. When it is false, control leaves the
          // switch and continues from the shared state at the bottom.
          if (firstThisDate) {
            stateName = "\u06e5\u06e8\u06e6";
            continue;
          }
          break;
        case 7206:
          // The parameter hides the field of the same name, so this. is needed to store it on the
          // card.
          this.selected = selected;
          stateName = "\u06e5\u06e5\u06e8";
          continue;
        case 26257:
          // Matches the select view's drawn state to the stored flag.
          selectView.setSelected(this.selected);
          stateName = "\u06e5\u06e7\u06e5";
          continue;
        case 1733575:
          break;
        case 1733854:
          // 8066898 ^ 0x7b175a == View.GONE
          selectView.setVisibility(((Integer) (new Object[]{gone})[0]).intValue() ^ 0x7b175a);
          if (ProfileCrypto.getKeyValue() <= 0) {
            ProfileCrypto.getKeyValue();
            stateName = "\u06e5\u06e4\u06e3";
            continue;
          }
          stateName = "\u06e8\u06e6\u06e8";
          continue;
        default:
          continue;
      }
      // Every case that breaks instead of continuing resumes from this one state.
      stateName = "\u06df\u06e4";
    }
  }

}
