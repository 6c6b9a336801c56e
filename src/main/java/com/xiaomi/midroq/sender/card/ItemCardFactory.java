/*
 * Maps an integer card type code to the matching BaseItemCard subclass and gives the card the
 * layout inflater that its getRootView needs. The three-argument overload passes a null adapter,
 * and only ApkItemCard receives the adapter.
 */
package com.xiaomi.midroq.sender.card;

import android.content.Context;
import android.view.LayoutInflater;

import com.xiaomi.midroq.send.base.FilePickAdapter;

public class ItemCardFactory {

    public static BaseItemCard create(int type, Context ctx, LayoutInflater inflater) {
        return create(null, type, ctx, inflater);
    }

    public static BaseItemCard create(FilePickAdapter adapter, int type, Context ctx, LayoutInflater inflater) {
        // The card stays null for any code without a case, such as 0 or 9, so callers get null
        // back and must check for it.
        BaseItemCard card = null;
        switch (type) {
            case 1:
                card = new DirectoryItemCard(ctx);
                break;
            case 4:
                card = new SelectedItemCard(ctx);
                break;
            // Codes 2 and 12 both yield a VideoItemCard.
            case 2:
            case 12:
                card = new VideoItemCard(ctx);
                break;
            case 3:
                card = new ApkItemCard(ctx, adapter);
                break;
            case 5:
                card = new ImageItemCard(ctx);
                break;
            case 6:
                card = new ImageItemByGroupCard(ctx);
                break;
            case 7:
                card = new AudioItemCard(ctx);
                break;

            case 8:
                card = new AudioItemByGroupCard(ctx);
                break;
            case 10:
                card = new ImageItemByTimeCard(ctx);
                break;
            case 11:
                card = new ImageItemTitleCard(ctx);
            default:
                break;
        }

        // The null check keeps unmapped codes from throwing a NullPointerException here.
        if (null != card) {
            card.setLayoutInflater(inflater);
        }

        return card;
    }
}
