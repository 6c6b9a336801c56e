/*
 * Receives an incoming intent, makes sure the home activity is running, hands the intent to the
 * deep-link manager and then closes itself. Both onCreate and onNewIntent go through handleIntent.
 * handleIntent registers a callback that sends an event with one query parameter of the dispatched
 * URI, and only then passes the intent to the manager.
 */
package com.xiaomi.midroq.deeplink;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.bumptech.glide.e.GlideLoader;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.globalmiuiapp.common.deeplink.DeepLinkManager;
import com.xiaomi.midroq.HomeActivity;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;


public class RouterCenterActivity extends Activity {
    private static final short[] encodedData = {1644, 1632, 1634, 1568, 1655, 1638, 1646, 1632, 1634, 1638, 1568, 1634, 1638, 1643, 1661, 1632, 1662, 1568, 1643, 1642, 1642, 1663, 1635, 1638, 1633, 1636, 1568, 1629, 1632, 1658, 1659, 1642, 1661, 1612, 1642, 1633, 1659, 1642, 1661, 1614, 1644, 1659, 1638, 1657, 1638, 1659, 1654, 1514, 1515, 1478, 1527, 1504, 1508, 1521, 1504};

    @Override
    protected void onCreate(Bundle bundle) {
        // The key and label come from two slices of encodedData, the first 47 entries and the last
        // 8, each decoded with its own final argument. The same two strings are passed to the
        // matching trace-end call.
        String traceKey = ClassLookup.decodeShorts(encodedData, 0, 47, 1551);
        String traceLabel = ClassLookup.decodeShorts(encodedData, 47, 8, 1413);
        LifeCycleRecorder.onTraceBegin(2, traceKey, traceLabel);
        super.onCreate(bundle);
        // The home activity is started only when the application reports that it is not already
        // running.
        if (!RensaFenApplication.isHomeRunning()) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        handleIntent(getIntent());
        // Finishing straight after handling means this activity never stays on screen, and the
        // trace end is recorded after it.
        finish();
        LifeCycleRecorder.onTraceEnd(2, traceKey, traceLabel);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

    /**
     * Null intents return at once, with no callback registered and nothing dispatched.
     */
    void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        DeepLinkManager.dispatchUri(intent, new DeepLinkManager.UriCallback() {
            private static final short[] encodedData = {2981, 2993, 2988, 2990};

            @Override
            public void onUri(Uri uri) {
                // The parameter name is decoded from the callback's own four-entry table rather
                // than from the outer class's table.
                String value = uri.getQueryParameter(ClassLookup.decodeShorts(encodedData, 0, 4, 3011));
                // Report the link's query value when one is present
                if (!TextUtils.isEmpty(value)) {
                    ShareTask.createBuilderByName(StringConstants.Event.DEEP_LINK_OPEN)
                            .put(StringConstants.Param.LINK_QUERY_VALUE, value).sendShare();
                }
            }
        });
        // This runs after dispatchUri, so the callback is already registered when the manager
        // handles the intent.
        DeepLinkManager.handleIntent(this, intent);
    }
}
