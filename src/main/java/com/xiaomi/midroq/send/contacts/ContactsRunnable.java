/*
 * Runnable that, when run, passes the ContactsAdapter given at construction to
 * ContactsAdapter.handleRun. The constructor and run each loop over a state string whose
 * ClassLookup.hashOf, XORed with a constant, selects the switch case. The cases store the adapter,
 * call handleRun, consult ProfileCrypto.getKeyValue or WelcomeDecoder.getKey, and set the next
 * state. Only a case that returns leaves the loop.
 */
package com.xiaomi.midroq.send.contacts;

import com.miui.miapm.model.callback.HexXorDecoder;
import com.xiaomi.miglobaladsdk.adcache.StringDecoder;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderB;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

public final class ContactsRunnable implements Runnable {
	public ContactsAdapter adapter;

	public ContactsRunnable(ContactsAdapter adapter) {

		// the hash of the state string selects the next step
		String state = "\u06df\u06e0";
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1ab2bf) {
				case 1086:
					if (WelcomeDecoder.getKey() >= 0) {
						ProfileCrypto.getKeyValue();
						continue;
					}
					state = "\u06df\u06e0";
					break;
				case 6267:
					return;
				case 1730910:
					this.adapter = adapter;
					state = WelcomeDecoder.getKey() >= 0 ? "\u06e8\u06e4\u06e6" : "\u06e0\u06df\u06e3";
					break;
			}

		}
	}

	@Override
	public final void run() {
		String state = "\u06e4\u06e4\u06e7";
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1abe07) {
				case 1120:
					// The adapter stored by the constructor is passed explicitly to the static
					// handler.
					ContactsAdapter.handleRun(adapter);
					if (ProfileCrypto.getKeyValue() <= 0) {
						ProfileCrypto.getKeyValue();
						continue;
					}
					state = "\u06e4\u06e4\u06e2";
					break;
				case 1125:
					return;
				case 3384:
					if (ProfileCrypto.getKeyValue() <= 0) {
						ProfileCrypto.getKeyValue();
						continue;
					}
					state = "\u06e4\u06e4\u06e7";
					break;
			}

		}
	}
}
