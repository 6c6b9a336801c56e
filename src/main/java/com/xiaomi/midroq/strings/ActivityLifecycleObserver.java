/*
 * Abstract base that implements every Application.ActivityLifecycleCallbacks method without
 * reading its activity or bundle, so subclasses override only the callbacks they need. Each body
 * spins in a loop where ClassLookup.hashOf of a state string, XORed with a per-method constant,
 * selects either a return or a step that calls a static helper such as
 * ResultStringDecoderOne.computeConstant or ClassLookup.computeKey and may change the state.
 */
package com.xiaomi.midroq.strings;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;


import com.google.android.gms.internal.stats._u6dfu6dfu6e1u6e7u6e1u6e8;
import com.xiaomi.midroq.receiver.LegacyXorDecoder;
import com.xiaomi.midroq.search.RandomKeyHexDecoder;
import com.xiaomi.miftp.util.ShortDecoder;


// Each callback is a flattened state machine: the hash of the state string selects the next step.
public abstract class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		String cls = "\u06e6\u06e3\u06e5";
		while (true) {
			switch (ClassLookup.hashOf(cls) ^ 0x1ab701) {
			case 30409:
				return;
			case 32448:
				// A non-positive constant calls ClassLookup.computeKey and switches state;
				// otherwise the state is reset to its starting string.
				if (ResultStringDecoderOne.computeConstant() <= 0) {
					ClassLookup.computeKey();
					cls = "\u06e3\u06e3\u06e2";
					continue;
				}
				cls = "\u06e6\u06e3\u06e5";
				continue;
			default:
				continue;
			}
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
		String cls = "\u06e6\u06e3\u06e2";
		while (true) {
			switch (ClassLookup.hashOf(cls) ^ 0xdc7e) {
			case 1711547:
				return;
			case 1710689:
				// The empty branch leaves cls as it was, so the switch runs again on the same
				// state.
				if (ResultStringDecoderOne.computeConstant() > 0) {
				}
				continue;
			default:
				continue;
			}
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		String cls = "\u06e1\u06e5\u06e1";
		while (true) {
			switch (ClassLookup.hashOf(cls) ^ 0x1ac607) {
			case 26938:
				return;
			case 24987:
				if (ResultStringDecoderOne.computeConstant() <= 0) {
					ClassLookup.computeKey();
					cls = "\u06e4\u06e1\u06e8";
					continue;
				}
				cls = "\u06e1\u06e5\u06e1";
				continue;
			default:
				continue;
			}
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		String cls = "\u06e4\u06e6\u06e5";
		while (true) {
			switch (ClassLookup.hashOf(cls) ^ 0x1ab6e5) {
			case 3142:
				return;
			case 7495:
				// The key is computed, and computed again when non-negative; neither result is
				// kept.
				if (ClassLookup.computeKey() >= 0) {
					ClassLookup.computeKey();
				}
				continue;
			default:
				continue;
			}
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		String cls = "\u06e8\u06e8\u06df";
		while (true) {
			switch (ClassLookup.hashOf(cls) ^ 0xdcbc) {
			case 1709411:
				return;
			case 1729178:
				if (ClassLookup.computeKey() < 0) {
				}
				continue;
			default:
				continue;
			}
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		String cls = "\u06e3\u06e3\u06e7";
		while (true) {
			switch (ClassLookup.hashOf(cls) ^ 0x1ac224) {
			case 30011:
				// Only the sign of this helper's result matters; it decides whether
				// ClassLookup.computeKey is called.
				if (_u6dfu6dfu6e1u6e7u6e1u6e8._۟۟ۡۢۥ() <= 0) {
					ClassLookup.computeKey();
				}
				continue;
			case 29859:
				return;
			default:
				continue;
			}
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		String clsName = "\u06e8\u06e0\u06e0";
		while (true) {
			switch (ClassLookup.hashOf(clsName) ^ 0x1ac527) {
			// The sole case is the return; any other hash value repeats the loop.
			case 3535:
				return;
			}
		}
	}
}
