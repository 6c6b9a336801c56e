package rensafen.connect;

import rensafen.typedef.device.Device;

/**
 * Connectors are picked per device by ConnectorFactory; outcomes reach the listener given to
 * setResultListener.
 */
public interface DeviceConnector {
    /**
     * 结果监听
     * */
    interface ResultListener {
        void onSuccess(String parameter,String preference);

        void onFailure(String errorCodes,String preference);
    }

    /**
     * Progress callbacks for connectWithListener.
     */
    interface Listener {
        void onFinished();

        void onProgress(int progress);

    }

    boolean isReady();

    /**
     * 使用配对码进行连接
     * @param device 目标设备
     * @param code 配对码
     * */
    int connectWithCode(Device device, String code);

    int connectWithListener(Device device,Listener listener);

    /**
     * @param device 目标设备
     * */
    int getStatus(Device device);

    /**
     * 获取设备名字
     * @param device 目标设备
     * @return 设备名字
     * */
    String getDeviceName(Device device);

    /**
     * 设置结果监听
     * */
    void setResultListener(ResultListener listener);
}
