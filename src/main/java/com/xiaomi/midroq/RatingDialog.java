/*
 * Shows a five-star rating dialog and routes the submitted rating either to an intent built from
 * the app's package name or to feedback. onCreate binds five star views to one shared listener and
 * paints each with its resting icon. A star tap records the zero-based selectedIndex, repaints the
 * stars up to it and enables submit. Submit sends the top rating to openStore and lower ones to
 * openFeedback, reports the rating through ServiceCallHelper and dismisses. The confirm button
 * only dismisses.
 */
package com.xiaomi.midroq;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.datatransport.runtime.e.u6e6u6e6u6e7u6e0;
import com.xiaomi.midroq.feedback.FeedbackSender;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.ServiceCallHelper;
import com.xiaomi.miftp.util.ToastUtils;

import rensafen.service.log.RensaFenLog;

public class RatingDialog extends Dialog {
  /**
   * Each string in openStore is read from this array by an offset, a length and a key, using the
   * slices 0+46, 46+26, 72+19, 91+20, 111+26 and 137+11, so edits must keep every offset and
   * length in step.
   */
  private static final short[] encodedChars = {1530, 1510, 1510, 1506, 1505, 1448, 1469, 1469, 1506, 1534, 1523, 1515, 1468, 1525,
      1533, 1533, 1525, 1534, 1527, 1468, 1521, 1533, 1535, 1469, 1505, 1510, 1533, 1504, 1527, 1469, 1523, 1506, 1506, 1505, 1469,
      1526, 1527, 1510, 1523, 1531, 1534, 1505, 1453, 1531, 1526, 1455, 2494, 2481, 2491, 2477, 2480, 2486, 2491, 2545, 2486, 2481,
      2475, 2490, 2481, 2475, 2545, 2494, 2492, 2475, 2486, 2480, 2481, 2545, 2441, 2454, 2458, 2440, 1653, 1657, 1659, 1592, 1655,
      1656, 1650, 1636, 1657, 1663, 1650, 1592, 1632, 1651, 1656, 1650, 1663, 1656, 1649, 1513, 1509, 1526, 1519, 1505, 1520, 1470,
      1451, 1451, 1504, 1505, 1520, 1509, 1517, 1512, 1527, 1467, 1517, 1504, 1465, 909, 943, 952, 933, 954, 933, 952, 949, 898, 931,
      952, 906, 931, 953, 930, 936, 905, 948, 943, 937, 956, 952, 933, 931, 930, 1004, 902, 950, 954, 935, 944, 913, 956, 948, 953,
      954, 946};

  private ImageView[] starViews;
  private TextView confirmButton;
  private TextView submitButton;
  private TextView ratingText;
  /**
   * Resting icon for each star position, indexed by position.
   */
  private int[] selectedStarIcons;
  /**
   * Icon for each rating level; updateStars paints every star up to the chosen one with the entry
   * for that level, so all the filled stars share one icon.
   */
  private int[] unselectedStarIcons;
  /**
   * Zero-based index of the tapped star, or -1 until the first tap; submit turns it into a rating
   * from 1 to 5.
   */
  private int selectedIndex;
  private View.OnClickListener starClickListener;

  /**
   * Only the theme, the initial selection and the star listener are set here; the views are bound
   * later, in onCreate.
   */
  public RatingDialog(Context context) {
    super(context, 0x7f12049c);
    selectedIndex = -1;
    starClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Linear search for the tapped view in starViews by identity; the position found becomes
        // the rating.
        int index = 0;
        while (index < starViews.length) {
          if (starViews[index] == view) {
            break;
          }
          index++;
        }
        selectedIndex = index;
        updateStars(index);
        // Submit starts disabled, so a submit tap normally comes after a star has been chosen.
        submitButton.setEnabled(true);
        submitButton.setTextColor(ContextCompat.getColor(getContext(), 0x7f0600e0));
      }
    };
  }

  /**
   * Appends the package name to a decoded prefix, builds an intent with a decoded action and pins
   * it to a decoded package. Each candidate is tried in turn and launched only if it resolves.
   */
  private void openStore() {
    String packageName = getContext().getPackageName();
    StringBuilder builder = new StringBuilder();
    builder.append(ClassLookup.decodeShorts(encodedChars, 0, 46, 1426));
    builder.append(packageName);
    Uri uri = Uri.parse(builder.toString());
    String action = ClassLookup.decodeShorts(encodedChars, 46, 26, 2527);
    Intent intent = new Intent(action, uri);
    intent.setPackage(ClassLookup.decodeShorts(encodedChars, 72, 19, 1558));
    try {
      // resolveActivity returns null when no installed activity matches, so the pinned intent is
      // checked before it is launched.
      if (intent.resolveActivity(getContext().getPackageManager()) != null) {
        getContext().startActivity(intent);
      } else {
        // No activity for the package-bound intent: try the second store URI, then the unbound one.
        StringBuilder fallbackBuilder = new StringBuilder();
        fallbackBuilder.append(ClassLookup.decodeShorts(encodedChars, 91, 20, 1412));
        fallbackBuilder.append(packageName);
        Intent fallbackIntent = new Intent(action, Uri.parse(fallbackBuilder.toString()));
        if (fallbackIntent.resolveActivity(getContext().getPackageManager()) != null) {
          getContext().startActivity(fallbackIntent);
        } else {
          // Drops the package restriction on the first URI so the system can choose any handler;
          // if none exists, startActivity throws and the catch logs it.
          Intent plainIntent = new Intent(action, uri);
          getContext().startActivity(plainIntent);
        }
      }
    } catch (ActivityNotFoundException notFoundException) {
      // Logs a warning with the exception appended to the message, then falls through to the
      // toast.
      String message = ClassLookup.decodeShorts(encodedChars, 111, 26, 972) + notFoundException;
      RensaFenLog.logWarn(u6e6u6e6u6e7u6e0.ۦ۟۠ۡ(encodedChars, 137, 11, 981), message, new Object[0]);
    }
    // Shown after the try block whether the launch succeeded or failed.
    ToastUtils.showToast(getContext(), 0x7f11031b, 1);
  }

  /**
   * Example: tapping the third star gives index 2, so stars 0 to 2 take unselectedStarIcons[2] and
   * stars 3 and 4 keep their resting icons. The text uses the second string unless index 4 was
   * chosen.
   */
  private void updateStars(int selectedIndex) {
    // Resetting every star first clears icons left over from an earlier, higher selection.
    updateStarIcons();
    // Every star up to the chosen one shows the icon of the chosen level.
    for (int i = 0; i <= selectedIndex; i++) {
      starViews[i].setImageResource(unselectedStarIcons[selectedIndex]);
    }
    if (selectedIndex == starViews.length - 1) {
      ratingText.setText(LocaleManager.getInstance().getString2(0x7f1100c7));
    } else {
      ratingText.setText(LocaleManager.getInstance().getString2(0x7f1100c6));
    }
  }

  /**
   * Builds a dialog over the given activity and shows it.
   */
  public static void showDialog(Activity activity) {
    new RatingDialog(activity).show();
  }

  private void openFeedback() {
    FeedbackSender.sendFeedback(getContext());
  }

  /**
   * Relies on starViews and selectedStarIcons both having five entries in matching order.
   */
  private void updateStarIcons() {
    ImageView[] views = starViews;
    for (int i = 0; i < views.length; i++) {
      views[i].setImageResource(selectedStarIcons[i]);
    }
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    setContentView(0x7f0d0094);

    WindowManager.LayoutParams params = getWindow().getAttributes();
    // Center horizontally and fill the screen width.
    params.gravity = 1;
    params.width = -1;
    getWindow().setAttributes(params);
    // Taps outside the dialog don't close it; the confirm button dismisses it.
    setCanceledOnTouchOutside(false);

    // Both arrays are indexed by star position 0 to 4 and must line up with the five views bound
    // below.
    selectedStarIcons = new int[]{2131231385, 2131231387, 2131231389, 2131231391, 2131231393};
    unselectedStarIcons = new int[]{2131231386, 2131231388, 2131231390, 2131231392, 2131231394};

    ImageView[] views = new ImageView[5];
    starViews = views;
    views[0] = (ImageView) findViewById(0x7f0a03a6);
    starViews[1] = (ImageView) findViewById(0x7f0a03a7);
    starViews[2] = (ImageView) findViewById(0x7f0a03a8);
    starViews[3] = (ImageView) findViewById(0x7f0a03a9);
    starViews[4] = (ImageView) findViewById(0x7f0a03aa);
    // One listener serves all stars and finds which star was tapped by comparing views.
    for (int i = 0; i < starViews.length; i++) {
      starViews[i].setOnClickListener(starClickListener);
    }

    ratingText = (TextView) findViewById(0x7f0a034d);
    TextView confirmView = (TextView) findViewById(0x7f0a00c2);
    confirmButton = confirmView;
    confirmView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    TextView submitView = (TextView) findViewById(0x7f0a0317);
    submitButton = submitView;
    submitView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A top rating leads to the store, any lower rating to feedback.
        if (selectedIndex == starViews.length - 1) {
          openStore();
        } else if (selectedIndex >= 0) {
          openFeedback();
        }
        // Reports the 1-based rating after either branch and before dismissal; for example, index
        // 4 sends 5.
        ServiceCallHelper.sendInt(selectedIndex + 1);
        dismiss();
      }
    });
    // Submit starts disabled and in its inactive color until a star is tapped.
    submitButton.setEnabled(false);
    submitButton.setTextColor(ContextCompat.getColor(getContext(), 0x7f06038b));

    // The two background drawables are swapped between the buttons depending on layout direction.
    boolean isRtl = DisplayUtils.isRtlLayout(getContext());
    int backgroundA = 0x7f08015f;
    int backgroundB = 0x7f08015e;
    if (isRtl) {
      confirmButton.setBackground(ContextCompat.getDrawable(getContext(), backgroundA));
      submitButton.setBackground(ContextCompat.getDrawable(getContext(), backgroundB));
    } else {
      confirmButton.setBackground(ContextCompat.getDrawable(getContext(), backgroundB));
      submitButton.setBackground(ContextCompat.getDrawable(getContext(), backgroundA));
    }

    // First paint of the resting icons, with no star selected yet.
    updateStarIcons();
    // Records that the dialog has been shown, once all view setup is done.
    ServiceCallHelper.setRatingShown(true);
  }
}
