/*
 * Carries one home entry's text, label, target package, enabled flag, type and callback, with two
 * actions over them. Both methods loop on a state string: ClassLookup.hashOf of it, XORed with a
 * fixed constant, picks a case, and a value no case matches repeats the loop. tryLaunch answers
 * either a stored boolean looked up by packageName or false; dispatch invokes the callback's
 * onAction when one is set.
 */
package com.xiaomi.midroq.home;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.text.TextUtils;


import com.xiaomi.midroq.cache.ByteXorStrings;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderC;

import rensafen.service.log.PreferenceHelper;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderA;

public class HomeAction {

	public String text;

	public CharSequence label;

	public String packageName;

	public boolean enabled;

	public int type;

	public Callback2 callback;

	public boolean tryLaunch(Context context) {
		String str = "\u06e7\u06e4";
		while (true) {
			boolean result;
			switch (ClassLookup.hashOf(str) ^ 0x1abaa3) {
			case 2488:
				// packageName is the preference key and true is passed as the fallback.
				result = PreferenceHelper.getBoolean(context, packageName, true);
				break;
			case 1730174:
				if (!TextUtils.isEmpty(packageName)) {
					str = "\u06e2\u06e6\u06df";
					continue;
				}
				// an empty package name falls through to the next step
			case 4410:
				str = "\u06e6\u06e7\u06e0";
				continue;
			case 5213:
				str = ProfileCrypto.getKeyValue() <= 0 ? "\u06df\u06e4\u06e8" : "\u06e7\u06e4";
				continue;
			case 30876:
				result = false;
				break;
			default:
				continue;
			}
			return result;
		}
	}

	public void dispatch() {
		Callback2 runnableRef = null;
		String pt = "\u06e3\u06e6\u06e2";
		while (true) {
			switch (ClassLookup.hashOf(pt) ^ 0x1ac266) {
			case 29762:
				break;
			case 29881:
				// The callback is read once into a local so the null test and the onAction call
				// see the same reference.
				runnableRef = callback;
				if (ProfileCrypto.getKeyValue() <= 0) {
					ProfileCrypto.getKeyValue();
					continue;
				}
				pt = "\u06e8\u06e7\u06e0";
				continue;
			case 103:
				runnableRef.onAction();
				pt = ProfileCrypto.getKeyValue() <= 0 ? "\u06e5\u06e0\u06e7" : "\u06e7\u06e4\u06e8";
				continue;
			case 1839:
				if (WelcomeDecoder.getKey() < 0) {
					pt = "\u06e3\u06e6\u06e2";
				}
				continue;
			case 1997:
				return;
			case 2983:
				// A null callback skips onAction.
				if (runnableRef != null) {
					pt = "\u06e6\u06e5\u06e0";
					continue;
				}
				break;
			default:
				continue;
			}
			if (ProfileCrypto.getKeyValue() > 0) {
				pt = "\u06e7\u06e4\u06e8";
			}
		}

	}

	public interface Callback2 {
		void onAction();
	}
}
