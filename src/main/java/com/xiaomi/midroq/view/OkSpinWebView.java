/*
 * Configures a web view subclass in initSettings: it runs the parent's setup, attaches a
 * BrowserBridge built with this view as a JavaScript interface under a name decoded from
 * encodedShorts, turns on DOM storage and database storage, and sets the database path to the
 * app's files directory plus a suffix decoded from the same array. Each step lives in its own case
 * of a loop whose switch key is ClassLookup.hashOf of a state string XORed with a constant, and
 * each case sets the next state string. Locals declared before the loop carry values between
 * cases, so a case that reads one needs the case that fills it to have run first.
 */
package com.xiaomi.midroq.view;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.content.Context;
import android.util.AttributeSet;


import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.xiaomi.midroq.decode.FallbackStringDecoder;
import com.xiaomi.miftp.listener.ByteDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;





import rensafen.service.transmitter.manipulator.subscription.SubscriberDecoder;
import rensafen.typedef.property.XorStringCodecA;

import miui.wifi.p2p.impl.device.XorStringCodec;


public class OkSpinWebView extends RensafenWebView {
    /**
     * The only source for both decoded strings: the interface name and the path suffix are each
     * read from this array through ClassLookup.decodeShorts, called with different argument values
     * derived from entries of values and XOR constants.
     */
    private static final short[] encodedShorts = new short[]{
            1473, 1530, 1523, 1504, 1527, 1503, 1527, 1496, 1505, 1497, 1531, 1510, 1892, 1894, 1892, 1903, 1890, 1832
    };

    public OkSpinWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initSettings(Context context) {
        // Holds five boxed integers that feed the decode arguments, so the case that creates new
        // Object[5] must run before any case writes values[0] to values[4]; writing into a null
        // array throws NullPointerException.
        Object[] values = null;
        BrowserBridge bridge = null;
        short[] nameShorts = null;
        int nameKey = 0;
        StringBuilder pathBuilder = null;
        short[] pathShorts = null;
        int pathKey = 0;
        String dbPath = null;
        // Starting state; the only way out of the loop is the case whose body is a bare return,
        // and a state string that matched no case would repeat forever through default.
        String state = "\u06e3\u06e7\u06e2";
        while (true) {
            switch (ClassLookup.hashOf(state) ^ 0xDC7B) {
                case 90: {
                    // Unboxes values[0] and uses nameShorts, nameKey and bridge, so the cases that
                    // store 8115592, copy encodedShorts, set nameKey and construct bridge must all
                    // come before this one; unboxing a null values[0] throws NullPointerException.
                    this.addJavascriptInterface(bridge, ClassLookup.decodeShorts(nameShorts, 0, ((Integer) values[0]).intValue() ^ 0x7BD584, 0x9636C ^ nameKey));
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e4\u06e2\u06e7" : "\u06e3\u06e6\u06e6";
                    break;
                }
                case 1709341: {
                    values[1] = 607910;
                    state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e1\u06e0\u06df" : "\u06e3\u06e0\u06e6";
                    break;
                }
                case 1710490: {
                    // Unboxes values[3], so the case that stores 5404040 there must run earlier or
                    // this throws NullPointerException.
                    pathKey = (Integer) values[3];
                    if(ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e1\u06e8\u06e7";
                    }

                    break;
                }
                case 1710692: {
                    // Puts the absolute files directory at the front of the path; the decoded
                    // suffix goes in through a separate append, so the order of these two cases
                    // decides the final path.
                    pathBuilder.append(context.getFilesDir().getAbsolutePath());
                    if(WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    else {
                        state = "\u06e5\u06e1\u06e7";
                    }

                    break;
                }
                case 1711519: {
                    return;
                }
                case 1711536: {
                    values[2] = 616190;
                    if(ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e4\u06e3\u06e0";
                    }

                    break;
                }
                case 1711654: {
                    // Runs the inherited initSettings so that the JavaScript interface and storage
                    // settings made here are added on top of the parent's configuration.
                    super.initSettings(context);
                    state = "\u06e6\u06e7\u06e2";
                    break;
                }
                case 1711674: {
                    bridge = new BrowserBridge(this);
                    if(WelcomeDecoder.getKey() >= 0) {
                        state = "\u06e5\u06e3\u06e8";
                    }
                    else {
                        state = "\u06e0\u06e8\u06e6";
                    }

                    break;
                }
                case 1728944: {
                    pathShorts = OkSpinWebView.encodedShorts;
                    if(ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e7\u06e6\u06e0";
                    }

                    break;
                }
                case 1729010: {
                    if(WelcomeDecoder.getKey() < 0) {
                        state = "\u06e3\u06e7\u06e2";
                    }

                    break;
                }
                case 1729082: {
                    if(ProfileCrypto.getKeyValue() > 0) {
                        state = "\u06e6\u06e8\u06df";
                    }

                    break;
                }
                case 1729944: {
                    nameKey = (Integer) values[2];
                    if(WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    else {
                        state = "\u06e1\u06e2";
                    }

                    break;
                }
                case 1730106: {
                    values[0] = 8115592;
                    state = "\u06e4\u06e2\u06e4";
                    break;
                }
                case 1730141: {
                    values[3] = 5404040;
                    // The branch depends only on the result of an unrelated static call, not on
                    // anything computed in this method; both branches set a new state string.
                    if(_u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟() <= 0) {
                        state = "\u06e5\u06e0\u06e6";
                    }
                    else {
                        state = "\u06df\u06e8\u06e2";
                    }

                    break;
                }
                case 1731153: {
                    // dbPath is non-null only once the case that calls pathBuilder.toString() has
                    // run, so this case has to follow it or setDatabasePath receives null.
                    webSettings.setDatabasePath(dbPath);
                    state = "\u06df\u06e2\u06e0";
                    break;
                }
                case 1731154: {
                    if(ProfileCrypto.getKeyValue() <= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    else {
                        state = "\u06e5\u06e5\u06e1";
                    }

                    break;
                }
                case 1731205: {
                    values = new Object[5];
                    if(ProfileCrypto.getKeyValue() <= 0) {
                        _u6e2u6e3u6e6u6e2._ۡ۟ۢۧ();
                    }
                    else {
                        state = "\u06e6\u06e3\u06e8";
                    }

                    break;
                }
                case 1731224: {
                    pathBuilder = new StringBuilder();
                    if(ProfileCrypto.getKeyValue() <= 0) {
                        state = "\u06df\u06e0\u06e5";
                    }
                    else {
                        state = "\u06e7\u06e8\u06e0";
                    }

                    break;
                }
                case 1731292: {
                    webSettings.setDomStorageEnabled(true);
                    if(WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                    }
                    else {
                        state = "\u06e3\u06e0\u06e7";
                    }

                    break;
                }
                case 1733595: {
                    // values[1] and values[4] are unboxed here and pathKey comes from values[3],
                    // so the three cases that store those numbers, plus the one that copies
                    // encodedShorts into pathShorts, must run first.
                    pathBuilder.append(ClassLookup.decodeShorts(pathShorts, 0x4BAC81 ^ ((Integer) values[4]).intValue(), ((Integer) values[1]).intValue() ^ 0x946A0, 0x52728F ^ pathKey));
                    state = WelcomeDecoder.getKey() >= 0 ? "\u06df\u06e5\u06e7" : "\u06df\u06e7\u06e5";
                    break;
                }
                case 1733730: {
                    values[4] = 4959373;
                    if(WelcomeDecoder.getKey() >= 0) {
                        ProfileCrypto.getKeyValue();
                        state = "\u06e7\u06e0\u06e3";
                    }
                    else {
                        state = "\u06e8\u06e4\u06e2";
                    }

                    break;
                }
                case 1734565: {
                    nameShorts = OkSpinWebView.encodedShorts;
                    state = "\u06e4\u06e0\u06df";
                    break;
                }
                case 1735462: {
                    webSettings.setDatabaseEnabled(true);
                    state = "\u06e6\u06e4\u06e2";
                    break;
                }
                case 1735558: {
                    // Takes a snapshot of the built path; any later append to pathBuilder would
                    // leave dbPath unchanged.
                    dbPath = pathBuilder.toString();
                    state = "\u06e3\u06e4\u06e8";
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }
}
