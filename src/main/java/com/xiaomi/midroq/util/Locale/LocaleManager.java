/*
 * Keeps one process-wide manager that loads the saved locale from LocaleStore, makes it the JVM
 * default and wraps its Context in a configuration context carrying that locale. All string, text
 * and plural lookups then read resources through the wrapped context. install must run before
 * getInstance returns anything but null. The language picker and getLanguageCode both read the
 * store's language names and selected index, and a changed pick is persisted and then reapplied
 * through apply.
 */
package com.xiaomi.midroq.util.Locale;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.bean.OptionPickerItem;
import com.xiaomi.midroq.view.OptionPickerDialogBuilder;


import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rensafen.service.log.RensaFenLog;




public class LocaleManager {

    // Encoded string pool, read as (offset, length, key) slices by the decoders below
    private static final short[] codes = new short[]{1561, 1564, 1544, 1549, 1560, 1545, 1568, 1539, 1551, 1549, 1560, 1545, 1612, 1601, 1612, 495, 459, 486, 464, 461, 466, 408, 494, 451, 460, 453, 471, 451, 453, 455, 503, 470, 459, 462, 2500, 2502, 2519, 2550, 2512, 2502, 2513, 2544, 2502, 2511, 2543, 2498, 2509, 2500, 2528, 2508, 2509, 2519, 2502, 2523, 2519, 2443, 2442, 2457, 2435, 907, 943, 898, 948, 937, 950, 1020, 906, 935, 936, 929, 947, 935, 929, 931, 915, 946, 943, 938};

    /**
     * Stays null until the first install call, so getInstance returns null before then.
     */
    private static LocaleManager instance;
    private Locale locale;
    /**
     * After apply this holds the wrapped context, and each later apply wraps the previous wrapper.
     */
    private Context context;

    private LocaleManager(Context context) {
        this.context = context;
    }

    /**
     * Only the first call builds the manager; later calls and their contexts are ignored.
     */
    public static void install(Context context) {
        if (instance == null) {
            LocaleManager mgr = new LocaleManager(context);
            LocaleManager.instance = mgr;
            mgr.apply();
        }
    }

    public static LocaleManager getInstance() {
        return instance;
    }

    /**
     * Must run before updateContext, because wrapContext reads the locale set here.
     */
    private void applyLocale() {
        this.locale = LocaleStore.loadLocale(this.context);
        Locale.setDefault(this.locale);
        StringBuilder sb = new StringBuilder();
        sb.append(ClassLookup.decodeShorts(codes, 0, 15, 1644));
        sb.append(this.locale.getDisplayLanguage());
        String tag = sb.toString();
        RensaFenLog.logError(ClassLookup.decodeShorts(codes, 15, 19, 418), tag);
    }

    private void updateContext() {
        this.context = wrapContext(this.context);
    }

    /**
     * Copies the current configuration rather than changing it in place, so only the returned
     * context carries the new locale.
     */
    public Context wrapContext(Context context) {
        if (context != null) {
            Resources res = context.getResources();
            if (res != null) {
                Configuration conf = new Configuration(context.getResources().getConfiguration());
                conf.setLocale(this.locale);
                StringBuilder sb = new StringBuilder();
                sb.append(ClassLookup.decodeShorts(codes, 34, 25, 2467));
                sb.append(this.locale.getLanguage());
                String tag = sb.toString();
                RensaFenLog.logWarn(ClassLookup.decodeShorts(codes, 59, 19, 966), tag, new Object[0]);
                return context.createConfigurationContext(conf);
            }
        }
        // On a null context or null resources this returns the manager's own context, not the
        // argument.
        return this.context;
    }

    /**
     * Re-initialises the store from the current context before reloading and reapplying the
     * locale.
     */
    public void refresh() {
        LocaleStore.init(this.context);
        apply();
    }

    /**
     * The order matters: the locale must be loaded before the context is rewrapped with it.
     */
    public void apply() {
        applyLocale();
        updateContext();
    }

    public String getString2(@StringRes int resId) {
        return this.context.getResources().getString(resId);
    }

    public String getFormattedString(@StringRes int resId, Object... formatArgs) {
        return this.context.getResources().getString(resId, formatArgs);
    }

    public final CharSequence getText2(@StringRes int resId) {
        return this.context.getResources().getText(resId);
    }

    public Locale getLocale() {
        return this.locale;
    }

    /**
     * Only persists the locale and returns the store's result; the current locale and context
     * change only on a later apply or refresh.
     */
    public boolean setLocale(Locale locale) {
        return LocaleStore.persist(this.context, locale);
    }

    public String getQuantityString2(@PluralsRes int resId, int quantity, Object... formatArgs) {
        return this.context.getResources().getQuantityString(resId, quantity, formatArgs);
    }

    public void showLanguagePicker(Activity activity, final OnLocaleSelectListener onSelectListener) {
        final List<OptionPickerItem> items = new ArrayList();
        final String[] languages = LocaleStore.getLanguageNames();
        final int selectedIndex = LocaleStore.getSelectedIndex(this.context);
        // Entry 0 is always shown with the localized follow-system label instead of the store's
        // name.
        languages[0] = getString2(R.string.cs_follow_system);
        int length = languages.length;
        int i = 0;
        while (i < length) {
            String language = languages[i];
            items.add(new OptionPickerItem(language, null));
            i++;
        }
        OptionPickerDialogBuilder b = new OptionPickerDialogBuilder(activity);
        b.setTitleRes(R.string.language_dialog_title);
        b.setItems(items);
        b.setSelectedIndex(selectedIndex);
        b.setListener(new OptionPickerDialogBuilder.OnSelectListener() {
            @Override
            public void onSelect(int index) {
                // Picking the already selected index does nothing, and the callback is not called.
                if (selectedIndex != index) {
                    LocaleStore.LocaleItem localeItem = LocaleStore.getLocaleItem(index);
                    LocaleStore.persistItem(LocaleManager.this.context, localeItem);
                    // apply reloads the locale from the store, so the item persisted just above
                    // takes effect here.
                    LocaleManager.this.apply();
                    onSelectListener.onSelected();
                }
            }
        });
        b.create().show();
    }

    /**
     * Returns the display name at the selected index rather than a code, e.g. index 0 gives the
     * follow-system label. An index at or past the list length gives an empty string.
     */
    public String getLanguageCode() {
        String languageTag = "";
        String[] languages = LocaleStore.getLanguageNames();
        int selectedIndex = LocaleStore.getSelectedIndex(this.context);
        languages[0] = getString2(R.string.cs_follow_system);
        if (selectedIndex < LocaleStore.getLanguageNames().length) {
            languageTag = languages[selectedIndex];
        }
        return languageTag;
    }

    /**
     * Called after a new choice has been persisted and applied.
     */
    public interface OnLocaleSelectListener {
        void onSelected();
    }
}
