/*
 * Passes clicks on a view to ContactsFragment.handleClick, with the fragment captured at
 * construction. The constructor and onClick each iterate a switch chosen by ClassLookup.hashOf of
 * a state string XORed with a constant. A case stores the field or calls the handler, then checks
 * ProfileCrypto.getKeyValue or WelcomeDecoder.getKey to choose the next state. The loop ends only
 * in a returning case.
 */
package com.xiaomi.midroq.send.contacts;

import android.view.View;

import androidx.appcompat.text.TextStringDecoderTwo;

import com.xiaomi.midroq.cache.ByteXorStrings;
import com.xiaomi.miftp.util.ShortDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

public final class ContactsViewClickListener implements View.OnClickListener {
	public ContactsFragment fragment;

	public ContactsViewClickListener(ContactsFragment fragment) {

		// the hash of the state string selects the next step
		String state = "\u06e1\u06e0\u06e2";
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1ac52a) {
				case 3:
					if (ProfileCrypto.getKeyValue() <= 0) {
						ProfileCrypto.getKeyValue();
						continue;
					}
					state = "\u06e1\u06e0\u06e2";
					break;
				case 1256:
					return;
				case 27529:
					this.fragment = fragment;
					// When this check fails, state is not changed, so the same case, including the
					// field store, runs again.
					if (ProfileCrypto.getKeyValue() > 0) {
						state = "\u06e6\u06e3\u06df";
					}
					break;
			}

		}
	}

	@Override
	public final void onClick(View view) {
		String state = "\u06e4\u06df\u06e8";
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1abea5) {
				case 1896:
					ContactsFragment.handleClick(fragment, view);
					if (WelcomeDecoder.getKey() < 0) {
						state = "\u06df\u06e7\u06e1";
					}
					break;
				case 4484:
					if (ProfileCrypto.getKeyValue() > 0) {
						state = "\u06e4\u06df\u06e8";
					}
					break;
				case 6492:
					return;
			}

		}
	}
}
