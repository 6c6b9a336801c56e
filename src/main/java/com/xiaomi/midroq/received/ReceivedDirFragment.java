/*
 * A fragment page that builds a DirRootListManager over the inherited navigation view once its
 * view exists. The edit state comes from the activity at creation, and later from EventBus events
 * delivered while the fragment is started. Back presses go to the base fragment first, then to the
 * manager.
 */
package com.xiaomi.midroq.received;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.received.event.EditEvent;
import com.xiaomi.midroq.received.event.NotifyEvent;
import com.xiaomi.midroq.send.decode.BaseSendFragment;
import com.xiaomi.midroq.view.DirNavigationView;

import de.greenrobot.event.EventBus;

public class ReceivedDirFragment extends BaseSendFragment {

    public DirRootListManager mManager;

    public static ReceivedDirFragment newInstance(BaseSendFragment.Kind type) {
        ReceivedDirFragment fragment = new ReceivedDirFragment();
        Bundle args = new Bundle();
        args.putInt("directory_type", type.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getPageType() {
        return 0;
    }

    private boolean isEnableCheck() {
        if (getActivity() instanceof ReceivedActivity) {
            return ((ReceivedActivity) getActivity()).inEditMode();
        }
        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits delivery of EditEvent and
        // NotifyEvent to the time the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData() {
        // mManager is null until onViewCreated, so a load request before then does nothing.
        if (mManager != null) {
            mManager.forceRefresh();
        }
    }

    /**
     * The manager attaches its listener to dirNavigationView in its constructor, so this runs
     * after the super call.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mManager = new DirRootListManager((RecyclerView) view.findViewById(R.id.rootRecyclerView), dirNavigationView, view.findViewById(R.id.no_file));
        // Edit mode may already be on when the view is built, so the check state is taken from the
        // activity before the first load.
        mManager.setEnableCheck(isEnableCheck());
        mManager.initData();
        dirNavigationView.setOnHomeClickListener(new DirNavigationView.OnHomeClickListener() {
            @Override
            public void onHomeClick(String dirPath) {
                // The home button always returns to the root list, whatever path is passed in.
                mManager.showDirRoot(true);
            }
        });
    }

    @Override
    public boolean handleBack() {
        // The base fragment gets the first claim on back; the manager tries to leave the
        // navigation view only if the base fragment declines.
        if (!super.handleBack()) {
            if (mManager != null) {
                if (mManager.onBackPress()) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public void onEvent(EditEvent event) {
        if (mManager != null) {
            // EventBus finds these onEvent handlers by name. This one applies the event's edit
            // flag to both the root list and the navigation view.
            mManager.setEnableCheck(event.getEdit());
        }
    }

    public void onEvent(NotifyEvent event) {
        if (mManager != null) {
            mManager.forceRefresh();
        }
    }
}
