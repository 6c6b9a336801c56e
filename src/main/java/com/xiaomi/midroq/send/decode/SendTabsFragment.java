/*
 * Builds the tab list for a send screen and keeps one int, selectedIndex, across recreation.
 * createTabs returns a BaseSendFragment tab, three ExtraFilesFragment tabs carrying the ints 5, 8
 * and 9, and a ContactsFragment tab, mirroring the order when the layout is right-to-left.
 * onCreate fills selectedIndex from the saved state or the arguments, onSaveInstanceState writes
 * it back, and createTabs passes it to the send tab. Every Bundle key is decoded at call time from
 * slices of shortTable.
 */
package com.xiaomi.midroq.send.decode;

import android.os.Bundle;

import com.xiaomi.globalmiuiapp.common.deeplink.ResourceStringDecoder;
import com.xiaomi.midroq.util.DisplayUtils;

import java.util.ArrayList;
import java.util.List;

import com.xiaomi.midroq.send.base.BaseTabFragment;
import com.xiaomi.midroq.send.contacts.ContactsFragment;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class SendTabsFragment extends BaseTabFragment {

    // index handed to the send tab; read from the arguments or the saved state
    private int selectedIndex;

    public static SendTabsFragment newInstance(BaseSendFragment.Kind kind) {
        Bundle args = new Bundle();
        // The ordinal depends on the declaration order of Kind, so reordering its constants
        // changes the stored int.
        args.putInt(ClassLookup.decodeShorts(shortTable, 0, 14, 2961), kind.ordinal());
        SendTabsFragment fragment = new SendTabsFragment();
        fragment.setArguments(args);
        return fragment;

    }

    @Override
    protected List<BaseTabFragment.TabInfo> createTabs() {
        boolean isRTL = DisplayUtils.isRtlLayout(getContext());
        // The two keys come from non-overlapping slices of shortTable (offsets 14 and 28), so the
        // send tab and the file tabs put their ints under different keys.
        String selectedKey = ClassLookup.decodeShorts(shortTable, 14, 14, 1460);
        String key = ClassLookup.decodeShorts(shortTable, 28, 13, 2514);
        List<BaseTabFragment.TabInfo> tabInfos = null;
        // In this branch the send tab is added last. In the other branch it is added first, so its
        // position in the list flips with the layout direction.
        if (isRTL) {
            // RTL: same tabs as LTR, in reverse order
            tabInfos = new ArrayList<>();
            {
                // the contacts tab shares the arguments of the next tab
                Bundle args = new Bundle();
                // ExtraFilesFragment is reused for three tabs, and only this int (9, 8 or 5) in
                // its arguments tells them apart.
                int index = 9;
                args.putInt(key, index);
                tabInfos.add(new BaseTabFragment.TabInfo(getResources().getString(0x7f110105), ContactsFragment.class.getName(), args));
                tabInfos.add(new BaseTabFragment.TabInfo(getResources().getString(0x7f110108), ExtraFilesFragment.class.getName(), args));
            }

            {
                Bundle args = new Bundle();
                int index = 8;
                args.putInt(key, index);
                tabInfos.add(new BaseTabFragment.TabInfo(getResources().getString(0x7f110104), ExtraFilesFragment.class.getName(), args));
            }

            {
                Bundle args = new Bundle();
                int index = 5;
                args.putInt(key, index);
                tabInfos.add(new BaseTabFragment.TabInfo(getResources().getString(0x7f110107), ExtraFilesFragment.class.getName(), args));
            }

            {
                Bundle args = new Bundle();
                // If onCreate found neither saved state nor arguments, this is 0, the field's
                // default.
                args.putInt(selectedKey, selectedIndex);
                tabInfos.add(new BaseTabFragment.TabInfo(getResources().getString(0x7f11005f), BaseSendFragment.class.getName(), args));
            }
        } else {
            tabInfos = new ArrayList<>();
            {
                Bundle args = new Bundle();
                args.putInt(selectedKey, selectedIndex);
                tabInfos.add(new BaseTabFragment.TabInfo(getResources().getString(0x7f11005f), BaseSendFragment.class.getName(), args));
            }
            {
                Bundle args = new Bundle();
                int index = 5;
                args.putInt(key, index);
                tabInfos.add(new BaseTabFragment.TabInfo(getResources().getString(0x7f110107), ExtraFilesFragment.class.getName(), args));
            }
            {
                Bundle args = new Bundle();
                int index = 8;
                args.putInt(key, index);
                tabInfos.add(new BaseTabFragment.TabInfo(getResources().getString(0x7f110104), ExtraFilesFragment.class.getName(), args));
            }
            {
                // the contacts tab shares the arguments of the previous tab
                Bundle args = new Bundle();
                int index = 9;
                args.putInt(key, index);
                tabInfos.add(new BaseTabFragment.TabInfo(getResources().getString(0x7f110108), ExtraFilesFragment.class.getName(), args));
                // The same Bundle is handed over, so ContactsFragment also receives 9 under key.
                tabInfos.add(new BaseTabFragment.TabInfo(getResources().getString(0x7f110105), ContactsFragment.class.getName(), args));
            }
        }
        return tabInfos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // restore
        String key = ClassLookup.decodeShorts(shortTable, 41, 14, 2350);
        // Saved state is checked first, so a recreated fragment keeps its persisted value instead
        // of the argument from newInstance. Bundle.getInt yields 0 when the key is absent.
        if (savedInstanceState != null) {
            selectedIndex = savedInstanceState.getInt(key);
        } else if (getArguments() != null) {
            selectedIndex = getArguments().getInt(key);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // persist
        String key = ClassLookup.decodeShorts(shortTable, 55, 14, 1189);
        // The key is decoded from the slice at offset 55, a different slice from the one onCreate
        // reads at offset 41.
        outState.putInt(key, selectedIndex);
    }

    /**
     * Each decodeShorts call reads its own offset and length from this table: 0/14, 14/14, 28/13,
     * 41/14 and 55/14.
     */
    private static final short[] shortTable = {3061, 3064, 3043, 3060, 3058, 3045, 3070, 3043, 3048, 3022, 3045, 3048, 3041,
            3060, 1488, 1501, 1478, 1489, 1495, 1472, 1499, 1478, 1485, 1515, 1472, 1485, 1476, 1489, 2438, 2475, 2466,
            2487, 2455, 2474, 2470, 2464, 2483, 2452, 2491, 2494, 2487, 2378, 2375, 2396, 2379, 2381, 2394, 2369, 2396,
            2391, 2417, 2394, 2391, 2398, 2379, 1217, 1228, 1239, 1216, 1222, 1233, 1226, 1239, 1244, 1274, 1233, 1244,
            1237, 1216};
}
