package com.xiaomi.midroq.send;

import android.view.View;

import com.bumptech.glide.e._u6e0u6e6u6e3u6df;
import com.google.android.gms.internal.base._u6dfu6dfu6dfu6dfu6e1u6df;
import com.xiaomi.mobileads.admob.AppOpen.StringDecryptor;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.mintmediation.splash.StringDecoder;

import io.netty.channel._u6dfu6e4u6e4u6e6u6df;

// Forwards clicks to ActionActivity.
public final class _$$Lambda$ActionActivity$fiEQxOZ_6KTcXdAg5AUC6cPXdv4 implements View.OnClickListener {
    /**
     * The field is public and not final. The value used is the one held when the click arrives.
     */
    public ActionActivity f$0;

    public _$$Lambda$ActionActivity$fiEQxOZ_6KTcXdAg5AUC6cPXdv4(ActionActivity actionActivity) {
        String s = "\u06e1\u06e4";
        while (true) {
            // The constructor exits only through its return case. Unmatched keys simply loop.
            switch (ClassLookup.stateKey(s) ^ 0x1aab41) {
                case 1093:
                    return;
                case 25128:
                    s = "\u06e1\u06e4";
                    break;
                case 1734498:
                    this.f$0 = actionActivity;
                    if (_u6dfu6dfu6dfu6dfu6e1u6df._۟۟۟ۥۤۢ() == 0) {
                        s = "\u06e1\u06e3\u06e6";
                        break;
                    } else {
                        _u6dfu6e4u6e4u6e6u6df._ۨۥۢۡ();
                        break;
                    }
            }
        }
    }

    @Override
    public final void onClick(View view) {
        String s = "\u06e8\u06e0\u06e5";
        while (true) {
            switch (ClassLookup.stateKey(s) ^ 0x1aba66) {
                case 29323:
                    // Forwards the stored activity and the view. If the check is not positive, the
                    // state stays the same and the case can repeat.
                    ActionActivity._lambda$fiEQxOZ_6KTcXdAg5AUC6cPXdv4(this.f$0, view);
                    if (StringDecoder.decoderState() <= 0) {
                        break;
                    } else {
                        s = "\u06e7\u06df\u06e6";
                        break;
                    }
                case 32616:
                    return;
                case 1730206:
                    if (_u6e0u6e6u6e3u6df.ۥۧۥۧ() < 0) {
                        s = "\u06e8\u06e0\u06e5";
                        break;
                    } else {
                        StringDecryptor.decryptorLevel();
                        s = "\u06e6\u06e6\u06df";
                        break;
                    }
            }
        }
    }
}
