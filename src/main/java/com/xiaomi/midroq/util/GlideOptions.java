/*
 * Extends the superclass com.bumptech.glide.e.h so that chained option calls hand back a
 * GlideOptions rather than the wider declared return type. The inherited single-letter overrides
 * forward to named methods here, and each named method calls the matching superclass method
 * through super and casts the result; for example, a(float) travels to multiplier and then to
 * super.a(float). Most methods wrap that step in a while(true) switch whose key is
 * ClassLookup.hashOf of a string XORed with a constant, and each such method leaves its loop only
 * through its return case. The class declares no fields, so any state it uses is inherited.
 */
package com.xiaomi.midroq.util;

import androidx.activity.result.contract.ResultStringDecoderOne;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import android.graphics.Bitmap;


import com.google.firebase.installations.internal._u6dfu6dfu6e1u6e1u6e3u6e5;
import com.xiaomi.midroq.home.model.HomeStringDecoder;
import com.xiaomi.midroq.network.StringDecoder;
import com.xiaomi.midroq.receiver.FlagXorDecoder;
import com.xiaomi.miftp.util.StringDecryptor;



import rensafen.service.transmitter.manipulator.ManipulatorXorCodec;

import miui.wifi.ap.util.ApStringDecryptor;


/**
 * Request options whose chained calls return this type. Each call is routed
 * through a state loop keyed by a hashed string before reaching its target.
 */
public final class GlideOptions extends com.bumptech.glide.e.h implements Cloneable {

   /**
    * Calls the superclass g() and narrows the result to GlideOptions; the cast succeeds only if
    * the superclass returns an instance of this class, and throws ClassCastException otherwise.
    */
   public GlideOptions castG() {
      return (GlideOptions)super.g();
   }

   /**
    * Same narrowing pattern as castG, applied to h(); castI through castM below repeat it for
    * their own letters.
    */
   public GlideOptions castH() {
      return (GlideOptions)super.h();
   }

   public GlideOptions castI() {
      return (GlideOptions)super.i();
   }

   public GlideOptions castJ() {
      return (GlideOptions)super.j();
   }

   public GlideOptions castK() {
      return (GlideOptions)super.k();
   }

   public GlideOptions castL() {
      return (GlideOptions)super.l();
   }

   public GlideOptions castM() {
      return (GlideOptions)super.m();
   }

   /**
    * Forwards to multiplier rather than calling super directly, so that every float setting passes
    * through the single method that performs the cast.
    */
   @Override
   public com.bumptech.glide.e.a_2 a(float factor) {
      while(true) {
         // The string and the XOR constant are both fixed, so every pass computes the same key and
         // selects the same case; the return is reached only when that key equals 2747. Changing
         // either value without changing the case label cuts this method off from its return.
         switch(ClassLookup.hashOf("\u06e4\u06e0\u06e0") ^ 0x1ab35f) {
         case 2747:
            return this.multiplier(factor);
         case 5286:
            // The result of computeKey is discarded and no local changes, so control falls back to
            // the same switch with the same key.
            if (ClassLookup.computeKey() > 0) {}
            continue;
         default:
            continue;
         }
      }
   }

   @Override
   public com.bumptech.glide.e.a_2 a(int value) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e6\u06e8\u06e2") ^ 0xdce1) {
         case 1710434:
            if (ClassLookup.computeKey() >= 0) {
               ClassLookup.computeKey();
            }
            continue;
         case 1711745:
            return this.placeholder(value);
         default:
            continue;
         }
      }
   }

   @Override
   public com.bumptech.glide.e.a_2 a(com.bumptech.glide.h priority) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e4\u06e3\u06e3") ^ 0x1ac146) {
         case 27302:
            if (ClassLookup.computeKey() > 0) {}
            continue;
         case 31490:
            return this.priority(priority);
         default:
            continue;
         }
      }
   }

   @Override
   public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.a.j strategy) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e8\u06e3\u06e1") ^ 0x1ac545) {
         case 3075:
            return this.dataFetcher(strategy);
         case 32513:
            if (ClassLookup.computeKey() >= 0) {
               ClassLookup.computeKey();
            }
            continue;
         default:
            continue;
         }
      }
   }

   /**
    * Has a return case and the default branch, and nothing else.
    */
   @Override
   public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.b_2 option) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e8\u06e1\u06e2") ^ 0x1ac1a6) {
         case 2223:
            return this.withOption(option);
         default:
            continue;
         }
      }
   }

   /**
    * Forwards to decodeTransform, which calls super.a with this parameter type.
    */
   @Override
   public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.c.a.n strategy) {
      // The key lives in a local variable here because case 2369 can replace it, so a later pass
      // may select a different case than the first one did.
      String state = "\u06e1\u06df";

      while(true) {
         switch(ClassLookup.hashOf(state) ^ 0x1aa7a3) {
         case 2369:
            // When computeConstant returns zero or less, computeKey runs and the key moves to a
            // new string. Otherwise the key is reset to its starting value and the same case comes
            // up again.
            if (ResultStringDecoderOne.computeConstant() <= 0) {
               ClassLookup.computeKey();
               state = "\u06e5\u06e4\u06e8";
               continue;
            }
            state = "\u06e1\u06df";
            continue;
         case 1735613:
            return this.decodeTransform(strategy);
         default:
            continue;
         }
      }
   }

   /**
    * Forwards to encoder, which calls super.a with this parameter type.
    */
   @Override
   public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.g key) {
      String state = "\u06e0\u06e5";

      while(true) {
         switch(ClassLookup.hashOf(state) ^ 0x1aaee3) {
         case 1733278:
            // The sign of computeKey chooses the next key: a result of zero or more moves to a new
            // string, and a negative result keeps the starting string.
            state = com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0 ? "\u06e4\u06e0\u06df" : "\u06e0\u06e5";
            continue;
         case 1733350:
            return this.encoder(key);
         default:
            continue;
         }
      }
   }

   /**
    * Takes the option and value untyped and hands them to the generic setOption; the compile-time
    * link between the option's type and the value's type is not enforced at this entry point.
    */
   @Override
   public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.i option, Object value) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e0\u06e8\u06e0") ^ 0x1aba25) {
         case 4605:
            return this.setOption(option, value);
         default:
            continue;
         }
      }
   }

   @Override
   public com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.n transformation) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e6\u06e1\u06e4") ^ 0x1aa75e) {
         case 25309:
            if (ClassLookup.computeKey() >= 0) {
               ClassLookup.computeKey();
            }
            continue;
         case 26327:
            return this.bitmapTransform(transformation);
         default:
            continue;
         }
      }
   }

   /**
    * Uses the same replace-or-reset key pattern as the strategy overload above, here with a
    * different starting string and XOR constant.
    */
   @Override
   public com.bumptech.glide.e.a_2 a(Class clazz) {
      String state = "\u06df\u06e6\u06e4";

      while(true) {
         switch(ClassLookup.hashOf(state) ^ 0x1ab622) {
         case 4607:
            return this.type(clazz);
         case 29702:
            if (ResultStringDecoderOne.computeConstant() <= 0) {
               ClassLookup.computeKey();
               state = "\u06df\u06e5\u06e2";
               continue;
            }
            state = "\u06df\u06e6\u06e4";
            continue;
         default:
            continue;
         }
      }
   }

   @Override
   public com.bumptech.glide.e.a_2 a(boolean flag) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e2\u06e4\u06e5") ^ 0x1ac56b) {
         case 30600:
            return this.flagA(flag);
         case 30601:
            if (ClassLookup.computeKey() < 0) {}
            continue;
         default:
            continue;
         }
      }
   }

   @Override
   @SafeVarargs
   public final com.bumptech.glide.e.a_2 a(com.bumptech.glide.load.n... transformations) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e7\u06e5\u06e1") ^ 0x1aa706) {
         case 25285:
            return this.bitmapTransforms(transformations);
         case 1735620:
            if (ClassLookup.computeKey() >= 0) {
               ClassLookup.computeKey();
            }
            continue;
         default:
            continue;
         }
      }
   }

   /**
    * Narrows the superclass c() result. Both the c() override and clone() below return through
    * here, so the two copies behave the same way.
    */
   public GlideOptions copy() {
      return (GlideOptions)super.c();
   }

   /**
    * Must call super.b rather than this.b. The b(int, int) override below forwards here, so
    * calling through this would dispatch back into that override and recurse without end.
    */
   public GlideOptions sizeOverride(int width, int height) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e3\u06df\u06e8") ^ 0x1ac9c3) {
         case 32719:
            return (GlideOptions)super.b(width, height);
         default:
            continue;
         }
      }
   }

   /**
    * Calls super.b(options) for the same reason: the b(a_2) override forwards to this method.
    */
   public GlideOptions apply(com.bumptech.glide.e.a_2<?> options) {
      String state = "\u06e2\u06df\u06e0";

      while(true) {
         switch(ClassLookup.hashOf(state) ^ 0x1aab63) {
         case 6432:
            return (GlideOptions)super.b(options);
         case 25484:
            if (ResultStringDecoderOne.computeConstant() <= 0) {
               ClassLookup.computeKey();
               state = "\u06e1\u06e0\u06df";
               continue;
            }
            state = "\u06e2\u06df\u06e0";
            continue;
         default:
            continue;
         }
      }
   }

   @Override
   public com.bumptech.glide.e.a_2 b(int value) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e5\u06df\u06df") ^ 0x1ab2e0) {
         case 3941:
            return this.error(value);
         default:
            continue;
         }
      }
   }

   /**
    * Pairs with sizeOverride; the chain is b(int, int), then sizeOverride, then super.b(int, int).
    */
   @Override
   public com.bumptech.glide.e.a_2 b(int width, int height) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e8\u06e7\u06e1") ^ 0x1aa781) {
         case 28227:
            return this.sizeOverride(width, height);
         case 28261:
            if (ClassLookup.computeKey() > 0) {}
            continue;
         default:
            continue;
         }
      }
   }

   /**
    * Pairs with apply; the wildcard-typed apply accepts the raw a_2 argument passed here.
    */
   @Override
   public com.bumptech.glide.e.a_2 b(com.bumptech.glide.e.a_2 options) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e3\u06e4\u06df") ^ 0x1ac23f) {
         case 29755:
            if (ClassLookup.computeKey() >= 0) {
               ClassLookup.computeKey();
            }
            continue;
         case 29857:
            return this.apply(options);
         default:
            continue;
         }
      }
   }

   @Override
   public com.bumptech.glide.e.a_2 b(boolean flag) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e3\u06e1\u06e6") ^ 0x1abaa6) {
         case 3310:
            return this.flagB(flag);
         case 29610:
            if (ClassLookup.computeKey() < 0) {}
            continue;
         default:
            continue;
         }
      }
   }

   public GlideOptions castF() {
      return (GlideOptions)super.f();
   }

   /**
    * Calls super.a(factor), not this.a, because the a(float) override forwards here and would
    * otherwise loop back on itself.
    */
   public GlideOptions multiplier(float factor) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e7\u06e3\u06e5") ^ 0x1aa7ba) {
         case 25139:
            return (GlideOptions)super.a(factor);
         case 25202:
            if (ClassLookup.computeKey() >= 0) {
               ClassLookup.computeKey();
            }
            continue;
         default:
            continue;
         }
      }
   }

   /**
    * Takes the same super path as multiplier, for the overload that accepts a com.bumptech.glide.h
    * argument.
    */
   public GlideOptions priority(com.bumptech.glide.h priority) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e3\u06e3\u06e1") ^ 0x1ab2be) {
         case 1087:
            return (GlideOptions)super.a(priority);
         case 31703:
            if (ClassLookup.computeKey() <= 0) {
               ClassLookup.computeKey();
            }
            continue;
         default:
            continue;
         }
      }
   }

   /**
    * The same hashed key pattern applies, but here the switch key is XORed with a smaller
    * constant.
    */
   public GlideOptions withOption(com.bumptech.glide.load.b_2 option) {
      String state = "\u06e5\u06e6\u06e3";

      while(true) {
         switch(ClassLookup.hashOf(state) ^ 0xdc03) {
         case 125:
            // The next key depends on the sign of XorStringDecoder.computeKey instead of
            // ClassLookup's: a result of zero or less moves to a new string, and any other result
            // keeps the current one.
            state = com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0 ? "\u06e4\u06e1\u06e1" : "\u06e5\u06e6\u06e3";
            continue;
         case 1729121:
            return (GlideOptions)super.a(option);
         default:
            continue;
         }
      }
   }

   public GlideOptions decodeTransform(com.bumptech.glide.load.c.a.n strategy) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e5\u06e0\u06e4") ^ 0x1ac14e) {
         case 26322:
            if (ClassLookup.computeKey() < 0) {}
            continue;
         case 31975:
            return (GlideOptions)super.a(strategy);
         default:
            continue;
         }
      }
   }

   /**
    * The type parameter Y makes the compiler check that the value matches the option's declared
    * type on direct calls; the raw a(i, Object) override reaches this method without that check.
    */
   public <Y> GlideOptions setOption(com.bumptech.glide.load.i<Y> option, Y value) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e1\u06e7\u06e3") ^ 0x1ab2a5) {
         case 7640:
            return (GlideOptions)super.a(option, value);
         default:
            continue;
         }
      }
   }

   /**
    * Takes the same replace-or-reset key pattern as apply, but the branch tests whether computeKey
    * is zero or more.
    */
   public GlideOptions bitmapTransform(com.bumptech.glide.load.n<Bitmap> transformation) {
      String state = "\u06e5\u06e8\u06e7";

      while(true) {
         // If the computed key matches neither label, the default branch re-enters the loop with
         // the key unchanged.
         switch(ClassLookup.hashOf(state) ^ 0xdcff) {
         case 1729115:
            return (GlideOptions)super.a(transformation);
         case 1734525:
            if (ClassLookup.computeKey() >= 0) {
               ClassLookup.computeKey();
               state = "\u06e0\u06e4\u06e4";
               continue;
            }
            state = "\u06e5\u06e8\u06e7";
            continue;
         default:
            continue;
         }
      }
   }

   @SafeVarargs
   public final GlideOptions bitmapTransforms(com.bumptech.glide.load.n<Bitmap>... transformations) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e2\u06e8\u06e8") ^ 0x1ac90a) {
         case 31336:
            return (GlideOptions)super.a(transformations);
         case 31560:
            if (ClassLookup.computeKey() > 0) {}
            continue;
         default:
            continue;
         }
      }
   }

   /**
    * Returns copy(), so the superclass c() runs once and its result is narrowed there.
    */
   @Override
   public com.bumptech.glide.e.a_2 c() {
      return this.copy();
   }

   /**
    * Forwards to fallback, which calls super.c(int); the superclass call avoids re-entering this
    * override.
    */
   @Override
   public com.bumptech.glide.e.a_2 c(int value) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e3\u06e5") ^ 0x1ab60a) {
         case 29737:
            if (ClassLookup.computeKey() < 0) {}
            continue;
         case 1731176:
            return this.fallback(value);
         default:
            continue;
         }
      }
   }

   /**
    * Forwards to flagC. The three boolean overloads a, b and c pair with flagA, flagB and flagC by
    * letter.
    */
   @Override
   public com.bumptech.glide.e.a_2 c(boolean flag) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e5\u06e8\u06df") ^ 0x1aa77d) {
         case 6625:
            return this.flagC(flag);
         case 7452:
            if (ClassLookup.computeKey() <= 0) {
               ClassLookup.computeKey();
            }
            continue;
         default:
            continue;
         }
      }
   }

   /**
    * Shares its XOR constant with the com.bumptech.glide.h overload, but the key string differs,
    * so the two compute different switch values.
    */
   public GlideOptions dataFetcher(com.bumptech.glide.load.a.j strategy) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e2\u06e3\u06e5") ^ 0x1ac146) {
         case 29570:
            return (GlideOptions)super.a(strategy);
         default:
            continue;
         }
      }
   }

   public GlideOptions encoder(com.bumptech.glide.load.g key) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e6\u06e8\u06e3") ^ 0x1aaf7d) {
         case 27932:
            return (GlideOptions)super.a(key);
         default:
            continue;
         }
      }
   }

   /**
    * The Class<?> parameter accepts the raw Class that the a(Class) override passes in.
    */
   public GlideOptions type(Class<?> clazz) {
      while(true) {
         switch(ClassLookup.hashOf("\u06df\u06e6") ^ 0x1abe07) {
         case 2209:
            if (ClassLookup.computeKey() < 0) {}
            continue;
         case 1730016:
            return (GlideOptions)super.a(clazz);
         default:
            continue;
         }
      }
   }

   /**
    * Declares CloneNotSupportedException to match the Object.clone signature. The body returns
    * copy(), which delegates to the superclass c() and does not call Object.clone.
    */
   @Override
   public Object clone() throws CloneNotSupportedException {
      return this.copy();
   }

   /**
    * Calls super.a(int), because a(int) above forwards here.
    */
   public GlideOptions placeholder(int value) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e6\u06e4\u06e4") ^ 0x1ac947) {
         case 2209:
            return (GlideOptions)super.a(value);
         case 31674:
            if (ClassLookup.computeKey() > 0) {}
            continue;
         default:
            continue;
         }
      }
   }

   public GlideOptions flagA(boolean flag) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e4\u06e1\u06e6") ^ 0xdca2) {
         case 1730219:
            return (GlideOptions)super.a(flag);
         case 1735552:
            if (ClassLookup.computeKey() > 0) {}
            continue;
         default:
            continue;
         }
      }
   }

   /**
    * Calls super.b(int), because b(int) above forwards here.
    */
   public GlideOptions error(int value) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e0\u06df\u06e3") ^ 0xdc61) {
         case 1730052:
            if (ClassLookup.computeKey() >= 0) {
               ClassLookup.computeKey();
            }
            continue;
         case 1734309:
            return (GlideOptions)super.b(value);
         default:
            continue;
         }
      }
   }

   /**
    * Calls super.b(boolean), because b(boolean) above forwards here.
    */
   public GlideOptions flagB(boolean flag) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e8\u06e8\u06e7") ^ 0x1ab24b) {
         case 31660:
            return (GlideOptions)super.b(flag);
         default:
            continue;
         }
      }
   }

   /**
    * Returns castF, giving callers the GlideOptions result while the signature keeps the
    * superclass return type.
    */
   @Override
   public com.bumptech.glide.e.a_2 f() {
      return this.castF();
   }

   /**
    * Calls super.c(int), because c(int) above forwards here.
    */
   public GlideOptions fallback(int value) {
      while(true) {
         switch(ClassLookup.hashOf("\u06e0\u06e6\u06e7") ^ 0xdc65) {
         case 1734596:
            return (GlideOptions)super.c(value);
         default:
            continue;
         }
      }
   }

   /**
    * Uses the replace-or-reset key pattern, but the branch tests the sign of a static method on
    * another imported class.
    */
   public GlideOptions flagC(boolean flag) {
      String state = "\u06e1\u06e8\u06e4";

      while(true) {
         switch(ClassLookup.hashOf(state) ^ 0x1ac263) {
         case 28158:
            return (GlideOptions)super.c(flag);
         case 31849:
            // When that result is zero or more, computeKey runs and the key changes. Otherwise the
            // key is reset to the starting string.
            if (_u6dfu6dfu6e1u6e1u6e3u6e5._۟۟۟۟ۨ() >= 0) {
               ClassLookup.computeKey();
               state = "\u06e4\u06df\u06e2";
               continue;
            }
            state = "\u06e1\u06e8\u06e4";
            continue;
         default:
            continue;
         }
      }
   }

   /**
    * The overrides from here to the end of the class return the narrowing helpers at the top, one
    * letter each.
    */
   @Override
   public com.bumptech.glide.e.a_2 g() {
      return this.castG();
   }

   @Override
   public com.bumptech.glide.e.a_2 h() {
      return this.castH();
   }

   @Override
   public com.bumptech.glide.e.a_2 i() {
      return this.castI();
   }

   @Override
   public com.bumptech.glide.e.a_2 j() {
      return this.castJ();
   }

   @Override
   public com.bumptech.glide.e.a_2 k() {
      return this.castK();
   }

   @Override
   public com.bumptech.glide.e.a_2 l() {
      return this.castL();
   }

   @Override
   public com.bumptech.glide.e.a_2 m() {
      return this.castM();
   }
}
