package com.xiaomi.midroq.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import androidx.core.h._u6e4u6e3u6e2u6e7;

import com.b.a.a.a.e._u6dfu6e3u6e6u6dfu6e4;
import com.bumptech.glide.load.a.b._u6e3u6e2u6e4u6e1;
import com.google.android.gms.common.internal.service._u6dfu6dfu6e0u6e5u6e1u6e4;
import com.xiaomi.midroq.network.privacy.StringCodecUtil;
import com.xiaomi.midroq.util.Locale.HexXorDecoderD;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import io.netty.handler.logging._u6dfu6dfu6dfu6e1u6e1u6e2;
import io.netty.handler.ssl.util._u6dfu6dfu6e1u6e2u6e3u6e0;

import rensafen.service.transmitter.manipulator.factories.XorHexStringDecoderE;

import okhttp3.a._u6dfu6dfu6e0u6e3u6e8u6e6;

import xyz.doikki.videoplayer.util._u6e8u6e5u6e5u6df;

/**
 * Handler for the fragment's messages. A message with what 12 asks for WIRELESS_SETTINGS; what 11
 * carries an Intent whose action and int extra are checked.
 */
class PreparationFragmentNew$1
  extends Handler
{
  // encoded text, decoded where it is used
  private static final short[] ENCODED = {2570, 2565, 2575, 2585, 2564, 2562, 2575, 2629, 2569, 2567, 2590, 2574, 2591,
      2564, 2564, 2591, 2563, 2629, 2570, 2575, 2570, 2587, 2591, 2574, 2585, 2629, 2570, 2568, 2591, 2562, 2564,
      2565, 2629, 2616, 2623, 2602, 2623, 2606, 2612, 2600, 2595, 2602, 2597, 2604, 2606, 2607, 1040, 1055, 1045,
      1027, 1054, 1048, 1045, 1119, 1043, 1053, 1028, 1044, 1029, 1054, 1054, 1029, 1049, 1119, 1040, 1045, 1040,
      1025, 1029, 1044, 1027, 1119, 1044, 1033, 1029, 1027, 1040, 1119, 1058, 1061, 1072, 1061, 1076};
  /**
   * This is a strong reference, so the fragment stays reachable while this handler or a queued
   * message is alive.
   */
  final PreparationFragmentNew fragment;
  
  PreparationFragmentNew$1(PreparationFragmentNew owner)
  {
    fragment = owner;
  }
  
  @Override
  public void handleMessage(Message message)
  {
    // each case selects the next state key until one returns
    String state = "\u06df\u06df\u06e3";
    short[] extraNameChars = null;
    int defaultSeed = 0;
    short[] actionChars = null;
    String action = null;
    Intent intent = null;
    Object[] keys = null;
    for (;;)
    {
      // The state string is hashed and XORed with this key to pick a case. A key with no matching
      // case hits default and retries the same state, so every state literal must match a case
      // value.
      switch (ClassLookup.hashOf(state) ^ 0xdc81)
      {
      case 165: 
        // The check only decides whether the state moves on. When it does not, the same case runs
        // again on the next pass.
        if (StringCodecUtil.currentValue() >= 0)
        {
          ClassLookup.computeKey();
          continue;
        }
        state = "\u06df\u06df\u06e3";
        continue;
      case 224: 
        // This runs later on uiHandler, after this method has returned. It acts on the fragment as
        // it is then, not as it was when the message arrived.
        fragment.uiHandler.post(new Runnable()
        {
          final PreparationFragmentNew$1 owner;
          
          {
            owner = PreparationFragmentNew$1.this;
          }
          
          @Override
          public void run()
          {
            String state = "\u06e4\u06e2\u06e0";
            for (;;)
            {
              switch (ClassLookup.hashOf(state) ^ 0x1aba64)
              {
              case 70: 
                PreparationFragmentNew.access$5900(owner.fragment, PermissionType.BLUETOOTH);
                if (com.zeus.gmc.sdk.mobileads.columbus.ClassLookup.computeKey() >= 0)
                {
                  ClassLookup.computeKey();
                  continue;
                }
                state = "\u06e8\u06e5\u06e6";
                continue;
              case 29677: 
                return;
              case 1730170: 
                if (com.zeus.gmc.sdk.mobileads.columbus.XorStringDecoder.computeKey() <= 0)
                {
                  ClassLookup.computeKey();
                  continue;
                }
                state = "\u06e4\u06e2\u06e0";
                continue;
              default: 
                continue;
              }
            }
          }
        });
        if (_u6dfu6e3u6e6u6dfu6e4._۟ۢۦۨۨ() < 0)
        {
          state = "\u06e0\u06df\u06e4";
        }
        continue;
      case 1709447: 
        // A null intent throws NullPointerException here. A null action is allowed: equals then
        // returns false.
        action = intent.getAction();
        actionChars = ENCODED;
        state = "\u06e5\u06e2\u06e4";
        continue;
      case 1710502: 
        keys[1] = new Integer(1482406);
        state = "\u06e2\u06df\u06e2";
        continue;
      case 1710509: 
        fragment.stateRefresher.refresh();
        if (XorHexStringDecoderE.currentValue() <= 0)
        {
          ClassLookup.computeKey();
          continue;
        }
        state = "\u06e5\u06e7\u06e2";
        continue;
      case 1711462: 
        {
          // keys[1] to keys[3] must already be filled. Unboxing a missing element throws
          // NullPointerException.
          int intValue = (Integer) keys[3];
          // Only an int extra equal to 12 moves on. A missing extra returns the default derived
          // from keys[0], and any other value breaks to the shared state below.
          if (intent.getIntExtra(ClassLookup.decodeShorts(extraNameChars,
              0x1c0712 ^ ((Integer) keys[2]).intValue(), ((Integer) keys[1]).intValue() ^ 0x169e83,
              intValue ^ 0x861329), 0x637d36 ^ defaultSeed) == 12)
          {
            state = _u6e8u6e5u6e5u6df._۟ۦۦ۟ۥ() <= 0 ? "\u06e0\u06e6\u06e6" : "\u06e1\u06e5\u06e5";
            continue;
          }
          break;
        }
      case 1711566: 
        keys[3] = new Integer(8787800);
        keys[2] = new Integer(1836860);
        if (_u6e3u6e2u6e4u6e1._ۣ۟ۢ۠() > 0)
        {
          state = "\u06e7\u06e0\u06e0";
        }
        continue;
      case 1728870: 
        {
          int intValue = (Integer) keys[5];
          // The decoded action is compared with equals, so a different or null action breaks to
          // the shared state below.
          if (ClassLookup.decodeShorts(actionChars, 0, ((Integer) keys[4]).intValue() ^ 0x6a82e9,
              intValue ^ 0x635678).equals(action))
          {
            state = "\u06df\u06e7\u06e2";
            continue;
          }
          break;
        }
      case 1729025: 
        if (_u6dfu6dfu6e1u6e2u6e3u6e0._۠۟ۢۦ() >= 0)
        {
          ClassLookup.computeKey();
          state = "\u06e6\u06e7\u06e4";
          continue;
        }
        state = "\u06e1\u06e5\u06e4";
        continue;
      case 1729246: 
        keys[4] = new Integer(6980295);
        keys[0] = new Integer(6520124);
        if (_u6dfu6dfu6e0u6e3u6e8u6e6._ۣ۠ۤۧ() >= 0)
        {
          ClassLookup.computeKey();
          state = "\u06e4\u06e1\u06e5";
          continue;
        }
        state = "\u06e6\u06df\u06e8";
        continue;
      case 1729869: 
        // Any value other than 12 falls through into the next case.
        if (message.what == 12)
        {
          PreparationFragmentNew.access$5900(fragment, PermissionType.WIRELESS_SETTINGS);
          if (_u6e4u6e3u6e2u6e7._۟۟ۡۡۦۣ() <= 0)
          {
            ClassLookup.computeKey();
            continue;
          }
          state = "\u06e7\u06e0\u06e5";
          continue;
        }
      case 1733215: 
        state = "\u06e2\u06e1\u06e3";
        continue;
      case 1732101: 
        if (message.what == 11)
        {
          // The cast throws ClassCastException if obj is not an Intent. Any what other than 11
          // falls through.
          intent = (Intent) message.obj;
          state = "\u06e8\u06e1\u06df";
          continue;
        }
      case 1733569: 
      case 1734650: 
        state = "\u06e0\u06df\u06e4";
        continue;
      case 1732292: 
        super.handleMessage(message);
        state = "\u06e4\u06df\u06e7";
        continue;
      case 1732296: 
        break;
      case 1733568: 
        // With a null callback, this breaks out instead of notifying.
        if (fragment.statusCallback != null)
        {
          state = _u6dfu6dfu6dfu6e1u6e1u6e2._۠ۦۢۧ() >= 0 ? "\u06e3\u06e4\u06e4" : "\u06e0\u06e7\u06e0";
          continue;
        }
        break;
      case 1734212: 
        return;
      case 1734456: 
        fragment.statusCallback.onStatusChanged();
        state = _u6dfu6dfu6e0u6e5u6e1u6e4._۟۟۟ۦۢۨ() <= 0 ? "\u06e8\u06e7\u06e6" : "\u06e3\u06e4";
        continue;
      case 1735547: 
        defaultSeed = (Integer) keys[0];
        extraNameChars = ENCODED;
        state = "\u06e6\u06e4\u06e5";
        continue;
      case 1735554: 
        // Six slots, indices 0 to 5. Before this allocation keys is null, so every case that
        // writes or reads keys relies on it having run first.
        keys = new Object[6];
        keys[5] = new Integer(6511635);
        if (HexXorDecoderD.currentValue() >= 0)
        {
          ClassLookup.computeKey();
          continue;
        }
        state = "\u06e5\u06e6\u06e0";
        continue;
      default: 
        continue;
      }
      // Reached only by cases that break instead of continuing.
      state = "\u06e3\u06e4";
    }
  }
}
