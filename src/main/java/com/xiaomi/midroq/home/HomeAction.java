package com.xiaomi.midroq.home;

import android.content.Context;
import android.text.TextUtils;

import androidx.constraintlayout.b._u6dfu6e3u6e8u6e1u6df;

import com.google.android.gms.auth.api.signin.internal._u6e7u6e2u6e8;
import com.xiaomi.midroq.cache.ByteXorStrings;
import com.xiaomi.midroq.coolboot.service.ServiceStringDecoderC;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus._u6e8u6e3u6e8u6df;

import rensafen.service.log.PreferenceHelper;
import rensafen.service.transmitter.manipulator.jobs.XorHexStringDecoderA;

public class HomeAction {

	public String text;

	public CharSequence label;

	public String packageName;

	public boolean enabled;

	public int type;

	public Callback2 callback;

	/**
	 * Returns either the PreferenceHelper value for packageName, with true as its last argument,
	 * or false from case 30876. The path is chosen by the state string.
	 */
	public boolean tryLaunch(Context context) {
		String str = "\u06e7\u06e4";
		while (true) {
			boolean result;
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(str) ^ 0x1abaa3) {
			case 2488:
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
				str = _u6dfu6e3u6e8u6e1u6df._۟ۡۥۣ() <= 0 ? "\u06df\u06e4\u06e8" : "\u06e7\u06e4";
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
		// The reference starts null and is filled only in case 29881.
		Callback2 runnableRef = null;
		String pt = "\u06e3\u06e6\u06e2";
		while (true) {
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(pt) ^ 0x1ac266) {
			case 29762:
				break;
			case 29881:
				runnableRef = callback;
				if (ByteXorStrings.cacheCheck() <= 0) {
					_u6e8u6e3u6e8u6df._۟ۦۡۡ۠();
					continue;
				}
				pt = "\u06e8\u06e7\u06e0";
				continue;
			case 103:
				// This case assumes case 29881 already ran; otherwise runnableRef is null and this
				// call throws NullPointerException.
				runnableRef.onAction();
				pt = ServiceStringDecoderC.serviceCount() <= 0 ? "\u06e5\u06e0\u06e7" : "\u06e7\u06e4\u06e8";
				continue;
			case 1839:
				if (_u6e7u6e2u6e8._ۢۦۢۨ() < 0) {
					pt = "\u06e3\u06e6\u06e2";
				}
				continue;
			case 1997:
				return;
			case 2983:
				// A null callback breaks out to the trailing check instead of moving to the call.
				if (runnableRef != null) {
					pt = "\u06e6\u06e5\u06e0";
					continue;
				}
				break;
			default:
				continue;
			}
			// Every break lands here. The state changes only when stateCheck is positive;
			// otherwise the same case runs again.
			if (XorHexStringDecoderA.stateCheck() > 0) {
				pt = "\u06e7\u06e4\u06e8";
			}
		}

	}

	public interface Callback2 {
		void onAction();
	}
}
