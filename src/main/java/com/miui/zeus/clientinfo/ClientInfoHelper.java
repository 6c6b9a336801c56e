/*
 * Collects device, locale, network, advertising and app-version values into JSON objects, and
 * buildClientInfo nests five of them under fixed keys in one object. Each builder wraps its puts
 * in one try block and logs any exception, so a failure part-way returns an object holding only
 * the keys written before it. Builders that need a context or package name return null when it is
 * missing. Putting null into a JSONObject removes the key, so buildClientInfo then leaves that key
 * out.
 */
package com.miui.zeus.clientinfo;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.miui.zeus.common.MiuiSystemInfo;
import com.miui.zeus.common.device.DeviceInfoProvider;
import com.xiaomi.utils.AppUtils;
import com.xiaomi.utils.advertising.AdvertisingIdHelper;
import com.xiaomi.utils.network.NetworkUtils;
import com.miui.zeus.common.network.NetworkInfoHelper;
import com.miui.zeus.util.ZeusLogger;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public final class ClientInfoHelper
{

    private static final String LOG_TAG = "ClientInfoHelper";
    /**
     * Read only by the emptiness check in buildAppVersionInfo, which writes its JSON key as a
     * literal.
     */
    private static final String MIMARKET_VERSION = "mimarketVersion";
    private static final String PACKAGE_MI_MARKET = "com.xiaomi.mipicks";
    private static final String PACKAGE_GOOGLE_PLAY = "com.android.vending";

    /**
     * Reads screen metrics, build fields, system flags and current device state from
     * DeviceInfoProvider, MiuiSystemInfo and Build. Keys are written in order, so an exception
     * skips every later key.
     */
    public static JSONObject buildDeviceInfo(Context context)
    {
        JSONObject deviceInfoJson = new JSONObject();

        try
        {
            deviceInfoJson.put("screenWidth", DeviceInfoProvider.getScreenWidth(context));
            deviceInfoJson.put("screenHeight", DeviceInfoProvider.getScreenHeight(context));
            // The density is cast to int, dropping any fraction: a density of 2.75 is sent as 2.
            deviceInfoJson.put("screenDensity", (int) DeviceInfoProvider.getScreenDensity(context));
            deviceInfoJson.put("model", Build.MODEL);
            deviceInfoJson.put("device", Build.DEVICE);
            deviceInfoJson.put("androidVersion", DeviceInfoProvider.getAndroidVersion(context));
            deviceInfoJson.put("miuiVersion", DeviceInfoProvider.getMiuiVersion());
            deviceInfoJson.put("miuiVersionName", DeviceInfoProvider.getMiuiVersionName());
            deviceInfoJson.put("bc", MiuiSystemInfo.getBc());
            // Locale.US keeps the lower-casing independent of the device's default locale, whose
            // rules (such as the Turkish dotted and dotless i) could change letters.
            deviceInfoJson.put("make", Build.MANUFACTURER.toLowerCase(Locale.US));
            deviceInfoJson.put("isInter", MiuiSystemInfo.isInternational());
            deviceInfoJson.put("os", "android");
            // The three extra keys are added only when isInternational returns true; the same call
            // also sets isInter above.
            if (MiuiSystemInfo.isInternational())
            {
                deviceInfoJson.put("modDevice", DeviceInfoProvider.getModDevice());
                deviceInfoJson.put("customizedRegion", DeviceInfoProvider.getCustomizedRegion());
                deviceInfoJson.put("cota", DeviceInfoProvider.getCota());
            }
            deviceInfoJson.put("power", DeviceInfoProvider.getPower(context));
            deviceInfoJson.put("carrierProvider", DeviceInfoProvider.getCarrierProvider(context));
            deviceInfoJson.put("availMem", DeviceInfoProvider.getAvailableMemory(context));
            deviceInfoJson.put("agreedTime", DeviceInfoProvider.getAgreedTime(context));
            deviceInfoJson.put("fontScale", DeviceInfoProvider.getFontScale(context));
            deviceInfoJson.put("batteryTemperature", DeviceInfoProvider.getBatteryTemperature(context));
        } catch (Exception e)
        {
            ZeusLogger.error(LOG_TAG, "buildDeviceInfo exception", e);
        }

        return deviceInfoJson;
    }

    /**
     * Returns null without building anything when the context is null or the package name is null
     * or empty. Otherwise it fills in platform, the name and that package's version code.
     */
    public static JSONObject buildCommonApplicationInfo(Context context,
                                                        String packageName)
    {
        if (context == null || TextUtils.isEmpty(packageName))
        {
            return null;
        }

        JSONObject applicationJson = new JSONObject();
        try
        {
            applicationJson.put("platform", DeviceInfoProvider.getPlatform());
            applicationJson.put("packageName", packageName);
            applicationJson.put("version", DeviceInfoProvider.getVersionCode(context, packageName));
        } catch (Exception e)
        {
            ZeusLogger.error(LOG_TAG, "buildCommonApplicationInfo exception", e);
        }

        return applicationJson;
    }

    /**
     * Gathers locale, network, user-agent and ad-preference values; the advertising id comes from
     * the AdvertisingIdHelper singleton, not from the context.
     */
    public static JSONObject buildCommonUserInfo(Context c)
    {
        JSONObject userInfoJson = new JSONObject();

        try
        {
            userInfoJson.put("locale", DeviceInfoProvider.getLocale());
            userInfoJson.put("language", DeviceInfoProvider.getLanguage());
            userInfoJson.put("country", DeviceInfoProvider.getCountry());
            userInfoJson.put("customization", DeviceInfoProvider.getCustomization());
            userInfoJson.put("networkType", NetworkUtils.getNetworkType());
            userInfoJson.put("connectionType", NetworkInfoHelper.getConnectionType(c));
            userInfoJson.put("ua", DeviceInfoProvider.getUserAgent());
            userInfoJson.put("serviceProvider", NetworkInfoHelper.getServiceProvider(c));
            userInfoJson.put("gaid", AdvertisingIdHelper.getInstance().getAdvertisingId());
            userInfoJson.put("isPersonalizedAdEnabled", AppUtils.isPersonalizedAdEnabled(c));
        } catch (Exception e)
        {
            // Failures here are logged at debug level, while the other builders log at error
            // level.
            ZeusLogger.debug(LOG_TAG, "buildCommonUserInfo exception", e);
        }

        return userInfoJson;
    }

    /**
     * Uses the running app's own package name, so the result describes the caller. A null context
     * yields null, which buildClientInfo turns into a missing applicationInfo key.
     */
    public static JSONObject buildApplicationInfo(Context context)
    {
        if (context == null)
        {
            return null;
        }

        return buildCommonApplicationInfo(context, context.getPackageName());
    }

    /**
     * Holds a single key, hasUc, set to 0; a null context returns null instead.
     */
    public static JSONObject buildCommonContext(Context context)
    {

        if (context == null)
        {
            return null;
        }

        JSONObject contextJson = new JSONObject();

        try
        {
            contextJson.put("hasUc", 0);
        } catch (Exception e)
        {
            ZeusLogger.error(LOG_TAG, "BuildCommonContext Exception", e);
        }

        return contextJson;

    }

    /**
     * Records the version codes of the two store packages named by the constants. What is stored
     * for a package that is not installed depends on DeviceInfoProvider.getVersionCode.
     */
    public static JSONObject buildAppVersionInfo(Context context)
    {
        JSONObject appVersionInfo = new JSONObject();
        try
        {
            if (!TextUtils.isEmpty(MIMARKET_VERSION))
            {
                appVersionInfo.put("mimarketVersion", DeviceInfoProvider.getVersionCode(context, PACKAGE_MI_MARKET));
            }
            appVersionInfo.put("googleplayVersion", DeviceInfoProvider.getVersionCode(context, PACKAGE_GOOGLE_PLAY));
        } catch (Exception e)
        {
            ZeusLogger.error(LOG_TAG, "buildAppVersionInfo", e);
        }
        return appVersionInfo;
    }

    /**
     * Calls the five builders in order with the same context. Their own exceptions are caught
     * inside them, so only a JSONException from these puts reaches the caller.
     */
    public static JSONObject buildClientInfo(Context context) throws JSONException
    {
        JSONObject clientInfoJson = new JSONObject();
        clientInfoJson.put("deviceInfo", buildDeviceInfo(context));
        clientInfoJson.put("userInfo", buildCommonUserInfo(context));
        clientInfoJson.put("applicationInfo", buildApplicationInfo(context));
        clientInfoJson.put("context", buildCommonContext(context));
        clientInfoJson.put("appsVersionInfo", buildAppVersionInfo(context));
        return clientInfoJson;
    }
}
