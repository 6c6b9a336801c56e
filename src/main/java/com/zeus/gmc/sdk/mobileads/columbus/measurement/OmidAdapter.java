/*
 * Builds measurement sessions for ads through the one-letter types imported from com.b.a.a.a.a.
 * Each session factory first runs activateOmSdk with the application context. It then builds a
 * partner value from the fixed name and version, and a configuration chosen by content type. It
 * also builds a context, either from a WebView or from the script text in OmidConfig plus
 * verification resources, and g.a joins the configuration and context. The native factory and
 * transformWithKey both fall back when OmidConfig.getOmidJsContent() is empty.
 */
package com.zeus.gmc.sdk.mobileads.columbus.measurement;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.WebView;

import com.b.a.a.a.a.d_2;
import com.b.a.a.a.a.e_2;
import com.b.a.a.a.a.g;
import com.b.a.a.a.a.h;
import com.b.a.a.a.a.i;
import com.b.a.a.a.a.j;
import com.b.a.a.a.a.l;
import com.zeus.gmc.sdk.mobileads.columbus.ad.enity.OMEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class OmidAdapter {
    private static final String PARTNER_NAME = "Xiaomi";
    private static final String PARTNER_VERSION = "3.0.5.1";

    private OmidAdapter() {
    }

    public static g createWebViewSession(Context context, WebView webView, String customReferenceData,
                                                 com.b.a.a.a.a.b_2 contentType) {
        if (context == null) {
            return null;
        }

        activateOmSdk(context);

        j partner = j.a(PARTNER_NAME, PARTNER_VERSION);
        i adSessionContext = i.a(partner, webView, null, customReferenceData);

        // The last configuration argument is NONE for HTML_DISPLAY and DEFINED_BY_JAVASCRIPT and
        // NATIVE for any other type; for example, NATIVE_DISPLAY gets NATIVE here.
        h adSessionConfiguration = h.a(contentType,
                d_2.BEGIN_TO_RENDER,
                e_2.JAVASCRIPT,
                (contentType == com.b.a.a.a.a.b_2.HTML_DISPLAY
                        || contentType == com.b.a.a.a.a.b_2.DEFINED_BY_JAVASCRIPT)
                        ? e_2.NONE : e_2.NATIVE, false);

        g adSession = g.a(adSessionConfiguration, adSessionContext);
        // Unlike createLoadedWebViewSession, the result is passed the WebView through a before it
        // is returned.
        adSession.a(webView);
        return adSession;
    }

    /**
     * @param verificationScriptResourceList list of verification script resources.
     * @return the ad session, or null if the context is null or the OM service script is empty.
     */
    public static g createNativeSession(Context context, String customReferenceData,
                                                com.b.a.a.a.a.b_2 contentType,
                                                List<OMEntity> verificationScriptResourceList)
            throws MalformedURLException {
        if (context == null) {
            return null;
        }

        activateOmSdk(context);

        // AUDIO content takes AUDIBLE as the impression owner; every other type takes VIEWABLE.
        d_2 impressionOwner = contentType == com.b.a.a.a.a.b_2.AUDIO
                ? d_2.AUDIBLE
                : d_2.VIEWABLE;

        // Here NONE covers HTML_DISPLAY and NATIVE_DISPLAY, a different pair from the WebView
        // factories. A NATIVE_DISPLAY native session therefore gets NONE, while
        // createWebViewSession gives that type NATIVE.
        h adSessionConfiguration = h.a(contentType, impressionOwner,
                e_2.NATIVE, (contentType == com.b.a.a.a.a.b_2.HTML_DISPLAY
                        || contentType == com.b.a.a.a.a.b_2.NATIVE_DISPLAY)
                        ? e_2.NONE : e_2.NATIVE, false);
        j partner = j.a(PARTNER_NAME, PARTNER_VERSION);
        String omSdkJsServiceContent = OmidConfig.getOmidJsContent();
        // The script check comes after activation and configuration, so an empty script still
        // activates the library but returns null with no session built.
        if (TextUtils.isEmpty(omSdkJsServiceContent)) {
            return null;
        }

        // A resource URL that fails to parse throws MalformedURLException out of
        // toVerificationResources and out of this method, instead of giving null.
        return g.a(adSessionConfiguration, i.a(partner, omSdkJsServiceContent, toVerificationResources(verificationScriptResourceList), null, customReferenceData));
    }

    private static URL toUrl(String urlString) throws MalformedURLException {
        return new URL(urlString);
    }

    /**
     * Keeps input order, with one entry per entity. An entity with empty verification parameters
     * uses the one-argument l.a with only the URL; otherwise the vendor key, URL and parameters
     * are all passed.
     */
    private static List<l> toVerificationResources(List<OMEntity> omEntityList)
            throws MalformedURLException {
        List<l> verificationResources = new ArrayList<>();
        for (OMEntity entity : omEntityList) {
            if (TextUtils.isEmpty(entity.getVerificationParameters())) {
                verificationResources.add(l.a(toUrl(entity.getResourceUrl())));
            } else {
                verificationResources.add(l.a(entity.getVendorKey(), toUrl(entity.getResourceUrl()),
                        entity.getVerificationParameters()));
            }
        }
        return verificationResources;
    }

    private static void activateOmSdk(Context context) {
        // Activate the OM SDK with the application context.
        com.b.a.a.a.a_2.a(context.getApplicationContext());
    }

    /**
     * Creates an AdSession for a WebView whose ad content has already been loaded.
     *
     * @param webView A ad content that has already loaded
     * @param customReferenceData  Reference data passed to the ad session context.
     * @return  ad session instance.
     */
    public static g createLoadedWebViewSession(Context context,
            WebView webView, String customReferenceData, com.b.a.a.a.a.b_2 contentType) {
        activateOmSdk(context);

        d_2 impressionOwner = d_2.VIEWABLE;
        e_2 videoEventsOwner = e_2.NATIVE;
        boolean isolateVerificationScripts = false;

        // The last argument is NONE only for NATIVE_DISPLAY, so HTML_DISPLAY gets NATIVE here,
        // unlike in the other two factories.
        h adSessionConfig = h.a(contentType,
                impressionOwner,
                videoEventsOwner,
                (contentType == com.b.a.a.a.a.b_2.NATIVE_DISPLAY) ? e_2.NONE :
                        e_2.NATIVE,
                isolateVerificationScripts);

        j partner = j.a(PARTNER_NAME, PARTNER_VERSION);
        // The context comes from i.b rather than the i.a used by createWebViewSession.
        i omidWebAdSession =
                i.b(partner, webView, null,
                        customReferenceData);

        return g.a(adSessionConfig, omidWebAdSession);
    }

    public static String transformWithKey(String htmlContent) {
        final String content = OmidConfig.getOmidJsContent();
        // When the script text is null or empty, the HTML comes back unchanged; otherwise both go
        // to com.b.a.a.a.b_2.a, with the script text first.
        if (TextUtils.isEmpty(content)) {
            return htmlContent;
        } else {
            return com.b.a.a.a.b_2.a(content, htmlContent);
        }
    }
}
