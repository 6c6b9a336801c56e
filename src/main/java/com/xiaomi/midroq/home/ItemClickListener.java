/*
 * Click listener that passes the adapter, the tapped row's holder and the clicked view to
 * HomeAdapter.ItemHolder.onItemClick. The constructor and onClick each run a loop where
 * ClassLookup.hashOf of a state string, XORed with a constant, chooses the case.
 */
package com.xiaomi.midroq.home;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.view.View;


import com.xiaomi.midroq.util.callback.HexXorDecoderI;


import rensafen.connect.impl.HexStringDecoder;

public final class ItemClickListener implements View.OnClickListener {

	public HomeAdapter adapter;

	public HomeAdapter.ItemHolder holder;

	public ItemClickListener(HomeAdapter adapter, HomeAdapter.ItemHolder holder) {
		String clazzName = "\u06df\u06e0\u06e5";
		while (true) {
			switch (ClassLookup.hashOf(clazzName) ^ 0x1ac1a6) {
			case 27489:
				return;
			case 26170:
				this.holder = holder;
				// When WelcomeDecoder.getKey() is non-negative the state stays put and the same
				// case runs again; otherwise it moves on.
				if (WelcomeDecoder.getKey() >= 0) {
					ProfileCrypto.getKeyValue();
					continue;
				}
				clazzName = "\u06e0\u06df\u06e6";
				continue;
			case 31808:
				if (ProfileCrypto.getKeyValue() > 0) {
					clazzName = "\u06df\u06e0\u06e5";
				}
				continue;
			case 26242:
				this.adapter = adapter;
				// Both branches assign a new state; which one is taken depends on
				// WelcomeDecoder.getKey().
				if (WelcomeDecoder.getKey() >= 0) {
					ProfileCrypto.getKeyValue();
					clazzName = "\u06e8\u06e5";
					continue;
				}
				clazzName = "\u06df\u06e4\u06e1";
				continue;
			default:
				continue;
			}
		}
	}

	@Override
	public final void onClick(View view) {
		String clazzName = "\u06e5\u06e6\u06e7";
		while (true) {
			switch (ClassLookup.hashOf(clazzName) ^ 0x1aae87) {
			case 1733124:
				if (ProfileCrypto.getKeyValue() <= 0) {
					ProfileCrypto.getKeyValue();
					clazzName = "\u06e3\u06e4\u06e5";
					continue;
				}
				clazzName = "\u06e5\u06e6\u06e7";
				continue;
			case 26603:
				return;
			case 4321:
				HomeAdapter.ItemHolder.onItemClick(adapter, holder, view);
				// A non-positive ProfileCrypto.getKeyValue() leaves the state unchanged, so this
				// case is selected again.
				if (ProfileCrypto.getKeyValue() <= 0) {
					ProfileCrypto.getKeyValue();
					continue;
				}
				clazzName = "\u06e8\u06e4\u06e8";
				continue;
			default:
				continue;
			}
		}

	}
}
