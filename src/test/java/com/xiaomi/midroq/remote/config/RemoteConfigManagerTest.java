/*
 * Checks the values the remote-config reader hands back when no remote value has arrived, and that
 * the config object is built once and then reused.
 */
package com.xiaomi.midroq.remote.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import com.xiaomi.midroq.RensaFenApplication;

import miui.privacy.PrivacyHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigManagerTest {

    @Before
    public void freshManager() {
        // Dropping the static instance makes each test create and fetch its own config rather than
        // reuse one left by an earlier test.
        RemoteConfigManager.sInstance = null;
        PrivacyHelper.setPrivacyAgreed(RensaFenApplication.getApplication(), true);
    }

    @Test
    public void readsTheDefaultsTheAppSetsWhenNoRemoteValueArrives() {
        assertEquals(Long.valueOf(3L), RemoteConfigManager.getUpdateCheckCount());
        assertFalse(RemoteConfigManager.isCustomLogEnabled());
        // The same count read through the string getter comes back as the text "3"; an unknown key
        // gives an empty string, not null.
        assertEquals("3", RemoteConfigManager.getString(RemoteConfigManager.KEY_INAPP_UPDATE_CHECK_COUNT));
        assertEquals("", RemoteConfigManager.getString("no_such_key"));
        // The first read creates and fetches the config once; later reads reuse it.
        RemoteConfig first = RemoteConfigManager.getConfig();
        assertSame(first, RemoteConfigManager.getConfig());
    }
}
