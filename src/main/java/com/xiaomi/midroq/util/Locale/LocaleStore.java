package com.xiaomi.midroq.util.Locale;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The language the user picked for the app, kept in preferences. Entry 0 follows the system; the
 * others are the languages the app has resources for.
 */
public class LocaleStore {
    private static final String PREFS_NAME = "app_locale";
    private static final String KEY_LANGUAGE_TAG = "language_tag";

    private static final LocaleItem[] ITEMS = {
            new LocaleItem(null, "System"),
            new LocaleItem("en", "English"),
    };

    private static String savedTag;

    /** One entry of the language list: a language tag, or null to follow the system. */
    public static class LocaleItem {
        public final String languageTag;
        public final String name;

        LocaleItem(String languageTag, String name) {
            this.languageTag = languageTag;
            this.name = name;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Reads the saved choice again. */
    public static void init(Context context) {
        savedTag = prefs(context).getString(KEY_LANGUAGE_TAG, null);
    }

    /** The saved language, or the system's when none is saved. */
    public static Locale loadLocale(Context context) {
        init(context);
        if (TextUtils.isEmpty(savedTag)) {
            return Resources.getSystem().getConfiguration().locale;
        }
        return Locale.forLanguageTag(savedTag);
    }

    public static boolean persist(Context context, Locale locale) {
        savedTag = locale == null ? null : locale.toLanguageTag();
        return prefs(context).edit().putString(KEY_LANGUAGE_TAG, savedTag).commit();
    }

    public static void persistItem(Context context, LocaleItem item) {
        persist(context, item.languageTag == null ? null : Locale.forLanguageTag(item.languageTag));
    }

    /** The names of the list, in order; a new array on each call. */
    public static String[] getLanguageNames() {
        String[] names = new String[ITEMS.length];
        for (int i = 0; i < ITEMS.length; i++) {
            names[i] = ITEMS[i].name;
        }
        return names;
    }

    public static LocaleItem getLocaleItem(int index) {
        return ITEMS[index];
    }

    /** The list index of the saved language; 0 (follow the system) when none or an unknown one is saved. */
    public static int getSelectedIndex(Context context) {
        init(context);
        for (int i = 1; i < ITEMS.length; i++) {
            if (ITEMS[i].languageTag.equals(savedTag)) {
                return i;
            }
        }
        return 0;
    }
}
