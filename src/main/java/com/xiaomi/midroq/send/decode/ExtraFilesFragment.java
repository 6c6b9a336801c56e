/*
 * Shows one category of extra files in a grouped list that is loaded off the main thread. The
 * category comes from saved state or fragment arguments in onCreate, and requestData starts a
 * background task with that category and the value mapped to it in categoryCounts. The task loads
 * the files, groups them, and hands the groups back to onDataLoaded. That method fills the adapter
 * or switches to the empty view.
 */
package com.xiaomi.midroq.send.decode;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.SimpleItemAnimator;

import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.base.GenericBase;
import com.xiaomi.midroq.send.base.TransItemAdapter;
import com.xiaomi.midroq.util.DataGroupParserUtil;
import com.xiaomi.miftp.transfer.TextDecoder;

import java.lang.ref.WeakReference;
import java.util.List;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class ExtraFilesFragment extends GenericBase<List<TransItemWithList>> {
    private static final short[] shortTable;
    /**
     * Stored and restored through a Bundle key decoded from shortTable, so it keeps its value when
     * the fragment is recreated.
     */
    private int category;
    // category -> resource id handed to the loader
    private SparseIntArray categoryCounts = new SparseIntArray();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key is decoded from the first 13 entries of shortTable. Saved state is checked
        // before arguments, so a restored value wins over the one first passed in.
        String key = ClassLookup.decodeShorts(shortTable, 0, 13, 1028);
        if (savedInstanceState != null) {
            this.category = savedInstanceState.getInt(key);
        } else if (getArguments() != null) {
            this.category = getArguments().getInt(key);
        }
        // Only categories 5, 8 and 9 have entries here. Any other category gets SparseIntArray's
        // default of 0 in requestData.
        this.categoryCounts.put(5, 0x7f110107);
        this.categoryCounts.put(8, 0x7f110104);
        this.categoryCounts.put(9, 0x7f110108);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This key comes from the second 13-entry slice of shortTable.
        outState.putInt(ClassLookup.decodeShorts(shortTable, 13, 13, 927), this.category);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((SimpleItemAnimator) getRecyclerView().getItemAnimator()).setSupportsChangeAnimations(false);
    }

    @Override
    protected void requestData() {
        this.loadingView.show();
        LoadExtraFilesTask task = new LoadExtraFilesTask(this, this.category, this.categoryCounts.get(this.category));
        Integer[] numArr = new Integer[0];
        // The task reads its inputs from its fields, so it is started with an empty parameter
        // array.
        task.execute(numArr);
    }

    private void onDataLoaded(List<TransItemWithList> list) {
        // Both a null list and an empty one pass true to updateVisibility. Either way the loading
        // view is hidden afterwards.
        if (list != null && !list.isEmpty()) {
            this.adapter.setGroups(list);
            this.adapter.notifyDataChanged();
            updateVisibility(false);
        } else {
            updateVisibility(true);
        }
        this.loadingView.hide();
    }

    @Override
    protected TransItemAdapter createAdapter() {
        return new TransItemAdapter(1);
    }

    private static class LoadExtraFilesTask extends AsyncTask<Integer, Void, List<TransItemWithList>> {
        private int category;
        private int count;
        /**
         * A weak reference keeps the running task from holding a closed fragment in memory.
         */
        private WeakReference<ExtraFilesFragment> fragmentRef;

        LoadExtraFilesTask(ExtraFilesFragment fragment, int category, int count) {
            this.fragmentRef = new WeakReference<>(fragment);
            this.category = category;
            this.count = count;
        }

        @Override
        protected List<TransItemWithList> doInBackground(Integer... ids) {
            return loadInBackground(ids);
        }

        private List<TransItemWithList> loadInBackground(Integer... ids) {
            // If the fragment is already gone, the load and grouping are skipped and null is
            // returned.
            if (this.fragmentRef.get() == null) {
                return null;
            }
            return DataGroupParserUtil.parseApkFileByGroup(TransItemLoadManager.getInstance().loadExtraFiles(this.category), this.count);
        }

        @Override
        protected void onPostExecute(List<TransItemWithList> itemWithLists) {
            handleResult(itemWithLists);
        }

        protected void handleResult(List<TransItemWithList> itemWithLists) {
            // The fragment is checked again on the main thread because it may have been collected
            // while the load ran.
            ExtraFilesFragment fragment = this.fragmentRef.get();
            if (fragment != null) {
                fragment.onDataLoaded(itemWithLists);
            }
        }
    }

    static {
        // Builds the 26-entry table that holds two 13-entry slices, one read in onCreate and one
        // in onSaveInstanceState.
        int i = 26;
        short[] sArr = new short[i];
        sArr[0] = (short) 1104;
        sArr[1] = (short) 1149;
        sArr[2] = (short) 1140;
        sArr[3] = (short) 1121;
        sArr[4] = (short) 1089;
        sArr[5] = (short) 1148;
        sArr[6] = (short) 1136;
        sArr[7] = (short) 1142;
        sArr[8] = (short) 1125;
        sArr[9] = (short) 1090;
        sArr[10] = (short) 1133;
        sArr[11] = (short) 1128;
        sArr[12] = (short) 1121;
        sArr[13] = (short) 971;
        sArr[14] = (short) 998;
        sArr[15] = (short) 1007;
        sArr[16] = (short) 1018;
        sArr[17] = (short) 986;
        sArr[18] = (short) 999;
        sArr[19] = (short) 1003;
        sArr[20] = (short) 1005;
        sArr[21] = (short) 1022;
        sArr[22] = (short) 985;
        sArr[23] = (short) 1014;
        sArr[24] = (short) 1011;
        sArr[25] = (short) 1018;
        shortTable = sArr;
    }
}
