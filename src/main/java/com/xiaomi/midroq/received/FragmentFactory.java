package com.xiaomi.midroq.received;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.received.event.EditEvent;
import com.xiaomi.midroq.received.event.NotifyEvent;
import com.xiaomi.midroq.util.DataGroupParserUtil;
import com.xiaomi.midroq.util.FileScanner;
import com.xiaomi.midroq.view.stickadapter.StickyHeaderLayoutManager;

import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Makes the pages of the received-files screen that list one category of received files.
 */
public class FragmentFactory {

    private static final String ARG_TYPE = "type";
    /** FileScanner's kind (1 image, 2 video, 3 audio, 4 apk) of each page type (1 video, 2 music, 3 image, 4 apk). */
    private static final int[] SCANNED_KINDS = {0, 2, 3, 1, 4};
    /** ReceivedAdapter's card (2 video, 7 audio, 5 image, 3 apk) of each page type (1 video, 2 music, 3 image, 4 apk). */
    private static final int[] CARD_TYPES = {0, 2, 7, 5, 3};

    public static Fragment create(int type) {
        CategoryFragment fragment = new CategoryFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The received files of one category grouped by day, newest first; an empty category shows
     * its empty state. The list follows the screen's edit mode and reloads after a delete.
     */
    public static class CategoryFragment extends Fragment {
        private ReceivedAdapter adapter;
        private View emptyView;

        private int getType() {
            return getArguments().getInt(ARG_TYPE);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return inflater.inflate(R.layout.fragment_base_send, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            view.findViewById(R.id.dir_navigation_view).setVisibility(View.GONE);
            RecyclerView list = view.findViewById(R.id.rootRecyclerView);
            emptyView = view.findViewById(R.id.no_file);
            adapter = new ReceivedAdapter(getActivity(), CARD_TYPES[getType()]);
            list.setLayoutManager(new StickyHeaderLayoutManager());
            list.setAdapter(adapter);
            if (getActivity() instanceof ReceivedActivity) {
                adapter.setEnableCheck(((ReceivedActivity) getActivity()).isMoreActionShown());
            }
            loadData();
        }

        private void loadData() {
            List<TransItem> items = FileScanner.listTransItems(getActivity(), SCANNED_KINDS[getType()]);
            if (getActivity() instanceof ReceivedActivity) {
                ((ReceivedActivity) getActivity()).putItems(getType(), items);
            }
            adapter.setSection(DataGroupParserUtil.parseDataByTimeGroup(items, 1));
            adapter.notifyAllSectionsDataSetChanged();
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onStart() {
            super.onStart();
            EventBus.getDefault().register(this);
        }

        @Override
        public void onStop() {
            super.onStop();
            EventBus.getDefault().unregister(this);
        }

        public void onEvent(NotifyEvent event) {
            loadData();
        }

        public void onEvent(EditEvent event) {
            adapter.setEnableCheck(event.getEdit());
        }
    }
}
