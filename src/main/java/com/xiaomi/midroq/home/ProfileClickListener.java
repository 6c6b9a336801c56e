/*
 * Click listener that opens profile settings by calling
 * HomeAdapter.ProfileHolder.openProfileSettings with its stored adapter and the clicked view; both
 * the constructor and onClick choose steps by hashing a state string.
 */
package com.xiaomi.midroq.home;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.View;



public final class ProfileClickListener implements View.OnClickListener {

	public HomeAdapter adapter;

	public ProfileClickListener(HomeAdapter adapter) {
		String clazzName = "\u06e1\u06e5\u06e2";
		while (true) {
			switch (ClassLookup.hashOf(clazzName) ^ 0x1ab26a) {
			case 4032:
				clazzName = "\u06e1\u06e5\u06e2";
				continue;
			case 6583:
				return;
			case 7508:
				this.adapter = adapter;
				// The state changes only when ProfileCrypto.getKeyValue() is positive.
				if (ProfileCrypto.getKeyValue() > 0) {
					clazzName = "\u06e0\u06e8\u06e5";
				}
				continue;
			default:
				continue;
			}
		}
	}

	@Override
	public final void onClick(View view) {
		String clazzName = "\u06e5\u06e0\u06e4";
		while (true) {
			switch (ClassLookup.hashOf(clazzName) ^ 0x1abdeb) {
			case 29824:
				if (WelcomeDecoder.getKey() >= 0) {
					ProfileCrypto.getKeyValue();
					continue;
				}
				clazzName = "\u06e5\u06e0\u06e4";
				continue;
			case 66:
				HomeAdapter.ProfileHolder.openProfileSettings(adapter, view);
				// A negative WelcomeDecoder.getKey() moves to a new state; otherwise the same case
				// repeats.
				if (WelcomeDecoder.getKey() < 0) {
					clazzName = "\u06df\u06e8\u06e6";
				}
				continue;
			case 5622:
				return;
			default:
				continue;
			}
		}
	}

}
