/*
 * Sends user feedback in one of two ways. On MIUI it starts the system bug-report activity with
 * the package name and app title. Elsewhere a background task waits for pending log writes, zips
 * the log directory into the cache directory, and then, on the main thread, offers a chooser of
 * mail apps with the zip attached. Settings come from FeedbackBuilder and are stored in static
 * fields, which the async task reads when it runs.
 */
package com.xiaomi.globalmiuiapp.common.feedback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.xiaomi.globalmiuiapp.common.config.AppConfig;
import com.xiaomi.globalmiuiapp.common.cache.CacheDirs;
import com.xiaomi.globalmiuiapp.common.log.LogManager;
import com.xiaomi.globalmiuiapp.common.f.MiuiUtils;
import com.xiaomi.globalmiuiapp.common.f.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class FeedbackHelper {
    /**
     * These fields are static, so each build() overwrites the values that every instance and any
     * still-running task will read.
     */
    private static String email;
    private static String body;
    private static String fileName;
    private static String appTitle;

    private FeedbackHelper(FeedbackBuilder builder) {
        this.email = builder.email;
        this.body = builder.body;
        this.appTitle = builder.appTitle;
        this.fileName = builder.fileName;
    }

    static String getEmail() {
        return email;
    }

    public void sendFeedback(Context context) {
        // Picks the delivery path per call; no state changes between the two branches.
        if (MiuiUtils.isMiui()) {
            startMiuiBugReport(context);
        } else {
            sendFeedbackByEmail(context);
        }
    }

    private void startMiuiBugReport(Context context) {
        Intent intent = new Intent("miui.intent.action.BUGREPORT");
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("appTitle", appTitle);
        // Starts the activity only if some app resolves the intent; otherwise the request is
        // silently dropped.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    private void sendFeedbackByEmail(Context context) {
        // send emails for others
        new AsyncTask<Void, Void, File>() {
            @Override
            protected File doInBackground(Void... params) {
                return packLogs(params);
            }


            protected File packLogs(Void... params) {
                // Without a file name there is no zip, so sendEmail gets null and nothing is sent.
                if (TextUtils.isEmpty(fileName)) {
                    return null;
                }
                File logDir = LogManager.getLogFile();
                if (logDir != null && logDir.exists()) {
                    // Blocks this background thread until the logger thread has handled every
                    // record queued before this point, so the zip holds them. The passed Runnable
                    // does nothing.
                    LogManager.runAfterFlush(new Runnable() {
                        @Override
                        public void run() {
                        }
                    });
                    // The zip lands in the cache root as <fileName>.zip. A failed zip yields null.
                    String zipFilePath = CacheDirs.getCacheDir() + "/" + fileName + ".zip";
                    ZipUtils zipUtils = new ZipUtils();
                    boolean result = zipUtils.zipFile(logDir.getAbsolutePath(), zipFilePath);
                    if (result) {
                        File file = new File(zipFilePath);
                        return file;
                    }
                }
                return null;
            }

            @Override
            protected void onPostExecute(File file) {
                // Runs on the main thread with the zip or null from doInBackground.
                sendEmail(file);
            }

            protected void sendEmail(File file) {

                // This mailto intent is used only to find the installed mail apps. Each of them
                // then gets its own ACTION_SEND intent that carries the attachment.
                Intent emailSelectorIntent = new Intent(Intent.ACTION_SENDTO);
                emailSelectorIntent.setData(Uri.parse("mailto:"));
                emailSelectorIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{FeedbackHelper.getEmail()});
                emailSelectorIntent.putExtra(Intent.EXTRA_TEXT, body);

                // Nothing is sent unless a non-empty zip exists.
                if (file != null && file.exists() && file.length() > 0) {
                    Uri logUri = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        try {
                            Context appContext = AppConfig.getInstance().getContext();
                            // The authority is the package name plus ".fileProvider". If the
                            // provider rejects the file with IllegalArgumentException, the method
                            // returns without sending anything.
                            logUri = FileProvider.getUriForFile(appContext,
                                    appContext.getPackageName() + ".fileProvider", file);

                        } catch (IllegalArgumentException e) {
                            return;
                        }
                    } else {
                        logUri = Uri.fromFile(file);
                    }
                    List<ResolveInfo> resolves = context.getPackageManager().queryIntentActivities(emailSelectorIntent, 0);
                    if (resolves != null && resolves.size() > 0) {
                        List<Intent> intents = new ArrayList<>();
                        for (ResolveInfo res : resolves) {
                            Intent emailIntent = new Intent(Intent.ACTION_SEND);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                // Lets the receiving app read the content URI from the
                                // FileProvider.
                                emailIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            }
                            emailIntent.setType("application/octet-stream");
                            emailIntent.setComponent(new ComponentName(res.activityInfo.packageName, res.activityInfo.name));
                            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{FeedbackHelper.getEmail()});
                            emailIntent.putExtra(Intent.EXTRA_TEXT, body);
                            emailIntent.putExtra(Intent.EXTRA_STREAM, logUri);
                            intents.add(new LabeledIntent(emailIntent, res.activityInfo.packageName, res.loadLabel(context.getPackageManager()), res.icon));
                        }

                        // The last labeled intent becomes the chooser's main target and the rest
                        // are passed as initial intents. With three mail apps, the third is the
                        // target and the first two are extra entries. resolves has at least one
                        // entry here, so the removal is in range.
                        Intent chooser = Intent.createChooser(intents.remove(intents.size() - 1), "");
                        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, intents.toArray(new LabeledIntent[intents.size()]));

                        if (chooser.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(chooser);
                        }
                    }
                }
            }

        }.execute();

    }

    /**
     * Collects the four feedback values. Any value left unset stays null, and build() copies all
     * four into FeedbackHelper's static fields.
     */
    public static class FeedbackBuilder {
        private String email;
        private String body;
        private String fileName;
        private String appTitle;

        public FeedbackBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public FeedbackHelper build() {
            return new FeedbackHelper(this);
        }

        public FeedbackBuilder setBody(String body) {
            this.body = body;
            return this;
        }

        public FeedbackBuilder setAppTitle(String appTitle) {
            this.appTitle = appTitle;
            return this;
        }

        public FeedbackBuilder setFileName(String fileName) {
            this.fileName = fileName;
            return this;
        }
    }
}
