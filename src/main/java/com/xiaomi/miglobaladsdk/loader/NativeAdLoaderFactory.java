/*
 * Builds native ad loaders from bid data. It looks up an adapter class name registered under a
 * lowercase key and creates that adapter by reflection. registerAdapter fills the key-to-class map
 * on the shared singleton. createNativeAd later splits the bid's currency field on "_" and uses
 * the first part as the key. It applies two early rejection checks, then wraps the new adapter in
 * a NativeAdLoader2 together with the bid's id, markup and width. An adapter must be registered
 * before createNativeAd is called for its key; an unregistered key yields null.
 */
package com.xiaomi.miglobaladsdk.loader;

import android.content.Context;
import android.text.TextUtils;

import com.miui.zeus.util.ZeusLogger;
import com.xiaomi.miglobaladsdk.nativead.api.NativeAdAdapter;
import com.xiaomi.miglobaladsdk.style.BidInfo;
import com.xiaomi.miglobaladsdk.style.CommonAdSettings;
import com.xiaomi.utils.DeviceInfo;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public class NativeAdLoaderFactory {

    /**
     * Created lazily, once, through getInstance; volatile so that double-checked locking publishes
     * a fully constructed object to other threads.
     */
    private static volatile NativeAdLoaderFactory instance;

    /**
     * Maps a lowercase adapter key to a fully qualified class name; written by registerAdapter and
     * read by createNativeAd.
     */
    private final Map<String, String> adapterMap = new HashMap<>();

    private NativeAdLoaderFactory() {
    }

    public static NativeAdLoaderFactory getInstance() {
        if (null == instance) {
            synchronized (NativeAdLoaderFactory.class) {
                if (null == instance) {
                    instance = new NativeAdLoaderFactory();
                }
            }
        }
        return instance;
    }

    /**
     * Calls the public no-argument constructor of the named class. Any failure, such as an unknown
     * class or no such constructor, is logged as a warning and null is returned.
     */
    public static Object createInstance(String className) {
        Object instance = null;
        try {
            Class clazz = Class.forName(className);
            Constructor constructor = clazz.getConstructor(new Class[0]);
            instance = constructor.newInstance(new Object[0]);
        } catch (Exception e) {
            ZeusLogger.warn("NativeAdLoaderFactory", e.toString());
        }
        return instance;
    }

    public Object createNativeAd(Context context, BidInfo bean) {
        if (null != context && null != bean && !TextUtils.isEmpty(bean.currency)) {
            try {
                // Example: currency "Foo_Native" splits to ["Foo", "Native"], which gives the key
                // "foo" after lowercasing. A currency of only "_" splits to an empty array and is
                // rejected just below.
                String[] types = bean.currency.split("_");

                int length = types.length;
                if (length == 0) {
                    ZeusLogger.info(NativeAdLoaderFactory.class.getSimpleName(), "config type: " + bean.currency + " ,has error");
                    return null;
                }

                // 获取类的名称，classPrefix
                String name = types[0];
                name = name.toLowerCase();
                // Appending "" turns the numeric creative id into the string id the loader takes.
                String adId = bean.creativeId + "";
                String adm = bean.markup;
                String type = bean.currency;
                int adWidth = bean.width;

                // A rewardable bid ends creation here with null, before any adapter is looked up
                // or built.
                if(bean.rewardable){
                    ZeusLogger.error(NativeAdLoaderFactory.class.getSimpleName(), "cloud server isClosed = true");
                    return null;
                }

                // When ad tracking is limited and the Google environment type is 1, only
                // currencies containing "mi" go on; every other currency returns null.
                if (CommonAdSettings.isLimitAdTracking() && DeviceInfo.getGoogleEnvType() == 1
                            && !bean.currency.contains("mi")) {
                    ZeusLogger.error(NativeAdLoaderFactory.class.getSimpleName(), "google LimitAd");
                    return null;
                }

                Object instance = null;
                if(adapterMap.containsKey(name)){
                    ZeusLogger.info(NativeAdLoaderFactory.class.getSimpleName(), "create NativeAdapter: " + type + " [ adapterName: " + name + "]");
                    instance = createInstance(adapterMap.get(name));
                } else {
                    ZeusLogger.warn(NativeAdLoaderFactory.class.getSimpleName(), "unmatched native ad type: " + type);
                }
                // A failed reflective creation leaves instance null and falls through to the final
                // null return. A created object that is not a NativeAdAdapter throws on the cast,
                // and the catch below turns that into null as well.
                if(null != instance){
                    return new NativeAdLoader2(context, adId, type, adm, adWidth, (NativeAdAdapter) instance);
                }
            } catch (Exception e) {
                ZeusLogger.warn(NativeAdLoaderFactory.class.getSimpleName(), e.toString());
            }
        } else {
            ZeusLogger.error(NativeAdLoaderFactory.class.getSimpleName(), "context or bean or bean.name is null");
        }

        return null;
    }

    /**
     * The first registration wins: a duplicate name returns false and keeps the class name already
     * stored.
     */
    public boolean registerAdapter(String name, String className) {
        if (adapterMap.containsKey(name)) {
            return false;
        }
        adapterMap.put(name, className);
        return true;
    }
}
