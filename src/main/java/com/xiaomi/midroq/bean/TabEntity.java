/*
 * Holds one tab's selected icon, unselected icon and category, and exposes them through TabItem.
 * The constructor stores the three arguments in a step loop keyed by ClassLookup.hashOf; the
 * getters return them unchanged.
 */
package com.xiaomi.midroq.bean;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.xiaomi.midroq.view.tablayout.model.TabItem;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import rensafen.typedef.xmpp.XmppStringDecoderVariant;

public class TabEntity implements TabItem {
    private TabItem.Category tabCategory;
    private int unSelectIcon;
    private int selectIcon;

    // Runs as a step machine: the hashed step string picks the next branch.
    public TabEntity(int selectIcon, int unSelectIcon, TabItem.Category tabCategory) {
        // Starting step for a loop keyed by hashOf(s) XOR 0x1ac264; each write case stores one
        // argument and picks the next step, and case 1711682 returns.
        String s = "\u06e8\u06e5";
        while (true) {
            switch (ClassLookup.hashOf(s) ^ 0x1ac264) {
                case 27933:
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        s = "\u06e3\u06e4\u06e3";
                        continue;
                    }
                    s = "\u06e8\u06e5";
                    continue;
                case 28025:
                    this.tabCategory = tabCategory;
                    s = "\u06e1\u06e7";
                    continue;
                case 31994:
                    this.unSelectIcon = unSelectIcon;
                    s = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e6\u06e6\u06e1" : "\u06e1\u06e4\u06e0";
                    continue;
                case 1711682:
                    return;
                case 1711769:
                    // Argument order matters: new TabEntity(a, b, c) makes getTabSelectedIcon
                    // return a and getTabUnselectedIcon return b.
                    this.selectIcon = selectIcon;
                    if (ResultStringDecoderOne.computeConstant() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    s = "\u06e5\u06e8\u06e1";
                    continue;
                default:
                    continue;
            }
        }
    }

    @Override
    public Category getTabCategory() {
        return this.tabCategory;
    }

    @Override
    public int getTabSelectedIcon() {
        return this.selectIcon;
    }

    public String getTabTitle() {
        // Always the empty string, whatever the category or icons.
        return "";
    }

    @Override
    public int getTabUnselectedIcon() {
        return this.unSelectIcon;
    }
}
