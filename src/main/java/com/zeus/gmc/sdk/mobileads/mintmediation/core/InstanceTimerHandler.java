/*
 * Handler-based timeout scheduler for ad instances. schedule posts one delayed message keyed by
 * instance id, and when it fires on the handler's looper, handleMessage checks the instance
 * against the listener's current list and may report it as expired. The listener and the instance
 * are both held through weak references, so once either has been collected the timeout does
 * nothing. Only the most recent listener passed to schedule is kept, and it serves every pending
 * message.
 */
package com.zeus.gmc.sdk.mobileads.mintmediation.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Instance;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * {@link Transmitter}
 * message.what = instance.getId()
 */
public class InstanceTimerHandler extends Handler implements Transmitter {
    /**
     * Holds the last listener given to schedule. It is shared by all pending timeouts, so a later
     * call with another listener redirects the earlier ones too.
     */
    private WeakReference<Stub> listener;

    InstanceTimerHandler(Looper looper) {
        super(looper);
    }

    @Override
    public void schedule(Instance instance, Stub listener) {
        if (null == listener || null == instance) return;
        // The listener is stored even when the instance is not AVAILABLE or when no delay applies.
        this.listener = new WeakReference<>(listener);
        if (Instance.MEDIATION_STATE.AVAILABLE != instance.getMediationState()) return;
        long delay;
        // A getHb value of 1 selects the HB delay; any other value uses the default delay.
        if (1 == instance.getHb()) {
            delay = listener.getHbDelay();
        } else {
            delay = listener.getDefaultDelay();
        }
        //delay <= 0表示不需要超时时间
        if (delay <= 0) return;
        WeakReference<Instance> wr = new WeakReference<>(instance);
        // Message.obtain reuses a pooled message; the fallback builds a fresh one.
        Message message = Message.obtain();
        if (null == message) {
            message = new Message();
        }
        // Keying by instance id lets removeMessages drop an older timeout for the same instance,
        // so at most one timeout per id is pending.
        message.what = instance.getId();
        message.obj = wr;
        //移除该实例之前尚未处理的Message
        removeMessages(message.what);
        sendMessageDelayed(message, delay);
    }

    /**
     * Runs on the handler's looper. It ignores any payload that is not a WeakReference and stops
     * if the listener has been collected.
     */
    private void fireTimeout(final Object o) {
        if (!(o instanceof WeakReference)) return;
        WeakReference<?> wr = (WeakReference<?>) o;
        // A collected instance gives null here, which isEligible rejects.
        final Instance mInstance = (Instance) wr.get();
        final Stub mOutListener = listener.get();
        if (null == mOutListener) return;
        List<Instance> list = mOutListener.getInstances();
        if (!isEligible(mInstance, list)) return;
        mOutListener.onInstanceExpired(mInstance);
    }

    /**
     * Decides at fire time whether the timeout still counts. The instance must be present, the
     * list non-empty and the instance still AVAILABLE; a non-HB instance passes once those hold.
     */
    private boolean isEligible(final Instance mInstance, final List<Instance> instances) {
        if (null == mInstance || null == instances || instances.isEmpty()) {
            return false;
        }
        if (Instance.MEDIATION_STATE.AVAILABLE != mInstance.getMediationState()) {
            return false;
        }
        //HB实例时，检查列表中排在其前面的实例，存在AVAILABLE实例时执行回调
        if (1 == mInstance.getHb()) {
            boolean availableExist = false;
            for (Instance instance : instances) {
                if (mInstance.getId() == instance.getId()) {
                    return availableExist;
                }
                if (Instance.MEDIATION_STATE.AVAILABLE == instance.getMediationState()) {
                    availableExist = true;
                }
            }
        }
        // Reached by non-HB instances and by HB instances whose id is not found in the list.
        return true;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Exceptions from the listener or from the cast are caught and printed, so one bad timeout
        // does not break message handling on the looper.
        try {
            fireTimeout(msg.obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
