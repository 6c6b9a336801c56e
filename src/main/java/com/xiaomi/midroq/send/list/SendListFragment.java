/*
 * Specializes the base send-list fragment with an integer mode that picks both the data source and
 * the adapter. Mode 0 loads through ContextDataLoader and builds a TransItemAdapter with 13. Any
 * other mode uses TransItemListLoader and 3. The mode is read in onCreate from saved state or
 * arguments and written back in onSaveInstanceState. In mode 0, when ContextDataLoader.enabled is
 * set, a share is sent on prepare and on every resume.
 */
package com.xiaomi.midroq.send.list;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.data.loader.ContextDataLoader;
import com.xiaomi.midroq.data.loader.TransItemListLoader;
import com.xiaomi.midroq.data.loader.TransItemTask;
import com.xiaomi.midroq.search.HexXorDecoder;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants.PrimaryStrings;
import com.xiaomi.miftp.util.DisplayUtils;

import java.util.List;

import rensafen.typedef.property.XorStringCodecA;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class SendListFragment extends com.xiaomi.midroq.send.base.SendListFragment {
    private static final short[] codeTable = {2601, 2621, 2606, 2600, 2594, 2602, 2593, 2619, 2576, 2606, 2623, 2596,
            2576, 2619, 2614, 2623, 2602, 2132, 2112, 2131, 2133, 2143, 2135, 2140, 2118, 2157, 2131, 2114, 2137, 2157,
            2118, 2123, 2114, 2135};

    /**
     * Defaults to 0, and Bundle.getInt also returns 0 for a missing key, so mode-0 behaviour
     * applies unless a stored value says otherwise.
     */
    private int mode = 0;

    @Override
    protected TransItemAdapter createAdapter() {
        return new TransItemAdapter(mode == 0 ? 13 : 3);
    }

    @Override
    protected List convertData(Object obj) {
        return filterItems((List) obj);
    }

    /**
     * Pass-through hook that returns the list unchanged; subclasses can override it to drop items
     * before convertData hands them on.
     */
    protected List<TransItemWithList> filterItems(List<TransItemWithList> list) {
        return list;
    }

    @Override
    protected void onPrepare() {
        if (mode == 0 && ContextDataLoader.enabled) {
            ShareTask.createBuilderByName(PrimaryStrings.primaryString49).sendShare();
        }
    }

    @Override
    protected TransItemTask<List<TransItemWithList>> createDataSource() {
        return mode != 0 ? new TransItemListLoader() : new ContextDataLoader(getContext());
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The key is decoded from the first 17 table entries, while onSaveInstanceState decodes
        // its key from the last 17.
        String key = ClassLookup.decodeShorts(codeTable, 0, 17, 2639);
        // Saved state wins over the fragment arguments
        if (bundle != null) {
            mode = bundle.getInt(key);
        } else if (getArguments() != null) {
            mode = getArguments().getInt(key);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mode == 0 && ContextDataLoader.enabled) {
            ShareTask.createBuilderByName(PrimaryStrings.primaryString49).sendShare();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Turning off change animations stops updated rows from running the item animator's change
        // animation.
        super.onViewCreated(view, bundle);
        ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
        RecyclerView recyclerView = getRecyclerView();
        float padding = 16.0F;
        // Only horizontal padding is set: 16 dp converted to pixels for this display, with top and
        // bottom left at 0.
        recyclerView.setPadding(DisplayUtils.dpToPx(padding), 0, DisplayUtils.dpToPx(padding), 0);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putInt(ClassLookup.decodeShorts(codeTable, 17, 17, 2098), mode);
    }
}
