package com.xiaomi.midroq.ui;

import androidx.appcompat.graphics.drawable._u6dfu6e3u6e4u6e1u6e7;
import androidx.cardview.widget._u6dfu6dfu6e7u6e3u6e8;
import androidx.coordinatorlayout.widget.u6e5u6e5u6e7u6e4;
import androidx.work.impl.background.systemalarm._u6dfu6e1u6e8u6e1u6e5;

import com.google.android.gms.ads.admanager._u6e7u6e2u6e2u6e7;
import com.google.android.gms.internal.consent_sdk._u6dfu6dfu6e0u6e8u6e3;
import com.google.android.gms.stats._u6e0u6e1u6e6u6df;
import com.google.android.material.internal._u6e4u6e2u6e5u6e6;
import com.google.firebase.crashlytics.internal.metadata._u6dfu6dfu6e1u6e1u6e2;
import com.google.firebase.iid.internal._u6e2u6e3u6e6u6e2;
import com.google.firebase.platforminfo._u6dfu6dfu6e0u6e1u6e8u6e0;
import com.google.zxing.e._u6dfu6dfu6e0u6e2u6e0u6e2;
import com.miui.miapm.detect.IndexedXorDecoder;
import com.miui.zeus.util.StringCodecExtra;
import com.xiaomi.midroq.send.fragment.TextDecoder;
import com.xiaomi.midroq.sender.fragment.StringDecoder;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import com.zeus.gmc.sdk.mobileads.columbus.ad.mraid.MraidGate;
import com.zeus.gmc.sdk.mobileads.columbus.gson.internal.bind._u6dfu6e4u6e4u6e8u6e3;
import com.zeus.gmc.sdk.mobileads.columbus.remote.module.network.NetworkGate;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.crash.CrashStringCodec;

import io.a.a.f.f._u6dfu6e7u6e2u6e5u6e8;

import javax.a._u6dfu6e1u6e1u6e8u6e6;

import rensafen.api.transmitter.device.xiaomi.DeviceStringCodec;
import rensafen.service.transmitter.manipulator.action.executor.ActionStringDecoder;

import miui.wifi.p2p.impl._u6dfu6e5u6e1u6e8u6e3;

import org.slf4j.helpers._u6dfu6e7u6e6u6e5;

/**
 * Holds the table from PermissionType ordinals to the case numbers 1 to 10 used when switching on
 * a PermissionType.
 */
class PreparationFragmentNew$8
{
  /**
   * Indexed by PermissionType.ordinal(). A slot left at 0 means that constant has no case.
   */
  static int[] ordinalMap;
  
  static
  {
    // each case selects the next state key until the map is filled
    int[] map = null;
    String state = "\u06e5\u06e1\u06e3";
    for (;;)
    {
      // After the XOR with this key, each state string hashes to one case. Paired labels share a
      // body, and a hash with no label retries the same state.
      switch (ClassLookup.hashOf(state) ^ 0x1abdab)
      {
      case 108: 
        // Sized from the enum as loaded at run time, so every ordinal is a valid index.
        map = new int[PermissionType.values().length];
        if (_u6dfu6dfu6e1u6e1u6e2._ۣۨ۠ۤ() <= 0)
        {
          ClassLookup.computeKey();
          continue;
        }
        state = "\u06e8\u06e7\u06e0";
        continue;
      case 1002: 
        try
        {
          // This writes through the field, not the local array, so case 29802 must publish it
          // first. A NullPointerException here is not caught by the NoSuchFieldError handler and
          // would fail class initialization.
          PreparationFragmentNew$8.ordinalMap[PermissionType.EXTERNAL_STORAGE_SETTINGS.ordinal()] = 4;
          state = "\u06e0\u06e0";
          continue;
        }
        catch (NoSuchFieldError e)
        {
          // Reached when the constant is missing at run time. Its slot stays 0 and filling carries
          // on with the other constants.
          if (StringCodecExtra.currentValue() < 0)
          {
            state = "\u06e0\u06e8\u06df";
          }
          continue;
        }
      case 1135: 
      case 2935: 
        state = DeviceStringCodec.currentValue() <= 0 ? "\u06df\u06e4\u06e4" : "\u06e5\u06e3";
        continue;
      case 1904: 
      case 1728908: 
        if (CrashStringCodec.currentValue() <= 0)
        {
          ClassLookup.computeKey();
          state = "\u06e1\u06df\u06df";
          continue;
        }
        state = "\u06e5\u06e5\u06e1";
        continue;
      case 2829: 
      case 32660: 
        if (_u6dfu6e7u6e2u6e5u6e8._۟ۦۥۥ() < 0)
        {
          state = "\u06e0\u06e7\u06e6";
        }
        continue;
      case 3759: 
        // The next state is set before the write, so a NoSuchFieldError still lets filling
        // advance.
        state = "\u06e7\u06e7\u06e3";
        try
        {
          PreparationFragmentNew$8.ordinalMap[PermissionType.WIRELESS_SETTINGS.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
          continue;
        }
        if (_u6e4u6e2u6e5u6e6._ۣۣۣ۟۠() <= 0)
        {
          ClassLookup.computeKey();
          state = "\u06e5\u06e4\u06e1";
          continue;
        }
        state = "\u06e1\u06e3\u06e2";
        continue;
      case 3945: 
      case 32749: 
        if (StringDecoder.currentValue() > 0)
        {
          state = "\u06e7\u06e2\u06df";
        }
        continue;
      case 4779: 
        try
        {
          PreparationFragmentNew$8.ordinalMap[PermissionType.WRITE_SETTINGS.ordinal()] = 3;
        }
        catch (NoSuchFieldError e)
        {
          if (_u6e0u6e1u6e6u6df._۟ۡۡ۟ۦ() >= 0)
          {
            ClassLookup.computeKey();
            continue;
          }
          state = "\u06e1\u06e8";
          continue;
        }
        if (_u6dfu6e7u6e6u6e5._۟۠ۢۡۥ() < 0)
        {
          state = "\u06e5\u06e5\u06e1";
        }
        continue;
      case 4808: 
      case 4909: 
        state = TextDecoder.currentValue() >= 0 ? "\u06e5\u06e4\u06e3" : "\u06e2\u06e5\u06e7";
        continue;
      case 5555: 
      case 1728873: 
        if (_u6dfu6dfu6e0u6e1u6e8u6e0.ۥۤۤ۠() <= 0)
        {
          ClassLookup.computeKey();
          continue;
        }
        state = "\u06e7\u06e6";
        continue;
      case 5556: 
      case 6709: 
        state = "\u06df\u06e5\u06e8";
        continue;
      case 5652: 
        try
        {
          PreparationFragmentNew$8.ordinalMap[PermissionType.STORAGE_PERMISSION.ordinal()] = 6;
        }
        catch (NoSuchFieldError e)
        {
          if (_u6dfu6e1u6e1u6e8u6e6._ۣ۟ۤۧۧ() >= 0)
          {
            ClassLookup.computeKey();
            state = "\u06e0\u06e4\u06df";
            continue;
          }
          state = "\u06e8\u06e8\u06e7";
          continue;
        }
        if (NetworkGate.currentValue() < 0)
        {
          state = "\u06e6\u06e7\u06df";
        }
        continue;
      case 5756: 
      case 30798: 
        state = "\u06e0\u06e0";
        continue;
      case 6761: 
        try
        {
          PreparationFragmentNew$8.ordinalMap[PermissionType.WIFI.ordinal()] = 8;
        }
        catch (NoSuchFieldError e)
        {
          if (_u6dfu6e4u6e4u6e8u6e3._۟ۦۨۦۥ() >= 0)
          {
            ClassLookup.computeKey();
            continue;
          }
          state = "\u06e4\u06df\u06df";
          continue;
        }
        if (MraidGate.currentValue() > 0)
        {
          state = "\u06e5\u06e3";
        }
        continue;
      case 6825: 
        try
        {
          // This writes through the local array. It is the same array as ordinalMap only after
          // case 29802 has run.
          map[PermissionType.LOCATION_SERVICE.ordinal()] = 1;
          state = "\u06e2\u06e5\u06e7";
          continue;
        }
        catch (NoSuchFieldError e)
        {
          if (IndexedXorDecoder.currentValue() >= 0)
          {
            ClassLookup.computeKey();
            state = "\u06e7\u06e8\u06e2";
            continue;
          }
          state = "\u06e1\u06df\u06e4";
          continue;
        }
      case 29772: 
      case 30787: 
        if (_u6dfu6e3u6e4u6e1u6e7._۟ۤۡۧۥ() > 0)
        {
          state = "\u06e6\u06e7\u06df";
        }
        continue;
      case 29802: 
        // From here on, map and ordinalMap refer to the same array, so writes through either show
        // in the table.
        ordinalMap = map;
        map = PreparationFragmentNew$8.ordinalMap;
        if (_u6dfu6dfu6e7u6e3u6e8._۟ۢۧ۠۟() <= 0)
        {
          ClassLookup.computeKey();
          continue;
        }
        state = "\u06df\u06df\u06e2";
        continue;
      case 29860: 
        state = "\u06df\u06df\u06e2";
        continue;
      case 29933: 
      case 31656: 
        state = "\u06e1\u06e3\u06e2";
        continue;
      case 30927: 
        // This is the only break in the switch. The break after the switch then leaves the loop
        // and ends initialization, so all filling must happen before this state.
        break;
      case 32661: 
        try
        {
          PreparationFragmentNew$8.ordinalMap[PermissionType.CAMERA_PERMISSION.ordinal()] = 7;
        }
        catch (NoSuchFieldError e)
        {
          state = "\u06df\u06e8\u06e8";
          continue;
        }
        if (u6e5u6e5u6e7u6e4._۠۟ۤ۟() <= 0)
        {
          ClassLookup.computeKey();
          continue;
        }
        state = "\u06df\u06e5\u06e8";
        continue;
      case 1728821: 
        try
        {
          PreparationFragmentNew$8.ordinalMap[PermissionType.BLUETOOTH.ordinal()] = 9;
        }
        catch (NoSuchFieldError e)
        {
          if (ActionStringDecoder.currentValue() >= 0)
          {
            ClassLookup.computeKey();
            state = "\u06e8\u06e6\u06e2";
            continue;
          }
          state = "\u06df\u06e8\u06e1";
          continue;
        }
        if (_u6dfu6dfu6e0u6e8u6e3._۟۟ۥۢ() < 0)
        {
          state = "\u06e7\u06e6";
        }
        continue;
      case 1728884: 
        try
        {
          PreparationFragmentNew$8.ordinalMap[PermissionType.NEARBY_PERMISSION.ordinal()] = 10;
        }
        catch (NoSuchFieldError e)
        {
          if (_u6e2u6e3u6e6u6e2._ۡ۟ۢۧ() <= 0)
          {
            ClassLookup.computeKey();
            state = "\u06e0\u06df\u06df";
            continue;
          }
          state = "\u06e6\u06e7\u06e7";
          continue;
        }
        if (_u6e7u6e2u6e2u6e7._ۣۣ۟۟ۡ۠() < 0)
        {
          state = "\u06e7\u06e2\u06df";
        }
        continue;
      case 1728906: 
        state = _u6dfu6e1u6e8u6e1u6e5._۟۟ۡ۟ۨ۟() <= 0 ? "\u06e0\u06e1\u06e1" : "\u06e5\u06e1\u06e3";
        continue;
      case 1728939: 
        try
        {
          // Case numbers must stay distinct. Two constants sharing a number would take the same
          // branch wherever the table is used.
          PreparationFragmentNew$8.ordinalMap[PermissionType.LOCATION_PERMISSION.ordinal()] = 5;
        }
        catch (NoSuchFieldError e)
        {
          if (_u6dfu6e5u6e1u6e8u6e3.ۦ۟ۨۢ() >= 0)
          {
            ClassLookup.computeKey();
            continue;
          }
          state = "\u06e6\u06e7\u06e0";
          continue;
        }
        if (_u6dfu6dfu6e0u6e2u6e0u6e2._۟ۢۤۢۤ() >= 0)
        {
          ClassLookup.computeKey();
          continue;
        }
        state = "\u06e0\u06e7\u06e6";
        continue;
      default: 
        continue;
      }
      break;
    }
  }
}
