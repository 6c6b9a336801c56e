/*
 * Holds a record with an int id, an int type and a String content. Getters return the fields
 * directly. The constructor and each setter assign their field inside a switch loop driven by a
 * state string: ClassLookup.hashOf of that string, XORed with a per-method constant, selects the
 * case. The sign of ClassLookup.computeKey or ResultStringDecoderOne.computeConstant decides some
 * of the next states.
 */
package com.xiaomi.midroq.db.table;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.xiaomi.midroq.sender.ui.StringDecoderTwo;

import rensafen.typedef.device.type.HexXorStringCodec;


public class TransItemsPickFileEntity {
    /**
     * Only content is set by the constructor, so id and type stay 0 until setId and setType run.
     */
    private int id;
    private int type;
    private String content;

    public TransItemsPickFileEntity(String content) {
        // flattened control flow: S selects the next case until the exit case is reached
        String S="\u06e7\u06e5\u06e8";
        dispatch:for(;;){
            switch (ClassLookup.hashOf(S) ^ 0x1abe27){
                case 5616:
                    break dispatch;
                case 6588:
                    S = "\u06e7\u06e5\u06e8";
                    break;
                case 31725:
                    this.content=content;
                    // content is already assigned before this check, so either outcome of
                    // computeConstant() leaves the field holding the argument.
                    S = ResultStringDecoderOne.computeConstant() <= 0 ? "\u06e1\u06e4\u06df" : "\u06e0\u06e8\u06df";
                    break;
            }
        }
    }

    public String getContent () {
        return content;
    }

    public int getId () {
        return id;
    }

    public int getType () {
        return type;
    }

    public void setContent (String content) {
        String S = "\u06e7\u06e8\u06e7";
        dispatch:for(;;){
            switch (ClassLookup.hashOf(S) ^ 0x1abaa5){
                case 2437:
                    S = "\u06e7\u06e8\u06e7";
                    break;
                case 31875:
                    this.content = content;
                    // S changes only when computeKey() is negative; otherwise this case repeats
                    // and assigns the same content again.
                    S = ClassLookup.computeKey() < 0 ? "\u06e7\u06df\u06df" : S;
                    break;
                case 32674:
                    break dispatch;
            }
        }
    }

    public void setId (int id) {
        String S = "\u06e0\u06e8\u06e1";
        dispatch:for(;;){
            switch (ClassLookup.hashOf(S) ^ 0x1ab33d){
                case 1432:
                    break dispatch;
                case 3830:
                    // This branch only picks the next state; the extra computeKey() call's result
                    // is discarded.
                    if (ClassLookup.computeKey() >= 0){
                        ClassLookup.computeKey();
                        S = "\u06df\u06e3\u06e1";
                    }else{
                        S = "\u06e0\u06e8\u06e1";
                    }
                    break;
                case 6372:
                    this.id = id;
                    S = "\u06e3\u06e4\u06e6";
                    break;
            }
        }
    }

    public void setType (int type) {
        String S = "\u06df\u06e4";
        dispatch:for(;;){
            switch (ClassLookup.hashOf(S) ^ 0x1ab2a4){
                case 3072:
                   if (ClassLookup.computeKey() >= 0){
                       ClassLookup.computeKey();
                       S = "\u06e5\u06e5";
                   }else{
                       S = "\u06df\u06e4";
                   }
                    break;
                case 6211:
                    break dispatch;
                case 1730881:
                    this.type = type;
                    // type is written before the check, so however computeConstant() falls, the
                    // field already holds the argument.
                    S = ResultStringDecoderOne.computeConstant() > 0 ? "\u06e0\u06e0\u06e7":  S;
                    break;
            }
        }
    }
}
