/*
 * Wraps one sending and one receiving notification bar, both created for the given activity's
 * class, and forwards each call to one of them. The show flag is stored here and copied into both
 * bars. The constructor registers the receiving bar's screen-state receiver, and
 * unregisterScreenStateReceiver undoes that registration.
 */
package com.xiaomi.midroq.util;

import android.app.Activity;
import android.content.Intent;

import com.xiaomi.midroq.sender.notification.NotificationBar;

import j.a.c.s.c.d_2;
import j.d.d.a;

public class NotificationHelper {
    public NotificationBar mSendingNotificationBar;
    public com.xiaomi.midroq.receiver.notification.NotificationBar mReceiveNotificationBar;
    public boolean mIsShow;

    public NotificationHelper(Activity context) {
        mSendingNotificationBar = new NotificationBar(context, context.getClass());
        mReceiveNotificationBar = new com.xiaomi.midroq.receiver.notification.NotificationBar
                (context,
                        context.getClass());
        // This registration is undone only by unregisterScreenStateReceiver; cancel leaves it in
        // place.
        mReceiveNotificationBar.registerScreenStateReceiver();
    }

    public void cancel() {
        mSendingNotificationBar.cancelAll();
        mReceiveNotificationBar.clean();
    }

    public boolean getShowNotification() {
        return mIsShow;
    }

    public void setShowNotification(boolean isShow) {
        // The flag is kept here and pushed to both bars, so reading it back never queries the
        // bars.
        mIsShow = isShow;
        mSendingNotificationBar.setShowNotification(mIsShow);
        mReceiveNotificationBar.setShowNotification(mIsShow);
    }

    public void showLockScreenNotification(String addr, Intent i) {
        mReceiveNotificationBar.showLockScreenNotification(addr, i);
    }

    public void showReceiveFloatProgressNotification(a param) {
        // A null param is ignored. Otherwise the floating notification is shown and the regular
        // progress is also updated.
        if (param != null) {
            mReceiveNotificationBar.showFloatProgressNotification(param);
            mReceiveNotificationBar.showProgress(param);
        }
    }

    public void showReceiveNotificationWithType(int type, a param) {
        // Unlike the progress methods, this passes param through without a null check.
        mReceiveNotificationBar.show(type, param);
    }

    public void showReceiveProgressNotification(a param) {
        if (param != null) {
            mReceiveNotificationBar.showProgress(param);
        }
    }

    public void showSendingFloatProgressNotification(d_2 record, String addr) {
        mSendingNotificationBar.showFloatProgressNotification(record, addr);
    }

    public void showSendingNotificationWithType(int type, String addr) {
        mSendingNotificationBar.showNotification(type, addr);
    }

    public void showSendingProgressNotification(d_2 record, String addr) {
        // The record's o field is passed in front of the record itself.
        mSendingNotificationBar.showProgressNotification(record.o, record, addr);
    }

    public void unregisterScreenStateReceiver() {
        mReceiveNotificationBar.unregisterScreenStateReceiver();
    }
}
