/*
 * Shows extra files of one type as a sectioned list in a file picker. The type comes from the
 * fragment arguments on first creation or from saved state later, and is saved again on state
 * save. loadData starts the loading view and runs a background task. The task loads files of that
 * type and passes them, with the title resource mapped to the type, to DataGroupParserUtil.
 * updateView then fills the adapter or shows the empty state, and stops the loading view.
 */
package com.xiaomi.midroq.send.dir;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.SparseIntArray;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItemLoadManager;
import com.xiaomi.midroq.data.TransItemWithList;
import com.xiaomi.midroq.send.base.FilePickAdapter;
import com.xiaomi.midroq.send.base.FilePickBaseGroupListFragment;
import com.xiaomi.midroq.util.DataGroupParserUtil;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * 杂类
 */

public class FilePickExtraFileFragment extends FilePickBaseGroupListFragment<List<TransItemWithList>> {

    public static final String TYPE_EXTRA_FILE = "TypeExtraFile";

    public int mFileType;
    public SparseIntArray mArrGroupRes = new SparseIntArray();

    @Override
    public FilePickAdapter createAdapter() {
        return new FilePickAdapter(1);
    }

    @Override
    public void loadData() {
        mLoadingView.startLoading();
        // SparseIntArray.get returns 0 for a type with no mapping (anything but 5, 8 or 9), so the
        // task then gets 0 as its title resource.
        new LoadDataTask(this, mFileType, mArrGroupRes.get(mFileType)).execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null bundle means first creation; if arguments are also absent, mFileType stays 0.
        if (savedInstanceState == null) {
            Bundle extra = getArguments();
            if (extra != null) {
                mFileType = extra.getInt(TYPE_EXTRA_FILE);
            }
        } else {
            mFileType = savedInstanceState.getInt(TYPE_EXTRA_FILE);
        }
        // 文件类型 -> 分组标题
        mArrGroupRes.put(5, R.string.file_document);
        mArrGroupRes.put(8, R.string.file_archive);
        mArrGroupRes.put(9, R.string.file_ebook);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TYPE_EXTRA_FILE, mFileType);
    }

    private void updateView(List<TransItemWithList> dataGroup) {
        // The result is null when the fragment was gone before loading, so that case also shows
        // the empty state.
        boolean empty = true;
        if (dataGroup != null && !dataGroup.isEmpty()) {
            mAdapter.setSection(dataGroup);
            mAdapter.notifyAllSectionsDataSetChanged();
            empty = false;
        }
        showEmpty(empty);
        mLoadingView.finishLoading();
    }

    /**
     * 分段需要一个段落标题，所以需要先获取数据，再将数据按分组处理、转化，放在AsyncTask中进行
     */
    public static class LoadDataTask extends AsyncTask<Integer, Object, List<TransItemWithList>> {

        /**
         * A weak reference lets the fragment be collected while the task runs; both steps check it
         * for null.
         */
        public WeakReference<FilePickExtraFileFragment> mFragment;
        public int mQueryType;
        public int mGroupStr;

        public LoadDataTask(FilePickExtraFileFragment fragment, int queryType, int groupStr) {
            mFragment = new WeakReference<FilePickExtraFileFragment>(fragment);
            mQueryType = queryType;
            mGroupStr = groupStr;
        }

        @Override
        public List<TransItemWithList> doInBackground(Integer... args) {
            List<TransItemWithList> result = null;
            if (mFragment.get() != null) {
                result = DataGroupParserUtil.parseApkFileByGroup(
                        TransItemLoadManager.getInstance().loadExtraFiles(mQueryType), mGroupStr);
            }
            return result;
        }

        @Override
        public void onPostExecute(List<TransItemWithList> result) {
            // If the fragment was collected, the result is dropped and nothing is updated.
            FilePickExtraFileFragment fragment = mFragment.get();
            if (fragment != null)
                fragment.updateView(result);
        }
    }

}
