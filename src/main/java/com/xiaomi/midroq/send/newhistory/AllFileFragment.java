package com.xiaomi.midroq.send.newhistory;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.eventbus.AllFileLoadStatusEvent;
import com.xiaomi.midroq.util.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The cleaner tab's list of every file in the app's receive folder, newest first. The tab sets its
 * edit mode, and turns touches off while its header animates.
 */
public class AllFileFragment extends Fragment {
    private final List<File> files = new ArrayList<>();
    private RecyclerView listView;
    private boolean editMode;
    private boolean interactionEnabled = true;
    private boolean touchIntercept = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new RecyclerView(inflater.getContext());
        listView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        listView.setAdapter(new FileAdapter());
        listView.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent event) {
                return !interactionEnabled || !touchIntercept;
            }
        });
        loadFiles();
        return listView;
    }

    /** Reads the receive folder and tells the tab whether the list may scroll its header away. */
    public void loadFiles() {
        files.clear();
        File[] found = new File(StoragePaths.dirPath).listFiles();
        if (found != null) {
            files.addAll(Arrays.asList(found));
            files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        }
        if (listView != null) {
            listView.getAdapter().notifyDataSetChanged();
        }
        EventBus.getDefault().post(new AllFileLoadStatusEvent(!files.isEmpty()));
    }

    public List<File> getFiles() {
        return files;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setInteractionEnabled(boolean enabled) {
        this.interactionEnabled = enabled;
    }

    public void setTouchIntercept(boolean intercept) {
        this.touchIntercept = intercept;
    }

    private class FileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(files.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return files.size();
        }
    }
}
