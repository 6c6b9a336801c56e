/*
 * Decides whether to show a remote, locale-specific notice and, if so, builds a dialog that lists
 * it line by line. create picks the locale, reads a per-locale record through ServiceCallHelper,
 * compares it with an MD5 hash of the current notice text, writes an updated record and only then
 * fills the views and builds the dialog. findLocalizedContent supplies the text from a JSON list
 * of RemoteConfigUpdateBean entries. The buttons stay disabled until the text fits without
 * scrolling or the user scrolls to the bottom.
 */
package com.xiaomi.midroq.view.dialog;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvivia.Md5Util;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.bean.RemoteConfigUpdateBean;
import com.xiaomi.midroq.config.ConfigDecoder;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.midroq.view.CustomScrollView;

import java.util.List;
import java.util.Locale;

import rensafen.service.log.RensaFenLog;

public class RemoteConfigNoticeDialog extends MessageDialog {
    /**
     * Source table for this class's strings: the line delimiter, the disabled text colour, the log
     * tag and message parts, and the record separators, each decoded by offset and length.
     */
    private static final short[] encodedShorts = {1593, 1822, 1884, 1884, 1884, 1884, 1884, 1884, 794, 824, 803, 828,
            811, 809, 819, 799, 826, 814, 811, 830, 815, 782, 803, 811, 806, 805, 813, 2582, 2586, 2560, 2587, 2561,
            2567, 2572, 2645, 2632, 2645, 2667, 2667, 2667, 2599, 2602, 2597, 2604, 2678, 995, 1488};

    /**
     * Holds one inflated item view per notice line; fillContent appends to it.
     */
    private LinearLayout contentContainer;
    private CustomScrollView scrollView;
    private TextView contentText;

    public RemoteConfigNoticeDialog(Context context) {
        super(context);

        initViews();
    }

    /**
     * Must run in the constructor so the scroll view and text views exist before create calls
     * fillContent.
     */
    private void initViews() {
        View v = LayoutInflater.from(context).inflate(R.layout.dialog_notice_warning_detail, null);
        setCustomView(v);
        contentText = v.findViewById(R.id.notice_warning_content);
        contentContainer = v.findViewById(R.id.notice_warning_detail_container);
        scrollView = v.findViewById(R.id.notice_warning_scroll);

        // Reaching the bottom is the only way the listener enables the buttons; reaching the top
        // changes nothing.
        scrollView.setmOnScrollChangeListener(new CustomScrollView.ScrollListener() {
            @Override
            public void onReachTop() {

            }

            @Override
            public void onReachBottom() {
                setButtonsEnabled(true);
            }
        });
    }

    /**
     * Any exception here is swallowed, so a failure part way can leave only some lines added and
     * the buttons in their initial state.
     */
    private void fillContent(String content) {
        try {
            String localeTag = AppUtil.getLocaleTag();
            String localeTag2 = AppUtil.getLocaleTag2();
            String string = context.getResources().getString(R.string.rensafen_more_key_product_notice, localeTag, localeTag2);
            contentText.setText(Html.fromHtml(string));

            contentText.setMovementMethod(LinkMovementMethod.getInstance());

            // Each piece of the split becomes its own item view, in order; text without the
            // delimiter yields a single item.
            String[] split = content.split(ClassLookup.decodeShorts(encodedShorts, 0, 6733019 ^ 0x66bcda, 0x85fc2d ^ 8780335));

            if (split != null && split.length > 0) {
                for (int i = 0; i < split.length; i++) {
                    View item = LayoutInflater.from(context).inflate(R.layout.item_notice_text, null);
                    TextView textView = item.findViewById(R.id.item_notice_text_key);
                    textView.setText(split[i]);
                    contentContainer.addView(item);
                }
            }

            // Content that needs no scrolling enables the buttons right away
            scrollView.post(() -> {
                // Height is read inside post so it is measured after layout; at the cap the
                // content scrolls, so the buttons wait for onReachBottom.
                if (scrollView.getHeight() < scrollView.getMaxHeight()) {
                    setButtonsEnabled(true);
                } else {
                    setButtonsEnabled(false);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Returns without effect while either button is still null, so calls before the dialog's
     * buttons exist do nothing.
     */
    private void setButtonsEnabled(boolean enabled) {
        if (positiveButton == null || negativeButton == null) {
            return;
        }
        if (enabled) {
            positiveButton.setEnabled(true);
            positiveButton.setTextColor(context.getResources().getColor(R.color.colorFF04B944));
            negativeButton.setEnabled(true);
            negativeButton.setBackground(context.getResources().getDrawable(R.drawable.rensafen_button_bg_notice));
        } else {
            positiveButton.setEnabled(false);
            positiveButton.setTextColor(Color.parseColor(ClassLookup.decodeShorts(encodedShorts, 0x68b337 ^ 6861622, 6639642 ^ 0x65501d, 0x23993f ^ 2334210)));
            negativeButton.setEnabled(false);
            negativeButton.setBackground(context.getResources().getDrawable(R.drawable.rensafen_button_notice_bg_2));
        }
    }

    /**
     * Returns null whenever the notice should not be shown, so callers must handle a null dialog.
     */
    @Override
    public AlertDialog create() {
        String language;
        String country;
        String key;
        try {
            try {
                language = LocaleManager.getInstance().getLocale().getLanguage();
                country = LocaleManager.getInstance().getLocale().getCountry();
            } catch (Exception e) {
                language = Locale.getDefault().getLanguage();
                country = Locale.getDefault().getCountry();
            }
            // An empty country stops the dialog before any record is read or written.
            if (TextUtils.isEmpty(country)) {
                return null;
            }
            String tag = ClassLookup.decodeShorts(encodedShorts, 0x32a152 ^ 3318106, 7966032 ^ 0x798d43, 0x6c94e7 ^ 7116717);
            StringBuilder sb = new StringBuilder();
            sb.append(ClassLookup.decodeShorts(encodedShorts, 0x1becd3 ^ 1830088, 6094098 ^ 0x5cfd18, 0x74820a ^ 7637119));
            sb.append(country);
            sb.append(ClassLookup.decodeShorts(encodedShorts, 0x30f28c ^ 3207849, 2508967 ^ 0x2648af, 0x358a5d ^ 3506198));
            sb.append(language);
            RensaFenLog.logWarn(tag, sb.toString(), new Object[0]);
            StringBuilder sb2 = new StringBuilder();
            sb2.append(country);
            sb2.append(ClassLookup.decodeShorts(encodedShorts, 0x89470f ^ 8996642, 6971122 ^ 0x6a5ef3, 0xde392 ^ 909404));
            sb2.append(language);
            // For country IN and language en, key is IN, the decoded joiner, then en, so each
            // locale keeps its own record.
            key = sb2.toString();
        } catch (Exception e) {
            ServiceCallHelper.sendTextWithTag("", "");
            return null;
        }

        String content;
        String contentHash;
        String stored;
        boolean noRecord;
        try {
            stored = ServiceCallHelper.decodeText(key);
            // Null means no config JSON and an empty string means no matching entry; both end here
            // without a dialog.
            content = findLocalizedContent(country, language);
            if (TextUtils.isEmpty(content)) {
                return null;
            }
            // The hash ties the record to the exact text, so any text change counts as a new
            // notice.
            contentHash = Md5Util.md5Hex(content);
            noRecord = TextUtils.isEmpty(stored);
        } catch (Exception e) {
            ServiceCallHelper.sendTextWithTag(key, "");
            return null;
        }

        // The stored record is the content hash and a show count joined by this separator
        String separator = ClassLookup.decodeShorts(encodedShorts, 0x33d270 ^ 3396190, 1723468 ^ 0x1a4c4d, 8839721 ^ 0x86e7da);
        try {
            // The first time a locale is seen, a record with count 0 is written and nothing is
            // shown.
            if (noRecord) {
                StringBuilder sb3 = new StringBuilder();
                sb3.append(contentHash);
                sb3.append(separator);
                sb3.append(0);
                ServiceCallHelper.sendTextWithTag(key, sb3.toString());
                return null;
            }
            String[] split = stored.split(separator);
            if (split == null || split.length <= 0) {
                return null;
            }
            // A record without a second part or with a non-numeric count throws, and the catch
            // below writes an empty record instead.
            int count = Integer.valueOf(split[1]);
            // With a record of hash H and count 0 and current hash H, the test fails and the
            // notice shows; the next run sees count 1 and returns null. A different hash shows it
            // again with the count raised.
            if (split[0].equals(contentHash) && count > 0) {
                return null;
            }
            StringBuilder sb4 = new StringBuilder();
            sb4.append(contentHash);
            sb4.append(separator);
            sb4.append(count + 1);
            ServiceCallHelper.sendTextWithTag(key, sb4.toString());
            // Views are filled before super.create so the built dialog already holds the notice
            // lines.
            fillContent(content);
            return super.create();
        } catch (Exception e) {
            ServiceCallHelper.sendTextWithTag(key, "");
            return null;
        }
    }

    /**
     * Returns the content of the first entry, in list order, whose language matches ignoring case
     * and whose country is empty or matches.
     */
    private String findLocalizedContent(String country, String language) {
        String json = ConfigDecoder.decodeFirstString();
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        List<RemoteConfigUpdateBean> list = (List) new Gson().fromJson(json, new TypeToken<List<RemoteConfigUpdateBean>>() {
        }.getType());

        for (RemoteConfigUpdateBean remoteConfigUpdateBean : list) {
            if (language.equalsIgnoreCase(remoteConfigUpdateBean.language)) {
                String beanCountry = remoteConfigUpdateBean.country;
                // An entry without a country applies to every country of its language
                if (TextUtils.isEmpty(beanCountry) || country.equalsIgnoreCase(beanCountry)) {
                    return remoteConfigUpdateBean.content;
                }
            }
        }

        // An empty string rather than null tells create that config existed but no entry matched.
        return "";
    }
}
