/*
 * Backs a RecyclerView whose rows are picked by each ResultItemData's getType(): a detail row with
 * total size and speed, a row of per-category counts, a card whose title and image come from
 * CardSettingsHolder, a summary title row, and a five-star rating footer. Most figures are read
 * from the ResultCenter singleton at bind time, not from the items. Taps go out through
 * ItemActionListener, by starting ReceivedActivity with a page index, or by starting another
 * activity or a file share. The rating lives in the adapter field currentIndex, which every footer
 * holder reads and writes.
 */
package com.xiaomi.midroq.result;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.xiaomi.midroq.bean.ResultItemData;
import com.xiaomi.midroq.cloudsettings.CardSettingsHolder;
import com.xiaomi.midroq.cloudsettings.TransResultCardSettingModel;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import java.text.DecimalFormat;
import java.util.List;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.google.android.gms.common.providers._u6e3u6e1u6e3;
import com.google.firebase.iid.internal.u6e5u6e5u6e7u6df;
import java.util.HashSet;
import android.widget.Toast;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.util.AppUtil;
import android.content.res.Resources;
import com.xiaomi.midroq.view.NumberAnimTextView;
import android.content.Intent;
import android.net.Uri;
import com.google.android.datatransport.runtime.e.u6e6u6e6u6e7u6e0;
import com.google.firebase.internal._u6dfu6e2u6e3u6e8u6e1;
import com.xiaomi.midroq.received.ReceivedActivity;
import com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.xiaomi.midroq.R;
import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.ImageUtils;
import com.xiaomi.midroq.util.TouchFade;
import com.xiaomi.midroq.feedback.FeedbackSender;
import com.xiaomi.midroq.util.NetworkUtils;
import com.xiaomi.midroq.util.PreferenceHelper;
import android.text.TextUtils;
import com.xiaomi.midroq.util.FileUtils;

/**
 * Acts as its own click listener: bindCounts registers this instance on the header count texts,
 * and onClick turns the tapped view id into a ReceivedActivity page. The holders are inner
 * classes, so each one reaches the context, listener and currentIndex of the adapter that built
 * it.
 */
public class ResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    /**
     * Read only through ClassLookup.decodeShorts with a start index, length and key. Inserting or
     * removing values moves every slice read after the change.
     */
    private static final short[] ENCODED_STRINGS = {2269, 2243, 2269, 2269, 3023, 1653, 1641, 1641, 1645, 1646, 1575, 1586, 1586,
            1645, 1649, 1660, 1636, 1587, 1658, 1650, 1650, 1658, 1649, 1656, 1587, 1662, 1650, 1648, 1586, 1646, 1641,
            1650, 1647, 1656, 1586, 1660, 1645, 1645, 1646, 1586, 1657, 1656, 1641, 1660, 1652, 1649, 1646, 1570, 1652,
            1657, 1568, 1074, 1085, 1079, 1057, 1084, 1082, 1079, 1149, 1082, 1085, 1063, 1078, 1085, 1063, 1149, 1074,
            1072, 1063, 1082, 1084, 1085, 1149, 1029, 1050, 1046, 1028, 1026, 1038, 1036, 1103, 1024, 1039, 1029, 1043,
            1038, 1032, 1029, 1103, 1047, 1028, 1039, 1029, 1032, 1039, 1030, 2080, 2092, 2111, 2086, 2088, 2105, 2167,
            2146, 2146, 2089, 2088, 2105, 2092, 2084, 2081, 2110, 2162, 2084, 2089, 2160, 1613, 1628, 1615, 1628, 1616,
            1634, 1620, 1619, 1625, 1624, 1605};

    /**
     * Taken once from fragment.getContext() in the constructor. Fragment.getContext() returns null
     * when the fragment is not attached, so the adapter must be built after attachment, because
     * inflation, getString, Glide and startActivity all use this field.
     */
    private Context context;
    /**
     * Held by reference and not copied here. getItemViewType reads each entry's getType(), so a
     * change to the list needs the usual notify call on this adapter before the RecyclerView sees
     * it.
     */
    private List<ResultItemData> items;
    /**
     * Index of the chosen star, 0 to 4, or -1 while nothing is chosen. It lives on the adapter and
     * not on a FooterHolder, so a choice survives rebinding and a newly built footer starts from
     * it. The stored score is currentIndex + 1, so index 2 saves 3.
     */
    private int currentIndex = -1;

    /**
     * Can be null. handleItemClick checks it before use, but onRateSubmitted calls onDismiss on it
     * directly, so a host that shows the rating footer must pass a listener.
     */
    private ItemActionListener listener;

    /**
     * Only the fragment's context is kept; the fragment itself is not stored.
     */
    public ResultAdapter(Fragment fragment, List<ResultItemData> items, ItemActionListener listener) {
        this.context = fragment.getContext();
        this.items = items;
        this.listener = listener;
    }

    /**
     * Builds a new DecimalFormat on every call from a pattern decoded from the first four entries
     * of ENCODED_STRINGS. showSizeLabels calls it twice per value, once for the animation start
     * and once for the final number.
     */
    private String formatFloat(float value) {
        return (new DecimalFormat(ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 4, 2285))).format((double)value);
    }

    /**
     * Picks one of three string resources for the rating caption. The second argument is the
     * chosen star and the third is the top index; the parameter named currentIndex shadows the
     * field and holds that top index, which every caller passes as images.length - 1, that is 4.
     * Index 4 takes the first branch, -1 the second, and 0 to 3 the third.
     */
    private void updateLabels(TextView speedLabel, int indexOfFirstSelectedItem, int currentIndex) {
        if(indexOfFirstSelectedItem == currentIndex) {
            speedLabel.setText(LocaleManager.getInstance().getText2(2131820743));
        } else if(indexOfFirstSelectedItem < 0) {
            speedLabel.setText(LocaleManager.getInstance().getText2(2131820741));
        } else {
            speedLabel.setText(LocaleManager.getInstance().getText2(2131820742));
        }

    }

    /**
     * Reads the card content fresh on each bind. When validate() fails it returns before touching
     * the holder, so a reused CardHolder keeps the title and image it showed before.
     */
    private void bindCard(CardHolder holder) {
        TransResultCardSettingModel.TransResultCardSettingContent cardData = CardSettingsHolder.INSTANCE.get().getContent();
        if(!cardData.validate()) {
            return;
        }
        holder.label.setText(cardData.getTitle());
        // DiskCacheStrategy.DATA makes Glide keep the downloaded source bytes on disk rather than
        // the resized result, and the placeholder resource shows while the load runs.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(2131231055);
        // Glide.with(context) ties the request to that context's lifecycle, and into() replaces
        // any earlier request on the same ImageView, so a fast rebind does not show a stale image.
        Glide.with(context).asDrawable().load(cardData.getImgUrl()).apply(options).into(holder.image);
    }

    // Shows the size of each non-empty set on its view and makes that view clickable.
    private void bindCounts(HeaderHolder headerHolder) {
        // One set per category. Each is fetched with ResultCenter.getTransferDataByType, and its
        // type number is an Integer stored in columns XORed with a constant written in the
        // fetching case, so both halves must change together.
        HashSet<String> statusSet = null;
        HashSet<String> detailSet = null;
        HashSet<String> subtitleSet = null;
        HashSet<String> valueSet = null;
        HashSet<String> titleSet = null;
        // Five slots, filled in two cases of the loop. Every fetch case unboxes a slot, so the
        // filling cases must run first; a null slot throws when intValue() is called.
        Object[] columns = null;
        // State for the loop below: ClassLookup.hashOf(str) XOR 0x1ac1a9 picks the case. The
        // default branch continues without changing str, so a state that maps to no label keeps
        // the loop spinning; any new state string must map to a case.
        String str = "\u06e2\u06e0\u06e2";
        while (true) {
            valueMissing: {
                valueEmpty: {
                    detailEmpty: {
                        // For a null or an empty set the cases make no call on that set's view.
                        // Only setVisibility(View.VISIBLE) appears in this method, so no view is
                        // hidden here.
                        switch (ClassLookup.hashOf(str) ^ 0x1ac1a9) {
                            case 77:
                                break valueEmpty;
                            case 111:
                                break detailEmpty;
                            case 194:
                                // The count is the set size as a plain decimal string, e.g. a set
                                // of 12 entries shows 12.
                                headerHolder.valueText.setText(String.valueOf(valueSet.size()));
                                if (WelcomeDecoder.getKey() < 0) {
                                    str = "\u06e6\u06e7\u06e5";
                                }
                                continue;
                            case 238:
                                // Registering the adapter routes the tap to ResultAdapter.onClick,
                                // which decides what to open by view id.
                                headerHolder.statusText.setOnClickListener(this);
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ProfileCrypto.getKeyValue();
                                    str = "\u06e8\u06e4\u06e5";
                                    continue;
                                }
                                str = "\u06e7\u06e6\u06df";
                                continue;
                            case 1005:
                                headerHolder.valueText.setOnClickListener(this);
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ProfileCrypto.getKeyValue();
                                    continue;
                                }
                                str = "\u06df\u06e0\u06e5";
                                continue;
                            case 1014:
                                break;
                            case 1089:
                                str = ProfileCrypto.getKeyValue() <= 0 ? "\u06e6\u06e2\u06e2" : "\u06e5\u06e5\u06e5";
                                continue;
                            case 1097:
                                // The only return in this method; every other case continues the
                                // loop.
                                return;
                            case 2277:
                                str = "\u06e6\u06e2";
                                continue;
                            case 2284:
                                headerHolder.subtitle.setOnClickListener(this);
                                str = "\u06e6\u06e2";
                                continue;
                            case 26154:
                                // statusSet drives statusText. The same steps of fetch, null
                                // check, size check, VISIBLE, setText of the size and
                                // setOnClickListener(this) repeat for titleText, detailText,
                                // valueText and subtitle, each with its own columns slot.
                                statusSet = ResultCenter.getInstance().getTransferDataByType(((Integer) columns[4]).intValue() ^ 0x87b874);
                                if (statusSet != null) {
                                    if (WelcomeDecoder.getKey() >= 0) {
                                        ProfileCrypto.getKeyValue();
                                        continue;
                                    }
                                    str = "\u06e4\u06e2\u06e3";
                                    continue;
                                }
                                str = "\u06e7\u06e6\u06df";
                                continue;
                            case 26251:
                                headerHolder.detailText.setText(String.valueOf(detailSet.size()));
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    ProfileCrypto.getKeyValue();
                                    continue;
                                }
                                str = "\u06e1\u06e5\u06e6";
                                continue;
                            case 26253:
                                subtitleSet = ResultCenter.getInstance().getTransferDataByType(((Integer) columns[3]).intValue() ^ 0x7dc9b2);
                                if (subtitleSet != null) {
                                    if (ProfileCrypto.getKeyValue() > 0) {
                                        str = "\u06e1\u06e8\u06e2";
                                    }
                                    continue;
                                }
                                str = "\u06e6\u06e2";
                                continue;
                            case 26356:
                                str = "\u06e7\u06e6\u06df";
                                continue;
                            case 27063:
                                if (titleSet.size() > 0) {
                                    headerHolder.titleText.setVisibility(View.VISIBLE);
                                    if (WelcomeDecoder.getKey() < 0) {
                                        str = "\u06e2\u06e7\u06e2";
                                    }
                                    continue;
                                }
                                break;
                            case 28210:
                                if (subtitleSet.size() > 0) {
                                    headerHolder.subtitle.setVisibility(View.VISIBLE);
                                    str = "\u06e3\u06e6";
                                    continue;
                                }
                                str = "\u06e6\u06e2";
                                continue;
                            case 28301:
                                columns[0] = new Integer(9357588);
                                columns[3] = new Integer(8243638);
                                str = "\u06e2\u06e8\u06e6";
                                continue;
                            case 28395:
                                headerHolder.detailText.setOnClickListener(this);
                                str = "\u06df\u06e3\u06e7";
                                continue;
                            case 28500:
                                valueSet = ResultCenter.getInstance().getTransferDataByType(((Integer) columns[0]).intValue() ^ 0x8ec917);
                                if (valueSet != null) {
                                    if (ProfileCrypto.getKeyValue() <= 0) {
                                        ProfileCrypto.getKeyValue();
                                        str = "\u06e3\u06e0";
                                        continue;
                                    }
                                    str = "\u06e3\u06e8\u06e0";
                                    continue;
                                }
                                break valueMissing;
                            case 29332:
                                headerHolder.titleText.setText(String.valueOf(titleSet.size()));
                                str = "\u06e5\u06e3\u06e6";
                                continue;
                            case 29385:
                                columns[2] = new Integer(8582683);
                                columns[4] = new Integer(8894579);
                                str = "\u06e7\u06e6\u06e7";
                                continue;
                            case 29424:
                                if (detailSet.size() > 0) {
                                    headerHolder.detailText.setVisibility(View.VISIBLE);
                                    if (ProfileCrypto.getKeyValue() > 0) {
                                        str = "\u06df\u06e0\u06e3";
                                    }
                                    continue;
                                }
                                break detailEmpty;
                            case 29454:
                                headerHolder.statusText.setText(String.valueOf(statusSet.size()));
                                str = "\u06e6\u06df\u06e0";
                                continue;
                            case 29645:
                                columns = new Object[5];
                                columns[1] = new Integer(6608174);
                                str = "\u06e1\u06e4\u06e7";
                                continue;
                            case 29678:
                                str = "\u06e2\u06e0\u06e2";
                                continue;
                            case 30386:
                                if (valueSet.size() > 0) {
                                    headerHolder.valueText.setVisibility(View.VISIBLE);
                                    str = "\u06e6\u06e0\u06e5";
                                    continue;
                                }
                                break valueEmpty;
                            case 31628:
                                if (statusSet.size() > 0) {
                                    headerHolder.statusText.setVisibility(View.VISIBLE);
                                    if (ProfileCrypto.getKeyValue() > 0) {
                                        str = "\u06e2\u06e2\u06e7";
                                    }
                                    continue;
                                }
                                str = "\u06e7\u06e6\u06df";
                                continue;
                            case 32673:
                                headerHolder.titleText.setOnClickListener(this);
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ProfileCrypto.getKeyValue();
                                    continue;
                                }
                                str = "\u06e1\u06e3\u06df";
                                continue;
                            case 32748:
                                titleSet = ResultCenter.getInstance().getTransferDataByType(((Integer) columns[1]).intValue() ^ 0x64d52c);
                                if (titleSet != null) {
                                    str = "\u06df\u06e8\u06e7";
                                    continue;
                                }
                                break;
                            case 1711381:
                                detailSet = ResultCenter.getInstance().getTransferDataByType(((Integer) columns[2]).intValue() ^ 0x82f61a);
                                if (detailSet != null) {
                                    str = "\u06e2\u06e8\u06df";
                                    continue;
                                }
                                break detailEmpty;
                            case 1711562:
                                headerHolder.subtitle.setText(String.valueOf(subtitleSet.size()));
                                str = u6e5u6e5u6e7u6df.ۥۢۦۧ() <= 0 ? "\u06e5\u06e3\u06e7" : "\u06e8\u06e3\u06e0";
                                continue;
                            default:
                                continue;
                        }
                        if (ProfileCrypto.getKeyValue() <= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        str = "\u06e1\u06e3\u06df";
                        continue;
                    }
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    str = "\u06df\u06e3\u06e7";
                    continue;
                }
            }
            // Reached after a labeled block is left; the next state depends on
            // ClassLookup.computeKey().
            if (ClassLookup.computeKey() >= 0) {
                str = "\u06e3\u06e7\u06e2";
                continue;
            }
            str = "\u06df\u06e0\u06e5";
        }
    }

    /**
     * Makes no call on the holder. The hashed state is a constant, so the switch keeps taking the
     * case that value maps to until it reaches the return. The stars, caption and submit view are
     * drawn in the FooterHolder constructor and changed by its listeners, so a rebind does not
     * redraw them from currentIndex.
     */
    private void bindEmptyState(FooterHolder footerHolder) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e7\u06e0\u06df") ^ 0x1abdc9) {
                case 1897:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    continue;
                case 30959:
                    return;
                default:
                    continue;
            }
        }
    }

    // Builds the summary line from the original title, a decoded text and the cached total.
    private void bindSummary(HeaderViewHolder headerViewHolder) {
        // Order matters here. The title is read before the new text is set on the same view. Each
        // call starts from the title the view showed when the holder was created, not from an
        // earlier summary.
        String str = "\u06e6\u06df\u06e4";
        // Slice source for the decoded text. The start and length passed to decodeShorts come from
        // keys[0] and keys[1], each XORed with a constant, and the key comes from keys[2] through
        // i.
        short[] encoded = null;
        StringBuilder stringBuilder = null;
        TextView textView = null;
        Object[] keys = null;
        // keys[2] unboxed; XORed with 0x447dce it becomes the decode key.
        int i = 0;
        while (true) {
            // Same dispatch as the other methods, with its own XOR constant 0xdc7d; an unmatched
            // state loops without change, and the only way out is the returning case.
            switch (ClassLookup.hashOf(str) ^ 0xdc7d) {
                case 32:
                    return;
                case 130:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    str = "\u06e6\u06df\u06e4";
                    continue;
                case 1709332:
                    str = "\u06df\u06e7\u06e3";
                    continue;
                case 1709464:
                    {
                        // Appends ResultCenter.getVersionName(). With baseTitle and the decoded
                        // slice this makes three appends, joined with no separator by the builder.
                        stringBuilder.append(ResultCenter.getInstance().getVersionName());
                        str = WelcomeDecoder.getKey() >= 0 ? "\u06e7\u06e4\u06e6" : "\u06e6\u06e4\u06e0";
                        continue;
                    }
                case 1710520:
                    // encoded refers to the ENCODED_STRINGS array and must be assigned before the
                    // decrypt step reads it.
                    encoded = ENCODED_STRINGS;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        str = "\u06e1\u06e0\u06e5";
                    }
                    continue;
                case 1711414:
                    keys = new Object[3];
                    str = "\u06e2\u06e3\u06e0";
                    continue;
                case 1711519:
                    // The only write to the view. It replaces the whole text, which is why the
                    // holder keeps baseTitle instead of reading the title back from the view.
                    textView.setText(stringBuilder.toString());
                    str = "\u06e3\u06e0";
                    continue;
                case 1730242:
                    keys[0] = new Integer(6475264);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        str = "\u06e1\u06e8\u06e6";
                    }
                    continue;
                case 1731454:
                    {
                        stringBuilder.append(headerViewHolder.baseTitle);
                        str = "\u06e7\u06e5\u06e3";
                        continue;
                    }
                case 1732290:
                    keys[2] = new Integer(4486689);
                    str = _u6e3u6e1u6e3._ۣۣۤ۟() >= 0 ? "\u06e0\u06e8\u06e5" : "\u06e4\u06e7\u06e2";
                    continue;
                case 1733339:
                    i = (Integer) keys[2];
                    str = "\u06e0\u06e7\u06df";
                    continue;
                case 1733602:
                    keys[1] = new Integer(8526687);
                    str = "\u06df\u06e7\u06df";
                    continue;
                case 1734564:
                    // The builder is created fresh on each call. Nothing from an earlier call
                    // carries over.
                    stringBuilder = new StringBuilder();
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    str = "\u06e3\u06e7\u06e7";
                    continue;
                case 1734597:
                    {
                        stringBuilder.append(ClassLookup.decodeShorts(encoded, 0x62ce04 ^ ((Integer) keys[0]).intValue(),
                                ((Integer) keys[1]).intValue() ^ 0x821b5e, 0x447dce ^ i));
                        str = "\u06e8\u06e8\u06e5";
                        continue;
                    }
                case 1735558:
                    textView = headerViewHolder.titleView;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        str = "\u06e0\u06e8\u06e1";
                    }
                    continue;
                case 1735562:
                    if (WelcomeDecoder.getKey() < 0) {
                        str = "\u06e8\u06e4\u06e5";
                    }
                    continue;
                default:
                    continue;
            }
        }
    }

    // Flattened control flow: each state string is hashed to pick the next step.
    private void bindHolder(DetailViewHolder detailHolder) {
        // Set from ResultCenter.getTransferTotalSize() and passed to showSizeLabels for
        // countAnimView and labelView with showLabel false.
        long usedBytes = 0L;
        Object[] resIds = null;
        // Holds ResultCenter.getTransferSpeed(). It feeds the MB thresholds and the second
        // showSizeLabels call, the one with showLabel true.
        float cacheSize = 0.0F;
        // cacheSize divided by 1024 twice. For example, 12,582,912 gives 12.0, which passes the 10
        // test and fails the 20 test; 524,288 gives 0.5, which fails every test.
        float cacheSizeMb = 0.0F;
        String levelText = null;
        String levelTextOver20 = null;
        String levelTextOver10 = null;
        String levelTextOver7 = null;
        String levelTextOver5 = null;
        // Each candidate text is loaded only inside its own threshold test, so a candidate whose
        // test failed stays null. levelText is copied from one of them, or loaded in its own case,
        // before titleView.setText(levelText).
        String levelTextTop = null;
        String state = "\u06e5\u06e0\u06e8";
        while (true) {
            // Several labels share one body, and the threshold cases with no break fall into the
            // case after them when their test fails; that next case only picks another state.
            switch (ClassLookup.hashOf(state) ^ 0x1ab2ff) {
                case 61:
                    if (WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e0\u06e6\u06e0";
                        levelText = levelTextOver20;
                        continue;
                    }
                    state = "\u06e2\u06e8\u06e2";
                    levelText = levelTextOver20;
                    continue;
                case 87:
                    break;
                case 152:
                case 2141:
                case 6654:
                case 7616:
                case 28857:
                case 1732189:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e3";
                    continue;
                case 413:
                    // Cases test cacheSizeMb against 50, 20, 10, 7 and 5. Because cacheSize is a
                    // float the result keeps fractions, so 5.5 passes the 5 test.
                    cacheSizeMb = 1.0F * cacheSize / 1024.0F / 1024.0F;
                    if (cacheSizeMb > 50.0F) {
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            continue;
                        }
                        state = "\u06df\u06e0";
                        continue;
                    }
                    break;
                case 419:
                    state = "\u06e5\u06e7";
                    continue;
                case 449:
                    detailHolder.titleView.setText(levelText);
                    usedBytes = ResultCenter.getInstance().getTransferTotalSize();
                    state = "\u06e5\u06e0\u06e6";
                    continue;
                case 1270:
                    // TextView.setText(int) takes a string resource id. Each id here is an Integer
                    // from resIds XORed with a constant, so the stored value and the constant must
                    // change together.
                    detailHolder.countView.setText(((Integer) resIds[0]).intValue() ^ 0x3d278b);
                    detailHolder.timeView.setText(((Integer) resIds[1]).intValue() ^ 0x755c5e);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06df\u06e7\u06e7";
                    continue;
                case 2142:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e8";
                    continue;
                case 2263:
                    state = "\u06e2\u06e0\u06e5";
                    continue;
                case 2868:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        levelText = levelTextOver10;
                        continue;
                    }
                    state = "\u06e7\u06e1\u06df";
                    levelText = levelTextOver10;
                    continue;
                case 3922:
                    resIds = new Object[2];
                    resIds[0] = new Integer(2133599415);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e6\u06e5\u06e3";
                        continue;
                    }
                    state = "\u06e0\u06df\u06e4";
                    continue;
                case 3923:
                    if (cacheSizeMb > 20.0F) {
                        // The resource id is a constant XORed with two hashOf results; changing
                        // either string changes the id getString receives. Other getString calls
                        // in this file build their ids the same way.
                        levelTextOver20 = context.getString(0x7f1164cb ^ ClassLookup.hashOf("\u06e1\u06df\u06e0")
                                ^ ClassLookup.hashOf("\u06e8\u06e1\u06e7"));
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e3\u06e3\u06e3";
                            continue;
                        }
                        state = "\u06e2\u06e3\u06e3";
                        continue;
                    }
                case 6650:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06df\u06e6";
                    continue;
                case 3924:
                    // Total and speed are shown with the same unit rule; the last argument only
                    // picks which set of unit strings labels them.
                    showSizeLabels(detailHolder.countAnimView, usedBytes, detailHolder.labelView, false);
                    showSizeLabels(detailHolder.scoreAnimView, cacheSize, detailHolder.valueView, true);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06df\u06e5";
                    continue;
                case 5376:
                    return;
                case 29618:
                    if (cacheSizeMb > 10.0F) {
                        levelTextOver10 = context.getString(0x7f0bb079 ^ ClassLookup.hashOf("\u06e2\u06e7\u06e4"));
                        state = "\u06e4\u06df\u06e6";
                        continue;
                    }
                case 5538:
                    state = "\u06e8\u06e8\u06e3";
                    continue;
                case 6201:
                    state = "\u06e4\u06e6\u06e4";
                    continue;
                case 6202:
                    resIds[1] = new Integer(2137284454);
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e8\u06e2\u06e6";
                    }
                    continue;
                case 6559:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e6\u06e7\u06e7";
                    }
                    continue;
                case 7580:
                    if (WelcomeDecoder.getKey() >= 0) {
                        levelText = levelTextOver5;
                        continue;
                    }
                    state = "\u06e0\u06df\u06e5";
                    levelText = levelTextOver5;
                    continue;
                case 29943:
                    if (cacheSizeMb > 5.0F) {
                        levelTextOver5 = context.getString(0x7f1170bd ^ ClassLookup.hashOf("\u06e4\u06e5\u06df")
                                ^ ClassLookup.hashOf("\u06e8\u06e5\u06e4"));
                        state = "\u06e1\u06e6\u06e8";
                        continue;
                    }
                case 1732351:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e6\u06e7";
                    continue;
                case 29947:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        levelText = levelTextOver7;
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e4";
                    levelText = levelTextOver7;
                    continue;
                case 30650:
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06e5\u06e4" : "\u06e0\u06e1\u06e2";
                    continue;
                case 31516:
                    if (cacheSizeMb > 7.0F) {
                        levelTextOver7 = context.getString(0x7f0bb59b ^ ClassLookup.hashOf("\u06e3\u06e6\u06e1"));
                        if (WelcomeDecoder.getKey() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e2\u06e8\u06df";
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e4";
                        continue;
                    }
                case 31250:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e8";
                    continue;
                case 31699:
                    cacheSize = ResultCenter.getInstance().getTransferSpeed();
                    state = "\u06e2\u06e8\u06e8";
                    continue;
                case 31704:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e1\u06e1\u06e4";
                        levelText = levelTextTop;
                        continue;
                    }
                    state = "\u06e2\u06e7\u06e3";
                    levelText = levelTextTop;
                    continue;
                case 1730846:
                    levelText = context.getString(0x7f0bb52d ^ ClassLookup.hashOf("\u06e3\u06e2\u06e4"));
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e4\u06e2\u06e6";
                    }
                    continue;
                case 1732158:
                    levelTextTop = context.getString(0x7f1163b1 ^ ClassLookup.hashOf("\u06e8\u06e0\u06e3")
                            ^ ClassLookup.hashOf("\u06df\u06e8\u06e2"));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e2\u06e1";
                    continue;
                default:
                    continue;
            }
            if (WelcomeDecoder.getKey() >= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            state = "\u06e5\u06e0\u06e7";
        }
    }

    /**
     * The share text is overwritten before the listener check, so it changes even when no
     * listener is set or the action is refused.
     */
    private void handleItemClick(DetailViewHolder holder, View view) {
        String format;
        // The message format depends on whether the total is below 5 MB
        if (ResultCenter.getInstance().getTransferTotalSize() * 1.0F / 1024.0F / 1024.0F < 5.0F) {
            // Example: 3,145,728 bytes gives 3.0 MB, below 5, so this format is used, while 10 MB
            // takes the other. The float division keeps fractions, so 4.99 MB still counts as
            // below 5.
            format = context.getString(0x7f0bb97a ^ ClassLookup.hashOf("\u06e4\u06e3\u06e3"));
        } else {
            format = context.getString(0x7f117d9d ^ ClassLookup.hashOf("\u06e3\u06e1\u06e8")
                    ^ ClassLookup.hashOf("\u06e8\u06e0\u06e0"));
        }
        // Points to the ResultCenter singleton; setShareStr stores the text there, so it stays
        // after this row is recycled.
        ResultCenter shareContent = ResultCenter.getInstance();
        StringBuilder builder = new StringBuilder();
        // The share text uses what the row currently shows, not ResultCenter: the animated number
        // text plus its unit label for the total, then the same pair for the speed.
        builder.append(holder.countAnimView.getText().toString());
        builder.append(holder.labelView.getText().toString());
        String first = builder.toString();
        StringBuilder builder1 = new StringBuilder();
        builder1.append(holder.scoreAnimView.getText().toString());
        builder1.append(holder.valueView.getText().toString());
        // String.format fills the format with three arguments in this order: total with unit,
        // speed with unit, then another string resource. Extra arguments are ignored, but a format
        // asking for more than three throws MissingFormatArgumentException.
        shareContent.setShareStr(String.format(format, first, builder1.toString(),
                context.getString(0x7f1105e3 ^ ClassLookup.hashOf("\u06e1\u06e3\u06e6")
                        ^ ClassLookup.hashOf("\u06e0\u06e8\u06e4"))));
        if (listener != null) {
            // AppUtil.isEnabled on the application context gates the listener call. When it
            // returns false, a toast with duration 0 (Toast.LENGTH_SHORT) is shown instead and the
            // listener is not called.
            if (AppUtil.isEnabled(RensaFenApplication.getContext())) {
                listener.onItemAction(holder.itemView, view);
                view.getId();
            } else {
                Toast.makeText(context,
                        context.getString(0x7f0ba67e ^ ClassLookup.hashOf("\u06df\u06e4\u06e1")), 0)
                        .show();
            }
        }
    }

    /** A submitted rating ends the result: the host closes it. */
    private void onRateSubmitted() {
        // Runs after each submit that passes the currentIndex check in FooterHolder, whether it
        // launched the external activity, sent feedback or showed the offline toast.
        listener.onDismiss();
    }

    /**
     * Steps of 1024 are used, and the count view gets two strings: 90% of the value and the value.
     * Example: 3,145,728 bytes gives kb 3072, mb 3.0 and gb about 0.0029, so the MB branch runs
     * with 2.7 and 3.0. Below 1 KB the KB branch still runs, so 512 bytes shows 0.5 KB.
     */
    private void showSizeLabels(NumberAnimTextView countView, float bytes, TextView labelView, boolean showLabel) {
        // 代码控制显示不同单位的标签
        float kb = 1.0F * bytes / 1024.0F;
        float mb = kb / 1024.0F;
        float gb = mb / 1024.0F;
        // Unit strings come from the application context's resources, not from the adapter's
        // context.
        Resources resources = RensaFenApplication.getAppContext().getResources();
        int labelRes;
        // Shows the value in the largest unit that is at least 1
        if (gb >= 1.0F) {
            countView.setNumberString(formatFloat(0.9F * gb), formatFloat(gb));
            // showLabel picks between two sets of unit strings: plain resource ids for the speed
            // call and XOR-derived ids for the total call.
            if (showLabel) {
                labelRes = 2131821297;
            } else {
                labelRes = 0x7f11651b ^ ClassLookup.hashOf("\u06e8\u06e0\u06e8")
                        ^ ClassLookup.hashOf("\u06e1\u06e3\u06e5");
            }
        } else if (mb >= 1.0F) {
            countView.setNumberString(formatFloat(0.9F * mb), formatFloat(mb));
            if (showLabel) {
                labelRes = 2131821299;
            } else {
                labelRes = 0x7f0bc637 ^ ClassLookup.hashOf("\u06e3")
                        ^ ClassLookup.hashOf("\u06e6\u06e7\u06df");
            }
        } else {
            countView.setNumberString(formatFloat(0.9F * kb), formatFloat(kb));
            if (showLabel) {
                labelRes = 2131821298;
            } else {
                labelRes = 0x7f11103f ^ ClassLookup.hashOf("\u06df\u06e8\u06e0")
                        ^ ClassLookup.hashOf("\u06e4\u06e7\u06e4");
            }
        }
        labelView.setText(resources.getString(labelRes));
    }

    /**
     * Starts an activity for a URI made from a decoded prefix and context.getPackageName(). The
     * case code builds an Intent with a decoded action and a decoded package, a second Intent with
     * the same action and URI but no package, and a fallback Intent for another decoded prefix
     * plus the package name. It also builds a toast whose message id and duration come from
     * keys[11] and keys[10].
     */
    private void launchExternalApp() {
        // Fourteen slots, each read as an Integer and XORed with a constant to give a start, a
        // length or a key for decodeShorts, or the toast arguments. Each slot must be filled
        // before the case that reads it, or the unboxing throws.
        Object[] keys = null;
        String packageName = null;
        StringBuilder uriBuilder = null;
        short[] uriShorts = null;
        int uriKey = 0;
        Uri uri = null;
        short[] actionShorts = null;
        String action = null;
        Intent intent = null;
        short[] packageShorts = null;
        StringBuilder fallbackBuilder = null;
        short[] fallbackShorts = null;
        Intent fallbackIntent = null;
        Intent directIntent = null;
        // Each hashed state string selects the next step.
        String state = "\u06e1\u06e2\u06e3";
        while (true) {
            // Dispatch with its own XOR constant 0x1abaa4. Cases that break instead of continuing
            // reach the tail after the switch, which sets the next state.
            switch (ClassLookup.hashOf(state) ^ 0x1abaa4) {
                case 38:
                    packageName = context.getPackageName();
                    uriBuilder = new StringBuilder();
                    state = "\u06e5\u06df\u06e5";
                    continue;
                case 840:
                    fallbackBuilder.append(packageName);
                    // The fallback URI is the decoded prefix followed by the package name, and it
                    // reuses the same action string as the first intent.
                    fallbackIntent = new Intent(action, Uri.parse(fallbackBuilder.toString()));
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e0\u06e6";
                        continue;
                    }
                    state = "\u06df\u06e7\u06e1";
                    continue;
                case 1198:
                    break;
                case 1216: {
                    int actionKey = (Integer) keys[3];
                    action = ClassLookup.decodeShorts(actionShorts, 0x8b9a7f ^ ((Integer) keys[9]).intValue(),
                            ((Integer) keys[4]).intValue() ^ 0x4722ec, actionKey ^ 0x5e4051);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e6";
                    continue;
                }
                case 1839:
                    uriShorts = ENCODED_STRINGS;
                    uriKey = (Integer) keys[1];
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06e1\u06df\u06e6";
                        continue;
                    }
                    state = "\u06df\u06e2\u06e6";
                    continue;
                case 2060: {
                    int packageKey = (Integer) keys[5];
                    // setPackage limits the intent to the single app whose package name is decoded
                    // here.
                    intent.setPackage(ClassLookup.decodeShorts(packageShorts,
                            0x90641 ^ ((Integer) keys[2]).intValue(), ((Integer) keys[12]).intValue() ^ 0xd873b,
                            packageKey ^ 0x8eedc2));
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e0";
                    continue;
                }
                case 2074:
                case 3130:
                case 32716:
                    state = "\u06e1\u06e1\u06e2";
                    continue;
                case 2145:
                    keys[4] = new Integer(4662006);
                    keys[5] = new Integer(9365923);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e8\u06e1\u06e4";
                    continue;
                case 3143: {
                    int fallbackKey = (Integer) keys[6];
                    fallbackBuilder.append(ClassLookup.decodeShorts(fallbackShorts, 0x95951b ^ ((Integer) keys[7]).intValue(),
                            ((Integer) keys[8]).intValue() ^ 0x3beccc, fallbackKey ^ 0x607184));
                    state = "\u06e4\u06e0\u06e8";
                    continue;
                }
                case 3265:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e3";
                    continue;
                case 3296:
                    fallbackBuilder = new StringBuilder();
                    fallbackShorts = ENCODED_STRINGS;
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e3\u06e6\u06e6";
                    }
                    continue;
                case 4165:
                    state = XorStringDecoder.computeKey() >= 0 ? "\u06e8\u06df\u06e8" : "\u06e1\u06e2\u06e3";
                    continue;
                case 7517:
                    // resolveActivity returns null when no installed activity handles the intent;
                    // checking first avoids the ActivityNotFoundException that startActivity would
                    // throw.
                    if (fallbackIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(fallbackIntent);
                        state = "\u06e3\u06e2\u06e4";
                        continue;
                    }
                case 5184:
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e7\u06e8";
                    }
                    continue;
                case 5190:
                    keys = new Object[14];
                    keys[1] = new Integer(941198);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e5\u06e3";
                    }
                    continue;
                case 5222:
                    // Toast.makeText(Context, int, int) takes a string resource id and a duration,
                    // both made from keys slots XORed with constants.
                    Toast.makeText(context, 0x2bc4f5 ^ ((Integer) keys[11]).intValue(),
                            ((Integer) keys[10]).intValue() ^ 0x261134).show();
                    state = "\u06e7\u06e0\u06e1";
                    continue;
                case 7623:
                    // The decoded prefix comes first and the package name is appended after it, so
                    // the prefix must end where the package name belongs.
                    uriBuilder.append(ClassLookup.decodeShorts(uriShorts, 0x4956b4 ^ ((Integer) keys[0]).intValue(),
                            ((Integer) keys[13]).intValue() ^ 0x649661, 0xe5a93 ^ uriKey));
                    uriBuilder.append(packageName);
                    state = "\u06e7\u06e2\u06e5";
                    continue;
                case 7654:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e2\u06e3\u06df";
                    }
                    continue;
                case 29258:
                    intent = new Intent(action, uri);
                    packageShorts = ENCODED_STRINGS;
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        u6e6u6e6u6e7u6e0.ۦۥۨ۠();
                        continue;
                    }
                    state = "\u06e2\u06e2\u06e8";
                    continue;
                case 29301:
                    keys[10] = new Integer(2494773);
                    state = "\u06e4\u06e5\u06e3";
                    continue;
                case 29446:
                    // Same resolve check for the intent bound to one package; if it resolves, that
                    // activity is started.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        state = "\u06df\u06e1\u06e4";
                        continue;
                    }
                    break;
                case 29615:
                    keys[2] = new Integer(591372);
                    keys[12] = new Integer(886568);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e7\u06e2\u06e6";
                    }
                    continue;
                case 31916:
                    directIntent = new Intent(action, uri);
                    state = "\u06e2\u06e3";
                    continue;
                case 32515:
                    keys[3] = new Integer(6177794);
                    keys[9] = new Integer(9149004);
                    state = "\u06e2\u06e3\u06e6";
                    continue;
                case 32609:
                    keys[0] = new Integer(4806321);
                    keys[13] = new Integer(6592079);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06df\u06e0\u06e8";
                        continue;
                    }
                    state = "\u06e7\u06e4\u06e4";
                    continue;
                case 32610:
                    keys[8] = new Integer(3927256);
                    keys[11] = new Integer(2134558702);
                    state = "\u06e8\u06df\u06e8";
                    continue;
                case 32652:
                    return;
                case 32718:
                    uri = Uri.parse(uriBuilder.toString());
                    actionShorts = ENCODED_STRINGS;
                    state = "\u06e5\u06e6\u06e5";
                    continue;
                case 32719:
                    keys[6] = new Integer(6322633);
                    keys[7] = new Integer(9803131);
                    state = "\u06e7\u06e5\u06e4";
                    continue;
                case 1730277:
                    context.startActivity(directIntent);
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e1\u06e1\u06e2";
                    }
                    continue;
                default:
                    continue;
            }
            if (ProfileCrypto.getKeyValue() <= 0) {
                ProfileCrypto.getKeyValue();
                continue;
            }
            state = "\u06e3\u06e1\u06e2";
        }
    }

    /**
     * Starts ReceivedActivity with position as an int extra whose key is decoded from
     * ENCODED_STRINGS; its start, length and key come from keys[0], keys[1] and keys[2] after XOR.
     * position is passed through unchecked: callers give either a ReceivedActivity.positionOf
     * result or an index into CATEGORY_ORDER.
     */
    private void openReceivedActivity(int position) {
        int extraKey = 0;
        short[] extraShorts = null;
        Intent intent = null;
        Object[] keys = null;
        // Each hashed state string selects the next step.
        String state = "\u06e0\u06e6\u06e3";
        while (true) {
            // Dispatch with XOR constant 0x1abd87; the intent must exist before the putExtra case
            // and be started only after it, so the extra is on it when it leaves.
            switch (ClassLookup.hashOf(state) ^ 0x1abd87) {
                case 900:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e3";
                    continue;
                case 992:
                    // An explicit intent to ReceivedActivity. Starting it from a non-Activity
                    // context would need FLAG_ACTIVITY_NEW_TASK, so the fragment's context is
                    // expected here.
                    intent = new Intent(context, ReceivedActivity.class);
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e7\u06e1";
                    continue;
                case 1966:
                    state = "\u06e5\u06e6\u06e8";
                    continue;
                case 2918:
                    context.startActivity(intent);
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06e5\u06df\u06e8" : "\u06e6\u06e4\u06e7";
                    continue;
                case 3009:
                    keys[0] = new Integer(4170508);
                    state = "\u06e6\u06e6\u06e7";
                    continue;
                case 5637:
                    intent.putExtra(ClassLookup.decodeShorts(extraShorts, 0x3fa378 ^ ((Integer) keys[0]).intValue(),
                            ((Integer) keys[1]).intValue() ^ 0x58fa78, 0x24b901 ^ extraKey), position);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e4";
                    continue;
                case 5658:
                    keys = new Object[3];
                    state = "\u06e6\u06e4\u06e0";
                    continue;
                case 30026:
                    extraKey = (Integer) keys[2];
                    if (WelcomeDecoder.getKey() < 0) {
                        state = "\u06e0\u06e5\u06e7";
                    }
                    continue;
                case 31621:
                    state = "\u06e4\u06e2\u06e7";
                    continue;
                case 31845:
                    keys[2] = new Integer(2408252);
                    state = "\u06e3\u06e1\u06e4";
                    continue;
                case 31854:
                    return;
                case 32672:
                    keys[1] = new Integer(5831283);
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e0\u06e3";
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e2";
                    continue;
                case 1728861:
                    extraShorts = ENCODED_STRINGS;
                    state = "\u06e8\u06df\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    /**
     * The case code reads items.size() only after a null check, and another case sets count to 0,
     * so a null list gives no rows instead of throwing. The value is returned from one case only.
     */
    @Override
    public int getItemCount() {
        String state = "\u06e3\u06e2\u06e5";
        int size = 0;
        List<ResultItemData> list = null;
        int count = 0;
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0x1ac925) {
                case 231:
                    size = list.size();
                    state = "\u06e0\u06e5\u06e1";
                    continue;
                case 2848:
                    state = "\u06e3\u06e1\u06df";
                    continue;
                case 25177:
                    state = "\u06e2\u06e8\u06e1";
                    count = size;
                    continue;
                case 28225:
                    if (list != null) {
                        if (_u6dfu6e2u6e3u6e8u6e1._ۣ۟ۡۢۦ() >= 0) {
                            ProfileCrypto.getKeyValue();
                            state = "\u06e6\u06e0\u06e8";
                            continue;
                        }
                        state = "\u06e8\u06e7\u06e1";
                        continue;
                    }
                    break;
                case 28259:
                    return count;
                case 28262:
                    state = "\u06e3\u06e2\u06e5";
                    continue;
                case 28356:
                case 28911:
                    if (ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06df\u06e1\u06e8";
                    }
                    continue;
                case 31358:
                    if (WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        continue;
                    }
                    state = "\u06e4\u06df\u06e5";
                    continue;
                case 32579:
                    list = items;
                    state = "\u06df\u06e2\u06e7";
                    continue;
                case 32612:
                    state = "\u06df\u06e1\u06e8";
                    count = 0;
                    continue;
                case 1709471:
                    break;
                default:
                    continue;
            }
            state = "\u06e6\u06e5\u06e4";
        }
    }

    /**
     * Returns the item's getType() unchanged. onCreateViewHolder and onBindViewHolder both switch
     * on it, so their mappings of 0 to 4 must stay in step. List.get throws for a position outside
     * items.
     */
    @Override
    public int getItemViewType(int position) {
        while (true) {
            switch (ClassLookup.hashOf("\u06e3\u06e2\u06e4") ^ 0x1ac52f) {
                case 203:
                    if (ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    continue;
                case 29514:
                    return items.get(position).getType();
                default:
                    continue;
            }
        }
    }

    /**
     * Inflating with attachToRoot false lets the RecyclerView add the view itself, while passing
     * parent still gives the row root its layout params.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // view type 0 and unknown view types share the same item layout
        int layout = R.layout.item_received;
        switch (viewType) {
            case 0:
                holder = new DetailViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
                break;
            case 1:
                holder = new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.item_device_count_header, parent, false));
                break;
            case 2:
                holder = new CardHolder(LayoutInflater.from(context).inflate(R.layout.item_device_card, parent, false));
                break;
            case 3:
                holder = new HeaderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_result_header, parent, false));
                break;
            case 4:
                holder = new FooterHolder(LayoutInflater.from(context).inflate(R.layout.item_empty_footer, parent, false));
                break;
            default:
                holder = new DetailViewHolder(LayoutInflater.from(context).inflate(layout, parent, false));
                break;
        }
        return holder;
    }

    /**
     * Looks the type up again by position. The casts rely on onCreateViewHolder having made the
     * matching holder for that type, so an item whose type changes without a notify call makes the
     * cast throw ClassCastException.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final int viewType = getItemViewType(position);
        if (viewType == 0) {
            bindHolder((DetailViewHolder) holder);
            return;
        }
        if (viewType == 1) {
            bindCounts((HeaderHolder) holder);
            return;
        }
        if (viewType == 2) {
            bindCard((CardHolder) holder);
            return;
        }
        if (viewType == 3) {
            bindSummary((HeaderViewHolder) holder);
            return;
        }
        // unknown view types are left unbound
        if (viewType == 4) {
            bindEmptyState((FooterHolder) holder);
        }
    }

    /**
     * Maps five view ids to ReceivedActivity.positionOf arguments 1, 3, 7, 2 and 4 and opens that
     * page; any other id is ignored. bindCounts registers this method on the header count texts.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.open_file) {
            openReceivedActivity(ReceivedActivity.positionOf(1));
        } else if (v.getId() == R.id.result_copy_link) {
            openReceivedActivity(ReceivedActivity.positionOf(3));
        } else if (v.getId() == R.id.result_qr_code) {
            openReceivedActivity(ReceivedActivity.positionOf(7));
        } else if (v.getId() == R.id.result_remove) {
            openReceivedActivity(ReceivedActivity.positionOf(2));
        } else if (v.getId() == R.id.result_share) {
            openReceivedActivity(ReceivedActivity.positionOf(4));
        }
    }

    /**
     * Builds the rating row once. The stars and caption are drawn from currentIndex at creation,
     * and later changes happen only through the listeners set up in this constructor.
     */
    private class FooterHolder extends RecyclerView.ViewHolder{
        private TextView countView;
        private int[] unselectedStarRes;
        private int[] selectedStarRes;
        private ImageView[] images;
        private TextView footerText;

        public FooterHolder(View view){
            super(view);
            countView = view.findViewById(R.id.count);
            // Parallel to selectedStarRes: entry i of each is the empty and filled image of star
            // i, so both need five entries to match images.
            this.unselectedStarRes = new int[]{2131231385, 2131231387, 2131231389, 2131231391, 2131231393};
            this.selectedStarRes = new int[]{2131231386, 2131231388, 2131231390, 2131231392, 2131231394};
            TextView footerText = view.findViewById(R.id.unselectable_num);
            this.footerText = footerText;
            // Reads the shared field, so a footer built after a star was chosen starts with its
            // submit view enabled.
            int index = currentIndex;
            // the submit button is only usable once a rating was chosen
            footerText.setEnabled(index >= 0);
            final FooterHolder holder = this;
            this.footerText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // currentIndex is read at tap time, not captured when the holder was made, so
                    // a choice made through any footer counts.
                    if (currentIndex < 0) {
                        return;
                    }
                    // Stores 1 to 5: index 0 saves 1 and index 4 saves 5.
                    PreferenceHelper.setRateScore(currentIndex + 1);
                    // images is assigned further down in this constructor, but this listener runs
                    // only on a tap, by which time it is set.
                    if (currentIndex == holder.images.length - 1) {
                        // highest rating
                        launchExternalApp();
                    } else if (NetworkUtils.isNetworkAvailable(RensaFenApplication.getAppContext())) {
                        FeedbackSender.sendFeedback(context);
                    } else {
                        Toast.makeText(context, context.getString(R.string.network_unavailable), 0).show();
                    }
                    onRateSubmitted();
                }
            });

            images = new ImageView[5];
            images[0] = view.findViewById(R.id.item_star_1);
            images[1] = view.findViewById(R.id.item_star_2);
            images[2] = view.findViewById(R.id.item_star_3);
            images[3] = view.findViewById(R.id.item_star_4);
            images[4] = view.findViewById(R.id.item_star_5);

            // Must come after images is created because images.length is read here; the top index
            // passed is 4.
            updateLabels(countView, ResultAdapter.this.currentIndex, images.length - 1);
            // Star i is filled when currentIndex >= i, so index 2 fills stars 0, 1 and 2, and -1
            // fills none.
            for(int i = 0; i < images.length; i++){
                if(ResultAdapter.this.currentIndex >= i){
                    images[i].setImageResource(selectedStarRes[i]);
                } else {
                    images[i].setImageResource(unselectedStarRes[i]);
                }
            }

            for (int i = 0; i < images.length; i++){
                images[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Finds the tapped star by identity in holder.images; the position found
                        // becomes currentIndex, so it is the array position and not a view id.
                        for (int clickIndex=0; clickIndex<holder.images.length; clickIndex++){
                            if(holder.images[clickIndex]==v){
                                currentIndex = clickIndex;
                                // reset all stars, then highlight up to the clicked one
                                for (int j = 0; j < holder.images.length; j++){
                                    holder.images[j].setImageResource(holder.unselectedStarRes[j]);
                                }
                                for ( int j=0; j<=clickIndex;j++){
                                    holder.images[j].setImageResource(holder.selectedStarRes[j]);
                                }
                                updateLabels(holder.countView, clickIndex, holder.images.length-1);
                                // Once any star is tapped the submit view stays enabled; nothing
                                // in this class disables it again.
                                holder.footerText.setEnabled(true);

                                break;
                            }
                        }
                    }
                });
            }
        }
    }

    // ---- Header ViewHolder ----
    private class HeaderHolder extends RecyclerView.ViewHolder {
        private TextView titleText;
        private TextView detailText;
        private TextView valueText;
        private TextView statusText;
        private TextView moreButton;
        private TextView subtitle;

        /**
         * View ids are numeric constants here; they must match the ids in the
         * item_device_count_header layout that onCreateViewHolder inflates for this holder.
         */
        public HeaderHolder(View itemView) {
            super(itemView);
            // Alpha handed to TouchFade for each child of the bar.
            Float targetAlpha = 0.6f;
            titleText = (TextView) itemView.findViewById(0x7f0a04a7);
            detailText = (TextView) itemView.findViewById(0x7f0a048f);
            valueText = (TextView) itemView.findViewById(0x7f0a04cf);
            statusText = (TextView) itemView.findViewById(0x7f0a0483);
            subtitle = (TextView) itemView.findViewById(0x7f0a049f);
            moreButton = (TextView) itemView.findViewById(0x7f0a00fb);

            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the first page (by index) whose set is not empty, else index 2
                    int startPage = 2;
                    // The page opened is the index into CATEGORY_ORDER, not the category number
                    // stored there. Example: if the set for CATEGORY_ORDER[0] is null and the one
                    // for CATEGORY_ORDER[1] has 3 entries, page 1 opens.
                    int[] sortOrder = ReceivedActivity.CATEGORY_ORDER;
                    for (int i = 0; i < sortOrder.length; i++) {
                        HashSet<String> pageSet = ResultCenter.getInstance().getTransferDataByType(sortOrder[i]);
                        if (pageSet != null && !pageSet.isEmpty()) {
                            startPage = i;
                            break;
                        }
                    }
                    ResultAdapter.this.openReceivedActivity(startPage);
                }
            });

            // Cast to LinearLayout; the child count is read once, so children added later get no
            // fade.
            LinearLayout v = (LinearLayout) itemView.findViewById(0x7f0a025f);
            // Touch fade on every child of the bar
            for (int i = 0, count = v.getChildCount(); i < count; i++) {
                TouchFade.applyTouchFade(v.getChildAt(i), targetAlpha);
            }
        }
    }

    // ---- Card ViewHolder ----
    private class CardHolder extends RecyclerView.ViewHolder {
        private TextView label;
        private ImageView image;

        /**
         * The image height is half of the screen width minus 48 dp, set once on the layout params
         * before the first layout pass. Example: a 1080 px wide screen where 48 dp is 144 px gives
         * (1080 - 144) * 0.5 = 468 px.
         */
        CardHolder(View itemView) {
            super(itemView);
            Float defaultHeightDp = 48f;
            label = (TextView) itemView.findViewById(0x7f0a04c8);
            image = (ImageView) itemView.findViewById(0x7f0a01e6);
            image.getLayoutParams().height = (int) ((DisplayUtils.getDisplayWidth(context) - com.xiaomi.midroq.sender.cache.ScreenUtils.dpToPx(context, defaultHeightDp)) * 0.5);

            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The content is read at tap time, so it reflects the latest settings rather
                    // than what bindCard showed. This path checks only for null, not validate().
                    TransResultCardSettingModel.TransResultCardSettingContent content = CardSettingsHolder.INSTANCE.get().getContent();
                    if (content != null) {
                        com.xiaomi.midroq.activity.ExternalLinkLauncher.launchUrlIntent((Activity) context, content.getWebUrl(), content
                                .isOpenByBrowser());
                        ImageUtils.loadImage(content.getImgUrl());
                    }
                }
            });
        }
    }

    /**
     * onItemAction receives the row's root view first and the tapped control second.
     */
    public interface ItemActionListener {
        void onItemAction(View itemView, View actionView);

        /**
         * Called by onRateSubmitted after a rating is submitted.
         */
        void onDismiss();
    }

    /**
     * Finds all row views once. shareView, deleteView, copyView and likeView all call
     * handleItemClick with this holder and the tapped view, so the listener tells them apart by
     * the second argument.
     */
    private class DetailViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView timeView;
        private TextView countView;
        private View shareView;
        private View deleteView;
        private View copyView;
        private NumberAnimTextView scoreAnimView;
        private View likeView;
        private NumberAnimTextView countAnimView;
        private TextView labelView;
        private TextView valueView;
        private View playView;
        private View moreView;

        public DetailViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_report_title);
            scoreAnimView = itemView.findViewById(R.id.tv_report_hor_score);
            countAnimView = itemView.findViewById(R.id.tv_report_count_anim);
            timeView = itemView.findViewById(R.id.tv_report_create_time_milli);
            countView = itemView.findViewById(R.id.tv_report_count);
            labelView = itemView.findViewById(R.id.tv_report_hor_score_title_anim);
            valueView = itemView.findViewById(R.id.tv_report_hor_score_anim);
            shareView = itemView.findViewById(R.id.img_report_share);
            deleteView = itemView.findViewById(R.id.img_report_delete);
            copyView = itemView.findViewById(R.id.btn_report_copy);
            likeView = itemView.findViewById(R.id.pop_up_menu_more);
            playView = itemView.findViewById(R.id.cl_quality_play);
            moreView = itemView.findViewById(R.id.cl_quality_more);

            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    handleItemClick(DetailViewHolder.this, view);
                }
            });

            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleItemClick(DetailViewHolder.this, view);
                }
            });

            copyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleItemClick(DetailViewHolder.this, view);
                }
            });

            likeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    handleItemClick(DetailViewHolder.this, view);
                }
            });

        }
    }

    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView actionView;
        private String baseTitle;

        /**
         * baseTitle is taken from the inflated layout text here, before bindSummary ever writes to
         * titleView.
         */
        public HeaderViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_report_list_title);
            baseTitle = titleView.getText().toString();
            actionView = itemView.findViewById(R.id.tv_report_list_start_detect);

            actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The path is read when tapped. TextUtils.isEmpty covers both null and an
                    // empty string, so either case does nothing; otherwise FileUtils.shareFile
                    // gets the view's context.
                    String apkPath = ResultCenter.getInstance().getAppFilePath();

                    if (!TextUtils.isEmpty(apkPath)) {
                        FileUtils.shareFile(view.getContext(), apkPath);
                    }
                }
            });
        }
    }
}
