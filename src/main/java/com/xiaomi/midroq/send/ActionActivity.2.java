package com.xiaomi.midroq.send;

import runtime.checks.internal.ConfigurationHelper2;
import android.content.Intent;
import android.support.a._u6dfu6dfu6e5u6e1;
import android.view.View;
import androidx.legacy.v4._u6e2u6dfu6e2u6e8;

import scheduler.core.TaskScheduler;
import com.shared.lib.core.util.check.CodeChecker;
import com.bumptech.glide.load.a._u6e2u6e4u6e6u6e5;
import com.facebook.ads.internal.bridge.gms._u6dfu6e6u6dfu6e0u6e3;
import com.google.android.datatransport.runtime.d._u6dfu6e0u6e5u6e7u6e7;
import com.google.android.gms.cloudmessaging._u6dfu6e7u6e4u6e2;
import com.google.android.gms.common.providers._u6e3u6e1u6e3;
import com.google.android.gms.internal.ads._u6e3u6e3u6e2u6e1;
import com.google.android.material.d._u6e2u6e4;
import com.google.android.material.timepicker._u6dfu6e1u6e2u6e0u6e2;
import com.google.android.material.timepicker._u6e3u6e7u6e6u6df;
import com.google.firebase.abt.component._u6dfu6e6u6e5u6e2u6e2;
import com.google.firebase.annotations._u6dfu6dfu6e0u6e7u6e8u6e0;
import com.google.firebase.crashlytics.internal.metadata.u6e5u6e0u6e4u6e6;
import com.google.firebase.events._u6e2u6e1u6df;
import com.google.firebase.heartbeatinfo._u6dfu6e5u6e5u6e6u6e5;
import com.google.zxing.b.a._u6dfu6e4u6e4u6e1u6e0;
import com.google.zxing.c.a.u6e5u6e3u6e4u6e3;
import com.google.zxing.common.u6e5u6e0u6e2u6e3;
import com.miui.miapm.block._u6dfu6dfu6e0u6e2u6e7u6e2;
import com.miui.miapm.block.core._u6e1u6e1u6e8u6e5;
import com.xiaomi.midroq.BaseActivity;
import com.xiaomi.midroq.SplashScreen;
import com.xiaomi.midroq.ad.common.AdStateProbe;
import com.xiaomi.midroq.codec.strings.StringDecoder;
import com.xiaomi.midroq.fragment.PermissionsDialogFragment;
import com.xiaomi.midroq.receiver.service.XorStringHelper;
import com.xiaomi.midroq.sender.decode.PayloadDecoder;
import com.xiaomi.midroq.transmission.TransmissionStringCipherA;
import com.xiaomi.midroq.util.callback.TaskQueue;
import com.yalantis.ucrop.model._u6e2u6e0u6e3u6e5;
import com.yalantis.ucrop.view.widget._u6dfu6e2u6dfu6dfu6e8;
import com.zeus.gmc.sdk.mobileads.columbus._u6dfu6e3u6e6u6e7;
import com.zeus.gmc.sdk.mobileads.columbus.gson.reflect._u6dfu6e0u6dfu6e5u6e8;
import com.zeus.gmc.sdk.mobileads.columbus.gson.stream._u6dfu6e5u6e8u6e1u6e0;
import com.zeus.gmc.sdk.mobileads.mintmediation.splash._u6dfu6e6u6dfu6e8u6e2;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.debug._u6dfu6dfu6e4u6e4u6e8;
import com.zeus.gmc.sdk.mobileads.msa.analytics.prefs._u6e2u6e3u6e4u6e3;
import io.stream.core.flow.check.OpaqueCheckT;
import io.netty.channel.sctp._u6dfu6e6u6e4u6e7u6e7;
import io.netty.handler.codec.base64._u6dfu6dfu6dfu6e8u6e4u6e3;
import io.netty.handler.codec.base64._u6dfu6dfu6e1u6e6u6e1;
import io.netty.handler.codec.base64._u6e7u6e0u6e1u6e2;
import io.netty.handler.flush._u6dfu6e7u6e6u6e6u6e6;
import io.netty.handler.proxy.u6e6u6e5u6e4u6e4;
import j$.lang._u6dfu6e4u6e2u6e7u6e8;
import miui.wifi.p2p.impl._u6dfu6e5u6e1u6e8u6e3;

import org.common.OrgCHelper;
import org.slf4j._u6dfu6e3u6e3u6e3u6e6;

import tv.danmaku.ijk.media.player.ffmpeg._u6dfu6dfu6dfu6e3u6e1u6e1;
import tv.danmaku.ijk.media.player.ffmpeg.u6e6u6e8u6e1u6e2;

/**
 * Screen that reads its launch intent once and hands work to a task queue. It also reacts to
 * permission dialog callbacks. The static helpers take the activity as an explicit $this argument.
 */
public final class ActionActivity extends BaseActivity implements PermissionsDialogFragment.Listener {
  private static final short[] shortTable;
  /**
   * Holds the string extra read in initFromIntent. It is null when the intent carries no extra
   * under that key, or when that step is never reached.
   */
  private String pendingExtra;

  // Flattened control flow: the hashed state token selects the next case.
  private static final void abort(View $this$abort) {
    // This method never returns normally. It has no return statement, so the loop ends only
    // through System.exit(0) or the RuntimeException thrown below.
    String state = "\u06df\u06e4\u06e1";
    short[] table = null;
    Object[] args = null;
    int mask = 0;
    // Each pass hashes the current state token and XORs it with a per-method constant to pick a
    // case. Changing either a token or the constant reroutes the whole method.
    while (true) {
      switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1ab266) {
        case 230:
          table = shortTable;
          if (_u6dfu6dfu6dfu6e8u6e4u6e3._ۣۧ۟ۧ() >= 0) {
            _u6dfu6dfu6e4u6e4u6e8._۟ۢۢۥ();
            continue;
          }
          state = "\u06e6\u06e6\u06e0";
          continue;
        case 293:
          // Each Integer slot in args pairs with a fixed XOR constant at the decode call. Both
          // halves must change together, or the decoded text changes.
          args[0] = new Integer(1636830);
          state = "\u06e5\u06e1\u06e7";
          continue;
        case 325:
          // The exception message is decoded from shortTable using the three values stored in
          // args. All three slots must be filled before this case runs.
          throw new RuntimeException(_u6dfu6dfu6e1u6e6u6e1._۟ۤۧ۟ۤ(table,
              0x665793 ^ ((Integer) args[1]).intValue(), ((Integer) args[2]).intValue() ^ 0x51cc84,
              mask ^ 0x18fa91));
        case 4013:
          args[1] = new Integer(6706946);
          if (_u6e2u6dfu6e2u6e8.ۥۣۣۨ() >= 0) {
            _u6dfu6e5u6e8u6e1u6e0.ۦۡۤ();
            continue;
          }
          state = "\u06e7\u06e7\u06e7";
          continue;
        case 5531:
          state = u6e5u6e0u6e2u6e3._ۣ۟ۧۤ() >= 0 ? "\u06e1\u06e0\u06e5" : "\u06df\u06e4\u06e1";
          continue;
        case 5626:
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
          System.exit(0);
          state = "\u06e2\u06e1\u06df";
          continue;
        case 29793:
          args[2] = new Integer(5360837);
          state = "\u06e1\u06e6\u06e1";
          continue;
        // A token with no matching case leaves state unchanged and dispatches it again.
        default:
          continue;
      }
    }
  }

  /**
   * Click handler. It disables the action before showing the decoded message through
   * ConfigurationHelper2.display. The method returns only at case 1709546.
   */
  private static final void handleClick(ActionActivity $this, View it) {
    int mask = 0;
    short[] table = null;
    Object[] args = null;
    String state = "\u06df\u06e3\u06e4";
    while (true) {
      switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0xdc81) {
        case 194:
          // args is allocated in case 1735425. Slots 0, 1 and 2 must all be set before case
          // 1730110 reads them.
          args[1] = new Integer(9091376);
          if (_u6dfu6e6u6e5u6e2u6e2._ۤۦۣۧ() < 0) {
            state = "\u06e0\u06e2\u06e2";
          }
          continue;
        case 1709546:
          return;
        case 1710470:
          state = CodeChecker.probe() >= 0 ? "\u06e0\u06e4\u06e7" : "\u06df\u06e3\u06e4";
          continue;
        case 1729863:
          mask = (Integer) args[1];
          if (_u6dfu6dfu6e0u6e2u6e7u6e2._۟۟ۤۤۨ() > 0) {
            state = "\u06e4\u06e7\u06e2";
          }
          continue;
        case 1729897:
          args[2] = new Integer(1054543);
          state = "\u06e2\u06e1\u06df";
          continue;
        case 1730110:
          // table, mask and args[0] and args[2] must already be set here, because the decode
          // depends on all of them.
          ConfigurationHelper2.display($this,
              _u6dfu6e7u6e6u6e6u6e6._ۤۦۥۧ(table, 0x3a584b ^ ((Integer) args[0]).intValue(),
                  ((Integer) args[2]).intValue() ^ 0x101749, 0x8ab357 ^ mask));
          if (u6e6u6e5u6e4u6e4._۟۟۟۟ۨۤ() >= 0) {
            StringDecoder.ping();
            state = "\u06e5\u06e6\u06e2";
            continue;
          }
          state = "\u06e0\u06e0\u06e0";
          continue;
        case 1731199:
          state = "\u06e1\u06df\u06e4";
          continue;
        case 1732097:
          state = _u6dfu6e6u6e4u6e7u6e7._ۣ۟۟() >= 0 ? "\u06e5\u06e3" : "\u06e3\u06e7\u06e2";
          continue;
        case 1733127:
          table = shortTable;
          if (PayloadDecoder.probe() < 0) {
            state = "\u06e4\u06df\u06e1";
          }
          continue;
        case 1734241:
          // The action is disabled before any further step runs on this click.
          $this.setActionEnabled(false);
          if (_u6dfu6dfu6e0u6e7u6e8u6e0._ۧۧۢۥ() <= 0) {
            AdStateProbe.ping();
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
          args = new Object[3];
          if (_u6e2u6e1u6df._۟ۤۧۤ۠() <= 0) {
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
   * Returns whatever showPermissionDialog reports. No other state is touched here.
   */
  public static final boolean checkReady(ActionActivity $this) {
    return $this.showPermissionDialog();
  }

  /**
   * Reads the launching intent. It stores one string extra, compares the intent action with a
   * decoded constant, and queues the send tasks. It can also finish the activity or start
   * SplashScreen, depending on the path taken.
   */
  private final void initFromIntent() {
    int actionMask = 0;
    short[] actionTable = null;
    String action = null;
    int extraMask = 0;
    short[] extraTable = null;
    Intent intent = null;
    Object[] args = null;
    String state = "\u06e2\u06e7\u06e7";
    while (true) {
      switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1aaf80) {
        case 194:
          args[3] = new Integer(852778);
          if (TransmissionStringCipherA.probe() >= 0) {
            _u6e7u6e0u6e1u6e2._۟ۦۦۥۣ();
            continue;
          }
          state = "\u06e3\u06e0\u06e7";
          continue;
        case 326:
          args[2] = new Integer(8105183);
          if (TaskScheduler.probe() < 0) {
            state = "\u06e0\u06e1\u06e6";
          }
          continue;
        case 1157:
          state = "\u06e3\u06e7\u06e7";
          continue;
        case 1276:
          // Tasks are queued in a fixed order: StopTask, PayloadWriteTask, StatusTask, then
          // ContactSendTask. The queue is started only after all four are added.
          TaskQueue.getInstance().add(new StopTask(this))
              .add(new PayloadWriteTask(this))
              .add(new StatusTask(this))
              .add(new ContactSendTask(this)).run();
          if (_u6e2u6e4u6e6u6e5._ۣ۟۠۠() <= 0) {
            u6e5u6e0u6e4u6e6._۠ۡۦۤ();
            continue;
          }
          state = "\u06e6\u06e5\u06e7";
          continue;
        case 2050:
          finish();
          state = "\u06e2\u06e5\u06e8";
          continue;
        case 2167:
          // args has six slots. args[4] must be written in case 26252 before this read, or the
          // unboxing fails.
          actionMask = (Integer) args[4];
          if (_u6dfu6e0u6dfu6e5u6e8._ۣۡۨۨ() <= 0) {
            _u6dfu6e0u6e5u6e7u6e7._ۣۦۨ۟();
            continue;
          }
          state = "\u06e7\u06e4\u06e2";
          continue;
        case 4486:
          extraMask = (Integer) args[3];
          if (u6e5u6e3u6e4u6e3._۟ۥۢۡ۟() <= 0) {
            state = "\u06e0\u06e5\u06e5";
            continue;
          }
          state = "\u06e3\u06e1\u06e2";
          continue;
        case 4709:
          args[1] = new Integer(9373528);
          if (_u6dfu6e5u6e5u6e6u6e5._ۣۤۤۨ() >= 0) {
            _u6dfu6e3u6e3u6e3u6e6._۟ۧۢۡ۠();
            continue;
          }
          state = "\u06e8\u06e1\u06e5";
          continue;
        case 6275:
          // A null intent skips the extra and action handling and jumps straight to the shared
          // state set after the switch.
          if (getIntent() != null) {
            if (OrgCHelper.probe() >= 0) {
              _u6dfu6e2u6dfu6dfu6e8._۟ۧۡۥۧ();
              continue;
            }
            state = "\u06e7\u06e3\u06e7";
            continue;
          }
          break;
        case 6303:
          extraTable = shortTable;
          if (_u6e3u6e1u6e3._ۣۣۤ۟() < 0) {
            state = "\u06e5\u06e3\u06e4";
          }
          continue;
        case 6461:
          if (_u6dfu6e5u6e1u6e8u6e3.ۦ۟ۨۢ() < 0) {
            state = "\u06e2\u06e7\u06e7";
          }
          continue;
        case 6570:
          args[0] = new Integer(7890763);
          state = _u6e2u6e0u6e3u6e5._۟۟۠۟ۡ() >= 0 ? "\u06e6\u06e6\u06e5" : "\u06e5\u06e2\u06e2";
          continue;
        case 6596:
          // The extra key is decoded from shortTable. extraMask must come from args[3] before this
          // call.
          pendingExtra = intent.getStringExtra(_u6dfu6e4u6e4u6e1u6e0._ۧ۠ۧ۠(extraTable,
              0x786793 ^ ((Integer) args[0]).intValue(), ((Integer) args[1]).intValue() ^ 0x8f0755,
              0xd0438 ^ extraMask));
          if (_u6dfu6e1u6e2u6e0u6e2.ۦۧ۟۠() <= 0) {
            _u6dfu6e4u6e2u6e7u6e8._۟ۤ۟۠ۥ();
            state = "\u06e1\u06e1\u06e4";
            continue;
          }
          state = "\u06e7\u06e2\u06e2";
          continue;
        case 7301:
        // Both tokens end the method.
        case 28040:
          return;
        case 7362:
          args = new Object[6];
          if (XorStringHelper.probe() >= 0) {
            state = "\u06e1\u06e3\u06e1";
            continue;
          }
          state = "\u06e1\u06e5\u06e6";
          continue;
        case 26213:
          // Opens SplashScreen from this activity. finish() in case 2050 is a separate step that
          // closes this screen.
          startActivity(new Intent(this, SplashScreen.class));
          if (u6e6u6e8u6e1u6e2._ۣۨۤۦ() <= 0) {
            _u6dfu6e7u6e4u6e2._۟۠ۥۦۧ();
            continue;
          }
          state = "\u06df\u06e3\u06e6";
          continue;
        case 26252:
          args[4] = new Integer(7660612);
          if (_u6e2u6e4._۟ۦۨ۟۠() < 0) {
            state = "\u06e6\u06e4\u06e5";
          }
          continue;
        case 27147:
          intent = getIntent();
          state = "\u06e3\u06e8\u06e4";
          continue;
        case 27173:
          // The action is compared with a decoded constant. When it does not match, the break
          // sends the flow to the shared state below.
          if (ConfigurationHelper2.same((Object) _u6e2u6e3u6e4u6e3._ۣۣۣ۟ۧ(actionTable,
              0x1f7175 ^ ((Integer) args[5]).intValue(), ((Integer) args[2]).intValue() ^ 0x7bacc0,
              0x74e51c ^ actionMask), (Object) action)) {
            if (OpaqueCheckT.probe() < 0) {
              state = "\u06e8\u06e8\u06e5";
            }
            continue;
          }
          break;
        case 27367:
          action = getIntent().getAction();
          if (_u6e1u6e1u6e8u6e5._ۣۣۢۡ() >= 0) {
            _u6e3u6e3u6e2u6e1._۟۟۟ۡۤۦ();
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
          if (_u6dfu6e6u6dfu6e8u6e2._۟ۦۣ۠۠() <= 0) {
            _u6dfu6dfu6e5u6e1._ۧ۟ۦ۠();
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
      // Every case that breaks out of the switch lands on this same state.
      state = "\u06e0\u06e5\u06e1";
    }
  }

  /**
   * Shows the rationale dialog. The method returns only at case 4676.
   */
  public static final void finishSetup(ActionActivity $this) {
    String state = "\u06df\u06e2\u06e7";
    while (true) {
      switch (_u6dfu6e3u6e6u6e7._۟۠ۤۤ_3(state) ^ 0x1abdc6) {
        case 4676:
          return;
        case 5913:
          if (_u6dfu6e6u6dfu6e0u6e3._ۣ۟۟۟ۦۡ() <= 0) {
            _u6dfu6dfu6dfu6e3u6e1u6e1._ۨ۠ۡۢ();
            continue;
          }
          state = "\u06df\u06e2\u06e7";
          continue;
        case 6818:
          $this.showRationaleDialog();
          if (_u6e3u6e7u6e6u6df._ۣۢۥۨ() < 0) {
            state = "\u06e1\u06e7\u06e8";
          }
          continue;
        default:
          continue;
      }
    }
  }
}
