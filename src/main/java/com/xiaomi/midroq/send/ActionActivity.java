/*
 * Gates an incoming share behind consent and permission checks before the shared streams are sent.
 * onCreate locks orientation and builds the window. initFromIntent then reads the launching
 * intent, queues four tasks on the TaskQueue obtained through getInstance() and runs them. The
 * static bridge methods take the activity as an argument and forward to its private steps, so
 * callers outside the class can trigger the consent dialog, the permission dialog and the final
 * send. The queue is the state these steps share: it runs again after consent is stored, after a
 * result code of 1100, and when showing the permission dialog fails, and onDestroy resets it.
 * handleIncomingIntent checks the intent's action, MIME type and stream URIs through
 * isAcceptedStream, and can hand the intent to the share chooser, start the splash screen or
 * finish.
 */
package com.xiaomi.midroq.send;

import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.view.View;
import androidx.activity.result.ActivityResult;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.BaseActivity;
import com.xiaomi.midroq.fragment.PermissionsDialogFragment;
import com.xiaomi.midroq.stats.Analytics;
import com.xiaomi.midroq.util.AppUtil;
import com.xiaomi.midroq.util.callback.TaskQueue;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto.AdStringDecoderB;
import com.zeus.gmc.sdk.mobileads.mintmediation.mediation.MediationStringCodec;
import miui.prefs.SwitchPrefs;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Intent;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.android.gms.common.providers._u6e3u6e1u6e3;
import com.xiaomi.midroq.SplashScreen;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.transmission.TransmissionStringCipherA;
import androidx.fragment.app.FragmentManager;
import com.google.android.gms.ads.initialization._u6dfu6dfu6e0u6e8u6e6u6e2;
import com.xiaomi.globalmiuiapp.common.f.MiuiUtils;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.cloudsettings.StringDecryptor;
import com.xiaomi.midroq.decode.ShareTask;
import com.xiaomi.midroq.decode.StringConstants;
import com.xiaomi.midroq.network.privacy.PrivacyRequestUtils;
import com.xiaomi.midroq.ui.PermissionType;
import com.xiaomi.midroq.ui.preparation.PermissionChecker;
import com.xiaomi.midroq.util.AnalyticsHelper;
import java.util.ArrayList;
import rensafen.api.transmitter.device.xiaomi.XiaomiStringCodecA;
import rensafen.service.transmitter.manipulator.subscription.impl.SubscriberStringDecoder;
import miui.privacy.PrivacyHelper;
import android.net.Uri;
import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.ads.mediation.rtb._u6e3u6e4u6e2u6e3;
import com.google.android.gms.ads_identifier._u6dfu6dfu6e1u6e2u6e6u6e2;
import com.google.android.material.a._u6e3u6e2u6e2u6e2;
import com.miui.miapm.block.BlockStringDecoderA;
import com.miui.miapm.block.trace.TraceStringDecoder;
import com.miui.miapm.block.thread.StringDecryptorA;
import com.xiaomi.globalmiuiapp.common.log.StringDecoderWithKey;
import com.xiaomi.midroq.network.privacy.model.HexXorCodecA;
import com.xiaomi.midroq.sender.cache.EncodedTable;
import com.xiaomi.midroq.util.AppChooserUtil;
import com.xiaomi.midroq.video.cache.StringDecoder4;
import com.xiaomi.midroq.view.dialog.StringDecoderB;
import com.xiaomi.miftp.util.ToastUtils;
import com.xiaomi.miglobaladsdk.nativead.api.StringDecoderA;
import com.zeus.gmc.sdk.mobileads.columbus.ad.crypto.AdStringDecoderA;
import com.zeus.gmc.sdk.mobileads.msa.analytics.codec.CodecStringsB;
import rensafen.service.transmitter.manipulator.response.resolver.fallback.HandlerHexDecoder;
import android.os.Bundle;
import android.view.Window;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.google.android.gms.measurement.api._u6dfu6dfu6e0u6e7u6e7u6e3;
import com.xiaomi.midroq.profile.ProfileCrypto;
import com.xiaomi.midroq.welcome.WelcomeDecoder;
import miui.wifi.p2p.BytesDecoder;
/**
 * Most methods are loops over a switch whose case is picked from the current state token, so the
 * order of calls follows the token sequence rather than line order. Their locals start as null or
 * zero. A case that unboxes an args or keys slot relies on the case that stores that slot having
 * run first; otherwise the cast reads null and throws NullPointerException.
 */
public final class ActionActivity extends BaseActivity implements PermissionsDialogFragment.Callback {
    // Encoded string table, filled in the static initializer
    // the first commit holds no data for this table
    private static final short[] STRING_DATA = new short[112];
    /**
     * Only onDestroy reads or writes this field, setting it to null when it holds a value.
     */
    private PermissionsDialogFragment permissionsDialog;

    /**
     * Static bridge for callers that hold the activity. continueAction goes straight to
     * handleIncomingIntent, so each call repeats every intent check from the start.
     */
    public static final void runContinueAction(ActionActivity activity) {
        activity.continueAction();
    }

    /**
     * The view argument is never read, which is why the positive button in showRationaleDialog can
     * pass null for it.
     */
    private static final void onButtonClicked(ActionActivity activity, View view) {
        // Null check on the captured activity; the parameter name is kept encoded
        Intrinsics.checkNotNullParameter(activity, ClassLookup.decodeShorts(STRING_DATA, 0x4a838b ^ 4883439,
                3993986 ^ 0x3cf184, 0x4619c2 ^ 4592134));
        // true turns the user-experience switch on together with consent; handleClick takes the
        // same path with false.
        activity.setActionEnabled(true);
    }

    /**
     * Only a result code of exactly 1100 lets the queued work go on. Any other code, including
     * Activity.RESULT_OK (-1) and RESULT_CANCELED (0), finishes the activity through
     * onActionCancelled.
     */
    private static final void handleActivityResult(ActionActivity activity, ActivityResult result) {
        // Null check on the captured activity; the parameter name is kept encoded
        Intrinsics.checkNotNullParameter(activity, AdStringDecoderB.decodeShorts(STRING_DATA, 0x6cd873 ^ 7133209,
                1189570 ^ 0x1226c4, 0xc560e ^ 806980));
        // An exact match is required: a result of 1101, for example, takes the else branch and
        // ends the activity.
        if (result.getResultCode() == 1100) {
            // Runs the queue obtained through getInstance(), the same call that initFromIntent
            // uses to fill it and onDestroy uses to reset it.
            TaskQueue.getInstance().run();
        } else {
            activity.onActionCancelled();
        }
    }

    /**
     * Reached from the consent dialog's positive button (through onButtonClicked) and from
     * handleClick. Both paths end by running the task queue, so the share goes on whichever way
     * the experience switch is set.
     */
    private final void setActionEnabled(boolean experienceEnabled) {
        Context context = this;
        // Privacy consent always gets true; only the user-experience switch gets experienceEnabled.
        PrivacyHelper.setPrivacyAgreed(context, true);
        // The only step that depends on the argument. With false, the switch is stored as off, but
        // every following step still runs.
        SwitchPrefs.setEnabled(context, experienceEnabled);
        // The event name is fixed, so enabling and disabling the switch log the same event.
        Analytics.newEvent("enabled").commit();
        // Ads are initialised here before showAd asks for one on this activity, with null as its
        // second argument.
        AppUtil.initAds(context);
        AppUtil.showAd(this, null);
        // The queue runs last, after consent and the switch value have been stored.
        TaskQueue.getInstance().run();
    }
  // the first commit holds no data for this table
  private static final short[] shortTable = new short[474];
  /**
   * Written in initFromIntent from a string extra of the launching intent. It holds null when the
   * intent lacks that extra, because getStringExtra returns null for an absent key.
   */
  private String pendingExtra;

  // Flattened control flow: the hashed state token selects the next case.
  private static final void abort(View view) {
    // The view argument is never read. There is no return statement: the method ends only through
    // System.exit(0) in case 28769 or the RuntimeException thrown in case 325.
    String state = "\u06df\u06e4\u06e1";
    short[] table = null;
    Object[] args = null;
    // Filled from args[0] in case 28742. The third decode argument of the throw is this mask XOR
    // 0x18fa91.
    int mask = 0;
    while (true) {
      // The token's hash XOR 0x1ab266 gives the case label. A token that matches no label falls to
      // default and loops without changing state.
      switch (ClassLookup.hashOf(state) ^ 0x1ab266) {
        case 230:
          table = shortTable;
          // A case that calls computeKey and continues without setting a new token runs again on
          // the next pass, so the sign of computeKey decides when this case moves on.
          if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
            ClassLookup.computeKey();
            continue;
          }
          state = "\u06e6\u06e6\u06e0";
          continue;
        case 293:
          // The array only exists once case 5626 has run; storing into args before that throws
          // NullPointerException.
          args[0] = new Integer(1636830);
          state = "\u06e5\u06e1\u06e7";
          continue;
        case 325:
          // Unboxes args[1] and args[2], so cases 4013 and 29793 must have stored them first, or
          // the cast of a null slot throws NullPointerException.
          throw new RuntimeException(ClassLookup.decodeShorts(table,
              0x665793 ^ ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue() ^ 0x51cc84,
              mask ^ 0x18fa91));
        case 4013:
          args[1] = new Integer(6706946);
          if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
            ClassLookup.computeKey();
            continue;
          }
          state = "\u06e7\u06e7\u06e7";
          continue;
        case 5531:
          state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e1\u06e0\u06e5" : "\u06df\u06e4\u06e1";
          continue;
        case 5626:
          // Three slots: indexes 0, 1 and 2 are each filled by their own case and read by the
          // throw in case 325.
          args = new Object[3];
          state = "\u06e2\u06e7\u06e8";
          continue;
        case 7482:
          state = "\u06e6\u06e5\u06e6";
          continue;
        case 28742:
          mask = (Integer) args[0];
          state = "\u06e2\u06e6\u06e7";
          continue;
        case 28769:
          // System.exit normally does not return, so the token set on the next line is not reached
          // once the process ends.
          System.exit(0);
          state = "\u06e2\u06e1\u06df";
          continue;
        case 29793:
          args[2] = new Integer(5360837);
          state = "\u06e1\u06e6\u06e1";
          continue;
        default:
          continue;
      }
    }
  }

  private static final void handleClick(ActionActivity activity, View view) {
    // Checks the activity for null, turns the experience switch off through
    // setActionEnabled(false), then returns. The view argument is never read.
    int mask = 0;
    short[] table = null;
    Object[] args = null;
    String state = "\u06df\u06e3\u06e4";
    while (true) {
      // Same scheme as abort with a different XOR constant. Here the label values run into the
      // millions because the hash is XORed with 0xdc81 instead of a constant near 0x1a0000.
      switch (ClassLookup.hashOf(state) ^ 0xdc81) {
        case 194:
          args[1] = new Integer(9091376);
          // The token changes only when computeKey is negative; otherwise this case stores the
          // same slot again on the next pass.
          if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
            state = "\u06e0\u06e2\u06e2";
          }
          continue;
        case 1709546:
          // The only exit of handleClick.
          return;
        case 1710470:
          state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e0\u06e4\u06e7" : "\u06df\u06e3\u06e4";
          continue;
        case 1729863:
          // Unboxes args[1], so case 194 must already have stored it.
          mask = (Integer) args[1];
          if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
            state = "\u06e4\u06e7\u06e2";
          }
          continue;
        case 1729897:
          args[2] = new Integer(1054543);
          state = "\u06e2\u06e1\u06df";
          continue;
        case 1730110:
          // Throws if activity is null. The three decode arguments are args[0] XOR 0x3a584b,
          // args[2] XOR 0x101749 and mask XOR 0x8ab357.
          Intrinsics.checkNotNullParameter(activity,
              ClassLookup.decodeShorts(table, 0x3a584b ^ ((Integer) args[0]).intValue(),
                  ((Integer) args[2]).intValue() ^ 0x101749, 0x8ab357 ^ mask));
          if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
            ClassLookup.computeKey();
            state = "\u06e5\u06e6\u06e2";
            continue;
          }
          state = "\u06e0\u06e0\u06e0";
          continue;
        case 1731199:
          state = "\u06e1\u06df\u06e4";
          continue;
        case 1732097:
          state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e5\u06e3" : "\u06e3\u06e7\u06e2";
          continue;
        case 1733127:
          table = shortTable;
          if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
            state = "\u06e4\u06df\u06e1";
          }
          continue;
        case 1734241:
          // Takes the same path as the consent button and differs only in the switch value; the
          // task queue still runs at the end of it.
          activity.setActionEnabled(false);
          if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
            ClassLookup.computeKey();
            state = "\u06e5\u06df\u06e4";
            continue;
          }
          state = "\u06e8\u06e4\u06e7";
          continue;
        case 1734561:
          args[0] = new Integer(3823769);
          state = "\u06e4\u06e0\u06e4";
          continue;
        case 1735425:
          // Three slots, filled by cases 1734561, 194 and 1729897 and read by the null check in
          // case 1730110.
          args = new Object[3];
          if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
            state = "\u06e1\u06e4\u06e8";
            continue;
          }
          state = "\u06e2\u06e5";
          continue;
        default:
          continue;
      }
    }
  }

  /**
   * Passes showPermissionDialog's result through unchanged; refreshPermissions treats false as the
   * signal to continue with the send.
   */
  public static final boolean checkReady(ActionActivity activity) {
    return activity.showPermissionDialog();
  }

  private final void initFromIntent() {
    // Reads the launching intent and keeps one of its string extras in pendingExtra. It compares
    // the intent action against decoded text, queues StopTask, PayloadWriteTask, StatusTask and
    // ContactSendTask and runs them, and can start SplashScreen and finish. onCreate calls it
    // once, after setContentView.
    int actionMask = 0;
    short[] actionTable = null;
    String action = null;
    int extraMask = 0;
    short[] extraTable = null;
    Intent intent = null;
    Object[] args = null;
    String state = "\u06e2\u06e7\u06e7";
    while (true) {
      // A case that ends with break instead of continue leaves the switch and takes the token set
      // after it. This is how the null-intent branch and the action-mismatch branch both reach
      // that one token.
      switch (ClassLookup.hashOf(state) ^ 0x1aaf80) {
        case 194:
          // Slot 3 later becomes extraMask for the string-extra decode.
          args[3] = new Integer(852778);
          if (WelcomeDecoder.getKey() >= 0) {
            ClassLookup.computeKey();
            continue;
          }
          state = "\u06e3\u06e0\u06e7";
          continue;
        case 326:
          args[2] = new Integer(8105183);
          if (WelcomeDecoder.getKey() < 0) {
            state = "\u06e0\u06e1\u06e6";
          }
          continue;
        case 1157:
          state = "\u06e3\u06e7\u06e7";
          continue;
        case 1276:
          // Each task is built with this activity. The chained add calls end in run, so the work
          // starts as soon as the four tasks are queued.
          TaskQueue.getInstance().add(new StopTask(this))
              .add(new PayloadWriteTask(this))
              .add(new StatusTask(this))
              .add(new ContactSendTask(this)).run();
          // The sign of ProfileCrypto.getKeyValue decides whether this case moves on; when it is
          // zero or negative the case repeats, so the tasks would be added again.
          if (ProfileCrypto.getKeyValue() <= 0) {
            ClassLookup.computeKey();
            continue;
          }
          state = "\u06e6\u06e5\u06e7";
          continue;
        case 2050:
          // finish only marks the activity for closing. The loop carries on to the next token
          // until a return case is reached.
          finish();
          state = "\u06e2\u06e5\u06e8";
          continue;
        case 2167:
          // Unboxes args[4] into the mask for the action decode, so case 26252 must have stored
          // it.
          actionMask = (Integer) args[4];
          if (ProfileCrypto.getKeyValue() <= 0) {
            _u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟();
            continue;
          }
          state = "\u06e7\u06e4\u06e2";
          continue;
        case 4486:
          // Unboxes args[3], which case 194 stores.
          extraMask = (Integer) args[3];
          if (ProfileCrypto.getKeyValue() <= 0) {
            state = "\u06e0\u06e5\u06e5";
            continue;
          }
          state = "\u06e3\u06e1\u06e2";
          continue;
        case 4709:
          args[1] = new Integer(9373528);
          if (WelcomeDecoder.getKey() >= 0) {
            ClassLookup.computeKey();
            continue;
          }
          state = "\u06e8\u06e1\u06e5";
          continue;
        case 6275:
          // A null intent breaks to the shared token instead of going on into the steps that read
          // the intent.
          if (getIntent() != null) {
            if (WelcomeDecoder.getKey() >= 0) {
              ClassLookup.computeKey();
              continue;
            }
            state = "\u06e7\u06e3\u06e7";
            continue;
          }
          break;
        case 6303:
          // The extra-key decode and the action decode both read shortTable, through separate
          // locals.
          extraTable = shortTable;
          if (_u6e3u6e1u6e3._ۣۣۤ۟() < 0) {
            state = "\u06e5\u06e3\u06e4";
          }
          continue;
        case 6461:
          if (WelcomeDecoder.getKey() < 0) {
            state = "\u06e2\u06e7\u06e7";
          }
          continue;
        case 6570:
          args[0] = new Integer(7890763);
          state = WelcomeDecoder.getKey() >= 0 ? "\u06e6\u06e6\u06e5" : "\u06e5\u06e2\u06e2";
          continue;
        case 6596:
          // The key of the extra is decoded from extraTable, and the result can be null when the
          // extra is absent. intent must already have been set in case 27147, or this call throws
          // NullPointerException.
          pendingExtra = intent.getStringExtra(ClassLookup.decodeShorts(extraTable,
              0x786793 ^ ((Integer) args[0]).intValue(), ((Integer) args[1]).intValue() ^ 0x8f0755,
              0xd0438 ^ extraMask));
          if (ProfileCrypto.getKeyValue() <= 0) {
            ClassLookup.computeKey();
            state = "\u06e1\u06e1\u06e4";
            continue;
          }
          state = "\u06e7\u06e2\u06e2";
          continue;
        case 7301:
        // Two labels share the only exit of initFromIntent.
        case 28040:
          return;
        case 7362:
          // Six slots: 0, 1 and 3 feed the extra-key decode; 2, 4 and 5 feed the action decode.
          args = new Object[6];
          if (WelcomeDecoder.getKey() >= 0) {
            state = "\u06e1\u06e3\u06e1";
            continue;
          }
          state = "\u06e1\u06e5\u06e6";
          continue;
        case 26213:
          // Starts SplashScreen as a separate activity; this one keeps running until finish in
          // case 2050.
          startActivity(new Intent(this, SplashScreen.class));
          if (ProfileCrypto.getKeyValue() <= 0) {
            ClassLookup.computeKey();
            continue;
          }
          state = "\u06df\u06e3\u06e6";
          continue;
        case 26252:
          args[4] = new Integer(7660612);
          if (WelcomeDecoder.getKey() < 0) {
            state = "\u06e6\u06e4\u06e5";
          }
          continue;
        case 27147:
          // Kept in a local so the extra read in case 6596 uses the same intent object.
          intent = getIntent();
          state = "\u06e3\u06e8\u06e4";
          continue;
        case 27173:
          // Intrinsics.areEqual handles null, so a null action simply fails the match and breaks
          // to the shared token.
          if (Intrinsics.areEqual((Object) ClassLookup.decodeShorts(actionTable,
              0x1f7175 ^ ((Integer) args[5]).intValue(), ((Integer) args[2]).intValue() ^ 0x7bacc0,
              0x74e51c ^ actionMask), (Object) action)) {
            if (WelcomeDecoder.getKey() < 0) {
              state = "\u06e8\u06e8\u06e5";
            }
            continue;
          }
          break;
        case 27367:
          // getIntent() is called again here without a null check; only case 6275 tests the intent
          // for null.
          action = getIntent().getAction();
          if (WelcomeDecoder.getKey() >= 0) {
            ClassLookup.computeKey();
            state = "\u06e2\u06e6\u06e1";
            continue;
          }
          state = "\u06e6\u06e3\u06e0";
          continue;
        case 28227:
          actionTable = shortTable;
          state = "\u06df\u06e7\u06df";
          continue;
        case 28263:
          args[5] = new Integer(2060688);
          if (ProfileCrypto.getKeyValue() <= 0) {
            ProfileCrypto.getKeyValue();
            state = "\u06e7\u06e0\u06e5";
            continue;
          }
          state = "\u06e1\u06e1\u06e6";
          continue;
        case 1733540:
          break;
        default:
          continue;
      }
      // Every break in this switch lands here, so the null-intent and action-mismatch cases take
      // the same token.
      state = "\u06e0\u06e5\u06e1";
    }
  }

  public static final void finishSetup(ActionActivity activity) {
    // Static bridge whose only work is calling showRationaleDialog on the activity. Case 4676 is
    // its only return.
    String state = "\u06df\u06e2\u06e7";
    while (true) {
      switch (ClassLookup.hashOf(state) ^ 0x1abdc6) {
        case 4676:
          return;
        case 5913:
          // While XorStringDecoder.computeKey is zero or negative, this case repeats without
          // changing the token.
          if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
            ClassLookup.computeKey();
            continue;
          }
          state = "\u06df\u06e2\u06e7";
          continue;
        case 6818:
          // showRationaleDialog only builds and shows the dialog. The user's choice arrives later,
          // through the button listeners, after this method has returned.
          activity.showRationaleDialog();
          if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
            state = "\u06e1\u06e7\u06e8";
          }
          continue;
        default:
          continue;
      }
    }
  }

    // Start-up work driven by a state machine: settings, analytics, privacy sync, ads and update checks.
    private static final void setUpActivity(ActionActivity actionActivity, View view) {
        // The view argument is never read. Consent is set to true with the current time, analytics
        // are switched on from isPrivacyAgreed, and crash reporting, the privacy sync, ads, the
        // update check, two share sends and the task queue each run in their own case.
        String state = "\u06e3\u06e6\u06e2";
        Context context = null;
        int value = 0;
        short[] shorts = null;
        Object[] args = null;
        while (true) {
            // The XOR constant comes first here; since XOR is symmetric, the case chosen is the
            // same as with the operands swapped.
            switch (0xdcc0 ^ ClassLookup.hashOf(state)) {
                case 98:
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e7\u06e1\u06e0";
                    }
                    continue;
                case 127:
                    // Stores System.currentTimeMillis(), the wall-clock time in milliseconds since
                    // the epoch, as the consent time.
                    PrivacyHelper.setAgreeTime(context, System.currentTimeMillis());
                    state = "\u06e4\u06e6\u06e2";
                    continue;
                case 1709347:
                    // One of two share sends: this one is built from a named constant, while case
                    // 1711467 uses the static sendShare.
                    ShareTask.createBuilderByName(StringConstants.PrimaryStrings.primaryString57).sendShare();
                    state = "\u06e6\u06e2\u06e7";
                    continue;
                case 1709542:
                    // Passes the application context, not the activity held in context, to the
                    // privacy sync.
                    PrivacyRequestUtils.syncPrivacyState(RensaFenApplication.getAppContext());
                    state = "\u06e7\u06e2\u06e0";
                    continue;
                case 1710470:
                    state = "\u06e0\u06e1\u06e2";
                    continue;
                case 1710501:
                    // Uses context, so case 1733562 must already have stored the activity in it.
                    AppUtil.checkVersionUpdate(context);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e1\u06e6\u06e7";
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e3";
                    continue;
                case 1710792:
                    AppUtil.initAds(context);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e0\u06e1\u06e6";
                    }
                    continue;
                case 1711393:
                    state = "\u06e3\u06e6\u06e2";
                    continue;
                case 1711467:
                    ShareTask.sendShare();
                    state = "\u06e3\u06e6\u06e0";
                    continue;
                case 1711527:
                    // Analytics follow the stored consent flag, which case 1729832 sets to true.
                    AnalyticsHelper.getInstance().setAnalyticsEnabled(context, PrivacyHelper.isPrivacyAgreed(context));
                    state = "\u06e8\u06e2\u06e0";
                    continue;
                case 1729117:
                    return;
                case 1729832:
                    PrivacyHelper.setPrivacyAgreed(context, true);
                    state = "\u06e6\u06e5";
                    continue;
                case 1730144:
                    // Crash reporting is started with the same activity context.
                    AnalyticsHelper.initCrashlytics(context);
                    state = "\u06e6\u06e0\u06e1";
                    continue;
                case 1730238:
                    args[0] = new Integer(2175391);
                    state = "\u06e5\u06e7";
                    continue;
                case 1730277:
                    args[2] = new Integer(5793501);
                    state = "\u06e0\u06e1\u06df";
                    continue;
                case 1731101:
                    // Only MIUI devices carry on along this branch. On other devices the break
                    // sets the same token that follows showAd in case 1734597, so the steps
                    // between are passed over.
                    if (MiuiUtils.isMiui()) {
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            SubscriberStringDecoder.computeValue();
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e8";
                        continue;
                    }
                    break;
                case 1731103:
                    args = new Object[3];
                    state = "\u06e4\u06e2\u06e3";
                    continue;
                case 1732196:
                    // Also breaks to the token that follows showAd.
                    break;
                case 1732547:
                    // The next token depends on the sign of computeKey: zero or above goes one
                    // way, negative the other.
                    TaskQueue.getInstance().run();
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e3\u06df" : "\u06e5\u06e8\u06e0";
                    continue;
                case 1733562:
                    // Every case that uses context relies on this assignment having run first;
                    // until then context is null.
                    context = actionActivity;
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e5\u06e6\u06df";
                        continue;
                    }
                    state = "\u06e4\u06e0\u06e4";
                    continue;
                case 1733571:
                    // Unboxes args[2], which case 1730277 stores; the value becomes the third
                    // decode argument of the null check.
                    value = ((Integer) args[2]).intValue();
                    state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e3\u06e1" : "\u06e0\u06e2\u06e1";
                    continue;
                case 1734206:
                    args[1] = new Integer(5310498);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e4\u06e5\u06df";
                    continue;
                case 1734593:
                    // The null check in case 1734623 decodes from this table.
                    shorts = shortTable;
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e6\u06e8\u06e8" : "\u06e1\u06e3\u06e5";
                    continue;
                case 1734597:
                    // Shown after initAds in case 1710792 has prepared ads for the same context.
                    AppUtil.showAd(actionActivity, null);
                    state = "\u06e2\u06e5\u06e6";
                    continue;
                case 1734623:
                    // Throws if actionActivity is null. Slots 1 and 0 and value are each XORed
                    // with their own constant to form the decode arguments.
                    Intrinsics.checkNotNullParameter(actionActivity,
                            ClassLookup.decodeShorts(shorts, 0x510926 ^ ((Integer) args[1]).intValue(),
                            ((Integer) args[0]).intValue() ^ 0x213199, 0x586ea1 ^ value));
                    state = "\u06e1\u06e7\u06e0";
                    continue;
                default:
                    continue;
            }
            state = "\u06e2\u06e5\u06e6";
        }
    }

    // Looks up missing permissions and shows the permissions dialog through a state machine.
    private final boolean showPermissionDialog() {
        // Returns true only from case 29413 and false only from case 31303. An exception thrown
        // while getting the fragment manager, reading the table, unboxing a slot or showing the
        // fragment is caught, and the task queue runs instead of the dialog being shown.
        Object[] args = null;
        Context context = null;
        short[] shorts = null;
        String permission = null;
        ArrayList<PermissionType> list = null;
        PermissionsDialogFragment fragment = null;
        FragmentManager manager = null;
        short[] shortsAlt = null;
        int value = 0;
        String state = "\u06e5\u06e8\u06e8";
        while (true) {
            // Three ways out of the switch: break outer goes to the final XorStringDecoder check,
            // break inner runs the task queue, and a plain break goes to the BytesDecoder check.
            outer: {
                inner: {
                    boolean result;
                    Exception caught;
                    // The token hash is XORed with 0x1ac8ef to pick the case.
                    switch (0x1ac8ef ^ ClassLookup.hashOf(state)) {
                        case 2372:
                            state = "\u06e5\u06e8\u06e8";
                            // Resets to the starting token, so the walk begins again from case
                            // 30282.
                            continue;
                        case 2738:
                        case 25576:
                            break outer;
                        case 3430:
                            // Slot 1 becomes value, the third decode argument of the fragment tag;
                            // slot 5 feeds its first.
                            args[1] = new Integer(5522946);
                            args[5] = new Integer(1314710);
                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e8\u06df\u06e5";
                                continue;
                            }
                            state = "\u06e0\u06e4\u06e0";
                            continue;
                        case 24815:
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                state = "\u06e0\u06e1\u06e8";
                            }
                            continue;
                        case 24818:
                            args[3] = new Integer(7007821);
                            args[0] = new Integer(9444702);
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e7\u06e3\u06e5";
                            continue;
                        case 25099:
                            // The decoded permission and this activity are passed in; the activity
                            // implements the dialog's Callback and receives onPermissionsGranted.
                            fragment = PermissionsDialogFragment.newInstance(permission, this);
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                state = "\u06df\u06e3\u06e4";
                            }
                            continue;
                        case 25131:
                            // context and shorts are both needed by later cases: shorts for the
                            // permission decode, context for the missing-permission lookup.
                            context = this;
                            shorts = shortTable;
                            state = "\u06e2\u06e1\u06e8";
                            continue;
                        case 25523:
                            args[4] = new Integer(712297);
                            state = "\u06e0\u06df\u06e3";
                            continue;
                        case 26152:
                        case 32717:
                            state = "\u06e4\u06e1\u06e7";
                            continue;
                        case 26156:
                            state = "\u06df\u06e3\u06e4";
                            continue;
                        case 26540:
                            if (_u6dfu6dfu6e0u6e8u6e6u6e2._ۧۦ۟ۦ() < 0) {
                                state = "\u06e3\u06e8\u06e7";
                            }
                            continue;
                        case 28495:
                            // A null list breaks out without building a dialog. Non-null lists go
                            // on to the size checks, where an empty list and a non-empty one take
                            // different tokens.
                            list = PermissionChecker.getMissingPermissions(context, permission);
                            if (list != null) {
                                if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e4\u06e7\u06e4";
                                continue;
                            }
                            break outer;
                        case 28527:
                            try {
                                // Any exception here is caught, and through break inner the task
                                // queue runs.
                                manager = getSupportFragmentManager();
                            } catch (Exception ex) {
                                caught = ex;
                                break inner;
                            }
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                state = "\u06e2\u06e3\u06e4";
                            }
                            continue;
                        case 28655:
                            break;
                        case 29230:
                            // A size of 0 means nothing is missing and moves to a new token; any
                            // other size breaks to the BytesDecoder check.
                            if (list.size() == 0) {
                                state = "\u06df\u06e7\u06e8";
                                continue;
                            }
                            break;
                        case 29258:
                            // Only a positive size moves toward building and showing the fragment;
                            // otherwise the token set here is taken.
                            if (list.size() > 0) {
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e0\u06e0\u06e4";
                                continue;
                            }
                            state = "\u06e4\u06e1\u06e7";
                            continue;
                        case 29413:
                            // Reached along the path where the dialog has been handled; the caller
                            // gets true.
                            result = true;
                            return result;
                        case 30282:
                            // Six slots: 2, 3 and 0 feed the permission decode; 1, 4 and 5 feed
                            // the fragment tag.
                            args = new Object[6];
                            args[2] = new Integer(7421947);
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e5\u06e4\u06e1";
                                continue;
                            }
                            state = "\u06df\u06e8\u06e6";
                            continue;
                        case 30385:
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                                state = "\u06e1\u06e5\u06e7";
                            }
                            continue;
                        case 31276:
                            try {
                                shortsAlt = shortTable;
                            } catch (Exception ex) {
                                caught = ex;
                                break inner;
                            }
                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                state = "\u06e2\u06e6\u06e4";
                            }
                            continue;
                        case 31303:
                            result = false;
                            return result;
                        case 31334:
                            {
                                int intValue = ((Integer) args[2]).intValue();
                                // The permission text is decoded from shorts with args[3], args[0]
                                // and args[2], each XORed with its own constant.
                                permission = ClassLookup.decodeShorts(shorts, 0x6aef47 ^ ((Integer) args[3]).intValue(),
                                        ((Integer) args[0]).intValue() ^ 0x901d5d, intValue ^ 0x713d38);
                                if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06df\u06e4\u06e5";
                                continue;
                            }
                        case 31695:
                            try {
                                // Unboxing a null slot here throws NullPointerException, which the
                                // catch turns into running the queue.
                                value = ((Integer) args[1]).intValue();
                            } catch (Exception ex) {
                                caught = ex;
                                break inner;
                            }
                            if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                                state = "\u06e3\u06e8";
                            }
                            continue;
                        case 1709194:
                            try {
                                // DialogFragment.show commits a transaction with a decoded tag,
                                // and FragmentManager throws IllegalStateException when the
                                // activity's state is already saved; that exception is caught here
                                // and the queue runs instead.
                                fragment.show(manager,
                                        ClassLookup.decodeShorts(shortsAlt,
                                        0x140e9b ^ ((Integer) args[5]).intValue(), ((Integer) args[4]).intValue() ^ 0xade63,
                                        0x544c1f ^ value));
                            } catch (Exception ex) {
                                caught = ex;
                                break inner;
                            }
                            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e1\u06e3\u06e7";
                                continue;
                            }
                            state = "\u06e1\u06e5\u06e7";
                            continue;
                        default:
                            continue;
                    }
                    if (BytesDecoder.getCode() != 0) {
                        ClassLookup.computeKey();
                        state = "\u06e5\u06e8\u06e1";
                        continue;
                    }
                    state = "\u06e4\u06e6\u06e7";
                    continue;
                }
                // Reached only from the catch blocks in this method, so a dialog that cannot be
                // shown does not stop the queued work from going on.
                TaskQueue.getInstance().run();
                if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                    state = "\u06e1\u06e1\u06e7";
                }
                continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                state = "\u06e2\u06e2\u06e8";
            }
        }
    }

    // Checks the action, type and streams of the launching intent, then opens the share chooser
    // or falls back to the splash screen.
    private final void handleIncomingIntent() {
        // The outcome is one flag, openChooser, which takes its value from appReady,
        // streamAccepted, allAccepted or itemAccepted depending on the path taken. Any exception
        // caught in a step sets it back to false.
        boolean appReady = false;
        short[] tableForSend = null;
        String mimeType = null;
        String action = null;
        boolean openChooser = false;
        Object[] keys = null;
        Uri streamUri = null;
        String streamExtraKey = null;
        String typePrefix = null;
        int prefixFlags = 0;
        int sendKey = 0;
        ArrayList streamList = null;
        int sendMultipleKey = 0;
        short[] tableForSendMultiple = null;
        int matchedFirst = 0;
        int matchedSecond = 0;
        int index = 0;
        int secondMatch = 0;
        int firstMatch = 0;
        boolean initialAccepted = false;
        boolean allAccepted = false;
        boolean isSendAction = false;
        boolean itemAccepted = false;
        Uri itemUri = null;
        ArrayList<Uri> uris = null;
        Context context = null;
        boolean streamAccepted = false;
        int uriCount = 0;
        String state = "\u06e3\u06e5\u06e1";
        while (true) {
            l2: {
                l3: {
                    Exception failure;
                    // The token hash is XORed with 0x1ac964 to pick the case.
                    switch (ClassLookup.hashOf(state) ^ 0x1ac964) {
                        case 44:
                        case 2242:
                        case 26171:
                        case 29572:
                        case 31238:
                            // Five labels leave the switch with break l2 and go straight to the
                            // final XorStringDecoder check.
                            break l2;
                        case 98:
                            // A rejected stream copies false into openChooser before moving on; an
                            // accepted one breaks to the l3 check instead.
                            if (!itemAccepted) {
                                if (WelcomeDecoder.getKey() >= 0) {
                                    state = "\u06e3\u06e7\u06e5";
                                    openChooser = itemAccepted;
                                    continue;
                                }
                                state = "\u06e2\u06e3\u06e6";
                                openChooser = itemAccepted;
                                continue;
                            }
                            break l3;
                        case 111:
                            state = "\u06e4\u06e2\u06e3";
                            continue;
                        case 140:
                            state = "\u06e4\u06e6\u06e1";
                            // Sets the loop index back to 0 before the URI list is walked.
                            index = 0;
                            continue;
                        case 172:
                            try {
                                tableForSend = ActionActivity.shortTable;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                state = "\u06e3\u06e6";
                                continue;
                            }
                            state = "\u06e3\u06e6";
                            continue;
                        case 192:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e1\u06e4\u06e4";
                                matchedFirst = firstMatch;
                                continue;
                            }
                            state = "\u06e2\u06e0\u06e5";
                            matchedFirst = firstMatch;
                            continue;
                        case 395:
                            // context is set in this case, and case 30574 builds its splash-screen
                            // intent from it, so this case must run first.
                            context = this;
                            // The message resource id is keys[0] XOR 0x48c67a; keys[0] is stored
                            // in case 32697.
                            ToastUtils.showToast(context, ((Integer) keys[0]).intValue() ^ 0x48c67a, 0);
                            if (WelcomeDecoder.getKey() >= 0) {
                                state = "\u06e6\u06e7\u06e4";
                                continue;
                            }
                            state = "\u06e5\u06e3\u06e8";
                            continue;
                        case 396:
                            if (WelcomeDecoder.getKey() < 0) {
                                state = "\u06e3\u06e5\u06e1";
                            }
                            continue;
                        case 2248:
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e2\u06e3\u06e3";
                            continue;
                        case 2287:
                            state = "\u06df\u06e5\u06df";
                            continue;
                        case 2817:
                            state = "\u06e1\u06e6\u06e4";
                            continue;
                        case 2892:
                            state = "\u06e2\u06e2\u06e5";
                            continue;
                        case 2907:
                            try {
                                // Compares decoded text with the intent action; areEqual returns
                                // false for a null action instead of throwing.
                                isSendAction = Intrinsics.areEqual((Object) ClassLookup.decodeShorts(tableForSend,
                                        0x79d577 ^ ((Integer) keys[7]).intValue(),
                                        ((Integer) keys[5]).intValue() ^ 0x95ab5b, 0x41b21d ^ sendKey), (Object) action);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (WelcomeDecoder.getKey() >= 0) {
                                continue;
                            }
                            state = "\u06e2\u06e2\u06e5";
                            continue;
                        case 3202:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                state = "\u06e7\u06e4\u06e0";
                                openChooser = allAccepted;
                                continue;
                            }
                            state = "\u06e2\u06e3\u06df";
                            openChooser = allAccepted;
                            continue;
                        case 3233:
                            try {
                                // Each URI in the list gets the same check as the single-stream
                                // case.
                                itemAccepted = isAcceptedStream(itemUri, mimeType);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e8\u06e1\u06df";
                            continue;
                        case 29689:
                            // A null MIME type branches away to its own tokens; a non-null one
                            // falls through into case 3245.
                            if (mimeType == null) {
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ClassLookup.computeKey();
                                    state = "\u06df\u06e8\u06e8";
                                    continue;
                                }
                                state = "\u06e4\u06df\u06e8";
                                continue;
                            }
                        case 3245:
                            state = "\u06e4\u06e5\u06e8";
                            continue;
                        case 3304:
                            try {
                                // checkNotNull throws when getParcelableExtra returned null, and
                                // the catch then sets openChooser to false.
                                Intrinsics.checkNotNull(streamUri);
                                state = "\u06df\u06e0";
                                continue;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        case 3905:
                            // allAccepted is overwritten for each item, so after this step it
                            // holds the result for the item just checked.
                            index++;
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                allAccepted = itemAccepted;
                                state = "\u06e4\u06e8\u06e5";
                                continue;
                            }
                            allAccepted = itemAccepted;
                            state = "\u06e8\u06e1\u06e4";
                            continue;
                        case 3906:
                            try {
                                tableForSendMultiple = ActionActivity.shortTable;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (_u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e0\u06df\u06df";
                                continue;
                            }
                            state = "\u06e3\u06e1\u06e8";
                            continue;
                        case 3940:
                            if (ProfileCrypto.getKeyValue() > 0) {
                                state = "\u06e2\u06df\u06df";
                            }
                            continue;
                        case 25124:
                        case 31654:
                            state = "\u06e4\u06e2\u06e8";
                            continue;
                        case 25190:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e8\u06e8\u06e8";
                            continue;
                        case 25305:
                            break l3;
                        case 25473:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e6\u06e4\u06e6";
                                openChooser = appReady;
                                continue;
                            }
                            state = "\u06df\u06df\u06e0";
                            openChooser = appReady;
                            continue;
                        case 29667:
                            {
                                boolean matched;
                                try {
                                    // The false argument makes the match case-sensitive: a prefix
                                    // "ab" matches "abc" but not "ABC".
                                    matched = kotlin.text.StringsKt.startsWith(mimeType, typePrefix, false);
                                } catch (Exception e) {
                                    failure = e;
                                    break;
                                }
                                // A type that does not match falls through into case 25475 and
                                // leaves secondMatch unset.
                                if (matched) {
                                    if (_u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0) {
                                        secondMatch = 1;
                                        continue;
                                    }
                                    state = "\u06e4\u06df\u06df";
                                    secondMatch = 1;
                                    continue;
                                }
                            }
                        case 25475:
                            if (WelcomeDecoder.getKey() < 0) {
                                state = "\u06e4\u06df\u06e8";
                            }
                            continue;
                        case 25531:
                            try {
                                // A null type throws here and the catch sets openChooser to false.
                                Intrinsics.checkNotNull((Object) mimeType);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e7\u06e5\u06e3";
                            continue;
                        case 26141:
                            {
                                boolean matched;
                                try {
                                    matched = kotlin.text.StringsKt.startsWith(mimeType, typePrefix, false);
                                } catch (Exception e) {
                                    failure = e;
                                    break;
                                }
                                // A type that does not match falls through into case 30657 and
                                // leaves firstMatch at 0.
                                if (matched) {
                                    firstMatch = 1;
                                    state = "\u06e8\u06e6\u06e2";
                                    continue;
                                }
                            }
                        case 30657:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e0\u06e7\u06e1";
                                continue;
                            }
                            state = "\u06e5\u06e4\u06e1";
                            continue;
                        case 26523:
                            // Starting value for allAccepted, copied over in case 29691 before the
                            // list is checked.
                            initialAccepted = true;
                            state = "\u06df\u06df\u06df";
                            continue;
                        case 26530:
                            try {
                                // A null intent leaves through break l2 without its action being
                                // read.
                                if (getIntent() != null) {
                                    action = getIntent().getAction();
                                    state = "\u06df\u06e7";
                                    continue;
                                }
                                break l2;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        case 26567:
                            if (ProfileCrypto.getKeyValue() > 0) {
                                state = "\u06e2\u06e8\u06e8";
                            }
                            continue;
                        case 29831:
                            // A false flag falls through into case 28187 and moves on without
                            // opening the chooser.
                            if (openChooser) {
                                // The chooser receives the original getIntent(), so it sees the
                                // same action, type and streams that were checked here.
                                AppChooserUtil.dispatchShareIntent((AppCompatActivity) this, "", null, false, false, getIntent());
                                state = "\u06e6\u06e1\u06e6";
                                continue;
                            }
                        case 28187:
                            state = "\u06e8\u06e0\u06e7";
                            continue;
                        case 28198:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                _u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟();
                                state = "\u06e2\u06e6\u06df";
                                continue;
                            }
                            state = "\u06e5\u06e3";
                            continue;
                        case 28260:
                            try {
                                // Only an action equal to this second decoded text goes on to read
                                // the stream list; any other action leaves through break l2.
                                if (!Intrinsics.areEqual((Object) ClassLookup.decodeShorts(tableForSendMultiple,
                                        0x728637 ^ ((Integer) keys[10]).intValue(),
                                        ((Integer) keys[11]).intValue() ^ 0x4b2729, 0x853ef9 ^ sendMultipleKey), (Object) action)) {
                                    break l2;
                                }
                                // getParcelableArrayListExtra returns null when the key is absent,
                                // and that null is what expandUris receives.
                                streamList = getIntent().getParcelableArrayListExtra(streamExtraKey);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e4\u06e6\u06df";
                            continue;
                        case 29518:
                            // A nonzero second match copies appReady into openChooser; zero falls
                            // through into case 28318.
                            if (matchedSecond != 0) {
                                state = "\u06e6\u06e8\u06e7";
                                openChooser = appReady;
                                continue;
                            }
                        case 28318:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e1\u06e6";
                            continue;
                        case 28324:
                        case 29505:
                            if (WelcomeDecoder.getKey() < 0) {
                                state = "\u06e7\u06e6\u06e5";
                            }
                            continue;
                        case 28381:
                        case 1709401:
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e5\u06e6\u06e8";
                                continue;
                            }
                            state = "\u06e4\u06e2\u06e5";
                            continue;
                        case 28391:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                state = "\u06e5\u06e5\u06e1";
                                openChooser = streamAccepted;
                                continue;
                            }
                            state = "\u06e2\u06e2\u06e8";
                            openChooser = streamAccepted;
                            continue;
                        case 28571:
                            state = "\u06e1\u06e1\u06e6";
                            openChooser = appReady;
                            continue;
                        case 28832:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                matchedSecond = secondMatch;
                                continue;
                            }
                            state = "\u06e4\u06e2\u06e8";
                            matchedSecond = secondMatch;
                            continue;
                        case 28841:
                            state = "\u06e4\u06e4\u06e8";
                            continue;
                        case 28846:
                            // Applies the scene type before appReady becomes true, so later copies
                            // of appReady into openChooser see true only after this step.
                            RensaFenApplication.applyScene(com.xiaomi.midroq.config.ConfigDecoder.getSceneType());
                            appReady = true;
                            if (WelcomeDecoder.getKey() < 0) {
                                state = "\u06e1\u06e3\u06e1";
                            }
                            continue;
                        case 29452:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                matchedSecond = 0;
                                continue;
                            }
                            state = "\u06e6\u06e2\u06e8";
                            matchedSecond = 0;
                            continue;
                        case 29475:
                            state = "\u06e7\u06e7\u06e0";
                            matchedFirst = 0;
                            continue;
                        case 29507:
                            // finish does not stop the loop; the next token is still chosen and
                            // followed.
                            finish();
                            state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06df\u06e7" : "\u06e5\u06e5\u06e8";
                            continue;
                        case 29626:
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e3\u06e4\u06df";
                                continue;
                            }
                            state = "\u06e8\u06e1\u06df";
                            continue;
                        case 29691:
                            state = "\u06e7\u06e6\u06e5";
                            allAccepted = initialAccepted;
                            continue;
                        case 29837:
                            if (mimeType == null) {
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e5\u06e4\u06e1";
                                continue;
                            }
                        case 1709476:
                            state = "\u06e1\u06e7\u06df";
                            continue;
                        case 29856:
                            if (isSendAction) {
                                // For a send action, the next token depends on
                                // StringDecryptor.key(); any other action falls through into case
                                // 29839.
                                state = com.xiaomi.midroq.cloudsettings.StringDecryptor.key() != 0 ? "\u06e2\u06e0" : "\u06e5\u06e3";
                                continue;
                            }
                        case 29839:
                            if (WelcomeDecoder.getKey() < 0) {
                                state = "\u06e7\u06e8\u06e7";
                            }
                            continue;
                        case 30502:
                        case 31526:
                            state = WelcomeDecoder.getKey() >= 0 ? "\u06e1\u06e0\u06e7" : "\u06e2\u06e0\u06e5";
                            continue;
                        case 30508:
                            return;
                        case 30529:
                            {
                                short[] table = ActionActivity.shortTable;
                                int intValue = (Integer) keys[6];
                                // The same decoded key is used both for the single stream read in
                                // case 1709562 and for the list read in case 28260.
                                streamExtraKey = ClassLookup.decodeShorts(table, 0x22b838 ^ ((Integer) keys[1]).intValue(),
                                        ((Integer) keys[13]).intValue() ^ 0x471f7f, intValue ^ 0x4cfb8);
                                state = "\u06e5\u06e1\u06e0";
                                continue;
                            }
                        case 30534:
                            if (ProfileCrypto.getKeyValue() > 0) {
                                state = "\u06e4\u06e3\u06e6";
                            }
                            continue;
                        case 30574:
                            // context must have been set in case 395; this case does not set it.
                            startActivity(new Intent(context, SplashScreen.class));
                            state = ProfileCrypto.getKeyValue() <= 0 ? "\u06e2\u06e5" : "\u06e4\u06e2\u06e5";
                            continue;
                        case 31491:
                            // A nonzero first match copies appReady into openChooser; zero falls
                            // through into case 31675.
                            if (matchedFirst != 0) {
                                if (ProfileCrypto.getKeyValue() <= 0) {
                                    state = "\u06e1\u06e2\u06df";
                                    openChooser = appReady;
                                    continue;
                                }
                                state = "\u06e1\u06e0\u06e2";
                                openChooser = appReady;
                                continue;
                            }
                        case 31675:
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e7\u06e3\u06e8";
                            continue;
                        case 31649:
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e4\u06e8\u06e4";
                            continue;
                        case 31681:
                            {
                                prefixFlags = ((Integer) keys[8]).intValue() ^ 0x7774e0;
                                short[] table = ActionActivity.shortTable;
                                int intValue = (Integer) keys[12];
                                // typePrefix is read by both startsWith checks, in cases 26141 and
                                // 29667.
                                typePrefix = ClassLookup.decodeShorts(table, 0x3e7bc7 ^ ((Integer) keys[2]).intValue(),
                                        ((Integer) keys[3]).intValue() ^ 0x143406, intValue ^ 0x601eac);
                                state = "\u06e5\u06e4\u06e4";
                                continue;
                            }
                        case 31692:
                            state = "\u06e6\u06e2\u06e2";
                            continue;
                        case 31706:
                            // Walks uris by index up to uriCount, which case 1709350 fixes. When
                            // index reaches uriCount the walk leaves through break l2, so an empty
                            // list has uriCount 0 and no item is checked.
                            if (index < uriCount) {
                                try {
                                    itemUri = uris.get(index);
                                } catch (Exception e) {
                                    failure = e;
                                    break;
                                }
                                if (WelcomeDecoder.getKey() >= 0) {
                                    ClassLookup.computeKey();
                                    continue;
                                }
                                state = "\u06e3\u06e8";
                                continue;
                            }
                            break l2;
                        case 32558:
                            try {
                                sendMultipleKey = (Integer) keys[9];
                                state = "\u06e0\u06e0\u06e5";
                                continue;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        case 32697:
                            keys[10] = new Integer(7505766);
                            keys[11] = new Integer(4925194);
                            keys[0] = new Integer(2136589676);
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e4\u06df\u06e5";
                            continue;
                        case 32731:
                            // Fourteen slots, stored across cases 32731, 32697, 1709343 and
                            // 1709383 and unboxed by the decode and toast steps.
                            keys = new Object[14];
                            keys[4] = new Integer(4305056);
                            keys[7] = new Integer(7984224);
                            keys[5] = new Integer(9808705);
                            if (WelcomeDecoder.getKey() >= 0) {
                                continue;
                            }
                            state = "\u06e4\u06df";
                            continue;
                        case 1708677:
                            try {
                                Intrinsics.checkNotNull((Object) mimeType);
                                // mimeType is checked for null first; a null type throws before
                                // isAcceptedStream runs, and the catch sets openChooser to false.
                                streamAccepted = isAcceptedStream(streamUri, mimeType);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06df\u06e3\u06e7";
                            continue;
                        case 1708684:
                            try {
                                // getType returns null when the intent carries no MIME type; cases
                                // 29689 and 29837 test for that.
                                mimeType = getIntent().getType();
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (WelcomeDecoder.getKey() >= 0) {
                                continue;
                            }
                            state = "\u06e8\u06e7\u06e7";
                            continue;
                        case 1709313:
                            try {
                                Intrinsics.checkNotNull(itemUri);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (_u6e3u6e2u6e2u6e2._۟ۦۧ۟() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e0\u06e0\u06df";
                            continue;
                        case 1709319:
                            try {
                                sendKey = (Integer) keys[4];
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (WelcomeDecoder.getKey() >= 0) {
                                continue;
                            }
                            state = "\u06e6\u06e7\u06e0";
                            continue;
                        case 1709343:
                            keys[8] = new Integer(7828706);
                            keys[12] = new Integer(6297351);
                            keys[2] = new Integer(4094710);
                            keys[3] = new Integer(1324035);
                            if (_u6e3u6e4u6e2u6e3._۟ۤۥۤۤ() >= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e1\u06e4";
                            continue;
                        case 1709345:
                            state = "\u06df\u06df\u06df";
                            continue;
                        case 1709350:
                            try {
                                // A null list from expandUris throws here, and through the catch
                                // openChooser becomes false.
                                Intrinsics.checkNotNull(uris);
                                uriCount = uris.size();
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e4\u06e0\u06e2";
                                continue;
                            }
                            state = "\u06e0\u06e1\u06e3";
                            continue;
                        case 1709377:
                            try {
                                // Turns the raw parcelable list into the Uri list that the loop
                                // walks.
                                uris = EncodedTable.expandUris((Context) this, streamList);
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                            if (ProfileCrypto.getKeyValue() <= 0) {
                                state = "\u06e6\u06e6\u06e7";
                                continue;
                            }
                            state = "\u06e2\u06e4";
                            continue;
                        case 1709383:
                            keys[6] = new Integer(314886);
                            keys[1] = new Integer(2275598);
                            keys[13] = new Integer(4661092);
                            keys[9] = new Integer(8731461);
                            if (WelcomeDecoder.getKey() >= 0) {
                                ClassLookup.computeKey();
                                state = "\u06e7\u06e8\u06e2";
                                continue;
                            }
                            state = "\u06e3\u06e6\u06e0";
                            continue;
                        case 1709562:
                            try {
                                // The cast to Uri is unchecked at runtime beyond the normal
                                // ClassCastException for a wrong parcelable type, which the catch
                                // also turns into openChooser false.
                                streamUri = (Uri) getIntent().getParcelableExtra(streamExtraKey);
                                state = "\u06e5\u06e2\u06e6";
                                continue;
                            } catch (Exception e) {
                                failure = e;
                                break;
                            }
                        default:
                            continue;
                    }
                    // Every plain break lands here, each catch block included, so any failure
                    // leaves openChooser false.
                    openChooser = false;
                    state = "\u06e8\u06e3\u06e3";
                    continue;
                }
                // Reached from break l3, used by an accepted item and by case 25305.
                if (ProfileCrypto.getKeyValue() <= 0) {
                    ClassLookup.computeKey();
                    continue;
                }
                state = "\u06e7\u06e8\u06e6";
                continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                state = "\u06e5\u06e2\u06e0";
            }
        }
    }

    // Source of the encoded trace labels used in onCreate.
    // the first commit holds no data for this table
    private static final short[] encodedChars = new short[428];

    /**
     * Callback from PermissionsDialogFragment. The from argument is not read; the send resumes
     * through handleIncomingIntent.
     */
    @Override
    public void onPermissionsGranted(String from) {
        onDialogConfirmed();
    }

    /** The gate is passed: the shared streams go on to sending. */
    private final void continueAction() {
        // Leads to the same place as onDialogConfirmed and onPermissionsGranted.
        handleIncomingIntent();
    }

    /** The user turned the gate down: the share ends here. */
    private final void onActionCancelled() {
        // finish only schedules the end; whatever the caller does after this call still runs.
        finish();
    }

    /**
     * Asks for the privacy consent the share needs: agreeing enables the action and runs the
     * queued checks on, declining leaves the action off and ends the share.
     */
    private final void showRationaleDialog() {
        // setCancelable(false) keeps the back button and outside taps from closing it, so the user
        // has to pick one of the two buttons. The positive listener passes null for the view,
        // which onButtonClicked ignores.
        new androidx.appcompat.app.AlertDialog.Builder(this)
                .setMessage(com.xiaomi.midroq.R.string.privacy_dialog_title)
                .setPositiveButton(com.xiaomi.midroq.R.string.user_notice_button_ok, (dialog, which) -> onButtonClicked(this, null))
                .setNegativeButton(com.xiaomi.midroq.R.string.welcome_disagree, (dialog, which) -> onActionCancelled())
                .setCancelable(false)
                .show();
    }

    /** A shared stream the app can send: an existing file outside the app's own data, or content another app lends. */
    private final boolean isAcceptedStream(Uri uri, String mimeType) {
        // A null URI is rejected before any scheme check. The mimeType argument plays no part in
        // the decision.
        if (uri == null) {
            return false;
        }
        // For a file URI the real path has to exist and lie outside the app's data directory.
        if (android.content.ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            if (uri.getPath() == null) {
                return false;
            }
            try {
                // getCanonicalFile resolves ".." and symbolic links, so a path such as
                // /sdcard/a/../../data/data/app/f is compared in its resolved form.
                java.io.File file = new java.io.File(uri.getPath()).getCanonicalFile();
                String dataDir = new java.io.File(getApplicationInfo().dataDir).getCanonicalPath();
                // The separator is appended to stop false prefix matches: with dataDir
                // "/data/data/app", the file "/data/data/app2/f" does not start with
                // "/data/data/app/" and is accepted if it exists, while "/data/data/app/files/f"
                // is rejected.
                return file.exists() && !file.getPath().equals(dataDir)
                        && !file.getPath().startsWith(dataDir + java.io.File.separator);
            } catch (java.io.IOException e) {
                // A path that cannot be resolved counts as rejected.
                return false;
            }
        }
        // Content URIs are accepted as they are; any other scheme, such as http, returns false.
        return android.content.ContentResolver.SCHEME_CONTENT.equals(uri.getScheme());
    }

    /** The last queued step: asks for what is still missing, else goes on with the share. */
    static final void refreshPermissions(ActionActivity activity) {
        // Continues with the send only when showPermissionDialog returns false.
        if (!activity.showPermissionDialog()) {
            activity.continueAction();
        }
    }

    /** True (the chain stops) while the storage this share reads is not granted; it is asked for. */
    static final boolean runPermissionCheck(ActionActivity activity, Context context) {
        // The context argument is not read; the result is showPermissionDialog's result.
        return activity.showPermissionDialog();
    }

    /**
     * Bridge to handleActivityResult, whose 1100 check decides between running the queue and
     * finishing.
     */
    static final void onActionResult(ActionActivity activity, ActivityResult result) {
        handleActivityResult(activity, result);
    }

    /**
     * Bridge to abort, which does not return normally.
     */
    static final void onAbortClick(View view) {
        abort(view);
    }

    /**
     * Bridge to the enable path, where consent and the experience switch both go on.
     */
    static final void onEnableActionClick(ActionActivity activity, View view) {
        onButtonClicked(activity, view);
    }

    /**
     * Bridge to the disable path, where consent is still set but the experience switch goes off.
     */
    static final void onDisableActionClick(ActionActivity activity, View view) {
        handleClick(activity, view);
    }

    /**
     * Bridge to the start-up work in setUpActivity.
     */
    static final void onSetUpClick(ActionActivity activity, View view) {
        setUpActivity(activity, view);
    }

    /**
     * Same target as continueAction; it repeats every intent check on each call.
     */
    public void onDialogConfirmed() {
        handleIncomingIntent();
    }

    /**
     * Ends the activity when the permission dialog is closed without a grant through this
     * callback.
     */
    public void onDialogDismissed() {
        finish();
    }

    /**
     * Wraps the start-up steps in a lifecycle trace. Orientation is locked before super.onCreate,
     * and the window feature is requested before the content view is set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int traceType = 2;
        // The same type, label and detail are passed to onTraceBegin and onTraceEnd, so the pair
        // brackets the whole method body.
        String traceLabel = ClassLookup.decodeShorts(encodedChars, 383, 37, 833);
        String traceDetail = ClassLookup.decodeShorts(encodedChars, 420, 8, 2726);
        LifeCycleRecorder.onTraceBegin(traceType, traceLabel, traceDetail);

        Activity activity = this;
        // Done before super.onCreate so that the activity starts with the locked orientation.
        AppUtil.lockOrientation(activity);
        super.onCreate(savedInstanceState);
        // Android requires requestWindowFeature to come before setContentView; called afterwards,
        // it throws AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_action);
        // The colour is read by resource id through the getColor(int) overload; 0 is passed as the
        // third argument.
        StatusBarUtil.setStatusBarColor(activity, getResources().getColor(0x7f0603df), 0);
        // Runs once the layout is set, so the task chain and any activity start happen on a fully
        // built window.
        initFromIntent();
        // Cancels the notification with id 3 held by NotificationSender.
        new com.xiaomi.midroq.NotificationSender(this).cancelNotification(3);

        LifeCycleRecorder.onTraceEnd(traceType, traceLabel, traceDetail);
    }

    /**
     * Resets the task queue, clears permissionsDialog, calls super.onDestroy, and runs a trace
     * begin and end with a decoded tag and name.
     */
    @Override
    protected void onDestroy() {
        Object[] keys = null;
        int traceId = 0;
        short[] tagTable = null;
        int tagSeed = 0;
        String traceTag = null;
        short[] nameTable = null;
        int nameSeed = 0;
        String traceName = null;
        String state = "\u06e4\u06e8\u06e6";
        // Each step is picked by hashing the current state string.
        while (true) {
            // The token hash is XORed with 0x1aba0b to pick the case.
            switch (ClassLookup.hashOf(state) ^ 0x1aba0b) {
                case 45:
                    keys[3] = new Integer(3770620);
                    state = "\u06e2\u06e7\u06e4";
                    continue;
                case 76:
                    keys[1] = new Integer(9823354);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e4\u06e0\u06df";
                        continue;
                    }
                    state = "\u06e1\u06df\u06e5";
                    continue;
                case 111:
                    traceName = ClassLookup.decodeShorts(nameTable, 0x4de230 ^ ((Integer) keys[4]).intValue(),
                            ((Integer) keys[2]).intValue() ^ 0x1ddc28, 0x95ed8a ^ nameSeed);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e0\u06e4\u06e1";
                    }
                    continue;
                case 233:
                    keys = new Object[7];
                    state = "\u06e4\u06e2\u06e4";
                    continue;
                case 1066:
                    // traceId is keys[3] XOR 0x3988fe; case 45 must have stored keys[3].
                    traceId = 0x3988fe ^ ((Integer) keys[3]).intValue();
                    state = "\u06e1\u06e0";
                    continue;
                case 2262:
                    keys[0] = new Integer(7726779);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e2\u06e2\u06e0";
                        continue;
                    }
                    state = "\u06e4\u06e3\u06e6";
                    continue;
                case 2356:
                    keys[6] = new Integer(2609801);
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e8\u06e1\u06e7" : "\u06e3\u06e4";
                    continue;
                case 2357:
                    // When the field is already null, the break leads to the same token that
                    // follows clearing it in case 5398, provided the XorStringDecoder check after
                    // the switch is positive.
                    if (permissionsDialog != null) {
                        state = "\u06e1\u06e4\u06e0";
                        continue;
                    }
                    break;
                case 2391:
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                        state = "\u06e5\u06e4\u06e0";
                    }
                    continue;
                case 3177:
                    // A second way to reach that shared token.
                    break;
                case 4405:
                    keys[2] = new Integer(1956897);
                    state = "\u06e2\u06e8\u06e2";
                    continue;
                case 4438:
                    // Begin and end take the same traceId, traceTag and traceName, so the three
                    // values must be computed before this case runs.
                    LifeCycleRecorder.onTraceBegin(traceId, traceTag, traceName);
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06df\u06e7\u06e2";
                    continue;
                case 4469:
                    // The tasks queued in initFromIntent were each built with this activity;
                    // resetting the queue here is the matching clean-up.
                    TaskQueue.getInstance().reset();
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06e5\u06e0";
                    continue;
                case 5260:
                    keys[4] = new Integer(5104609);
                    state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e7\u06e1\u06e4" : "\u06e0\u06e3\u06e1";
                    continue;
                case 5398:
                    // Drops the activity's reference to the dialog fragment.
                    permissionsDialog = null;
                    state = "\u06e0\u06e5\u06e3";
                    continue;
                case 5547:
                    nameSeed = (Integer) keys[1];
                    state = "\u06e4\u06e4\u06e4";
                    continue;
                case 7665:
                    // super.onDestroy is called from inside the loop, and the trace steps can
                    // still follow it.
                    super.onDestroy();
                    state = "\u06e2\u06e7\u06e3";
                    continue;
                case 29678:
                    // The tag is decoded from tagTable with keys[5], keys[0] and tagSeed.
                    traceTag = ClassLookup.decodeShorts(tagTable, 0x77ca85 ^ ((Integer) keys[5]).intValue(),
                            ((Integer) keys[0]).intValue() ^ 0x75e69e, 0x27d06d ^ tagSeed);
                    state = "\u06e7\u06e5\u06e4";
                    continue;
                case 30730:
                    LifeCycleRecorder.onTraceEnd(traceId, traceTag, traceName);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e6\u06e3\u06e4";
                    continue;
                case 31692:
                    // The only return of onDestroy.
                    return;
                case 32717:
                    nameTable = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e8\u06e8\u06e0";
                        continue;
                    }
                    state = "\u06e1\u06e8\u06e7";
                    continue;
                case 32751:
                    tagSeed = (Integer) keys[6];
                    if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                        ClassLookup.computeKey();
                        continue;
                    }
                    state = "\u06e8\u06e8\u06e5";
                    continue;
                case 1730068:
                    tagTable = shortTable;
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                        ClassLookup.computeKey();
                        state = "\u06e7\u06e8\u06e4";
                        continue;
                    }
                    state = "\u06e7\u06e6\u06e3";
                    continue;
                case 1730089:
                    state = "\u06e4\u06e8\u06e6";
                    continue;
                case 1730154:
                    keys[5] = new Integer(7850793);
                    if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                        state = "\u06e2\u06e4\u06df";
                    }
                    continue;
                default:
                    continue;
            }
            if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                state = "\u06e0\u06e5\u06e3";
            }
        }
    }

    /**
     * Builds and starts an explicit intent for ActionActivity that carries one string extra. Both
     * the extra's key and its value are decoded from encodedValues.
     */
    public static final class ActivityLauncher {
        /**
         * The key decode and the value decode both read this table, with different XOR-derived
         * arguments.
         */
        private static final short[] encodedValues = {2881, 2893, 2892, 2902, 2887, 2906, 2902, 3177, 3175, 3195, 3165, 3186,
                3171, 3173, 3175, 3165, 3172, 3184, 3181, 3183, 801, 822, 827, 802, 818, 776, 800, 818, 827, 820, 824,
                826, 818, 776, 822, 820, 803, 830, 801, 830, 803, 814};

        /**
         * A private constructor means only code inside this class can create an instance.
         */
        private ActivityLauncher() {}

        /**
         * Starts {@link ActionActivity} with its extra set.
         */
        public final void start(Context context) {
            // The explicit intent names ActionActivity directly, so no intent filter is consulted.
            // The extra is put before startActivity, and case 1099 is the only return.
            Object[] keys = null;
            short[] spareTable = null;
            int spareSeed = 0;
            Intent intent = null;
            short[] keyTable = null;
            int keySeed = 0;
            String extraKey = null;
            short[] valueTable = null;
            int valueSeed = 0;
            String state = "\u06e1\u06e8\u06e8";
            // Each step is picked by hashing the current state string.
            while (true) {
                switch (ClassLookup.hashOf(state) ^ 0x1ab269) {
                    case 1038:
                        keySeed = (Integer) keys[3];
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            state = "\u06e4\u06e2\u06e8";
                        }
                        continue;
                    case 1099:
                        return;
                    case 1122:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e4\u06e0";
                        continue;
                    case 1164:
                        keys[6] = new Integer(4816479);
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e3\u06df\u06e7";
                        continue;
                    case 1270:
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            state = "\u06e0\u06e6\u06e7";
                            continue;
                        }
                        state = "\u06e8\u06e8";
                        continue;
                    case 2115:
                        // The key is decoded from keyTable with keys[1], keys[5] and keySeed, each
                        // XORed with its own constant.
                        extraKey = ClassLookup.decodeShorts(keyTable, 0x9638b8 ^ ((Integer) keys[1]).intValue(),
                                ((Integer) keys[5]).intValue() ^ 0x29615f, 0x69f545 ^ keySeed);
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06e1\u06e4\u06e0";
                        }
                        continue;
                    case 2156:
                        keys[7] = new Integer(14810);
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e1\u06e6";
                        continue;
                    case 2284:
                        keys[0] = new Integer(6860723);
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06e3\u06e6\u06e8";
                        }
                        continue;
                    case 2294:
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06e1\u06e8\u06e8";
                        }
                        continue;
                    case 3146:
                        {
                            // intent must already exist from case 1732457 and extraKey from case
                            // 2115, or this call throws NullPointerException.
                            intent.putExtra(extraKey,
                                    ClassLookup.decodeShorts(valueTable, 0x68afa7 ^ ((Integer) keys[0]).intValue(),
                                    ((Integer) keys[6]).intValue() ^ 0x497e49, 0x6c1dc9 ^ valueSeed));
                            if (_u6dfu6dfu6e1u6e2u6e6u6e2._۠ۢۦۨ() <= 0) {
                                ClassLookup.computeKey();
                                continue;
                            }
                            state = "\u06e0\u06e8\u06e6";
                            continue;
                        }
                    case 6314:
                        // Unboxes keys[2], which case 1732201 stores, as the third value decode
                        // argument.
                        valueSeed = (Integer) keys[2];
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            state = "\u06e4\u06e4\u06e1";
                            continue;
                        }
                        state = "\u06e5\u06e4\u06e2";
                        continue;
                    case 6507:
                        keyTable = encodedValues;
                        state = "\u06e3\u06e2\u06e6";
                        continue;
                    case 6583:
                        // Starts the activity from the caller's context with the intent as built,
                        // once the extra is in place.
                        context.startActivity(intent);
                        state = "\u06e3\u06e0\u06df";
                        continue;
                    case 6783:
                        keys[5] = new Integer(2711890);
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e0\u06e0";
                        continue;
                    case 7474:
                        keys[4] = new Integer(2198370);
                        state = "\u06e4\u06e1\u06e2";
                        continue;
                    case 7540:
                        valueTable = encodedValues;
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() < 0) {
                            state = "\u06e0\u06df\u06e2";
                        }
                        continue;
                    case 7624:
                        // Eight slots: keys 1, 3 and 5 feed the key decode, while 0, 2 and 6 feed
                        // the value decode.
                        keys = new Object[8];
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            _u6dfu6dfu6e0u6e7u6e7u6e3._۟ۥۨ۟۠();
                            continue;
                        }
                        state = "\u06e1\u06e6\u06e0";
                        continue;
                    case 7666:
                        keys[1] = new Integer(9844927);
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() > 0) {
                            state = "\u06df\u06e8\u06df";
                        }
                        continue;
                    case 30670:
                        spareSeed = (Integer) keys[4];
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e3\u06e4\u06e0";
                        continue;
                    case 1732117:
                        state = "\u06e5\u06e1";
                        continue;
                    case 1732172:
                        keys[3] = new Integer(6945095);
                        state = "\u06e1\u06e8\u06e2";
                        continue;
                    case 1732201:
                        keys[2] = new Integer(7085726);
                        state = "\u06e4\u06e5\u06e6";
                        continue;
                    case 1732341:
                        spareTable = encodedValues;
                        if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0) {
                            state = "\u06e5\u06e0\u06df";
                            continue;
                        }
                        state = "\u06e7\u06e4\u06e4";
                        continue;
                    case 1732457:
                        // Names ActionActivity as an explicit component of the caller's package.
                        intent = new Intent(context, ActionActivity.class);
                        if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0) {
                            ClassLookup.computeKey();
                            continue;
                        }
                        state = "\u06e0\u06e1\u06e3";
                        continue;
                    default:
                        continue;
                }
            }
        }
    }
}
