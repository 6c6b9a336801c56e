/*
 * Presents a bottom-anchored dialog listing upgradeable APKs from UpgradeDataCenter in a
 * three-column grid. onCreate builds the list with unsent entries first and sent ones last,
 * keeping the unsent ones in mAvailableItemData as well. When the view is created, all available
 * entries are picked by default, and select-all, close and upgrade buttons are wired up. The
 * dialog registers as a data-center observer, and each callback re-runs updateUI to recompute the
 * select-all tag and the upgrade button. Upgrading hands the picked unsent entries to the listener
 * and marks them sent. Destroying the view unregisters and clears the shared selection.
 */
package com.xiaomi.midroq.transmission.upgrade;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.transmission.TransferDataCenter;
import com.xiaomi.midroq.bean.UpgradeApkEntity;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradeDataCenter;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.StatProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class UpgradeListDialog extends DialogFragment implements UpgradeDataCenter.UpgradeDataObserver {
    public static final String TAG = "UpgradeListDialog";
    public UpgradeListener mUpgradeListener;

    public ArrayList<UpgradeApkEntity> mItemData;
    public ArrayList<UpgradeApkEntity> mAvailableItemData;
    public UpgradeListAdapter mItemAdapter;

    public RecyclerView mRecyclerView;
    public TextView mTvItemCount;
    public Button mTvClose;
    public Button mTvUpgrade;
    public ImageView mTagView;
    public LinearLayout mTagClickView;
    public boolean mIsSelectedAll;

    public final int GRID_NUM_COLUMNS = 3;

    public interface UpgradeListener {
        void upgrade(List<UpgradeApkEntity> entities);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run first: the adapter holds a reference to mItemData, so updateData's later
        // fill is seen by the adapter without setData.
        init();
        updateData();
    }

    private void init() {
        mItemData = new ArrayList<UpgradeApkEntity>();
        mAvailableItemData = new ArrayList<UpgradeApkEntity>();
        mItemAdapter = new UpgradeListAdapter(getActivity(), mItemData);
    }

    /**
     * Scans the transfer list for an unfinished or completed APK transfer matching this entity by
     * file path or package name. On a match it also sets entity.isSent, so the adapter later shows
     * the entry as obtained.
     */
    private boolean isSentInTransferItems(UpgradeApkEntity entity) {
        final List<TransItem> transItems = TransferDataCenter.getInstance().getTransItems();
        boolean ret = false;
        for (TransItem transItem : transItems) {
            if (transItem.msgType == TransItem.MessageType.SENDED) {
                continue;
            }
            // Cancelled and failed transfers, and files whose extension is not an APK type, do not
            // count as sent.
            if (transItem.state == TransItem.STATE_TRANSING_CANCELLED
                    || transItem.state == TransItem.STATE_TRANSING_FAILED
                    || !FileConstant.isApkFileType(FileUtils.getFileExt(transItem.filePath))) {
                continue;
            }
            if (TextUtils.equals(transItem.filePath, entity.getPath()) ||
                    entity.comparePackageNameSafely(transItem.packageName)) {
                ret = true;
                entity.isSent = true;
                break;
            }
        }
        return ret;
    }

    /**
     * Reorders the entries so that sent ones come last. Example: data [A, B, C] with B sent gives
     * mItemData [A, C, B] and mAvailableItemData [A, C]. With no data, both lists stay empty.
     * mAvailableItemData is appended to, not cleared.
     */
    private void updateData() {
        mItemData.clear();
        final List<UpgradeApkEntity> data = UpgradeDataCenter.getInstance().getData();
        mItemData.addAll(data);
        if (mItemData.size() == 0) {
            return;
        }

        ArrayList<UpgradeApkEntity> sentItems = new ArrayList<UpgradeApkEntity>();
        // Removing through the iterator avoids a ConcurrentModificationException while scanning.
        Iterator<UpgradeApkEntity> iterator = mItemData.iterator();
        while (iterator.hasNext()) {
            final UpgradeApkEntity entity = iterator.next();
            if (entity.isSent || isSentInTransferItems(entity)) {
                iterator.remove();
                sentItems.add(entity);
            }
        }
        mAvailableItemData.addAll(mItemData);
        mItemData.addAll(sentItems);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        // Both calls sit inside the window null check.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);
        }
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final UpgradeDataCenter center = UpgradeDataCenter.getInstance();
        // The check prevents registering twice if the view is recreated.
        if (!center.isRegistered(this)) {
            center.register(UpgradeListDialog.this);
        }
        // With a non-null root and no attachToRoot argument, inflate attaches the layout to the
        // new FrameLayout and returns that FrameLayout, so the layout's own root params are
        // applied.
        return inflater.inflate(R.layout.upgrade_list_dialog_layout, new FrameLayout(getContext()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window is stretched to full width and pinned to the bottom each time the fragment
        // starts.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Dialog dialog = getDialog();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            dialog.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Disable touch event of background view
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        mTvItemCount = view.findViewById(R.id.tv_count);
        mTvClose = view.findViewById(R.id.tv_close);
        mTvUpgrade = view.findViewById(R.id.tv_upgrade);
        mTagView = view.findViewById(R.id.select_tag);
        mTagClickView = view.findViewById(R.id.select_all);
        mTagClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sent entries are never in mAvailableItemData, so select-all leaves them alone.
                // The full notify makes every card re-read its picked state.
                mIsSelectedAll = !mIsSelectedAll;
                if (mIsSelectedAll) {
                    UpgradeDataCenter.getInstance().add(mAvailableItemData);
                } else {
                    UpgradeDataCenter.getInstance().remove(mAvailableItemData);
                }
                mItemAdapter.notifyDataSetChanged();
            }
        });

        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mTvUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // upgrade must run before dismiss, because dismissing leads to onDestroyView,
                // which clears the shared selection.
                UpgradeListDialog.this.upgrade();
                dismiss();
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.upgrade_recycler_view);
        RecyclerView.LayoutManager layoutManager = new GridLayoutManager(getActivity(), GRID_NUM_COLUMNS);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mItemAdapter);

        // The found count includes sent entries, not just pickable ones.
        mTvItemCount.setText(getResources().getQuantityString(R.plurals.upgrade_package_found_count,
                mItemData.size(), mItemData.size()));
        if (mAvailableItemData.size() == 0) {
            mTagClickView.setEnabled(false);
            mTagView.setEnabled(false);
        }
        // All available entries start picked; updateUI then syncs the header with that selection.
        UpgradeDataCenter.getInstance().add(mAvailableItemData);
        updateUI();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (UpgradeDataCenter.getInstance().isRegistered(this)) {
            UpgradeDataCenter.getInstance().unregister(this);
        }
        // Clearing the shared selection keeps these picks from carrying over to a later dialog.
        UpgradeDataCenter.getInstance().clear();
    }

    public void setUpgradeListener(UpgradeListener listener) {
        mUpgradeListener = listener;
    }

    /**
     * Only picked entries not yet sent are passed on, and each is marked sent so a repeat call
     * cannot send it again. With no listener, nothing is sent and no stats are logged. Example:
     * two picked, one already sent → listener gets one entity, then three events: count,
     * select-all flag, one package.
     */
    public void upgrade() {
        final List<UpgradeApkEntity> entities = new ArrayList<>();
        if (mUpgradeListener != null) {
            List<UpgradeApkEntity> pickedItems = UpgradeDataCenter.getInstance().getPickedItemList();
            for (UpgradeApkEntity entity : pickedItems) {
                if (!entity.isSent) {
                    entities.add(entity);
                    entity.isSent = true;
                }
            }
            // The listener is called even when the filtered list is empty.
            mUpgradeListener.upgrade(entities);
        }

        if (entities.size() == 0) {
            return;
        }
        StatProxy.create(StatProxy.EventType.EVENT_NO_DATA_UPGRADE_GET)
                .addParam(StatProxy.Param.PARAM_NO_DATA_UPGRADE_GET_APK_NUM, entities.size())
                .commit();
        StatProxy.create(StatProxy.EventType.EVENT_NO_DATA_UPGRADE_GET)
                .addParam(StatProxy.Param.PARAM_NO_DATA_UPGRADE_GET_IS_TOTAL, mIsSelectedAll ? "YES" : "NO")
                .commit();
        for (UpgradeApkEntity entity : entities) {
            StatProxy.create(StatProxy.EventType.EVENT_NO_DATA_UPGRADE_GET)
                    .addParam(StatProxy.Param.PARAM_NO_DATA_UPGRADE_GET_PACKAGES, entity.getPackageName())
                    .commit();
        }
    }

    private void updateUI() {
        final List<UpgradeApkEntity> pickedItems = UpgradeDataCenter.getInstance().getPickedItemList();
        int count = pickedItems.size();

        // Compares counts only, not membership. Example: 3 available and 3 picked → true; 0
        // available → false, even with 0 picked.
        mIsSelectedAll = (mAvailableItemData.size() > 0)
                && (mAvailableItemData.size() == count);
        mTagView.setSelected(mIsSelectedAll);

        // The upgrade button is enabled whenever anything is picked, including entries already
        // sent.
        mTvUpgrade.setEnabled(count > 0);
        mTvUpgrade.setTextColor(mTvUpgrade.isEnabled()
                ? getResources().getColor(R.color.btn_color_blue)
                : getResources().getColor(R.color.btn_color_blue_disabled));
    }

    @Override
    public void onDataAdded(List<UpgradeApkEntity> entities) {
        updateUI();
    }

    @Override
    public void onDataRemoved(List<UpgradeApkEntity> entities) {
        updateUI();
    }

    @Override
    public void onDataCleared() {
        updateUI();
    }

    @Override
    public void cancelTransEntity(UpgradeApkEntity entity) {
        // only operate mAvailableItemData
        if (!mAvailableItemData.contains(entity)) {
            // The contains check avoids duplicates, which would make the size comparison in
            // updateUI fail. Neither mItemData nor the adapter is touched here.
            mAvailableItemData.add(entity);
        }
    }
}
