/*
 * Lists the files directly inside the app's receive folder, newest first, reloading on each
 * resume. loadFiles zips four Observable sources into one merged list and replaces the shared
 * files list with it. It then posts a refresh to the main looper, which redraws the adapter and
 * posts an AllFileLoadStatusEvent. Callers set edit mode and two touch flags through setters; the
 * touch flags decide whether the list's items receive touches.
 */
package com.xiaomi.midroq.send.newhistory;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FilePreferences;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.NonHiddenFileFilter;
import com.xiaomi.midroq.util.StoragePaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;

import de.greenrobot.event.EventBus;

/**
 * The cleaner tab's list of every file in the app's receive folder, newest first. The tab sets its
 * edit mode, and turns touches off while its header animates.
 */
public class AllFileFragment extends Fragment {
    /**
     * Shared by the adapter and the load; it is replaced wholesale on each load and returned live
     * by getFiles.
     */
    private final List<File> files = new ArrayList<>();
    private RecyclerView listView;
    /**
     * Only stored and read back here; nothing in this class acts on it.
     */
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
                // Returning true hands the gesture to this listener, whose inherited onTouchEvent
                // does nothing, so items get no touches. That happens when interaction is disabled
                // or touchIntercept is false; touches get through only when both flags are at
                // their default true.
                return !interactionEnabled || !touchIntercept;
            }
        });
        return listView;
    }

    /** Lists the receive folder each time the page is shown again, so what came in meanwhile is listed. */
    @Override
    public void onResume() {
        super.onResume();
        loadFiles();
    }

    /**
     * Reads the receive folder, its files by kind (other files, audio, video, documents and
     * archives) merged newest first, then refreshes the list on the main thread.
     */
    public void loadFiles() {
        // zip waits for one emission from each of the four sources and hands them to the merger in
        // this order. With no scheduler set, Observable.create runs each source on the subscribing
        // thread.
        Observable.zip(Observable.create(new AllFileFragmentLoadSubscriber(this)),
                Observable.create(new AllFileFragmentSaveSubscriber(this)),
                Observable.create(new AllFileFragmentScanSubscriber(this)),
                Observable.create(new AllFileFragmentDeleteSubscriber(this)), AllFileFragmentListMerger.INSTANCE)
                .subscribe(merged -> {
                    // The shared list is changed here, before the redraw is posted, so the posted
                    // task's notify covers the new contents.
                    files.clear();
                    files.addAll((List<File>) merged);
                    new Handler(Looper.getMainLooper()).post(new AllFileFragmentRefreshTask(this));
                });
    }

    private static List<File> receivedFiles(Predicate<String> kind) {
        List<File> found = new ArrayList<>();
        // listFiles reads one level only and returns null when the folder is missing or
        // unreadable, which the loop treats as empty. Hidden files are dropped unless the
        // preference shows them.
        File[] all = new File(StoragePaths.dirPath)
                .listFiles(FilePreferences.isShowHiddenFiles() ? null : new NonHiddenFileFilter());
        for (File file : all == null ? new File[0] : all) {
            if (kind.test(FileUtils.getExtension(file.getPath()))) {
                found.add(file);
            }
        }
        return found;
    }

    private static boolean isExtraFile(String extension) {
        return FileConstant.isDOCFileType(extension) || FileConstant.isEBOOKFileType(extension)
                || FileConstant.isZIPFileType(extension);
    }

    static void loadFileItems(AllFileFragment fragment, ObservableEmitter<List<File>> emitter) {
        // This takes whatever audio, video and the extra kinds all reject, so no listed entry
        // falls outside all four lists.
        emitter.onNext(receivedFiles(ext -> !FileConstant.isAudioFileType(ext) && !FileConstant.isVideoFileType(ext)
                && !isExtraFile(ext)));
    }

    static void loadAudios(AllFileFragment fragment, ObservableEmitter<List<File>> emitter) {
        emitter.onNext(receivedFiles(FileConstant::isAudioFileType));
    }

    static void loadVideos(AllFileFragment fragment, ObservableEmitter<List<File>> emitter) {
        emitter.onNext(receivedFiles(FileConstant::isVideoFileType));
    }

    static void loadExtraFiles(AllFileFragment fragment, ObservableEmitter<List<File>> emitter) {
        emitter.onNext(receivedFiles(AllFileFragment::isExtraFile));
    }

    /**
     * Concatenates the four lists, then sorts by modification time, descending. For times 200 and
     * 100 the comparator computes Long.compare(100, 200) = -1, so the newer file comes first. The
     * sort is stable, so equal times keep the concatenation order. lastModified gives 0 for a file
     * deleted since listing, which sorts it last.
     */
    static List<File> combineItems(List<File> files, List<File> audios, List<File> videos, List<File> extraFiles) {
        List<File> all = new ArrayList<>(files);
        all.addAll(audios);
        all.addAll(videos);
        all.addAll(extraFiles);
        all.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        return all;
    }

    /** Shows the loaded files and tells the tab whether the list may scroll its header away. */
    static void refreshLoadingState(AllFileFragment fragment) {
        // Null before onCreateView; the event below is still posted then.
        if (fragment.listView != null) {
            fragment.listView.getAdapter().notifyDataSetChanged();
        }
        // The event carries true exactly when at least one file was loaded.
        EventBus.getDefault().post(new AllFileLoadStatusEvent(!fragment.files.isEmpty()));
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
