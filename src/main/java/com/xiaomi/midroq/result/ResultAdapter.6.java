package com.xiaomi.midroq.result;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import androidx.cardview.widget._u6dfu6dfu6e7u6e3u6e8;
import androidx.i._u6dfu6e6u6e2u6e8u6df;
import androidx.legacy.v4._u6e2u6dfu6e2u6e8;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.b._u6e0u6e0u6e3u6e8;
import com.facebook.ads.internal.bridge.gms._u6dfu6e6u6dfu6e0u6e3;
import com.facebook.ads.internal.settings._u6e0u6e5u6e8u6df;
import com.google.android.datatransport.runtime.e.u6e6u6e6u6e7u6e0;
import com.google.android.gms.internal.ads._u6dfu6dfu6e0u6e5u6e6u6e3;
import com.google.android.material.shape._u6dfu6dfu6e1u6e0u6e7u6e4;
import com.google.android.play.core.assetpacks.a._u6dfu6e6u6e7u6e8u6e8;
import com.google.firebase.analytics.connector.internal._u6dfu6e4u6e8u6e7u6df;
import com.google.firebase.encoders.json._u6dfu6e1u6dfu6e7u6e0;
import com.google.firebase.installations.local._u6dfu6e6u6e4u6e6;
import com.google.firebase.internal._u6dfu6e2u6e3u6e8u6e1;
import com.google.zxing.a.b._u6e4u6e0u6e5;
import com.miui.miapm.block.BlockStringDecoderA;
import com.xiaomi.commonlibrary.recycleview.base.RecycleViewHelper;
import com.xiaomi.commonlibrary.recycleview.view.StringDecoder;
import com.xiaomi.globalmiuiapp.common.deeplink.LocaleStringDecoder;
import com.xiaomi.midroq.cache.ShortXorStrings;
import com.xiaomi.midroq.bean.ResultItemData;
import com.xiaomi.midroq.cloudsettings.CloudSettingsProbe;
import com.xiaomi.midroq.decode.FallbackStringDecoder;
import com.xiaomi.midroq.data.DataProbe;
import com.xiaomi.midroq.deeplink.DeepLinkProbe;
import com.xiaomi.midroq.strings.LookupStrings;
import com.xiaomi.midroq.network.privacy.PrivacyHexXorDecoder;
import com.xiaomi.midroq.received.ReceivedActivity;
import com.xiaomi.midroq.sender.ui.StringDecoderOne;
import com.xiaomi.midroq.util.callback.HexXorDecoderH;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.splashad.support.SplashAdHelper;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.network.RemoteNetworkProbe;
import com.zeus.gmc.sdk.mobileads.mintmediation.MintStringDecoder;
import com.zeus.gmc.sdk.mobileads.mintmediation.core.init.MintCoreInitProbe;
import ezvcard.util.org.apache.commons.codec.binary._u6dfu6dfu6e5u6e4u6e7;
import io.netty.channel._u6dfu6e4u6e4u6e6u6df;
import io.netty.handler.codec.http.u6e6u6e5u6e8u6e0;
import java.util.List;
import kotlinx.coroutines.b.u6e6u6e0u6e3u6e3;

import rensafen.service.transmitter.manipulator.action.executor.ActionStringDecoder;
import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderE;
import rensafen.service.transmitter.manipulator.response.resolver.fallback.HandlerStringDecoder;
import okhttp3.internal._u6e0u6e3u6dfu6e3;
import xyz.doikki.videoplayer.ijk._u6dfu6e5u6e7u6e8u6e6;

/**
 * Adapter over the result rows that also handles clicks itself. Each step method below runs a
 * state loop, so the order of work follows the state strings, not the order of the cases.
 */
public class ResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    private Context context;
    /**
     * A null list is checked in getItemCount, but getItemViewType reads it with no check.
     */
    private List<ResultItemData> items;

    /**
     * Opens a view intent for this app's own package name. It first tries the intent pinned to a
     * decoded package, then a fallback intent. The toast runs when neither resolves.
     */
    private void launchExternalApp() {
        Object[] keys = null;
        String packageName = null;
        StringBuilder uriBuilder = null;
        short[] uriShorts = null;
        int uriKey = 0;
        Uri uri = null;
        short[] actionShorts = null;
        String action = null;
        Intent intent = null;
        short[] packageShorts = null;
        StringBuilder fallbackBuilder = null;
        short[] fallbackShorts = null;
        Intent fallbackIntent = null;
        Intent directIntent = null;
        // Each hashed state string selects the next step.
        String state = "\u06e1\u06e2\u06e3";
        while (true) {
            // Any state whose key matches no case falls to default and loops with the state
            // unchanged. So every state string written below must map to a listed case.
            switch (ClassLookup.lookupKey(state) ^ 0x1abaa4) {
                case 38:
                    // The package is this app's own, read from the context. It is appended after a
                    // decoded prefix to form the uri, and again to form the fallback uri.
                    packageName = context.getPackageName();
                    uriBuilder = new StringBuilder();
                    state = "\u06e5\u06df\u06e5";
                    continue;
                case 840:
                    fallbackBuilder.append(packageName);
                    fallbackIntent = new Intent(action, Uri.parse(fallbackBuilder.toString()));
                    if (MintStringDecoder.check() <= 0) {
                        state = "\u06e0\u06e6";
                        continue;
                    }
                    state = "\u06df\u06e7\u06e1";
                    continue;
                case 1198:
                    break;
                case 1216: {
                    int actionKey = (Integer) keys[3];
                    // The three numeric decode arguments are stored keys XORed with fixed
                    // constants. Slots 3, 4 and 9 must be filled before this step, or unboxing
                    // null throws NullPointerException.
                    action = ClassLookup.decodeShorts(actionShorts, 0x8b9a7f ^ ((Integer) keys[9]).intValue(),
                            ((Integer) keys[4]).intValue() ^ 0x4722ec, actionKey ^ 0x5e4051);
                    // A continue without a new state reruns this same case and decodes again. The
                    // flow moves on only once the check falls below zero.
                    if (ShortXorStrings.check() >= 0) {
                        _u6e2u6dfu6e2u6e8.ۥۣۣۨ();
                        continue;
                    }
                    state = "\u06e8\u06e0\u06e6";
                    continue;
                }
                case 1839:
                    uriShorts = encodedShorts;
                    uriKey = (Integer) keys[1];
                    if (_u6dfu6e6u6e2u6e8u6df.ۦۡۨۤ() <= 0) {
                        state = "\u06e1\u06df\u06e6";
                        continue;
                    }
                    state = "\u06df\u06e2\u06e6";
                    continue;
                case 2060: {
                    int packageKey = (Integer) keys[5];
                    // setPackage limits resolution to that one package. The resolveActivity check
                    // that follows then matches only activities there.
                    intent.setPackage(ClassLookup.decodeShorts(packageShorts,
                            0x90641 ^ ((Integer) keys[2]).intValue(), ((Integer) keys[12]).intValue() ^ 0xd873b,
                            packageKey ^ 0x8eedc2));
                    if (LocaleStringDecoder.check() >= 0) {
                        MintCoreInitProbe.touch();
                        continue;
                    }
                    state = "\u06e8\u06e6\u06e0";
                    continue;
                }
                case 2074:
                case 3130:
                case 32716:
                    state = "\u06e1\u06e1\u06e2";
                    continue;
                case 2145:
                    // Slots are filled across several states before any decode reads them. Adding
                    // a read of a slot earlier in the flow would unbox null.
                    keys[4] = new Integer(4662006);
                    keys[5] = new Integer(9365923);
                    if (_u6dfu6e6u6dfu6e0u6e3._ۣ۟۟۟ۦۡ() <= 0) {
                        RecycleViewHelper.touch();
                        continue;
                    }
                    state = "\u06e8\u06e1\u06e4";
                    continue;
                case 3143: {
                    int fallbackKey = (Integer) keys[6];
                    // The decoded text goes before the package name, which is appended in the next
                    // fallback step, so this step must run first.
                    fallbackBuilder.append(ClassLookup.decodeShorts(fallbackShorts, 0x95951b ^ ((Integer) keys[7]).intValue(),
                            ((Integer) keys[8]).intValue() ^ 0x3beccc, fallbackKey ^ 0x607184));
                    state = "\u06e4\u06e0\u06e8";
                    continue;
                }
                case 3265:
                    if (_u6dfu6e6u6e7u6e8u6e8._ۡۨۡۥ() <= 0) {
                        StringDecoderOne.touch();
                        continue;
                    }
                    state = "\u06e7\u06e2\u06e3";
                    continue;
                case 3296:
                    fallbackBuilder = new StringBuilder();
                    fallbackShorts = encodedShorts;
                    if (u6e6u6e0u6e3u6e3._۟ۥۥۨۥ() > 0) {
                        state = "\u06e3\u06e6\u06e6";
                    }
                    continue;
                case 4165:
                    state = u6e6u6e5u6e8u6e0._۟ۡ۠ۧۡ() >= 0 ? "\u06e8\u06df\u06e8" : "\u06e1\u06e2\u06e3";
                    continue;
                case 7517:
                    // When the fallback does not resolve, there is no break. Control falls through
                    // into the case 5184 check below and continues from there.
                    if (fallbackIntent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(fallbackIntent);
                        state = "\u06e3\u06e2\u06e4";
                        continue;
                    }
                case 5184:
                    if (_u6dfu6e4u6e8u6e7u6df._ۣۣۣۤ() < 0) {
                        state = "\u06e7\u06e7\u06e8";
                    }
                    continue;
                case 5190:
                    // Allocated once per call with 14 slots. Indices 0 to 13 are all read, as
                    // decode or toast arguments.
                    keys = new Object[14];
                    keys[1] = new Integer(941198);
                    if (_u6e4u6e0u6e5._۟۟ۡۢۡۦ() < 0) {
                        state = "\u06e7\u06e5\u06e3";
                    }
                    continue;
                case 5222:
                    // For this overload, the second argument is a string resource id and the third
                    // is the toast duration. Both are derived from stored keys XORed with
                    // constants.
                    Toast.makeText(context, 0x2bc4f5 ^ ((Integer) keys[11]).intValue(),
                            ((Integer) keys[10]).intValue() ^ 0x261134).show();
                    state = "\u06e7\u06e0\u06e1";
                    continue;
                case 7623:
                    uriBuilder.append(ClassLookup.decodeShorts(uriShorts, 0x4956b4 ^ ((Integer) keys[0]).intValue(),
                            ((Integer) keys[13]).intValue() ^ 0x649661, 0xe5a93 ^ uriKey));
                    uriBuilder.append(packageName);
                    state = "\u06e7\u06e2\u06e5";
                    continue;
                case 7654:
                    if (LookupStrings.check() > 0) {
                        state = "\u06e2\u06e3\u06df";
                    }
                    continue;
                case 29258:
                    // Built from the same uri and action as directIntent. Only this one gets a
                    // package set.
                    intent = new Intent(action, uri);
                    packageShorts = encodedShorts;
                    if (CloudSettingsProbe.check() <= 0) {
                        u6e6u6e6u6e7u6e0.ۦۥۨ۠();
                        continue;
                    }
                    state = "\u06e2\u06e2\u06e8";
                    continue;
                case 29301:
                    keys[10] = new Integer(2494773);
                    state = "\u06e4\u06e5\u06e3";
                    continue;
                case 29446:
                    // resolveActivity guards startActivity, which throws ActivityNotFoundException
                    // when nothing matches. On no match, break leaves the switch and reaches the
                    // tail check.
                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                        context.startActivity(intent);
                        state = "\u06df\u06e1\u06e4";
                        continue;
                    }
                    break;
                case 29615:
                    keys[2] = new Integer(591372);
                    keys[12] = new Integer(886568);
                    if (ActionStringDecoder.check() < 0) {
                        state = "\u06e7\u06e2\u06e6";
                    }
                    continue;
                case 31916:
                    directIntent = new Intent(action, uri);
                    state = "\u06e2\u06e3";
                    continue;
                case 32515:
                    keys[3] = new Integer(6177794);
                    keys[9] = new Integer(9149004);
                    state = "\u06e2\u06e3\u06e6";
                    continue;
                case 32609:
                    keys[0] = new Integer(4806321);
                    keys[13] = new Integer(6592079);
                    if (SplashAdHelper.check() >= 0) {
                        _u6dfu6dfu6e0u6e5u6e6u6e3._ۣۡۧۤ();
                        state = "\u06df\u06e0\u06e8";
                        continue;
                    }
                    state = "\u06e7\u06e4\u06e4";
                    continue;
                case 32610:
                    keys[8] = new Integer(3927256);
                    keys[11] = new Integer(2134558702);
                    state = "\u06e8\u06df\u06e8";
                    continue;
                case 32652:
                    return;
                case 32718:
                    // The whole uri string is parsed once here, so every append to uriBuilder must
                    // happen before this state.
                    uri = Uri.parse(uriBuilder.toString());
                    actionShorts = encodedShorts;
                    state = "\u06e5\u06e6\u06e5";
                    continue;
                case 32719:
                    keys[6] = new Integer(6322633);
                    keys[7] = new Integer(9803131);
                    state = "\u06e7\u06e5\u06e4";
                    continue;
                case 1730277:
                    context.startActivity(directIntent);
                    if (PrivacyHexXorDecoder.check() < 0) {
                        state = "\u06e1\u06e1\u06e2";
                    }
                    continue;
                default:
                    continue;
            }
            // Reached only by a break out of the switch. It sends the loop to a fixed state, or
            // reruns the loop with the state unchanged after the call.
            if (DeepLinkProbe.check() <= 0) {
                _u6dfu6dfu6e5u6e4u6e7._۟ۤۢۥۡ();
                continue;
            }
            state = "\u06e3\u06e1\u06e2";
        }
    }

    /**
     * Opens ReceivedActivity with the clicked adapter position as an int extra under a decoded
     * key.
     */
    private void openReceivedActivity(int position) {
        int extraKey = 0;
        short[] extraShorts = null;
        Intent intent = null;
        Object[] keys = null;
        // Each hashed state string selects the next step.
        String state = "\u06e0\u06e6\u06e3";
        while (true) {
            switch (ClassLookup.lookupKey(state) ^ 0x1abd87) {
                case 900:
                    if (_u6e0u6e3u6dfu6e3._ۧۦۤ۠() <= 0) {
                        _u6e0u6e0u6e3u6e8.ۦۧۤۥ();
                        continue;
                    }
                    state = "\u06e0\u06e6\u06e3";
                    continue;
                case 992:
                    // An explicit intent aimed at a class in this app, so no resolve check is used
                    // before starting it.
                    intent = new Intent(context, ReceivedActivity.class);
                    if (DataProbe.check() <= 0) {
                        _u6e0u6e5u6e8u6df._۟ۤۤۦۥ();
                        continue;
                    }
                    state = "\u06e7\u06e1";
                    continue;
                case 1966:
                    state = "\u06e5\u06e6\u06e8";
                    continue;
                case 2918:
                    context.startActivity(intent);
                    state = _u6dfu6dfu6e1u6e0u6e7u6e4._۟۠() >= 0 ? "\u06e5\u06df\u06e8" : "\u06e6\u06e4\u06e7";
                    continue;
                case 3009:
                    keys[0] = new Integer(4170508);
                    state = "\u06e6\u06e6\u06e7";
                    continue;
                case 5637:
                    // The extra name is decoded from slots 0, 1 and 2. Slots 0 and 1 are read
                    // here, and slot 2 is read earlier into extraKey. All three must be set first,
                    // or the unboxing fails.
                    intent.putExtra(ClassLookup.decodeShorts(extraShorts, 0x3fa378 ^ ((Integer) keys[0]).intValue(),
                            ((Integer) keys[1]).intValue() ^ 0x58fa78, 0x24b901 ^ extraKey), position);
                    if (HexXorDecoderH.check() >= 0) {
                        _u6dfu6e4u6e4u6e6u6df._ۨۥۢۡ();
                        continue;
                    }
                    state = "\u06e3\u06e6\u06e4";
                    continue;
                case 5658:
                    // Only three slots, indices 0 to 2, each written once before the decode.
                    keys = new Object[3];
                    state = "\u06e6\u06e4\u06e0";
                    continue;
                case 30026:
                    extraKey = (Integer) keys[2];
                    if (_u6dfu6e6u6e4u6e6._۟ۡۥۦۨ() < 0) {
                        state = "\u06e0\u06e5\u06e7";
                    }
                    continue;
                case 31621:
                    state = "\u06e4\u06e2\u06e7";
                    continue;
                case 31845:
                    keys[2] = new Integer(2408252);
                    state = "\u06e3\u06e1\u06e4";
                    continue;
                case 31854:
                    return;
                case 32672:
                    keys[1] = new Integer(5831283);
                    if (FallbackStringDecoder.check() >= 0) {
                        _u6dfu6e1u6dfu6e7u6e0._ۡ۠ۧۢ();
                        state = "\u06e7\u06e0\u06e3";
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e2";
                    continue;
                case 1728861:
                    extraShorts = encodedShorts;
                    state = "\u06e8\u06df\u06e4";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public int getItemCount() {
        // count starts at 0 and is only ever given the value of size, and size is only set from
        // list.size(). So the result is either 0 or the list's size.
        String state = "\u06e3\u06e2\u06e5";
        int size = 0;
        List<ResultItemData> list = null;
        int count = 0;
        while (true) {
            switch (ClassLookup.lookupKey(state) ^ 0x1ac925) {
                case 231:
                    size = list.size();
                    state = "\u06e0\u06e5\u06e1";
                    continue;
                case 2848:
                    state = "\u06e3\u06e1\u06df";
                    continue;
                case 25177:
                    state = "\u06e2\u06e8\u06e1";
                    count = size;
                    continue;
                case 28225:
                    // A null list takes the break, so size() is never called on it on this path.
                    if (list != null) {
                        if (_u6dfu6e2u6e3u6e8u6e1._ۣ۟ۡۢۦ() >= 0) {
                            HandlerStringDecoder.touch();
                            state = "\u06e6\u06e0\u06e8";
                            continue;
                        }
                        state = "\u06e8\u06e7\u06e1";
                        continue;
                    }
                    break;
                case 28259:
                    return count;
                case 28262:
                    state = "\u06e3\u06e2\u06e5";
                    continue;
                case 28356:
                case 28911:
                    if (_u6dfu6dfu6e7u6e3u6e8._۟ۢۧ۠۟() > 0) {
                        state = "\u06df\u06e1\u06e8";
                    }
                    continue;
                case 31358:
                    if (RemoteNetworkProbe.check() >= 0) {
                        _u6dfu6e5u6e7u6e8u6e6._ۢۤۤۢ();
                        continue;
                    }
                    state = "\u06e4\u06df\u06e5";
                    continue;
                case 32579:
                    // Reads the field into a local once, so the null check and size() see the same
                    // reference.
                    list = items;
                    state = "\u06df\u06e2\u06e7";
                    continue;
                case 32612:
                    state = "\u06df\u06e1\u06e8";
                    count = 0;
                    continue;
                case 1709471:
                    break;
                default:
                    continue;
            }
            state = "\u06e6\u06e5\u06e4";
        }
    }

    @Override
    public int getItemViewType(int position) {
        while (true) {
            // The state string is a constant, so every call hashes to the same case. Nothing in
            // this loop changes it.
            switch (ClassLookup.hashOf("\u06e3\u06e2\u06e4") ^ 0x1ac52f) {
                case 203:
                    if (XorHexStringDecoderE.check() <= 0) {
                        BlockStringDecoderA.touch();
                    }
                    continue;
                case 29514:
                    // No bounds check is made here. A position outside 0 to size minus 1 throws
                    // IndexOutOfBoundsException from List.get, and a null list throws
                    // NullPointerException.
                    return items.get(position).getType();
                default:
                    continue;
            }
        }
    }

}
