package com.xiaomi.midroq.home;

import android.view.View;

import androidx.browser.browseractions._u6dfu6e0u6e3u6e2u6df;
import androidx.viewpager2.adapter._u6dfu6e3u6e1u6e1;

import com.google.android.gms.stats._u6e0u6e1u6e6u6df;
import com.google.firebase.crashlytics.internal.stacktrace._u6dfu6e7u6e4u6e0u6e1;
import com.xiaomi.midroq.util.callback.HexXorDecoderI;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus.ad._u6dfu6e4u6e2u6e3u6df;
import com.zeus.gmc.sdk.mobileads.columbus.util._u6dfu6dfu6e0u6e7u6e2;

import io.netty.handler.codec.base64._u6dfu6dfu6e0u6e6u6e2;

import rensafen.connect.impl.HexStringDecoder;

public final class ItemClickListener implements View.OnClickListener {

	public HomeAdapter adapter;

	public HomeAdapter.ItemHolder holder;

	/**
	 * holder is set in case 26170 and adapter in case 26242. The only return is case 27489.
	 */
	public ItemClickListener(HomeAdapter adapter, HomeAdapter.ItemHolder holder) {
		String clazzName = "\u06df\u06e0\u06e5";
		while (true) {
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(clazzName) ^ 0x1ac1a6) {
			case 27489:
				return;
			case 26170:
				this.holder = holder;
				// A non-negative check calls the helper and keeps the state, so holder is assigned
				// again on the next pass.
				if (HexXorDecoderI.callbackCheck() >= 0) {
					_u6dfu6e4u6e2u6e3u6df._ۣۣ۟۠();
					continue;
				}
				clazzName = "\u06e0\u06df\u06e6";
				continue;
			case 31808:
				if (_u6dfu6e0u6e3u6e2u6df.ۦۦۨۥ() > 0) {
					clazzName = "\u06df\u06e0\u06e5";
				}
				continue;
			case 26242:
				this.adapter = adapter;
				// Either branch moves the state; the non-negative path calls a helper first.
				if (_u6e0u6e1u6e6u6df._۟ۡۡ۟ۦ() >= 0) {
					_u6dfu6e3u6e1u6e1._۟۟۠ۥۦۡ();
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
			switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(clazzName) ^ 0x1aae87) {
			case 1733124:
				if (_u6dfu6e7u6e4u6e0u6e1._ۣ۟۠۠ۨ() <= 0) {
					_u6dfu6dfu6e0u6e6u6e2._۟ۦۢ۟۠();
					clazzName = "\u06e3\u06e4\u06e5";
					continue;
				}
				clazzName = "\u06e5\u06e6\u06e7";
				continue;
			case 26603:
				return;
			case 4321:
				// While the check is non-positive the state is kept, so onItemClick runs again
				// along with initConnection.
				HomeAdapter.ItemHolder.onItemClick(adapter, holder, view);
				if (_u6dfu6dfu6e0u6e7u6e2._۟۟۟ۥۡ۟() <= 0) {
					HexStringDecoder.initConnection();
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
