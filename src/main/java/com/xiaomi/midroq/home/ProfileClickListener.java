package com.xiaomi.midroq.home;

import android.view.View;

import com.google.android.material.d._u6e2u6e4;
import com.google.android.material.k._u6dfu6dfu6dfu6e8;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.mintmediation.bid._u6dfu6e3u6e3u6e1u6e0;

import io.netty.handler.codec.spdy._u6e2u6e7u6e7u6e0;

public final class ProfileClickListener implements View.OnClickListener {

	public HomeAdapter adapter;

	/**
	 * adapter is assigned in case 7508. The only return is case 6583.
	 */
	public ProfileClickListener(HomeAdapter adapter) {
		String clazzName = "\u06e1\u06e5\u06e2";
		while (true) {
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(clazzName) ^ 0x1ab26a) {
			case 4032:
				clazzName = "\u06e1\u06e5\u06e2";
				continue;
			case 6583:
				return;
			case 7508:
				this.adapter = adapter;
				if (_u6dfu6e3u6e3u6e1u6e0._۟۟۠۟ۧۡ() > 0) {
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
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(clazzName) ^ 0x1abdeb) {
			case 29824:
				// On a non-negative check the helper runs and the state is unchanged, so this case
				// repeats.
				if (_u6e2u6e4._۟ۦۨ۟۠() >= 0) {
					_u6dfu6dfu6dfu6e8._ۢۨ۟ۦ();
					continue;
				}
				clazzName = "\u06e5\u06e0\u06e4";
				continue;
			case 66:
				// The state moves on only when the check is negative. Otherwise
				// openProfileSettings runs again on the next pass.
				HomeAdapter.ProfileHolder.openProfileSettings(adapter, view);
				if (_u6e2u6e7u6e7u6e0._ۣۥۥۦ() < 0) {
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
