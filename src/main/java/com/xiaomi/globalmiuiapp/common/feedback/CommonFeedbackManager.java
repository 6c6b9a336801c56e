/*
 * Sends user feedback either through a system bug-report activity or as an email carrying a zip of
 * the log directory. EmailConfig gathers the receiver, body, app title and zip name, and build
 * copies them into static fields that every instance reads, so the latest build wins.
 * invokeFeekback picks the path. The email path zips the logs on a background thread, then on the
 * main thread wraps one send intent per mail app in a chooser. Config must be initialised first,
 * because both the cache path and the FileProvider context come from it.
 */
package com.xiaomi.globalmiuiapp.common.feedback;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LabeledIntent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.xiaomi.globalmiuiapp.common.config.Config;
import com.xiaomi.globalmiuiapp.common.file.FileUtils;
import com.xiaomi.globalmiuiapp.common.log.LogRecorder;
import com.xiaomi.globalmiuiapp.common.utils.MiUtils;
import com.xiaomi.globalmiuiapp.common.utils.ZipFileManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CommonFeedbackManager {

  /**
   * These fields are static, so each new CommonFeedbackManager overwrites the values for all
   * existing ones.
   */
  public static String mReceiver;

  public static String mContent;

  public static String mAppName;

  public static String mExtraName;

  private CommonFeedbackManager(EmailConfig config) {
    CommonFeedbackManager.mReceiver = config.mReceiver;
    CommonFeedbackManager.mContent = config.mContent;
    CommonFeedbackManager.mAppName = config.mAppName;
    CommonFeedbackManager.mExtraName = config.mExtraName;
  }

  private void composeEmail(final Context context) {
    new AsyncTask<Void, Void, File>() {
      // Returns the zip file, or null when no zip name is set, no log directory exists, or zipping
      // fails.
      @Override protected File doInBackground(Void... voids) {
        if (TextUtils.isEmpty(mExtraName)) {
          return null;
        }
        File logDir = LogRecorder.getLogDir();
        if (logDir == null || !logDir.exists()) {
          return null;
        }
        LogRecorder.untilFinish(new Runnable() {
          @Override public void run() {
          }
        });
        // For example, extraName "logs" gives <cache dir>/logs.zip, with the cache directory
        // chosen by FileUtils.getCacheDirectory.
        String filePath = FileUtils.getCacheDirectory() + "/" + mExtraName + ".zip";

        ZipFileManager zipFileManager = new ZipFileManager();
        boolean result = zipFileManager.zipFileAtPath(logDir.getAbsolutePath(), filePath);
        return result ? new File(filePath) : null;
      }

      @Override protected void onPostExecute(File file) {
        // This intent only discovers which activities handle mailto: links; the intents actually
        // launched are the ACTION_SEND ones built below.
        final Intent shareIntent = new Intent(Intent.ACTION_SENDTO);
        shareIntent.setData(Uri.parse("mailto:"));
        shareIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { mReceiver });
        shareIntent.putExtra(Intent.EXTRA_TEXT, mContent);

        // Without a non-empty zip, nothing is launched at all.
        if (file == null || !file.exists() || file.length() <= 0) {
          return;
        }

        Uri uri;
        // From API 23 on, the file is shared as a content URI through the app's
        // "<package>.fileProvider" authority. getUriForFile throws IllegalArgumentException when
        // the provider does not cover the path, and that ends the flow silently.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          try {
            Context appContext = Config.getInstance().getContext();
            String authority = appContext.getPackageName() + ".fileProvider";
            uri = FileProvider.getUriForFile(appContext, authority, file);
          } catch (IllegalArgumentException e) {
            return;
          }
        } else {
          uri = Uri.fromFile(file);
        }

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(shareIntent, 0);
        // Guarantees at least one entry in the loop, so the later remove at the last index cannot
        // fail.
        if (resolveInfos == null || resolveInfos.size() <= 0) {
          return;
        }

        List<LabeledIntent> emailSendIntents = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfos) {
          final Intent sendIntent = new Intent(Intent.ACTION_SEND);

          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Lets the chosen app read the content URI.
            sendIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          }

          sendIntent.setType("application/octet-stream");
          // Pinning the component sends each ACTION_SEND to a mail app found by the mailto: query,
          // rather than to every app that accepts octet-stream.
          sendIntent.setComponent(
              new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name));
          sendIntent.putExtra(Intent.EXTRA_EMAIL, new String[] { mReceiver });
          sendIntent.putExtra(Intent.EXTRA_TEXT, mContent);
          sendIntent.putExtra(Intent.EXTRA_STREAM, uri);

          emailSendIntents.add(
              new LabeledIntent(sendIntent, resolveInfo.activityInfo.packageName,
                  resolveInfo.loadLabel(packageManager), resolveInfo.icon));
        }

        // The last labelled intent becomes the chooser's target and the rest are shown as extra
        // choices. With three mail apps A, B and C, C is the target and A and B go into
        // EXTRA_INITIAL_INTENTS.
        final Intent mainChooser = Intent.createChooser(emailSendIntents.remove(emailSendIntents.size() - 1), "");

        mainChooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
            emailSendIntents.toArray(new LabeledIntent[emailSendIntents.size()]));

        // Skips the launch when nothing resolves, which avoids ActivityNotFoundException.
        if (mainChooser.resolveActivity(context.getPackageManager()) != null) {
          context.startActivity(mainChooser);
        }
      }
    }.execute();
  }

  /**
   * Passes the package name and the configured app title to the bug-report action, and does
   * nothing if no activity handles it.
   */
  private void invokeMiuiFeekbackDialog(Context context) {
    Intent intent = new Intent("miui.intent.action.BUGREPORT");
    intent.putExtra("packageName", context.getPackageName());
    intent.putExtra("appTitle", mAppName);
    if (intent.resolveActivity(context.getPackageManager()) != null) {
      context.startActivity(intent);
    }
  }

  /**
   * MiUtils.isMiuiSystem decides between the system bug-report screen and the emailed log zip.
   */
  public void invokeFeekback(final Context context) {
    if (MiUtils.isMiuiSystem()) {
      invokeMiuiFeekbackDialog(context);
    } else {
      composeEmail(context);
    }
  }

  public static class EmailConfig {
    public String mReceiver;

    public String mContent;

    public String mAppName;

    public String mExtraName;

    public EmailConfig appName(String name) {
      this.mAppName = name;
      return this;
    }

    public CommonFeedbackManager build() {
      return new CommonFeedbackManager(this);
    }

    public EmailConfig content(String content) {
      this.mContent = content;
      return this;
    }

    public EmailConfig extraName(String name) {
      this.mExtraName = name;
      return this;
    }

    public EmailConfig receiver(String receiver) {
      this.mReceiver = receiver;
      return this;
    }
  }
}
