/*
 * Builds the four tabs of an audio sending screen. One tab shows AudioListFragment; the other
 * three show FilePickAudioCommomFragment, each with a Bundle holding a single string that selects
 * its mode. The tab order flips when the layout runs right to left.
 */
package com.xiaomi.midroq.send.audio;

import android.os.Bundle;

import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.send.base.BaseTabFragment;

import java.util.ArrayList;
import java.util.List;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class AudioSendTabs extends BaseTabFragment {
    /**
     * Holds four strings back to back, each read as a slice by start index and length. The slices
     * run 0 to 16, 17 to 32, 33 to 50 and 51 to 60, which splits the array's 61 entries exactly,
     * so changing one slice means shifting the others.
     */
    private static final short[] ENCODED_STRINGS = {316, 301, 318, 301, 289, 275, 312, 309, 316, 297, 275, 298, 291, 288, 296,
            297, 318, 917, 900, 919, 900, 904, 954, 913, 924, 917, 896, 954, 900, 905, 903, 912, 904, 690, 675, 688,
            675, 687, 669, 694, 699, 690, 679, 669, 689, 683, 684, 677, 679, 688, 689, 510, 495, 508, 495, 483, 465,
            506, 503, 510, 491};

    @Override protected List<TabInfo> createTabs() {

        // Read once per call, this flag decides which branch below fills the list.
        boolean isRtlLanguage = DisplayUtils.isRtlLayout(getContext());
        List<TabInfo> tabs = null;
        Bundle arg1=null;
        Bundle arg3=null;
        Bundle arg0 = null;
        // Bundle key and mode values are decoded from ENCODED_STRINGS (offset, length, xor key)
        String AUDIO_MODE  =ClassLookup.decodeShorts(ENCODED_STRINGS, 51, 10, 398);
        String AUDIO_TYPE_1 = ClassLookup.decodeShorts(ENCODED_STRINGS, 0, 17, 332);
        String AUDIO_TYPE_2 = ClassLookup.decodeShorts(ENCODED_STRINGS, 17, 16, 997);
        String AUDIO_TYPE_3 = ClassLookup.decodeShorts(ENCODED_STRINGS, 33, 18, 706);

        // The right-to-left branch adds the three mode tabs and then the audio list; the other
        // branch adds the same four tabs in reverse order.
        if (isRtlLanguage) {
            tabs = new ArrayList<>();
            arg0 = new Bundle();
            arg0.putString(AUDIO_MODE,AUDIO_TYPE_1);
            // Each mode tab gets its own new Bundle, so its mode value stays separate from the
            // other tabs.
            tabs.add(new TabInfo(getResources().getString(0x7f110113),
                FilePickAudioCommomFragment.class.getName(),
                arg0));
            arg1 = new Bundle();
            arg1.putString(AUDIO_MODE,AUDIO_TYPE_2);
            tabs.add(new TabInfo(getResources().getString(0x7f110112),
                FilePickAudioCommomFragment.class.getName(),
                arg1));
            arg3 = new Bundle();
            arg3.putString(AUDIO_MODE,AUDIO_TYPE_3);
            tabs.add(new TabInfo(getResources().getString(0x7f110114),
                FilePickAudioCommomFragment.class.getName(),
                arg3));
            // The two-argument constructor is used here, so this tab gets no mode Bundle.
            tabs.add(new TabInfo(getResources().getString(0x7f110111),
                AudioListFragment.class.getName()));
        } else {
            tabs = new ArrayList<>();
            tabs.add(new TabInfo(getResources().getString(0x7f110111),
                AudioListFragment.class.getName()));
            arg3 = new Bundle();
            arg3.putString(AUDIO_MODE,AUDIO_TYPE_3);
            tabs.add(new TabInfo(getResources().getString(0x7f110114),
                FilePickAudioCommomFragment.class.getName(),
                arg3));
            arg1 = new Bundle();
            arg1.putString(AUDIO_MODE,AUDIO_TYPE_2);
            tabs.add(new TabInfo(getResources().getString(0x7f110112),
                FilePickAudioCommomFragment.class.getName(),
                arg1));
            arg0 = new Bundle();
            arg0.putString(AUDIO_MODE,AUDIO_TYPE_1);
            tabs.add(new TabInfo(getResources().getString(0x7f110113),
                FilePickAudioCommomFragment.class.getName(),
                arg0));
        }
        // Both branches assign tabs, so the list returned is never null and always holds four
        // entries.
        return tabs;
    }
}
