package com.xiaomi.midroq.send;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.sender.fragment.SelectedItemsFragment;
import com.xiaomi.midroq.sender.ui.TransmissionActivity;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import rensafen.api.transmitter.FileServerClient;
import rensafen.service.log.RensaFenLog;

/**
 * The pick screen of the send side: its tab fragments and cards change the pick selection
 * ({@link PickDataCenter}) and call back here; the bottom bar shows how many items are picked and
 * their size.
 */
public class PickFileToSendActivity extends BaseLanguageMiuiActivity implements PickDataCenter.PickDataObserver {

    protected TextView selectedCountView;
    protected TextView selectedSizeView;
    protected View sendView;
    /** Set when opened for web share: the picked files are served by the app's file server. */
    private FileServerClient webShareServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pick_files);
        selectedCountView = findViewById(R.id.pick_selected_count);
        selectedSizeView = findViewById(R.id.pick_selected_size);
        // The picked count opens the list of picked items, where they can be cleared.
        selectedCountView.setOnClickListener(v -> new SelectedItemsFragment().show(getSupportFragmentManager(), null));
        sendView = findViewById(R.id.pick_send);
        // The picked items go to the transfer screen, which hands them to the sender service.
        sendView.setOnClickListener(v -> startActivity(new Intent(this, TransmissionActivity.class)));
        if (TextUtils.equals(getIntent().getStringExtra("from"), "from_webshare")) {
            webShareServer = new FileServerClient(getApplicationContext());
            sendView.setOnClickListener(v -> new Thread(this::serveWebShare).start());
        }
        PickDataCenter.getInstance().register(this);
        refreshSelection();
        // The categories to pick from, a tab each (apps, photos, videos, music, files, contacts).
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.pick_container, new FilePickNewActivity.CategoryTabs()).commitNow();
        }
        // Streams shared into the app (ActionActivity) join the pick selection.
        // One shared file comes as a single Uri (ACTION_SEND), several as a list (ACTION_SEND_MULTIPLE).
        Uri stream = getIntent().getParcelableExtra(Intent.EXTRA_STREAM);
        List<Uri> streams = stream != null ? Collections.singletonList(stream) : getIntent().getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (streams != null) {
            new Thread(() -> addSharedStreams(streams)).start();
        }
    }

    /**
     * The sender offers local files only: a file stream is picked as it is, a content stream is
     * first copied into the app's cache (under its display name).
     */
    private void addSharedStreams(List<Uri> streams) {
        List<TransItem> items = new ArrayList<>();
        File dir = new File(getCacheDir(), "shared");
        for (Uri uri : streams) {
            File file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : new File(dir, sharedName(uri));
            if (!"file".equals(uri.getScheme())) {
                dir.mkdirs();
                try (InputStream in = getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in != null) {
                        FileUtils.copy(in, out);
                    }
                } catch (IOException | RuntimeException e) {
                    RensaFenLog.logWarn("PickFileToSendActivity", "shared stream not copied: " + e, new Object[0]);
                    continue;
                }
            }
            TransItem item = new TransItem();
            item.fileName = file.getName();
            item.filePath = file.getPath();
            item.fileUri = Uri.fromFile(file).toString();
            item.fileSize = file.length();
            item.modifiedDate = file.lastModified() / 1000L;
            items.add(item);
        }
        runOnUiThread(() -> PickDataCenter.getInstance().add(items));
    }

    /** The stream's display name, else its last path segment. */
    private String sharedName(Uri uri) {
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                return new File(cursor.getString(0)).getName();
            }
        } catch (RuntimeException ignored) {
        }
        return new File(uri.getLastPathSegment()).getName();
    }

    /**
     * Web share: starts the file server (binding waits off the main thread), offers each picked
     * file on it and shows their addresses for a browser on the same network.
     */
    private void serveWebShare() {
        List<String> urls = new ArrayList<>();
        if (webShareServer.bind() && webShareServer.start() == 0) {
            Iterator<TransItem> iterator = PickDataCenter.getInstance().iterator();
            for (int id = 0; iterator.hasNext(); id++) {
                String url = webShareServer.lookupValue(iterator.next().filePath, String.valueOf(id));
                if (url != null) {
                    urls.add(url);
                }
            }
        }
        runOnUiThread(() -> {
            if (!isFinishing()) {
                new AlertDialog.Builder(this).setMessage(TextUtils.join("\n", urls))
                        .setPositiveButton(android.R.string.ok, null).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        if (webShareServer != null && webShareServer.isBound()) {
            webShareServer.stop();
            webShareServer.unbind();
        }
        PickDataCenter.getInstance().unregister(this);
        super.onDestroy();
    }

    /** A card's view was picked: the bottom bar's count gives a short pulse. */
    public void animate(View view) {
        if (selectedCountView == null) {
            return;
        }
        selectedCountView.animate().cancel();
        selectedCountView.setScaleX(1.3f);
        selectedCountView.setScaleY(1.3f);
        selectedCountView.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    public void onSelectionChanged() {
        refreshSelection();
    }

    public void updateSelection() {
        refreshSelection();
    }

    public void refreshTabs() {
        refreshSelection();
    }

    public void onTabChanged() {
        refreshSelection();
    }

    /** Shows the picked count and their total size. */
    public void refreshSelection() {
        PickDataCenter selection = PickDataCenter.getInstance();
        long size = 0;
        Iterator<TransItem> iterator = selection.iterator();
        while (iterator.hasNext()) {
            TransItem item = iterator.next();
            long dirSize = selection.getDirTotalSize(item.filePath);
            size += dirSize >= 0 ? dirSize : item.fileSize;
        }
        if (selectedCountView != null) {
            selectedCountView.setText(getString(R.string.pick_selected_count, selection.size()));
            selectedSizeView.setText(Formatter.formatFileSize(this, size));
            sendView.setEnabled(!selection.isEmpty());
        }
    }

    @Override
    public void onDataAdded(List<TransItem> newDatas) {
        refreshSelection();
    }

    @Override
    public void onDataRemoved(List<TransItem> oldDatas) {
        refreshSelection();
    }

    @Override
    public void onDataCleared() {
        refreshSelection();
    }

    @Override
    public void onDataDirUpdate(String dir, List<TransItem> files) {
        refreshSelection();
    }
}
