/*
 * Shows a grid of download category icons and copies image and video files from the WhatsApp media
 * folder into the app's download folder, then lists saved items in a HistoryFragment. onCreate
 * sets up the toolbar, binds views, builds the content and, when launched with the action_download
 * action, starts a copy at once; the save and refresh buttons start the same copy later.
 * startWhatsAppDownload drops files already saved, shows a progress dialog and hands the copy to a
 * pool thread, which posts progress and completion back to the UI thread. The shared isDownloading
 * flag stops a second copy from starting, and every early exit clears it before showing a prompt
 * to open WhatsApp.
 */
package com.xiaomi.midroq.download;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import com.xiaomi.midroq.R;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.bean.DownloadIconBean;
import com.xiaomi.midroq.stats.Analytics;
import com.xiaomi.midroq.send.newhistory.HistoryFragment;
import com.xiaomi.midroq.sender.cache.ScreenUtils;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.util.NetworkUtils;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.StoragePaths;
import com.xiaomi.midroq.view.DownloadProgressDialog;
import com.xiaomi.midroq.view.dialog.CustomDialog;
import com.xiaomi.miftp.util.ThreadPoolManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref;

import rensafen.service.log.RensaFenLog;

public final class DownloadActivity extends BaseLanguageMiuiActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private DownloadIconAdapter adapter;
    /**
     * Appended to by refreshContent and never cleared.
     */
    private final ArrayList<DownloadIconBean> iconItems = new ArrayList<>();
    private Button saveButton;
    private Button refreshButton;
    private LinearLayout rootLayout;
    private LinearLayout sectionLayout;
    private LinearLayout emptyLayout;
    private TextView subtitleView;
    /**
     * True from the start of a copy until the last file is handled or the copy is cancelled.
     */
    private boolean isDownloading;
    public Map<Integer,View> viewCache = new LinkedHashMap<>();
    private static String logTag = "DownloadActivity";
    public static final Starter Companion = new Starter(null);
    
    // Media files from sources whose names are not yet among the media files of targets.
    private final List<File> filterMediaFiles(File[] sources, File[] targets) {
        List<File> result = new ArrayList<>();
        List<String> existingNames = new ArrayList<>();
        // The XOR expression is true when targets has at least one entry. Null or empty targets
        // leave existingNames empty, so every media source is kept.
        if (targets != null && ((targets.length == 0 ? 1 : 0) ^ 1) != 0) {
            for (File target : targets) {
                String ext = FileUtils.getFileExt(target.getPath());
                if (FileConstant.isImageFileType(ext) || FileConstant.isVideoFileType(ext)) {
                    existingNames.add(target.getName());
                }
            }
        }
        // sources must be non-null. Matching is by file name only, so a.jpg is skipped if it is
        // already in the target, even when the contents differ. For example, sources a.jpg, b.mp4
        // and c.txt against a target holding a.jpg yield just b.mp4.
        for (File source : sources) {
            String ext2 = FileUtils.getFileExt(source.getPath());
            if (FileConstant.isImageFileType(ext2) || FileConstant.isVideoFileType(ext2)) {
                if (!existingNames.contains(source.getName())) {
                    result.add(source);
                }
            }
        }
        return result;
    }
    
    /**
     * Must run after bindViews, because recyclerView is used without a null check. If the download
     * folder is missing, empty, unreadable or has no images or videos, it shows the empty layout
     * and hides the refresh button. Otherwise it shows the refresh button and the HistoryFragment.
     */
    private final void refreshContent() {
        TextView subtitleView = this.subtitleView;
        if (subtitleView != null) {
            subtitleView.setText("* " + getResources().getString(R.string.download_note));
        }
        // Eight categories in fixed grid order, each label paired with its drawable.
        iconItems.add(new DownloadIconBean(getResources().getString(R.string.download_icon_contacts), getResources().getDrawable(2131231405)));
        iconItems.add(new DownloadIconBean(getResources().getString(R.string.download_icon_apps), getResources().getDrawable(2131231386)));
        iconItems.add(new DownloadIconBean(getResources().getString(R.string.download_icon_videos), getResources().getDrawable(2131231379)));
        iconItems.add(new DownloadIconBean(getResources().getString(R.string.download_icon_ebooks), getResources().getDrawable(2131231407)));
        iconItems.add(new DownloadIconBean(getResources().getString(R.string.download_icon_photos), getResources().getDrawable(2131231375)));
        iconItems.add(new DownloadIconBean(getResources().getString(R.string.download_icon_music), getResources().getDrawable(2131231380)));
        iconItems.add(new DownloadIconBean(getResources().getString(R.string.download_icon_documents), getResources().getDrawable(2131231404)));
        iconItems.add(new DownloadIconBean(getResources().getString(R.string.download_icon_archives), getResources().getDrawable(2131231406)));
        this.adapter = new DownloadIconAdapter(this, iconItems);
        RecyclerView recyclerView = this.recyclerView;
        recyclerView.setAdapter(this.adapter);
        File downloadDir = new File(StoragePaths.downloadDir);
        if (!downloadDir.exists()) {
            LinearLayout emptyLayout = this.emptyLayout;
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            Button button = this.refreshButton;
            if (button != null) {
                button.setVisibility(View.INVISIBLE);
            }
        } else {
            // listFiles returns null when the path is not a readable directory, and that case
            // falls to the empty state below, just like an empty folder.
            File[] files = downloadDir.listFiles();
            if (files != null && files.length != 0) {
                // The saved list is shown only when the folder holds at least one media file.
                boolean hasMedia = false;
                for (File file : files) {
                    String ext = FileUtils.getFileExt(file.getName());
                    if (FileConstant.isImageFileType(ext) || FileConstant.isVideoFileType(ext)) {
                        hasMedia = true;
                        break;
                    }
                }
                if (hasMedia) {
                    LinearLayout emptyLayout = this.emptyLayout;
                    if (emptyLayout != null) {
                        emptyLayout.setVisibility(View.GONE);
                    }
                    Button button = this.refreshButton;
                    if (button != null) {
                        button.setVisibility(View.VISIBLE);
                    }
                    showHistoryFragment();
                    return;
                }
                LinearLayout emptyLayout = this.emptyLayout;
                if (emptyLayout != null) {
                    emptyLayout.setVisibility(View.VISIBLE);
                }
                Button button = this.refreshButton;
                if (button == null) {
                    return;
                }
                button.setVisibility(View.INVISIBLE);
                return;
            }
            LinearLayout emptyLayout = this.emptyLayout;
            if (emptyLayout != null) {
                emptyLayout.setVisibility(View.VISIBLE);
            }
            Button button = this.refreshButton;
            if (button != null) {
                button.setVisibility(View.INVISIBLE);
            }
        }
    }
    
    /**
     * Runs on the UI thread and shows a one-based count. For index 0 of 3 files it displays 1 of 3
     * and moves the bar to 1 out of a max of 3.
     */
    private static final void updateProgressText(DownloadActivity activity, int index, List data, Ref.ObjectRef progressDialog) {
        String format = activity.getResources().getString(R.string.download_progress);
        String message = String.format(format, Arrays.copyOf(new Object[]{Integer.valueOf(index + 1), Integer.valueOf(data.size())}, 2));
        ((DownloadProgressDialog) progressDialog.element).setMessage(message);
        ((DownloadProgressDialog) progressDialog.element).setProgress(index + 1);
    }
    
    /**
     * Acts only for the last index, so earlier items leave the dialog open. A cancelled copy stops
     * before the last index and never reaches this, so cancelCopy resets the screen instead.
     */
    private static final void onCopyItemDone(int index, List data, Ref.ObjectRef progressDialog, DownloadActivity activity) {
        if (index == data.size() - 1 && progressDialog.element != null) {
            ((DownloadProgressDialog) progressDialog.element).dismiss();
            activity.isDownloading = false;
            activity.showHistoryFragment();
        }
    }
    
    private static final void closeActivity(DownloadActivity activity, View view) {
        activity.finish();
    }
    
    /**
     * Sets the flag the worker checks before each file. The file being copied finishes, and no
     * further file starts.
     */
    private static final void cancelCopy(DownloadActivity activity, Ref.BooleanRef stopDownload) {
        activity.isDownloading = false;
        stopDownload.element = true;
        activity.showHistoryFragment();
    }
    
    /**
     * Runs on a pool thread. For each file it posts a progress update before the copy and a
     * completion check after it, both through runOnUiThread, so dialog and fragment changes happen
     * on the UI thread.
     */
    private static final void copyFilesInBackground(List data, Ref.BooleanRef stopDownload,
    DownloadActivity activity, File externalDownloadFile, Ref.ObjectRef loadProgressDialog) {
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (stopDownload.element)
                break;
            // A fresh variable per iteration gives each lambda its own index, since the changing
            // loop counter cannot be captured.
            int index = i;
            activity.runOnUiThread(() -> updateProgressText(activity, index, data, loadProgressDialog));
            File listFile = (File) data.get(i);
            File destinationFile = new File(externalDownloadFile, listFile.getName());
            // Creates an empty target stamped with the current time before copying. A failed
            // creation is only logged, and the copy is still tried.
            if (!destinationFile.exists()) {
                try {
                    destinationFile.createNewFile();
                    destinationFile.setLastModified(System.currentTimeMillis());
                } catch (IOException ex) {
                    RensaFenLog.log(logTag, "creatFile failed " + ex.getMessage(), new Object[0]);
                }
            }
            boolean isSuccess = NetworkUtils.copyFile(listFile, destinationFile);
            // Deletes the target after a failed copy, so no partial or empty file remains for
            // filterMediaFiles to treat as already saved.
            if (!isSuccess && destinationFile.exists()) {
                destinationFile.delete();
            }
            activity.runOnUiThread(() -> onCopyItemDone(index, data, loadProgressDialog, activity));
        }
    }
    
    /**
     * isNewUser selects the analytics category and wording of the prompt shown when nothing can be
     * copied.
     */
    private final void startWhatsAppDownload(boolean isNewUser) {
        if (this.isDownloading) {
            return;
        }
        // Set before any work so a repeat tap is ignored. On success it stays true until
        // onCopyItemDone or cancelCopy clears it.
        this.isDownloading = true;
        try {
            File externalDownloadFile = new File(StoragePaths.downloadDir);
            if (!externalDownloadFile.exists()) {
                externalDownloadFile.mkdirs();
            }
            // Tries the media folder first and falls back to the base folder when the media folder
            // is absent or not a directory.
            File whatsAppDownloadfile = new File(StoragePaths.whatsAppMediaDir);
            if (!whatsAppDownloadfile.exists() || !whatsAppDownloadfile.isDirectory()) {
                whatsAppDownloadfile = new File(StoragePaths.whatsAppDir);
            }
            if (whatsAppDownloadfile.exists() && whatsAppDownloadfile.isDirectory()) {
                File[] listFiles = whatsAppDownloadfile.listFiles();
                // True when the source folder has at least one entry.
                if (((listFiles.length == 0 ? 1 : 0) ^ 1) != 0) {
                    List data = filterMediaFiles(listFiles, externalDownloadFile.listFiles());
                    Ref.BooleanRef stopDownload = new Ref.BooleanRef();
                    if (data.size() == 0) {
                        this.isDownloading = false;
                        showPromptDialog(isNewUser);
                    } else {
                        Ref.ObjectRef<DownloadProgressDialog> loadProgressDialog = new Ref.ObjectRef<>();
                        DownloadProgressDialog progressDialog = new DownloadProgressDialog(this);
                        loadProgressDialog.element = progressDialog;
                        progressDialog.show();
                        // Cancel sets stopDownload, which the worker reads between files.
                        loadProgressDialog.element.setOnCancelClickListener(() -> cancelCopy(this, stopDownload));
                        loadProgressDialog.element.setShowCancelButton(true);
                        // The max equals the number of files to copy, matching the one-based
                        // progress from updateProgressText.
                        loadProgressDialog.element.setProgressMax(data.size());
                        ThreadPoolManager.getInstance().getThreadPoolExecutor().execute(() -> copyFilesInBackground(data, stopDownload, this, externalDownloadFile, loadProgressDialog));
                    }
                } else {
                    this.isDownloading = false;
                    showPromptDialog(isNewUser);
                }
            } else {
                this.isDownloading = false;
                showPromptDialog(isNewUser);
            }
        } catch (Exception e) {
            RensaFenLog.e(logTag, "startDownloadwhatsapp failed : " + e.getMessage());
            this.isDownloading = false;
            showPromptDialog(isNewUser);
        }
    }
    
    /**
     * Shows the dialog before filling in its title, message and buttons. Touches outside do not
     * dismiss it, and its buttons go to WhatsAppPromptListener.
     */
    private final void showPromptDialog(boolean isNewUser) {
        if (isNewUser) {
            Analytics.newEvent("whatsapp_win_pop_shown").put("category", "new_no_status").commit();
        } else {
            Analytics.newEvent("whatsapp_win_pop_shown").put("category", "active_no_status").commit();
        }
        CustomDialog customDialog = new CustomDialog(this);
        customDialog.setCanceledOnTouchOutside(false);
        customDialog.show();
        View view = LayoutInflater.from(this).inflate(2131558638, null);
        TextView textView = view.findViewById(2131362068);
        if (isNewUser) {
            customDialog.setDialogTitle(getResources().getString(R.string.download_prompt_new_title));
            textView.setText(getResources().getString(R.string.download_prompt_new_message));
        } else {
            customDialog.setDialogTitle(getResources().getString(R.string.download_prompt_active_title));
            textView.setText(getResources().getString(R.string.download_prompt_active_message));
        }
        customDialog.setConfirmText(getResources().getString(R.string.download_open_whatsapp));
        customDialog.setCustomView(view);
        customDialog.setCustomViewPadding(com.xiaomi.miftp.util.DisplayUtils.dpToPx(20.0f));
        customDialog.setButtonListener(new WhatsAppPromptListener(customDialog, this));
    }
    
    private final void bindViews() {
        this.rootLayout = findViewById(2131363128);
        this.refreshButton = findViewById(2131362681);
        this.saveButton = findViewById(2131363127);
        this.sectionLayout = findViewById(2131362134);
        this.emptyLayout = findViewById(2131362157);
        this.subtitleView = findViewById(2131362133);
        this.recyclerView = findViewById(2131362283);
        RecyclerView recyclerView = this.recyclerView;
        // Four columns, with SpacingDecoration adding 28dp under every cell.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        RecyclerView recyclerView2 = this.recyclerView;
        recyclerView2.addItemDecoration(new SpacingDecoration(ScreenUtils.dpToPx(this, 28.0f)));
        Button button = this.saveButton;
        if (button != null) {
            button.setOnClickListener(this);
        }
        Button button2 = this.refreshButton;
        if (button2 != null) {
            button2.setOnClickListener(this);
        }
    }
    
    private final void setupToolbar() {
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(2131100639), 0);
        setCustomActionBar(2131558483);
        View view = getActionBarView();
        view.findViewById(2131362131).setVisibility(View.GONE);
        View imageView = view.findViewById(2131362273);
        // In right-to-left layouts the back icon is turned 180 degrees so it points toward the
        // start edge.
        if (DisplayUtils.isRtlLayout(this)) {
            imageView.setRotation(180.0f);
        }
        imageView.setOnClickListener(v -> closeActivity(this, v));
        ((TextView) view.findViewById(R.id.title)).setText(LocaleManager.getInstance().getString2(R.string.download_title));
    }
    
    private final void showHistoryFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(2131362214, new HistoryFragment());
        // Allows state loss because this also runs from UI tasks posted after a copy, possibly
        // after the activity has saved its state, where a plain commit would throw.
        transaction.commitAllowingStateLoss();
        Button button = this.refreshButton;
        if (button != null) {
            button.setVisibility(View.VISIBLE);
        }
        LinearLayout linearLayout = this.rootLayout;
        if (linearLayout != null) {
            linearLayout.setBackgroundColor(getResources().getColor(2131099708));
        }
    }
    
    @Override
    public void onClick(View view) {
        // The refresh button starts a copy as a returning user (false) and the save button as a
        // new user (true). Any other view, or a null one, does nothing.
        Integer id = view == null ? null : Integer.valueOf(view.getId());
        if (id == null || id.intValue() != 2131362681) {
            if (id != null && id.intValue() == 2131363127) {
                startWhatsAppDownload(true);
                Analytics.newEvent("click_whatsapp_save_btn").commit();
            }
        } else {
            startWhatsAppDownload(false);
            Analytics.newEvent("click_whatsapp_refresh_btn").commit();
        }
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LifeCycleRecorder.onTraceBegin(2, "com/xiaomi/midroq/download/DownloadActivity", "onCreate");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
        setupToolbar();
        bindViews();
        refreshContent();
        // Result code 2 is set up front, so the caller's launcher receives it whenever the
        // activity finishes.
        setResult(2);
        Intent intent = getIntent();
        // Only the action_download intent from startForNewUser starts a copy on open. A missing
        // isNewUser extra counts as a new user.
        if ("action_download".equals(intent == null ? null : intent.getAction())) {
            startWhatsAppDownload(getIntent().getBooleanExtra("isNewUser", true));
        }
        LifeCycleRecorder.onTraceEnd(2, "com/xiaomi/midroq/download/DownloadActivity", "onCreate");
    }
    
    /**
     * Launches this activity through an ActivityResultLauncher, so the caller gets the result code
     * set in onCreate.
     */
    public static final class Starter  {
        private Starter() {}

        /**
         * Public constructor taking a marker argument, used to build Companion. It delegates to
         * the private one.
         */
        public Starter(DefaultConstructorMarker marker) {
            this();
        }
        
        public final void start(Context context, ActivityResultLauncher<Intent> launcher) {
            launcher.launch(new Intent(context, DownloadActivity.class));
        }
        
        public final void startForNewUser(Context context, ActivityResultLauncher<Intent> launcher, boolean isNewUser) {
            Intent intent = new Intent(context, DownloadActivity.class);
            intent.setAction("action_download");
            intent.putExtra("isNewUser", isNewUser);
            launcher.launch(intent);
        }
        
    }
    
    /**
     * Adds bottom spacing only. Calling set after super replaces whatever the base class wrote.
     */
    public static final class SpacingDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;
        
        public SpacingDecoration(int spacing) {
            this.spacing = spacing;
        }
        
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.set(0, 0, 0, this.spacing);
        }
        
    }
}
