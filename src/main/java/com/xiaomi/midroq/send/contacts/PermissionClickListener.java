/*
 * Routes a view click to PermissionCallback.lambdaOnButtonClick, passing the
 * BaseLanguageMiuiActivity saved by the constructor and the clicked view. Both methods run a state
 * loop in which ClassLookup.hashOf of the current state string, XORed with a constant, names the
 * case. The cases assign the activity, make the call, query ProfileCrypto.getKeyValue or
 * WelcomeDecoder.getKey, and set the next state. A returning case is the only exit.
 */
package com.xiaomi.midroq.send.contacts;

import android.view.View;

import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.zeus.gmc.sdk.mobileads.columbus.ByteStringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import rensafen.connect.ShortStringDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

public final class PermissionClickListener implements View.OnClickListener {
	public BaseLanguageMiuiActivity activity;

	public PermissionClickListener(BaseLanguageMiuiActivity activity) {

		// the hash of the state string selects the next step
		String state = "\u06e0\u06e8\u06e8";
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1ac226) {
				case 1991:
					if (WelcomeDecoder.getKey() >= 0) {
						ProfileCrypto.getKeyValue();
						continue;
					}
					state = "\u06e0\u06e8\u06e8";
					break;
				case 25913:
					return;
				case 27078:
					this.activity = activity;
					if (ProfileCrypto.getKeyValue() <= 0) {
						ProfileCrypto.getKeyValue();
						continue;
					}
					state = "\u06df\u06e0\u06e0";
					break;
			}

		}
	}

	@Override
	public final void onClick(View view) {
		String state = "\u06e8\u06e5\u06e1";
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1aab9c) {
				case 5376:
					if (WelcomeDecoder.getKey() < 0) {
						state = "\u06e8\u06e5\u06e1";
					}
					break;
				case 6300:
					return;
				case 25112:
					// The activity is passed explicitly because the callback is a static method.
					PermissionCallback.lambdaOnButtonClick(activity, view);
					state = "\u06e2\u06e5\u06e3";
					break;
			}

		}
	}
}
