package com.xiaomi.midroq.strings;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.u6e5u6e5u6e7u6e4;
import androidx.work.impl.a.b._u6dfu6e1u6e0u6e4u6e2;

import com.bumptech.glide.a.u6e6u6dfu6e1u6e2;
import com.google.android.datatransport.runtime.scheduling.jobs.u6e6u6e1u6e5u6e8;
import com.google.android.gms.internal.stats._u6dfu6dfu6e1u6e7u6e1u6e8;
import com.xiaomi.midroq.base.codec.StringDecoder;
import com.xiaomi.midroq.receiver.LegacyXorDecoder;
import com.xiaomi.midroq.search.RandomKeyHexDecoder;
import com.xiaomi.miftp.util.ShortDecoder;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;

import org.jetbrains.anko._u6dfu6e2u6e2u6e6u6e3;

// Each callback is a flattened state machine: the hash of the state string selects the next step.
public abstract class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
	/**
	 * In every callback, a value that matches no case leaves the state unchanged, so the same
	 * switch runs again. Here the only exit is case 30409.
	 */
	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		String cls = "\u06e6\u06e3\u06e5";
		while (true) {
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(cls) ^ 0x1ab701) {
			case 30409:
				return;
			case 32448:
				// Either branch changes the state. The else path resets it to the starting string.
				if (_u6dfu6e1u6e0u6e4u6e2._ۣ۟۟ۡۧ۠() <= 0) {
					u6e6u6e1u6e5u6e8._ۡۡۧۦ();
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
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(cls) ^ 0xdc7e) {
			case 1711547:
				return;
			case 1710689:
				// Neither branch changes the state, so once this case is reached it repeats.
				if (ShortDecoder.shortValue() > 0) {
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
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(cls) ^ 0x1ac607) {
			case 26938:
				return;
			case 24987:
				// Either branch moves the state; the non-positive path also calls a helper first.
				if (u6e5u6e5u6e7u6e4._۠۟ۤ۟() <= 0) {
					_u6dfu6e2u6e2u6e6u6e3._ۤۨ۟ۧ();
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
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(cls) ^ 0x1ab6e5) {
			case 3142:
				return;
			case 7495:
				// The state is not changed here, so a non-negative check calls the helper again on
				// every pass.
				if (StringDecoder.codecCheck() >= 0) {
					u6e6u6dfu6e1u6e2._۟ۤۤۥۣ();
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
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(cls) ^ 0xdcbc) {
			case 1709411:
				return;
			case 1729178:
				if (RandomKeyHexDecoder.keyOffset() < 0) {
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
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(cls) ^ 0x1ac224) {
			case 30011:
				// The state stays the same, so flushReceivers runs again each time the check is
				// non-positive.
				if (_u6dfu6dfu6e1u6e7u6e1u6e8._۟۟ۡۢۥ() <= 0) {
					LegacyXorDecoder.flushReceivers();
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
		// The only exit is case 3535; any other value spins on the same state.
		while (true) {
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(clsName) ^ 0x1ac527) {
			case 3535:
				return;
			}
		}
	}
}
