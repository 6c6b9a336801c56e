/*
 * Shows a toast with a custom view, placement and a duration in milliseconds. On Android N and
 * later, show() just calls Toast.show, so the stored duration has no effect there. On older
 * versions, bindViewToToast uses reflection to read an internal object from the toast, give it the
 * toast's view and find its show and hide methods; show() then calls show and posts a hide call to
 * the main looper after the duration. Companion.createToast builds an instance from an inflated
 * layout and text.
 */
package com.xiaomi.midroq.util;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.measurement.sdk._u6dfu6e2u6e6u6e2u6e0;
import com.xiaomi.midroq.sender.cache.ScreenUtils;
import com.xiaomi.midroq.util.Locale.HexXorDecoderC;


import java.lang.reflect.Field;
import java.lang.reflect.Method;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ToastCompat {
   /**
    * createToast is reached through this single Companion instance.
    */
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Each reflective lookup in bindViewToToast passes this array and three XOR-computed arguments
    * to a decoder to get the name it needs.
    */
   private static final short[] stringData = new short[]{2011, 2037, 2009, 2008, 1986, 2003, 1998, 1986, 2622, 2567,
           2589, 2320, 2315, 2316, 2324, 1918, 1919, 1906, 1907, 1954, 1921, 1962, 1975, 1979, 1945, 1958, 1962, 1976,
           1080, 1025, 1051, 1140, 1140, 1147, 1087, 1076, 1059, 1076, 1046, 1081, 1076, 1062, 1062, 1147, 1074, 1072,
           1057, 1041, 1072, 1078, 1081, 1076, 1063, 1072, 1073, 1043, 1084, 1072, 1081, 1073, 1149, 1143, 1080, 1051,
           1072, 1069, 1057, 1027, 1084, 1072, 1058, 1143, 1148};
   private Context context;
   /**
    * Used only as the postDelayed delay on the pre-N path.
    */
   private float duration;
   private Toast toast;
   /**
    * target, hideMethod and showMethod stay null until bindViewToToast fills them, and each pre-N
    * show() fills them again.
    */
   private Object target;
   private Method hideMethod;
   private Method showMethod;

   public ToastCompat(Context context) {
      this.context = context;
      duration = 2000.0F;
      // A new instance's toast field is always null, so this check always creates the toast that
      // setView and setGravity depend on.
      if (toast == null) {
         // The toast starts with empty text and length 0; the caller supplies the visible content
         // through setView.
         toast = Toast.makeText(context, (CharSequence)"", 0);
      }
   }

   public final void setView(View view) {
      Toast toast = this.toast;
      toast.setView(view);
   }

   public final void setGravity(int gravity, int xOffset, int yOffset) {
      Toast toast = this.toast;
      toast.setGravity(gravity, xOffset, yOffset);
   }

   public final void setDuration(float duration) {
      this.duration = duration;
   }

   public final void show() {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
         Toast toast = this.toast;
         if (toast != null) {
            toast.show();
         }
      } else {
         bindViewToToast();
         try {
            Method method = showMethod;
            // If binding failed before showMethod was set, nothing is shown and no hide is posted.
            if (method != null) {
               method.invoke(target);
               // Shown this way, the toast is hidden here once its duration has passed.
               new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                  @Override
                  public void run() {
                     try {
                        // Runs on the main thread; an exception from the hide call is printed, not
                        // rethrown.
                        hideMethod.invoke(target);
                     } catch (Exception e) {
                        e.printStackTrace();
                     }
                  }
               }, (long) duration);
            }
         } catch (Exception e) {
            // If invoking show throws, postDelayed is never reached, so no hide is scheduled.
            e.printStackTrace();
         }
      }
   }

   // Looks up the toast's internal object and its methods by reflection and hands it the toast's view,
   // so the toast can be shown directly on older Android versions.
   private final void bindViewToToast() {
      // Any failed lookup is caught and printed, leaving the fields set up to the point of
      // failure.
      try {
         Toast toast = this.toast;
         Field toastField = toast.getClass().getDeclaredField(ClassLookup.decodeShorts(stringData,
                 0x3919d2 ^ 3742170, 4343042 ^ 0x424501, 0x397de8 ^ 3766203));
         toastField.setAccessible(true);
         Object value = toastField.get(this.toast);
         // target is stored before the method lookups because show() and the delayed hide both
         // invoke on it.
         target = value;
         showMethod = value.getClass().getMethod(ClassLookup.decodeShorts(stringData,
                 0x110d4a ^ 1117505, 9791817 ^ 0x95694d, 0x3cebd9 ^ 3990202));
         hideMethod = target.getClass().getMethod(ClassLookup.decodeShorts(stringData,
                 0x102048 ^ 1056839, 9097385 ^ 0x8ad0ad, 0x7717fe ^ 7803112));
         // This field is looked up on the internal object's class, not on Toast.
         Field targetField = target.getClass().getDeclaredField(_u6dfu6e2u6e6u6e2u6e0._۟۟۠ۨۤۧ(stringData,
                 0x165074 ^ 1462375, 3983491 ^ 0x3cc88a, 0xf4702 ^ 999629));
         targetField.setAccessible(true);
         Object owner = target;
         Toast currentToast = this.toast;
         // The view must already have been given through setView, since the current view is copied
         // at bind time.
         targetField.set(owner, currentToast.getView());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static final class Companion {
      private static final short[] codeTable = new short[]{(short)1549, (short)1537, (short)1536, (short)1562, (short)1547, (short)1558, (short)1562, (short)3046, (short)3041, (short)3047, (short)3134, (short)3114, (short)3127, (short)3125, (short)3184, (short)3131, (short)3127, (short)3126, (short)3116, (short)3133, (short)3104, (short)3116, (short)3185, (short)3190, (short)3121, (short)3126, (short)3134, (short)3124, (short)3129, (short)3116, (short)3133, (short)3184, (short)3082, (short)3190, (short)11390, (short)3118, (short)3121, (short)3132, (short)3133, (short)3127, (short)3079, (short)3116, (short)3127, (short)3129, (short)3115, (short)3116, (short)3079, (short)3124, (short)3129, (short)3105, (short)3127, (short)3117, (short)3116, (short)3188, (short)3192, (short)3126, (short)3117, (short)3124, (short)3124, (short)3185, (short)2136, (short)2117, (short)2117, (short)2142, (short)2172, (short)2115, (short)2127, (short)2141, (short)2052, (short)2124, (short)2115, (short)2116, (short)2126, (short)2172, (short)2115, (short)2127, (short)2141, (short)2152, (short)2131, (short)2147, (short)2126, (short)2050, (short)2168, (short)2052, (short)2115, (short)2126, (short)2052, (short)2140, (short)2115, (short)2126, (short)2127, (short)2117, (short)2165, (short)2142, (short)2117, (short)2123, (short)2137, (short)2142, (short)2165, (short)2142, (short)2140, (short)2051};

      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public final ToastCompat createToast(Context context, String text, float duration) {
         // The layout is inflated with no parent. If the layout lacks a view with this id, setText
         // throws a NullPointerException; if that view is not a TextView, the cast fails.
         View view = LayoutInflater.from(context).inflate(0x7f0d01d5, null);
         View textView = view.findViewById(0x7f0a04ff);
         ((TextView)textView).setText((CharSequence)text);
         ToastCompat toastCompat = new ToastCompat(context);
         toastCompat.setDuration(duration);
         toastCompat.setView(view);
         // 20 dp is converted to pixels for the current screen and used as the y offset.
         int offset = ScreenUtils.dpToPx(context, 20.0F);
         // Gravity and the x offset are passed as computed constants.
         toastCompat.setGravity(0x4e6a9e ^ 5139150, -3517666 ^ 0x35acf2, offset);
         return toastCompat;
      }
   }
}
