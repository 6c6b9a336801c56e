/*
 * Reads package metadata from an archive file on disk without installing it. loadArchiveInfo
 * checks the path, opens it as a zip, calls PackageManager.getPackageArchiveInfo with flags
 * recovered from a stored operand, and sets the resulting ApplicationInfo's sourceDir and
 * publicSourceDir to the same path. Any exception caught in those steps is logged, with a tag and
 * message decoded from keyTable, and the call returns null. The static block creates keyTable and
 * the lock object that getContext returns.
 */
package com.xiaomi.midroq.archive;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;


import com.bumptech.glide.a._u6dfu6e6u6e0u6e1u6e5;
import com.google.android.datatransport.runtime.d.u6e6u6e8u6e7u6e1;
import com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0;


import java.util.zip.ZipFile;




public final class PackageArchiveUtils {
  /**
   * Created once in the static block and handed out unchanged by getContext; despite that method's
   * name, this is a plain Object and not a Context.
   */
  private static Object lock;
  /**
   * Read only through ClassLookup.decodeShorts, using index arguments recovered from operands, to
   * build the log tag and message when a step fails.
   */
  private static short[] keyTable;

  static {
    // Steps through the same hash-and-switch loop as the method below; the loop ends at break
    // loop, after keyTable and lock have been assigned on the path that reaches it.
    String state = "\u06e1\u06e1\u06e3";
    loop:
    while (true) {
      switch (ClassLookup.hashOf(state) ^ 1753547) {
        case 28424:
          keyTable =
              new short[] {1205, 1207, 1190, 1154, 1203, 1201, 1209, 1203, 1205, 1207, 1179, 1212,
                  1204, 1213, 1168, 1195, 1154, 1203, 1190, 1210, 1266, 1172, 1203, 1211, 1214,
                  1207, 1206, 1256, 1266, 1568, 1583, 1573, 1587, 1582, 1576, 1573, 1566, 1588,
                  1589, 1576, 1581, 1586};
          state = "\u06e2\u06e0";
          break;
        case 29418:
          if (ResultStringDecoderOne.computeConstant() > 0) {
            state = "\u06e1\u06e1\u06e3";
          }
          break;
        case 31814:
          break loop;
        case 1711605:
          lock = new Object();
          if (ClassLookup.computeKey() >= 0) {
            state = "\u06e4\u06e6\u06df";
            break;
          } else {
            state = "\u06e5\u06df\u06e7";
            break;
          }
      }
    }
  }

  /**
   * Returns the archive's PackageInfo as it stands when the return case runs. Returns null when
   * opening the path as a zip throws, or when any step guarded by a try throws. The context must
   * be non-null: getPackageManager is called outside any try, so its exception would leave the
   * method.
   */
  public static PackageInfo loadArchiveInfo(Context context, String str) {
    PackageManager packageManager = null;
    int maskedFlags = 0;
    PackageInfo packageInfo = null;
    ApplicationInfo applicationInfo = null;
    // xor-masked operands for the archive flags and the log message decoding
    Object[] operands = null;
    String state = "\u06e7\u06e6\u06e8";
    while (true) {
      // Cleared on every pass. Only the try blocks set it, and the check after the switch turns a
      // caught exception into a logged null return.
      Exception e = null;
      switch (ClassLookup.hashOf(state) ^ 1754567) {
        case 4:
          try {
            // If packageInfo carried no applicationInfo, this throws NullPointerException, which
            // is caught and logged like the other failures.
            applicationInfo.sourceDir = str;
            state = "\u06e5\u06e3";
            break;
          } catch (Exception e2) {
            e = e2;
            break;
          }
        case 46:
          // Slot 1 feeds the flags for the manager. Slots 0 and 2 to 5 feed the decodeShorts
          // arguments in the error handler.
          operands = new Object[6];
          operands[1] = new Integer(1553714);
          state = "\u06e8\u06e1\u06e6";
          break;
        case 984:
          // Below API 24 the state jumps to a separate step; otherwise control falls into the
          // shared check below.
          if (Build.VERSION.SDK_INT < 24) {
            state = "\u06e2\u06e2\u06e7";
            break;
          }
          // falls through
        case 29667:
        case 31558:
          if (ResultStringDecoderOne.computeConstant() <= 0) {
            _u6dfu6e6u6e0u6e1u6e5._ۧۥۢ();
            break;
          } else {
            state = "\u06e5\u06e2\u06e8";
            break;
          }
        case 1920:
          return packageInfo;
        case 1999:
          operands[0] = new Integer(8858465);
          if (ResultStringDecoderOne.computeConstant() <= 0) {
            ClassLookup.computeKey();
            break;
          } else {
            state = "\u06e3\u06e7\u06e3";
            break;
          }
        case 3274:
          operands[3] = new Integer(4279150);
          operands[2] = new Integer(9663270);
          if (u6e6u6e8u6e7u6e1._ۡۢ() <= 0) {
            ClassLookup.computeKey();
            break;
          } else {
            state = "\u06e8\u06e2";
            break;
          }
        case 25242:
        case 27206:
          return null;
        case 25276:
          if (ClassLookup.computeKey() >= 0) {
            state = "\u06e5\u06e4\u06e8";
            break;
          } else {
            state = "\u06e2\u06e4\u06e7";
            break;
          }
        case 29496:
          // A null path takes its own state instead of reaching the zip check.
          if (str == null) {
            state = "\u06df\u06e2\u06e0";
            break;
          }
          // falls through
        case 27398:
          state = "\u06e7\u06e8\u06e0";
          break;
        case 27456:
          // Holds the masked value; it is XORed with a constant just before the manager call.
          maskedFlags = (Integer) operands[1];
          if (ClassLookup.computeKey() < 0) {
            state = "\u06e2\u06e3";
          }
          break;
        case 29508:
          if (ClassLookup.computeKey() >= 0) {
            state = "\u06e7\u06e1\u06df";
            _u6dfu6e2u6e6u6e2u6e0._۟۟ۤۨۦ();
            break;
          } else {
            state = "\u06e2\u06e3";
            break;
          }
        case 29644:
          try {
            // Throws NullPointerException, which is caught, if the manager returned no package.
            applicationInfo = packageInfo.applicationInfo;
            state = "\u06e7\u06e5\u06e1";
            break;
          } catch (Exception e3) {
            e = e3;
            break;
          }
        case 29646:
          if (packageInfo == null) {
            if (ClassLookup.computeKey() >= 0) {
              state = "\u06e6\u06e5\u06df";
              break;
            } else {
              state = "\u06e1\u06e7\u06e7";
              break;
            }
          }
          // falls through
        case 1711652:
          if (ResultStringDecoderOne.computeConstant() <= 0) {
            ClassLookup.computeKey();
            state = "\u06e7\u06e4\u06e4";
            break;
          } else {
            state = "\u06e3\u06df\u06e7";
            break;
          }
        case 30498:
          if (ClassLookup.computeKey() >= 0) {
            state = "\u06e5\u06e7\u06e6";
            break;
          } else {
            state = "\u06e3\u06e0\u06e1";
            break;
          }
        case 30560:
          try {
            // Opening and closing the file as a zip shows that it exists and can be read before
            // the manager parses it. Any failure returns null at once, without logging.
            new ZipFile(str).close();
            state = "\u06e2\u06e4\u06e7";
            break;
          } catch (Exception e4) {
            return null;
          }
        case 30764:
          // Runs outside any try, so a null context throws out of the method instead of being
          // logged.
          packageManager = context.getPackageManager();
          if (ClassLookup.computeKey() < 0) {
            state = "\u06e1\u06df\u06e5";
          }
          break;
        case 31787:
          if (ClassLookup.computeKey() < 0) {
            state = "\u06e6\u06e7\u06e8";
          }
          break;
        case 32740:
          state = "\u06e7\u06e6\u06e8";
          break;
        case 1710279:
          if (ClassLookup.computeKey() >= 0) {
            ClassLookup.computeKey();
            break;
          } else {
            state = "\u06e2\u06e2\u06e7";
            break;
          }
        case 1710397:
          operands[5] = new Integer(4896709);
          operands[4] = new Integer(9680831);
          state = "\u06e6\u06e5\u06e7";
          break;
        case 1710425:
          try {
            // Setting both source paths to the archive lets the manager load icons and labels from
            // the uninstalled file.
            applicationInfo.publicSourceDir = str;
            state = "\u06e6\u06e7\u06e8";
            break;
          } catch (Exception e5) {
            e = e5;
            break;
          }
        case 1710470:
          {
            // Recomputed on each visit from maskedFlags, so slot 1 must already be filled.
            int flags = 0x17b533 ^ maskedFlags;
            try {
              // The manager returns null when it cannot parse the archive; that null flows on to
              // the packageInfo check.
              packageInfo = packageManager.getPackageArchiveInfo(str, flags);
              state = "\u06e3\u06df\u06e5";
              break;
            } catch (Exception e6) {
              e = e6;
              break;
            }
          }
      }
      if (e != null) {
        // The message is a decoded prefix followed by the exception's toString.
        String message =
            ClassLookup.decodeShorts(
                    keyTable,
                    0,
                    ((Integer) operands[2]).intValue() ^ 0x93733b,
                    ((Integer) operands[3]).intValue() ^ 0x414fbc)
                + e;
        Log.e(
            ClassLookup.decodeShorts(
                keyTable,
                0x93b7a2 ^ ((Integer) operands[4]).intValue(),
                ((Integer) operands[0]).intValue() ^ 0x872b6c,
                ((Integer) operands[5]).intValue() ^ 0x4ab184),
            message);
        // Every exception caught in the switch ends the call here; none is rethrown.
        return null;
      }
    }
  }

  /**
   * Returns the static lock object and never a Context.
   */
  public static Object getContext() {
    return lock;
  }
}
