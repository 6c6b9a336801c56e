/*
 * Builds a ServiceInfo from a device name, id and model plus optional capability sources. Flags
 * are copied from a PackageSessionWriter and a BtFeatures only when those are non-null; otherwise
 * the starting values set by ServiceInfo's initProperties stay in place.
 */
package rensafen.typedef.serviceinfo;

import android.content.Context;

import miui.bt.BtFeatures;
import miui.common.PackageSessionWriter;

public class ServiceInfoFactory
{
  public static ServiceInfo create(Context context, String deviceName, String deviceId, byte deviceModel, PackageSessionWriter packageSessionWriter, int profileIndex, BtFeatures info)
  {
    ServiceInfo si = new ServiceInfo();
    // A null name leaves deviceName at its null start value instead of passing null to the setter.
    if (deviceName != null) {
      si.setDeviceName(deviceName);
    }
    si.setDeviceId(deviceId);
    si.setDeviceModel(deviceModel);
    // Without a writer, these flags stay null, except supportTransferSafely, which starts false,
    // so getters such as isSupportWifi5g throw on the result.
    if (packageSessionWriter != null)
    {
      si.setVisibleForEveryone(packageSessionWriter.isVisibleForEveryone());
      si.setSupportFileStore(packageSessionWriter.isSupportFileStore());
      si.setSupportWifi5g(packageSessionWriter.isSupportWifi5g());
      si.setSupportTransferDir(packageSessionWriter.isSupportTransferDir());
      si.setSupportTransferEachOther(packageSessionWriter.isSupportTransferEachOther());
      si.setSupportTransferFileIcon(packageSessionWriter.isSupportTransferFileIcon());
      si.setSupportTransferSafely(packageSessionWriter.isSupportTransferSafely());
    }
    // Any negative index collapses to -1: for example, -5 becomes -1, while 3 stays 3.
    if (profileIndex>=0) {
        si.setProfileIndex(profileIndex);
    } else {
        si.setProfileIndex(-1);
    }
    // Without info, supportWifiP2p stays null, while supportXmppCustomPort and supportBtApReceiver
    // keep their false start.
    if (info != null)
    {
      si.setSupportWifiP2p(info.isSupportWifiP2p());
      si.setSupportXmppCustomPort(info.isSupportXmppCustomPort());
      si.setSupportBtApReceiver(info.isSupportBtApReceiver());
    }
    return si;
  }
}
