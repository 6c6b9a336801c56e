package com.xiaomi.midroq.util;


import androidx.activity.result.contract.ResultStringDecoderOne;
import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.ads.search._u6dfu6e1u6e4u6e5u6e2;
import com.google.android.gms.ads_identifier.u6e6u6df;
import com.google.android.material._u6dfu6e0u6e4u6e4u6e7;
import com.google.android.material.b._u6dfu6e6u6e2u6e1u6e4;
import com.rensafen.xiaomi.support.graphics.GraphicsHelper;
import com.miui.miapm.http.MiapmCheckHelper;
import com.xiaomi.assemble.control.StringDecryptor;
import com.xiaomi.globalmiuiapp.common.deeplink.ResourceStringDecoder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.recommendCards.StringDecoder;
import com.xiaomi.midroq.transmission.upgrade.util.HexXorStringDecoder;
import com.xiaomi.midroq.video.adapter.StringDecoder2;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support.SplashAdHelper;
import io.netty.handler.codec.memcache.u6e6u6e6u6e4u6e0;
import rensafen.service.transmitter.manipulator.action.executor.ActionHashDecoder;


// Static helpers that read and write stored values through the preference helper;
// keys and templates are decoded from the static short table.
public class ServiceCallHelper {

	private static final short[] shortTable;

	/**
	 * Compares the stored value under a decoded key with a template formatted from name, a decoded
	 * middle part and format, in that order. Returns false from its explicit false branch; an
	 * empty name does not return at once but leaves the switch and sets a new state.
	 */
	public static boolean isNameFormatMatch(String name, String format) {
		Object[] slots = null;
		Context context = null;
		short[] keyTable = null;
		int keyMask = 0;
		String storedValue = null;
		short[] middleTable = null;
		int middleMask = 0;
		String middlePart = null;
		short[] templateTable = null;
		int templateMask = 0;
		// Every step is picked by hashing this state string, so a case runs only once the states
		// before it have set up the values it reads.
		String state = "\u06e1\u06e0\u06e5";
		// Each state string is hashed to select the next step.
		while (true) {
			boolean matches;
			// A hash that matches no case falls to default, which keeps the state unchanged, so
			// the loop keeps spinning on that state.
			switch (ClassLookup.hashOf(state) ^ 0x1aaf7c) {
				case 67:
					if (HexXorStringDecoder.countHex() > 0) {
						state = "\u06e1\u06e0\u06e5";
					}
					continue;
				case 89:
					middlePart = StringDecoder.decode(middleTable, 0x68cce2 ^ ((Integer) slots[4]).intValue(),
							((Integer) slots[6]).intValue() ^ 0x713115, 0x88a1a ^ middleMask);
					if (ResultStringDecoderOne.computeConstant() >= 0) {
						state = "\u06e1\u06e3\u06e0";
						continue;
					}
					state = "\u06e0\u06e3\u06e4";
					continue;
				case 94:
					// Writing into slots assumes the array from case 474 already exists; reached
					// earlier, this throws NullPointerException.
					slots[4] = new Integer(6868349);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						state = "\u06e7\u06df\u06e0";
						continue;
					}
					state = "\u06df\u06e0\u06e6";
					continue;
				case 408:
				case 7578:
					break;
				case 474:
					// Nine slots hold boxed masks at indexes 0 through 8. Every later unboxing
					// reads one of these, so an unfilled slot unboxes null and throws.
					slots = new Object[9];
					if (u6e6u6df._ۣ۟۟۠ۢۢ() >= 0) {
						state = "\u06e7\u06df\u06df";
						continue;
					}
					state = "\u06e4\u06e5\u06e4";
					continue;
				case 1085:
					templateTable = shortTable;
					if (ClassLookup.computeKey() < 0) {
						state = "\u06e0\u06e3";
					}
					continue;
				case 2108:
					if (!TextUtils.isEmpty(name)) {
						state = "\u06e4\u06e4\u06e0";
						continue;
					}
					break;
				case 2137:
					slots[6] = new Integer(7418132);
					state = "\u06e8\u06df";
					continue;
				case 2147:
					slots[2] = new Integer(8934544);
					if (ClassLookup.computeKey() < 0) {
						state = "\u06df\u06e2";
					}
					continue;
				case 4443:
					context = RensaFenApplication.getAppContext();
					if (ResourceStringDecoder.probeF() > 0) {
						state = "\u06e2\u06e3\u06e6";
					}
					continue;
				case 4577:
					matches = false;
					return matches;
				case 5404:
					if (TextUtils.isEmpty(format)) {
						state = "\u06e4\u06e2\u06e0";
						continue;
					}
				// A non-empty format falls through from the case above into this one, because that
				// case has no break.
				case 5597:
					state = "\u06e5\u06e4\u06e6";
					continue;
				case 5470:
					state = ClassLookup.computeKey() <= 0 ? "\u06e8\u06e8\u06e0" : "\u06e1\u06e2\u06e5";
					continue;
				case 5565:
					if (ResultStringDecoderOne.computeConstant() <= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06df\u06e1\u06e2";
					continue;
				case 5631:
					slots[0] = new Integer(9679978);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e7\u06e7\u06e8";
					continue;
				case 6522:
					// The lookup default is null, so a missing preference leaves storedValue null.
					storedValue = rensafen.service.log.PreferenceHelper.getString(context,
							ClassLookup.decodeShorts(keyTable, 0x15895a ^ ((Integer) slots[8]).intValue(),
							((Integer) slots[1]).intValue() ^ 0x7885, 0x93b3bc ^ keyMask), null);
					state = "\u06e6\u06e2\u06e5";
					continue;
				case 7609:
					keyTable = shortTable;
					state = "\u06e6\u06e5\u06e8";
					continue;
				case 26166:
					slots[1] = new Integer(30872);
					if (ClassLookup.computeKey() < 0) {
						state = "\u06e8\u06e2\u06e5";
					}
					continue;
				case 26199:
					slots[7] = new Integer(557694);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						state = "\u06e8\u06e8\u06e7";
						continue;
					}
					state = "\u06e1\u06e4\u06e5";
					continue;
				case 26361:
					// TextUtils.equals accepts null, so a null storedValue gives false here
					// against the formatted string. The template's placeholders take name,
					// middlePart and format in that order.
					matches = TextUtils.equals(storedValue,
							String.format(ClassLookup.decodeShorts(templateTable,
							0x6793f5 ^ ((Integer) slots[3]).intValue(), ((Integer) slots[2]).intValue() ^ 0x885496,
							templateMask ^ 0x7df243), name, middlePart, format));
					return matches;
				case 26996:
					slots[8] = new Integer(1411288);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e8\u06e3\u06e5";
					continue;
				case 28021:
					// Masks are unboxed from slots just before use. Reordering them ahead of the
					// slot writes would unbox null.
					keyMask = (Integer) slots[0];
					if (StringDecryptor.probeAA() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e3\u06df\u06e2";
					continue;
				case 28373:
					middleTable = shortTable;
					state = "\u06e6\u06e2\u06e6";
					continue;
				case 28374:
					middleMask = (Integer) slots[7];
					state = "\u06e1\u06e4\u06e8";
					continue;
				case 1733503:
					templateMask = (Integer) slots[5];
					if (_u6dfu6e1u6e4u6e5u6e2._ۡۦۥ۠() <= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e8\u06e5\u06e2";
					continue;
				case 1733515:
					slots[5] = new Integer(8255270);
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e4\u06e5";
					}
					continue;
				case 1733629:
					slots[3] = new Integer(6787669);
					state = "\u06df\u06e0\u06e0";
					continue;
				case 1733791:
					if (MiapmCheckHelper.probe() != 0) {
						com.xiaomi.midroq.codec.StringDecoder.probeD();
						continue;
					}
					state = "\u06e4\u06e7\u06e4";
					continue;
				default:
					continue;
			}
			// Reached only through a break; it moves to the next state instead of returning.
			state = "\u06e5\u06e8\u06e0";
		}
	}

	/**
	 * Reads an int stored under name, used as the key as given. The default is derived from a
	 * boxed constant, not passed literally.
	 */
	public static int getCodeForString(String name) {
		Integer defaultMask = null;
		String state = "\u06e1\u06e0\u06e4";
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1aa71f) {
				case 2490:
					defaultMask = new Integer(-5390412);
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e6\u06e1\u06e5";
					}
					continue;
				case 2524:
					if (com.xiaomi.midroq.codec.StringDecoder.probeD() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e1\u06e0\u06e4";
					continue;
				case 26261:
					// Wrapping the mask in a one-element array and reading index 0 back gives the
					// same Integer. The default is its value XORed with a fixed constant.
					return rensafen.service.log.PreferenceHelper.getInt(RensaFenApplication.getAppContext(), name,
							((Integer) (new Object[]{defaultMask})[0]).intValue() ^ 0x52404b);
				default:
					continue;
			}
		}
	}

	/**
	 * Reads a long stored under a decoded key. The default also comes from a boxed slot value.
	 */
	public static long fetchLongStatus() {
		String state = "\u06e2\u06e8";
		short[] keyTable = null;
		Context context = null;
		Object[] slots = null;
		int keyMask = 0;
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1aabde) {
				case 283:
					keyTable = shortTable;
					if (ResultStringDecoderOne.computeConstant() <= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e2\u06e2\u06e5";
					continue;
				case 1212:
					slots[1] = new Integer(2680314);
					state = "\u06df\u06e1\u06e4";
					continue;
				case 1275:
					// slots[0] holds a Long, not an Integer, because the default is a long.
					// Casting it to Integer would throw ClassCastException.
					return rensafen.service.log.PreferenceHelper.getLong(context,
							u6e6u6e6u6e4u6e0._۠ۥۨ(keyTable, 0x255957 ^ ((Integer) slots[3]).intValue(),
							((Integer) slots[1]).intValue() ^ 0x28e5f5, keyMask ^ 0x55d271),
							((Long) slots[0]).longValue() ^ 0x6d23a3L);
				case 3226:
					slots[2] = new Integer(5626470);
					state = "\u06e8\u06e0\u06e8";
					continue;
				case 3228:
					slots[0] = new Long(7152547L);
					state = "\u06e6\u06e8\u06e0";
					continue;
				case 6523:
					keyMask = (Integer) slots[2];
					state = "\u06e1\u06e4\u06e8";
					continue;
				case 25390:
					slots[3] = new Integer(2447601);
					state = "\u06e1\u06e6\u06e7";
					continue;
				case 27008:
					context = RensaFenApplication.getAppContext();
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e0\u06df\u06e4";
					}
					continue;
				case 28126:
					state = ResultStringDecoderOne.computeConstant() >= 0 ? "\u06e5\u06e1" : "\u06e2\u06e8";
					continue;
				case 1734552:
					// Four slots cover indexes 0 through 3, used below; slot 2 supplies the key
					// mask.
					slots = new Object[4];
					state = "\u06df\u06e1\u06e6";
					continue;
				default:
					continue;
			}
		}
	}

	/**
	 * Stores value under a decoded key. The write happens in one case, and the method returns only
	 * from a later state.
	 */
	public static void sendIntValue(int value) {
		String state = "\u06e4\u06e1\u06e4";
		short[] keyTable = null;
		Context context = null;
		Object[] slots = null;
		int keyMask = 0;
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1abe44) {
				case 1091:
					slots = new Object[3];
					if (SplashAdHelper.probeAC() < 0) {
						state = "\u06e6\u06e0\u06e0";
					}
					continue;
				case 4291:
					slots[2] = new Integer(167620);
					state = "\u06e0\u06e3\u06e3";
					continue;
				case 4356:
					keyMask = (Integer) slots[1];
					state = ResultStringDecoderOne.computeConstant() >= 0 ? "\u06e1\u06e1\u06df" : "\u06e0\u06e6\u06e7";
					continue;
				case 4443:
					context = RensaFenApplication.getAppContext();
					if (ClassLookup.computeKey() < 0) {
						state = "\u06e7\u06e2";
					}
					continue;
				case 5380:
					state = "\u06e1\u06e4\u06e2";
					continue;
				case 5533:
					slots[0] = new Integer(2808078);
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e1\u06df\u06e5";
					}
					continue;
				case 5605:
					// The key is decoded from the shared table with masks from slots 0, 1 and 2,
					// so all three must already be set before this call.
					rensafen.service.log.PreferenceHelper.putInt(context,
							_u6dfu6e0u6e4u6e4u6e7._ۡۦ۟ۥ(keyTable, 0x2ad8bb ^ ((Integer) slots[0]).intValue(),
							((Integer) slots[2]).intValue() ^ 0x28ed6, 0x747c14 ^ keyMask), value);
					if (SplashAdHelper.probeAC() >= 0) {
						ClassLookup.computeKey();
						state = "\u06e4\u06e3\u06e0";
						continue;
					}
					state = "\u06df\u06e2\u06e1";
					continue;
				case 5628:
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e4\u06e1\u06e4";
					}
					continue;
				case 6426:
					return;
				case 32546:
					slots[1] = new Integer(7632080);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e0\u06e8\u06e1";
					continue;
				case 1729183:
					keyTable = shortTable;
					state = "\u06e1\u06e5\u06e4";
					continue;
				default:
					continue;
			}
		}
	}

	/**
	 * Same pattern as sendIntValue, but it stores a long through putLong under a key decoded by
	 * GraphicsHelper.
	 */
	public static void sendLongValue(long value) {
		int keyMask = 0;
		short[] keyTable = null;
		Context context = null;
		Object[] slots = null;
		String state = "\u06e1\u06e8\u06e5";
		while (true) {
			switch (ClassLookup.hashOf(state) ^ 0x1ac18a) {
				case 971:
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06df\u06e3\u06e7";
					continue;
				case 2368:
					slots[0] = new Integer(5459373);
					if (ClassLookup.computeKey() >= 0) {
						ClassLookup.computeKey();
						continue;
					}
					state = "\u06e6\u06e7\u06e2";
					continue;
				case 26121:
					context = RensaFenApplication.getAppContext();
					state = "\u06e5\u06e8\u06e8";
					continue;
				case 26292:
					if (ClassLookup.computeKey() < 0) {
						state = "\u06e1\u06e8\u06e5";
					}
					continue;
				case 28180:
					slots = new Object[3];
					if (ActionHashDecoder.probeAI() > 0) {
						state = "\u06e5\u06e5\u06e8";
					}
					continue;
				case 28451:
					slots[2] = new Integer(8596927);
					if (ResultStringDecoderOne.computeConstant() > 0) {
						state = "\u06e8\u06df\u06e1";
					}
					continue;
				case 30601:
					// slots[0], slots[1] and slots[2] must be written before this step, or
					// unboxing throws NullPointerException. The value is written unchanged.
					rensafen.service.log.PreferenceHelper.putLong(context,
							ClassLookup.decodeShorts(keyTable, 0x832c78 ^ ((Integer) slots[2]).intValue(),
							((Integer) slots[0]).intValue() ^ 0x534db6, 0x3e29d7 ^ keyMask), value);
					if (ClassLookup.computeKey() < 0) {
						state = "\u06e5\u06e2\u06e7";
					}
					continue;
				case 31569:
					keyMask = (Integer) slots[1];
					state = "\u06e3\u06df\u06df";
					continue;
				case 31840:
					return;
				case 32559:
					keyTable = shortTable;
					if (StringDecoder2.probeAB() >= 0) {
						state = "\u06e0\u06e2";
						continue;
					}
					state = "\u06e4\u06e8\u06df";
					continue;
				case 32706:
					slots[1] = new Integer(4073991);
					state = _u6dfu6e6u6e2u6e1u6e4._ۣۡۡۧ() >= 0 ? "\u06e6\u06df" : "\u06e1\u06e0\u06e8";
					continue;
				default:
					continue;
			}
		}
	}

}
