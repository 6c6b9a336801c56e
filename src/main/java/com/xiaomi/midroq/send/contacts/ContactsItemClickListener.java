/*
 * Forwards a card item click to ContactsAdapter.handleItemClick, passing the adapter and list
 * position stored at construction. The constructor and onItemClicked each run a loop in which the
 * hash of a state string, XORed with a constant, picks the case to execute. A case may set fields,
 * call ProfileCrypto.getKeyValue or WelcomeDecoder.getKey, and choose the next state. Only a case
 * that returns ends the loop.
 */
package com.xiaomi.midroq.send.contacts;

import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.network.request.RequestCrypto;
import com.xiaomi.midroq.sender.card.BaseCard;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderB;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;

public final class ContactsItemClickListener implements BaseCard.OnItemClickListener {

	public ContactsAdapter adapter;
	public int position;

	public ContactsItemClickListener(ContactsAdapter adapter, int position) {
		// the hash of the state string selects the next step
		String state = "\u06e6\u06e0\u06e2";
		while (true) {
			// A continue, or a break that leaves state unchanged, re-evaluates the same state, so
			// that case runs again.
			switch (ClassLookup.hashOf(state) ^ 0x1ac61e) {
				case 1910:
					this.adapter = adapter;
					if (ProfileCrypto.getKeyValue() <= 0) {
						ProfileCrypto.getKeyValue();
						continue;
					}
					state = "\u06e2\u06e8\u06e0";
					break;
				case 26939:
					state = "\u06e6\u06e0\u06e2";
					break;
				case 29882:
					return;
				case 30020:
					this.position = position;
					if (WelcomeDecoder.getKey() < 0) {
						state = "\u06e2\u06e2\u06e4";
					}
					break;
			}

		}
	}

	@Override
	public final void onItemClicked(TransItem item) {
		String state = "\u06e3\u06e2";
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1ac5ab) {
				case 27304:
					return;
				case 28522:
					if (WelcomeDecoder.getKey() < 0) {
						state = "\u06e3\u06e2";
					}
					break;
				case 1710580:
					ContactsAdapter.handleItemClick(adapter, position, item);
					if (ProfileCrypto.getKeyValue() <= 0) {
						ProfileCrypto.getKeyValue();
						state = "\u06e4\u06e7\u06e2";
						break;
					}
					state = "\u06e1\u06e3\u06e5";
					break;
			}

		}
	}
}
