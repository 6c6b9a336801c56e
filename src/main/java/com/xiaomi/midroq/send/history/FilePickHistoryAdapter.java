/*
 * Shows a sticky-header list of transfer history. Each TransItemsHistoryEntity in entities becomes
 * one section: a row with the device, transfer direction and time, plus one card child for each
 * TransItem it holds. replaceEntities loads the list and calls reset, and getItemCount2 and
 * getChildCount size the sections from that same list. getItemOffset computes each child's view
 * type, createStickyHolder turns that type into a card, and onBindChildViewHolder binds the card
 * using pick state from the shared PickDataCenter singleton. The selectMode flag, set through
 * setSelectMode, decides whether file cards and root-directory group cards can be selected.
 * deleteEntity updates both the list and PickDataCenter before it queues the background removal.
 */
package com.xiaomi.midroq.send.history;

import kotlin.jvm.internal.Intrinsics;
import a.f.b.v;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import com.google.android.gms.ads.mediation.rtb._u6e3u6e4u6e2u6e3;
import com.xiaomi.midroq.db.table.TransItemsHistoryEntity;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.view.stickadapter.StickyHeaderAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.view.stickadapter.StickAdapter;
import kotlin.jvm.internal.Ref;
import android.text.TextUtils;
import android.view.ViewGroup;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.card.DayGroupCard;
import com.xiaomi.midroq.sender.card.FileItemHolder;
import com.xiaomi.midroq.send.card.FileSendCard;
import kt.collections.ListHelper;
import com.xiaomi.midroq.util.NameRegistry;
import com.xiaomi.mobileads.admob.AppOpen.StringDecryptor;
import com.xiaomi.mobileads.admob.XorStringDecoder;
import com.xiaomi.midroq.send.card.ImageGridCard;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.midroq.sender.card.CardFactory;
import com.xiaomi.midroq.view.ProfileImageView;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import rensafen.typedef.xmpp.XmppStringDecoderAlt;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import miui.wifi.p2p.BytesDecoder;
public final class FilePickHistoryAdapter extends TransItemAdapter {
  /** Encoded string table shared by the string decoders below. */
  private static final short[] ENCODED_STRINGS;

  /**
   * Backing list with one entry per section. It is changed in place and returned as is by
   * getEntities, so callers holding it see every change, and section indexes given to the bind
   * methods index straight into it.
   */
  private List<TransItemsHistoryEntity> entities = new ArrayList<>();

  /**
   * Used for string resources in bindHeader and to build DayGroupCard and ImageGridCard in
   * createStickyHolder.
   */
  private Context context;

  public FilePickHistoryAdapter(Context context) {
    this.context = context;
  }

  /**
   * Removes the entity from the list and its origin data from PickDataCenter, so checkResetNeeded
   * sees the shorter list before the background removal is queued. A second call for an entity
   * already removed finds nothing to remove in entities but still queues another delete.
   */
  private final void deleteEntity(TransItemsHistoryEntity entity, int position) {
    entities.remove(entity);
    PickDataCenter.getInstance().remove(entity.getOriginData());
    checkResetNeeded();
    // Removes the history record in the background.
    org.jetbrains.anko.b_2.a(this, null, new DeleteEntityHandler(entity), 1, null);
  }

  /** Binds the header title and shows or hides the header views for the given position. */
  @Override
  public void bindHeader(StickyHeaderAdapter.HeaderHolder holder, int position, int type) {
    // Base binding runs first; the steps below apply only to headers built by onCreateViewHolder3.
    super.bindHeader(holder, position, type);
    // Header holders of any other type keep only what the base binding set.
    if (!(holder instanceof HeaderViewHolder)) {
      return;
    }
    HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
    TextView title = headerHolder.getTitle();
    v unit = v.a;
    // String resource holding the header template.
    String stringFormat = context.getResources().getString(0x7f110146);
    // Throws if the resource lookup returned null, with a message decoded from 50 entries at
    // offset 72 using key 1217.
    Intrinsics.checkNotNullExpressionValue(stringFormat, ClassLookup.decodeShorts(ENCODED_STRINGS, 72, 50, 1217));
    // The template gets a single argument, the integer 50; Arrays.copyOf only passes the
    // one-element array on as varargs.
    Object[] objArr = new Object[1];
    objArr[0] = 50;
    String format = String.format(stringFormat, Arrays.copyOf(objArr, 1));
    Intrinsics.checkNotNullExpressionValue(format, _u6e3u6e4u6e2u6e3._۟ۧۡۢۤ(ENCODED_STRINGS, 122, 21, 2528));
    title.setText(format);
    // The title is visible only at position 49 and hidden at every other position, 0 included.
    if (position == 49) {
      headerHolder.getTitle().setVisibility(View.VISIBLE);
    } else {
      headerHolder.getTitle().setVisibility(View.GONE);
    }
    // When isChecked reports true for the position, the whole container is hidden; the title
    // visibility set above still applies inside it.
    if (isChecked(position)) {
      headerHolder.getContainer().setVisibility(View.GONE);
    } else {
      headerHolder.getContainer().setVisibility(View.VISIBLE);
    }
  }

    // Binds one history row: a direction-dependent title, the device avatar,
    // the click handler that opens the popup, and the transfer time.
    @Override
    public void bindFooterHolder(StickAdapter.LoadingHolder footerHolder, int topPosition, int bottomPosition) {
        // The entity and message type sit in Kotlin Ref boxes so the click lambda captures these
        // same objects and passes them to showHistoryPopup. The entity is read before the holder
        // type check, so an out-of-range topPosition throws even for other holder types.
        Ref.ObjectRef<TransItemsHistoryEntity> dialogHolder = new Ref.ObjectRef<>();
        dialogHolder.element = entities.get(topPosition);
        if (!(footerHolder instanceof ItemViewHolder)) {
            return;
        }

        Ref.IntRef intHolder = new Ref.IntRef();
        intHolder.element = dialogHolder.element.getMsgType();

        // Only the RECEIVED ordinal selects the 0x7f110254 template; every other message type uses
        // 0x7f1102b8, and both are filled with the device name.
        if (intHolder.element == TransItem.MessageType.RECEIVED.ordinal()) {
            TextView jp3wPx1TextView = ((ItemViewHolder) footerHolder).getTitle();
            String jp3wPx1Title1 = com.xiaomi.midroq.util.Locale.LocaleManager.getInstance().getString(0x7f110254);
            String jp3wPx1Title = String.format(jp3wPx1Title1, dialogHolder.element.getDeviceName());
            jp3wPx1TextView.setText((CharSequence) jp3wPx1Title);
        } else {
            TextView jp3wPx1TextView1 = ((ItemViewHolder) footerHolder).getTitle();
            String jp3wPx1Format = com.xiaomi.midroq.util.Locale.LocaleManager.getInstance().getString(0x7f1102b8);
            String jp3wPx1StringTitle = String.format(jp3wPx1Format, dialogHolder.element.getDeviceName());
            jp3wPx1TextView1.setText((CharSequence) jp3wPx1StringTitle);
        }

        ItemViewHolder itemHolder = (ItemViewHolder) footerHolder;
        // The avatar is keyed by device id, with the device name passed alongside.
        itemHolder.getProfileImage().setDevice(dialogHolder.element.getDeviceId(), dialogHolder.element.getDeviceName());
        // Each rebind replaces the previous listener, so a recycled row opens the popup for its
        // current entity and position.
        itemHolder.getContainer().setOnClickListener(
                view -> showHistoryPopup(this, footerHolder, intHolder, dialogHolder, topPosition, view));
        // The subtitle shows the transfer time as formatted by FileUtils.formatTime.
        itemHolder.getSubtitle().setText((CharSequence) FileUtils.formatTime(dialogHolder.element.getTransferTime()));
    }
    private static final short[] encodedStrings;
    private List<TransItemsHistoryEntity> historyList;
    private int count;
    /**
     * Read only while binding children. When false, file cards and group cards that have a root
     * directory are bound as not selectable.
     */
    private boolean selectMode;

    @Override
    public void onBindChildViewHolder(StickAdapter.ChildHolder holder, int section, int position, int viewType) {
        // Section indexes entities and position indexes that entity's item list. The lookup and
        // cast run before the holder check, so a bad index throws for any holder.
        TransItem item = (TransItem) entities.get(section).getTransItems().get(position);
        if (!(holder instanceof CardViewHolder)) {
            return;
        }
        CardViewHolder cardHolder = (CardViewHolder) holder;
        // Cards other than the two types checked below always stay selectable. Example: with
        // selectMode false, a FileSendCard is bound with selectable false while an ImageGridCard
        // gets true.
        boolean selectable = true;
        if (cardHolder.getCard() instanceof DayGroupCard) {
            // A null item throws here with a decoded message rather than in the cast below. A
            // non-null item that is not a TransItemWithList throws ClassCastException at the cast.
            if (item == null) {
                throw new NullPointerException(ClassLookup.decodeShorts(encodedStrings, 242, 77, 3259));
            }
            // The group's root directory is taken from its first child; a null or empty child list
            // leaves rootDirName null, so the group stays selectable.
            List<TransItem> sonItems = ((TransItemWithList) item).getSonItems();
            String rootDirName = null;
            if (sonItems != null) {
                TransItem first = ListHelper.firstOrNull(sonItems);
                if (first != null) {
                    rootDirName = first.rootDirName;
                }
            }
            // only groups that belong to a root directory follow the select mode
            if (!TextUtils.isEmpty((CharSequence) rootDirName)) {
                selectable = selectMode;
            }
        } else if (cardHolder.getCard() instanceof FileSendCard) {
            selectable = selectMode;
        }
        // Picked state comes from the shared PickDataCenter, the same store that deleteEntity
        // removes origin data from.
        cardHolder.getCard().bindItem(item, PickDataCenter.getInstance().contains(item), selectable);

        // view ids are stored masked with a hash of the given key
        View hiddenView = cardHolder.itemView.findViewById(0x7f10b3ad ^ ClassLookup.hashOf("\u06e2\u06e5\u06df"));
        // The view is optional; a layout without it is left unchanged.
        if (hiddenView != null) {
            hiddenView.setVisibility(View.GONE);
        }

        // FileItemHolder cards have their margins set on a different child view than all other
        // cards.
        View marginView = cardHolder.getCard() instanceof FileItemHolder
                ? cardHolder.itemView.findViewById(0x7f10c73e ^ ClassLookup.hashOf("\u06e7\u06e8\u06e8"))
                : cardHolder.itemView.findViewById(0x7f10b9b6 ^ ClassLookup.hashOf("\u06e5\u06e2\u06e2"));
        if (marginView != null) {
            ViewGroup.LayoutParams layoutParams = marginView.getLayoutParams();
            // A view without layout params throws with a decoded message, and params that are not
            // MarginLayoutParams throw ClassCastException at the cast.
            if (layoutParams == null) {
                throw new NullPointerException(ClassLookup.decodeShorts(encodedStrings, 319, 78, 1491));
            }
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
            // Top and bottom each get half the item spacing, so two stacked cards are the full
            // spacing apart. With spacing 12 each side gets 6; with 7, integer division gives 3
            // each, a gap of 6. Left and right margins are kept.
            params.setMargins(params.leftMargin, getItemSpacing() / 2, params.rightMargin, getItemSpacing() / 2);
        }
    }

    /**
     * Only stores the flag and rebinds nothing, so rows already on screen keep their old
     * selectability until they are bound again.
     */
    public final void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }
    private static final short[] decodeTable;

    @Override
    public StickAdapter.LoadingHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        // Stays null until the inflate step runs; the holder returned later wraps whatever this
        // variable then holds.
        View view = null;
        // Each state string is hashed to pick the next step.
        String state = "\u06e0\u06e8\u06e2";
        // The loop leaves only through the step that returns an ItemViewHolder. A state whose hash
        // matches no case loops again with the state unchanged.
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ab305) {
                case 1315:
                    // Branch steps choose the next state string from a computeKey result, and
                    // several also call ClassLookup.computeKey and discard what it returns.
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06df\u06e5\u06df";
                        continue;
                    }
                    state = "\u06e0\u06e8\u06e2";
                    continue;
                case 1498:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e1\u06e6\u06df";
                        continue;
                    }
                    state = "\u06e6\u06e4\u06e4";
                    continue;
                case 2336:
                    // Inflates the row layout into parent without attaching it, as list adapters
                    // require; the layout id is a constant XORed with two hashes. The state moves
                    // on only when BytesDecoder.getCode returns 0; otherwise this step runs again
                    // and inflates again.
                    view = inflater.inflate(0x7f1766fa ^ ClassLookup.hashOf("\u06e7\u06e6")
                            ^ ClassLookup.hashOf("\u06e4\u06e8\u06e6"), parent, false);
                    if (BytesDecoder.getCode() == 0) {
                        state = "\u06e7\u06e8\u06e7";
                    }
                    continue;
                case 2437:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06e6";
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e2";
                    continue;
                case 5185:
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e6\u06e4\u06e3" : "\u06e3\u06e6\u06e2";
                    continue;
                case 6238:
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e8\u06e1\u06e6" : "\u06e4\u06e5\u06e1";
                    continue;
                case 6364:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06e8\u06e0";
                    continue;
                case 6367:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e3\u06df";
                        continue;
                    }
                    state = "\u06df\u06e1\u06e6";
                    continue;
                case 29019:
                    // Wraps the inflated view in an ItemViewHolder, whose constructor throws if
                    // the view is null.
                    return new ItemViewHolder(view);
                case 29411:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e0\u06e4\u06df";
                    }
                    continue;
                case 29959:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e2\u06e3";
                    continue;
                case 29987:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e8\u06e3\u06e6";
                    }
                    continue;
                case 31310:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e0\u06e8\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public int getItemOffset(int groupPosition, int position) {
        // Candidate values set along the way are fileType 1, listItemType 102, systemType 7 and
        // otherType 3, plus 0, 2 and 101 assigned to itemType directly. Whatever itemType holds
        // when the return step is reached becomes the view type.
        int fileType = 0;
        boolean instanceofItemWithList = false;
        int itemType = 0;
        int listItemType = 0;
        int systemType = 0;
        String state = "\u06e4\u06e7\u06e2";
        TransItem transItem = null;
        TransItemWithList itemWithList = null;
        String baseName = null;
        int otherType = 0;
        // Each state string is hashed to pick the next step.
        while (true) {
            // As in onCreateChildViewHolder, each step hashes the state string to pick a case.
            // Cases that break go to the block after the switch, which picks the next state, and
            // several cases fall through into the one below them.
            switch (ClassLookup.hashOf(state) ^ 0x1aaf81) {
                case 25:
                    // For a base name in the ignored set, fileType is copied and a further state
                    // is chosen. Otherwise fileType is copied and the switch breaks.
                    if (NameRegistry.ignoredNameSet.contains(baseName)) {
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e2\u06e1\u06df";
                            itemType = fileType;
                            continue;
                        }
                        state = "\u06e1\u06e3\u06e8";
                        itemType = fileType;
                        continue;
                    }
                    itemType = fileType;
                    break;
                case 135:
                    otherType = 3;
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06e5";
                    }
                    continue;
                case 322:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ClassLookup.computeKey();
                        itemType = listItemType;
                        continue;
                    }
                    state = "\u06e4\u06e3\u06e3";
                    itemType = listItemType;
                    continue;
                case 1213:
                case 1379:
                case 2169:
                case 2173:
                case 5409:
                case 7325:
                    break;
                case 1944:
                    state = "\u06e0\u06e0\u06e2";
                    continue;
                case 4357:
                    // A list of type 1 yields 102, which createStickyHolder turns into an
                    // ImageGridCard; any other list type falls through and only changes the state.
                    if (itemWithList.getListType() == 1) {
                        listItemType = 102;
                        state = "\u06e1\u06e1\u06e3";
                        continue;
                    }
                case 1733496:
                    state = "\u06e7\u06e5\u06e8";
                    continue;
                case 4386:
                    // A base name in the system set stores 7; any other name falls through into
                    // the key check below.
                    if (NameRegistry.systemNameSet.contains(baseName)) {
                        systemType = 7;
                        state = "\u06e7\u06e4\u06e7";
                        continue;
                    }
                case 27172:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e8\u06df";
                    continue;
                case 4683:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06e6\u06e2";
                    }
                    continue;
                case 5438:
                    // Reads the item at this group and position and records whether it is a
                    // TransItemWithList; later steps use that to choose the list branch.
                    transItem = entities.get(groupPosition).getTransItems().get(position);
                    instanceofItemWithList = transItem instanceof TransItemWithList;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e1\u06e7";
                    continue;
                case 5573:
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06e2\u06e8" : "\u06df\u06e7\u06e0";
                    continue;
                case 6273:
                    // The three NameRegistry sets are checked against this base name; a name not
                    // in the blocked set falls through into the next case.
                    baseName = FileUtils.getBaseName(transItem.fileName);
                    if (NameRegistry.blockedNameSet.contains(baseName)) {
                        if (ProfileCrypto.getKeyValue() > 0) {
                            state = "\u06e3\u06e0\u06e3";
                        }
                        continue;
                    }
                case 6597:
                    state = "\u06e5\u06e8\u06e6";
                    continue;
                case 1733543:
                    fileType = 1;
                    // List items move to the list branch; plain items fall through into the next
                    // case.
                    if (instanceofItemWithList) {
                        state = WelcomeDecoder.getKey() >= 0 ? "\u06e4\u06e7\u06e6" : "\u06e3\u06e3\u06e7";
                        continue;
                    }
                case 6402:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e4";
                    continue;
                case 6406:
                    // The cast throws ClassCastException if this step is reached for a plain item.
                    // List type 0 stays in this branch, and other types fall through.
                    itemWithList = (TransItemWithList) transItem;
                    if (itemWithList.getListType() == 0) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e8\u06e3\u06e1";
                        continue;
                    }
                case 27368:
                    state = "\u06e5\u06e7\u06e6";
                    continue;
                case 6539:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e2\u06e6\u06e0";
                    }
                    continue;
                case 6567:
                    itemType = 2;
                    state = "\u06e3\u06df\u06e6";
                    continue;
                case 26146:
                    state = "\u06df\u06e7\u06e4";
                    continue;
                case 26179:
                    state = "\u06e4\u06e7\u06e2";
                    continue;
                case 26311:
                    // 101 makes createStickyHolder build a DayGroupCard.
                    itemType = 101;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e5\u06e1\u06e6";
                    continue;
                case 27179:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e5\u06e0";
                        itemType = systemType;
                        continue;
                    }
                    state = "\u06df\u06e8\u06e2";
                    itemType = systemType;
                    continue;
                case 27211:
                    itemType = 0;
                    if (WelcomeDecoder.getKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e1";
                    continue;
                case 1733436:
                    // The only exit: returns the itemType built up so far.
                    return itemType;
                case 1733508:
                    state = "\u06e6\u06e3";
                    itemType = otherType;
                    continue;
                default:
                    continue;
            }
            // Steps that break land here and move to one of two states depending on
            // WelcomeDecoder.getKey.
            if (WelcomeDecoder.getKey() >= 0) {
                ClassLookup.computeKey();
                state = "\u06e0\u06e7\u06e2";
                continue;
            }
            state = "\u06e6\u06e3";
        }
    }

    private static final short[] stringTable;

    @Override
    public StickAdapter.ChildHolder createStickyHolder(ViewGroup parent, int viewType) {
        // View types 101 and 102 use their own cards; all other types come from the factory.
        switch (viewType) {
            case 101: {
                // Each call builds a new card, so no card is shared between two holders.
                return new CardViewHolder(new DayGroupCard(context), parent);
            }
            case 102: {
                return new CardViewHolder(new ImageGridCard(context), parent);
            }
        }
        // Every other view type, including 0, 1, 2, 3 and 7 from getItemOffset, is left to
        // CardFactory.
        BaseCard card = CardFactory.createCard(viewType, context, inflater);
        return new CardViewHolder(card, parent);
    }
    private int selectedPosition;

    /**
     * Replaces the adapter's items with the given list.
     *
     * @param list history items to display
     */
    public final void replaceEntities(List<TransItemsHistoryEntity> list) {
        // Clears and refills the same list object, so references taken from getEntities stay
        // valid. Passing that same list empties it before the copy and leaves the adapter empty.
        // reset runs after the copy, so it sees the new contents.
        entities.clear();
        entities.addAll(list);
        this.reset();
    }

    @Override
    public int getItemCount2() {
        // One section per entity, including entities whose item list is empty.
        return entities.size();
    }

    @Override
    public StickAdapter.HeaderHolder onCreateViewHolder3(ViewGroup parent, int viewType) {
        // The header layout id is a constant XORed with a hash. The holder constructor throws if
        // the layout lacks the title or the second view it looks up.
        View view = inflater.inflate(0x7f17b202 ^ ClassLookup.hashOf("\u06e2\u06e3\u06e7"), parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public boolean isSectionHeader(int position) {
        // Every position counts as a section header, whatever its content.
        return true;
    }

    public final int getSelectedPosition() {
        return selectedPosition;
    }

    @Override
    public int getChildCount(int position) {
        // A null entity or a null item list counts as zero children instead of throwing; an index
        // outside entities still throws.
        if (entities.get(position) != null && entities.get(position).getTransItems() != null) {
            return entities.get(position).getTransItems().size();
        }
        return 0;
    }

    public final List<TransItemsHistoryEntity> getEntities() {
        // Returns the live backing list, not a copy; changes made through it skip reset.
        return entities;
    }

    @Override
    public boolean hasHeader(int position) {
        return true;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Has no members; the marker constructor only delegates to the private one.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * Keeps the card together with the view it created for the parent, so bind code can test the
     * card's type and bind items to it.
     */
    private final class CardViewHolder extends StickyHeaderAdapter.ChildHolder {
        // encoded messages for the null checks
        private static final short[] stringTable = {1774, 1778, 1779, 1769, 1726, 1706, 2325, 2327, 2308, 2312 ^ 26};
        private BaseCard card;

        public CardViewHolder(BaseCard card, ViewGroup container) {
            // The card's view is created in the super call, before the parameter checks below run.
            super(card.createView(container));
            // Each check throws with a message decoded from its own slice of the table, here 6
            // entries from offset 0 with key 1690.
            Intrinsics.checkNotNullParameter(FilePickHistoryAdapter.this,
                    ClassLookup.decodeShorts(stringTable, 0, 6, 1690));
            Intrinsics.checkNotNullParameter(card, ClassLookup.decodeShorts(stringTable, 6, 4, 2422));
            this.card = card;
        }

        public final BaseCard getCard() {
            return this.card;
        }
    }

    /**
     * Looks up its title and a second view once, at construction, so bindHeader never searches the
     * layout.
     */
    private final class HeaderViewHolder extends StickyHeaderAdapter.HeaderHolder {
        // encoded messages for the null checks
        private static final short[] stringTable = {1895, 1915, 1914, 1888, 1847, 1827, 2452, 2441, 2456, 2448, 2475,
                2452, 2456, 2442, 597, 584, 601, 593, 618, 597, 601, 587, 530, 602, 597, 594, 600, 618, 597, 601, 587,
                638, 581, 629, 600, 532, 622, 530, 597, 600, 530, 584, 597, 584, 592, 601, 533, 1244, 1217, 1232, 1240,
                1251, 1244, 1232, 1218, 1179, 1235, 1244, 1243, 1233, 1251, 1244, 1232, 1218, 1271, 1228, 1276, 1233,
                1181, 1255, 1179, 1244, 1233, 1179, 1233, 1244, 1219, 1244, 1233, 1232, 1223, 1180};
        private final TextView title;
        private final View view;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(FilePickHistoryAdapter.this,
                    ClassLookup.decodeShorts(stringTable, 0, 6, 1811));
            Intrinsics.checkNotNullParameter(itemView, ClassLookup.decodeShorts(stringTable, 6, 8, 2557));
            // view ids are masked with keys computed from the key strings
            View findViewById = itemView.findViewById(0x7f0a0c93 ^ ClassLookup.hashOf("\u06e3\u06e5\u06e6")
                    ^ ClassLookup.hashOf("\u06e5\u06e3\u06e4"));
            // A layout missing this id throws here with a message decoded from 33 entries at
            // offset 14, so header layouts must contain both views.
            Intrinsics.checkNotNullExpressionValue(findViewById,
                    ClassLookup.decodeShorts(stringTable, 14, 33, 572));
            this.title = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(0x7f10a6a7 ^ ClassLookup.hashOf("\u06df\u06e7\u06df"));
            Intrinsics.checkNotNullExpressionValue(findViewById2,
                    ClassLookup.decodeShorts(stringTable, 47, 35, 1205));
            this.view = findViewById2;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final View getView() {
            return this.view;
        }
    }

    /**
     * Resolves the title, avatar, an extra view and the subtitle once, so binding never searches
     * the layout again.
     */
    private final class ItemViewHolder extends StickyHeaderAdapter.LoadingHolder {
        // encoded messages for the null checks
        private static final short[] stringTable = {2036, 2024, 2025, 2035, 1956, 1968, 2345, 2356, 2341, 2349, 2326,
                2345, 2341, 2359, 2017, 2044, 2029, 2021, 2014, 2017, 2029, 2047, 1958, 2030, 2017, 2022, 2028, 2014,
                2017, 2029, 2047, 1994, 2033, 1985, 2028, 1952, 2010, 1958, 2017, 2028, 1958, 2044, 2017, 2044, 2020,
                2029, 1953, 1072, 1069, 1084, 1076, 1039, 1072, 1084, 1070, 1143, 1087, 1072, 1079, 1085, 1039, 1072,
                1084, 1070, 1051, 1056, 1040, 1085, 1137, 1035, 1143, 1072, 1085, 1143, 1072, 1082, 1078, 1079, 1136,
                1674, 1687, 1670, 1678, 1717, 1674, 1670, 1684, 1741, 1669, 1674, 1677, 1671, 1717, 1674, 1670, 1684,
                1697, 1690, 1706, 1671, 1739, 1713, 1741, 1674, 1671, 1741, 1664, 1679, 1676, 1680, 1670, 1738, 810,
                823, 806, 814, 789, 810, 806, 820, 877, 805, 810, 813, 807, 789, 810, 806, 820, 769, 826, 778, 807,
                875, 785, 877, 810, 807, 877, 823, 810, 814, 806, 874};
        private final TextView subtitle;
        private final TextView title;
        private final ProfileImageView view;
        private final View extraView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(FilePickHistoryAdapter.this,
                    ClassLookup.decodeShorts(stringTable, 0, 6, 1920));
            Intrinsics.checkNotNullParameter(itemView, ClassLookup.decodeShorts(stringTable, 6, 8, 2368));
            // view ids are masked with keys computed from the key strings
            View findViewById = itemView.findViewById(0x7f10aaf7 ^ ClassLookup.hashOf("\u06e1\u06e0\u06e5"));
            // Each lookup is checked right after it runs, so the first missing id, in the order
            // title, avatar, extra view, subtitle, is the one reported.
            Intrinsics.checkNotNullExpressionValue(findViewById,
                    ClassLookup.decodeShorts(stringTable, 14, 33, 1928));
            this.title = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(0x7f10aef2 ^ ClassLookup.hashOf("\u06e1\u06e4\u06e7"));
            Intrinsics.checkNotNullExpressionValue(findViewById2,
                    ClassLookup.decodeShorts(stringTable, 47, 32, 1113));
            // Cast to ProfileImageView, which bindFooterHolder uses through setDevice.
            this.view = (ProfileImageView) findViewById2;
            View findViewById3 = itemView.findViewById(0x7f101d3d ^ ClassLookup.hashOf("\u06e6\u06e2\u06e4")
                    ^ ClassLookup.hashOf("\u06e4\u06df"));
            Intrinsics.checkNotNullExpressionValue(findViewById3,
                    ClassLookup.decodeShorts(stringTable, 79, 33, 1763));
            this.extraView = findViewById3;
            View findViewById4 = itemView.findViewById(0x7f0a19a9 ^ ClassLookup.hashOf("\u06e3\u06e3\u06e6")
                    ^ ClassLookup.hashOf("\u06e0\u06e4\u06e5"));
            Intrinsics.checkNotNullExpressionValue(findViewById4,
                    ClassLookup.decodeShorts(stringTable, 112, 32, 835));
            this.subtitle = (TextView) findViewById4;
        }

        public final TextView getTitle() {
            return this.title;
        }

        public final ProfileImageView getProfileImage() {
            return this.view;
        }

        public final View getExtraView() {
            return this.extraView;
        }

        public final TextView getSubtitle() {
            return this.subtitle;
        }
    }
}
