package rensafen.api.transmitter;

import com.xiaomi.midroq.RensaFenApplication;

import rensafen.service.log.RensaFenLog;
import rensafen.typedef.device.Device;

/**
 * Owns the device and file server bindings, and opens or closes them as a pair.
 */
public class TransmitterManager {

    private static String TAG = "TransmitterManager";

    private DeviceManipulator transmitter;
    private FileServerClient fileServer;

    public TransmitterManager() {
        super();
        this.transmitter = new DeviceManipulator(RensaFenApplication.getAppContext());
        this.fileServer = new FileServerClient(RensaFenApplication.getAppContext());
    }

    public void addDevice(Device device) {
        this.transmitter.sendDevice(device);
    }

    /**
     * Returns 0 on success, or 2001 on the first failed unbind. The file server is unbound before
     * the transmitter, the reverse of open. The transmitter is unbound even if the file server fails.
     */
    public int close() {
        RensaFenLog.logError(TAG, "close");

        if (!this.fileServer.unbind()) {
            RensaFenLog.logDebug(TAG, "fileServer unbind failed");
            this.transmitter.unbind();
            return 2001;
        }

        if (!this.transmitter.unbind()) {
            RensaFenLog.logWarn(TAG, "transmitter unbind failed", new Object[0]);
            return 2001;
        }

        return 0;
    }

    public FileServerClient getServer() {
        return this.fileServer;
    }

    public DeviceManipulator getManipulator() {
        return this.transmitter;
    }

    /**
     * Returns 0 or 2001. The transmitter is bound first, so if the file server then fails, the
     * transmitter is unbound again.
     */
    public int open() {
        RensaFenLog.logError(TAG, "open");

        if (!this.transmitter.bind()) {
            RensaFenLog.logDebug(TAG, "transmitter bind failed");
            return 2001;
        }

        if (!this.fileServer.bind()) {
            RensaFenLog.logDebug(TAG, "fileServer bind failed");
            this.transmitter.unbind();
            return 2001;
        }

        return 0;
    }
}
