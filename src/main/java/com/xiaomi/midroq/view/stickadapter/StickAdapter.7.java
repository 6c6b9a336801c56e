package com.xiaomi.midroq.view.stickadapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.a._u6dfu6e0u6e0u6e1u6df;
import com.google.android.material.h._u6e2u6e7u6e1u6e4;
import com.google.android.material.timepicker._u6e3u6e7u6e6u6df;
import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.miui.miapm.http.crypto._u6e8u6e4u6e2u6e7;
import com.xiaomi.midroq.data.HexDecryptor;
import com.xiaomi.midroq.home.model.HomeStringDecoder;

import java.util.ArrayList;

import xyz.doikki.videoplayer._u6dfu6dfu6e0u6e1u6e4u6e3;

/**
 * Adapter over a list of sections; each view type packs a per-section user type and a base type
 * into one int.
 */
public class StickAdapter extends RecyclerView.Adapter {

    private ArrayList<Section> items;

    /**
     * Rejects positions outside 0..getItemCount()-1. Result is userType << 8 | baseType, e.g. user
     * type 5 with base type 2 gives 1282.
     */
    @Override
    public int getItemViewType(int pos) {
        if (items == null) {
            // Sections are built on first use, so items is non-null before the lookups below.
            buildSections();
        }
        String prefix = HomeStringDecoder.decode(STRING_DATA, 165, 17, 785);
        if (pos < 0) {
            StringBuilder message = new StringBuilder();
            message.append(prefix);
            message.append(pos);
            message.append(_u6dfu6e0u6e0u6e1u6df._۟ۢۥۨۡ(STRING_DATA, 313, 15, 3100));
            throw new IndexOutOfBoundsException(message.toString());
        }
        if (pos >= getItemCount()) {
            StringBuilder message = new StringBuilder();
            message.append(prefix);
            message.append(pos);
            message.append(_u6e2u6e3u6e6u6e2._۟ۦۣ۠۠(STRING_DATA, 281, 31, 2661));
            message.append(getItemCount());
            message.append(HexDecryptor.decode(STRING_DATA, 312, 1, 2647));
            throw new IndexOutOfBoundsException(message.toString());
        }
        int sectionIndex = getPosition(pos);
        Section section = items.get(sectionIndex);
        // Offset of pos from the start of the section that getPosition picked.
        int localPosition = pos - section.startPosition;
        int baseType = getBaseViewType(section, localPosition);
        String suffix = _u6dfu6dfu6e0u6e1u6e4u6e3._۟ۥۤ۟ۦ(STRING_DATA, 182, 26, 2765);
        int userType;
        switch (baseType) {
            case 0: {
                userType = getHeaderUserType(sectionIndex);
                // User types must fit in one byte, 0..255, because they occupy bits 8..15; larger
                // values would spill past them.
                if (userType < 0 || userType > 255) {
                    StringBuilder message = new StringBuilder();
                    message.append(_u6e2u6e7u6e1u6e4._ۡۡۧۨ(STRING_DATA, 256, 25, 1481));
                    message.append(userType);
                    message.append(suffix);
                    throw new IllegalArgumentException(message.toString());
                }
                break;
            }
            case 2: {
                // a section with a header keeps two extra rows before its items
                int itemPosition = section.hasHeader ? localPosition - 2 : localPosition;
                userType = getItemUserType(sectionIndex, itemPosition);
                // Same one-byte limit, applied to item types.
                if (userType < 0 || userType > 255) {
                    StringBuilder message = new StringBuilder();
                    message.append(_u6e3u6e7u6e6u6df._۟ۧ۟ۢ۟(STRING_DATA, 233, 23, 1936));
                    message.append(userType);
                    message.append(suffix);
                    throw new IllegalArgumentException(message.toString());
                }
                break;
            }
            case 3: {
                userType = getFooterUserType(sectionIndex);
                if (userType < 0 || userType > 255) {
                    StringBuilder message = new StringBuilder();
                    message.append(_u6e8u6e4u6e2u6e7._۟ۢۥۥۣ(STRING_DATA, 208, 25, 3160));
                    message.append(userType);
                    message.append(suffix);
                    throw new IllegalArgumentException(message.toString());
                }
                break;
            }
            default:
                // Other base types carry user type 0, so the result equals the base type alone.
                userType = 0;
                break;
        }
        // user type in the upper byte, base type in the lower byte
        return (userType & 0xff) << 8 | baseType & 0xff;
    }
}
