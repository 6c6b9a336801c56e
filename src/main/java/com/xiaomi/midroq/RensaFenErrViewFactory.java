/*
 * Maps an error kind to the fragment that displays it, with a helper that turns a stored ordinal
 * back into an ErrType.
 */
package com.xiaomi.midroq;

import com.xiaomi.midroq.activity.ActivityErrorFragment;
import com.xiaomi.midroq.feedback.FeedBackErrorFragment;

import androidx.fragment.app.Fragment;

public class RensaFenErrViewFactory {
    public enum ErrType{
        None,
        WebViewFeedbackLoadErr,
        WebViewActivityLoadErr;

        /**
         * Unknown ordinals fall back to None: 2 gives WebViewActivityLoadErr, while 7 or -1 gives
         * None.
         */
        public static ErrType valueofOrdinal(int n){
            ErrType type = None;
            if(WebViewFeedbackLoadErr.ordinal() == n){
                type = WebViewFeedbackLoadErr;
            } else if(WebViewActivityLoadErr.ordinal() == n){
                type = WebViewActivityLoadErr;
            }
            return type;
        };
    };

    /**
     * Returns null for None, so callers must handle having no fragment; a null type makes the
     * switch throw NullPointerException.
     */
    public static Fragment createErrViewForType(ErrType t){
        Fragment f = null;
        switch (t){
            case WebViewFeedbackLoadErr:
                f = new FeedBackErrorFragment();
                break;
            case WebViewActivityLoadErr:
                f = new ActivityErrorFragment();
                break;
        }
        return f;
    }
}
