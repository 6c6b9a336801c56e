/*
 * Turns calls on a java.lang.reflect.Proxy into calls on a ResultCallback, so a listener can
 * answer a callback interface that is only reached through reflection. Dispatch matches the method
 * name alone.
 */
package miui.wifi.ap.impl.hacker.reflector;

import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

import rensafen.service.log.RensaFenLog;

public class CallbackProxy implements InvocationHandler {
    private ResultCallback listener;

    public CallbackProxy(ResultCallback listener) {
        this.listener = listener;
    }

    public interface ResultCallback {
        public void onSuccess();

        public void onFailure();
    }

    /**
     * Argument lists are ignored, and any other method name only gets logged; exceptions thrown by
     * the listener are logged and not passed on, and the proxy itself is returned as the call's
     * result.
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            RensaFenLog.logWarn("ContentValues", "invoke, method: " + method.getName());
            if (TextUtils.equals(method.getName(), "onSuccess") && listener != null) {
                listener.onSuccess();
            } else if (TextUtils.equals(method.getName(), "onFailure") && listener != null) {
                listener.onFailure();
            }
        } catch (Exception e) {
            RensaFenLog.logDebug("ContentValues", e.toString(), e);
        }
        return proxy;
    }
}
