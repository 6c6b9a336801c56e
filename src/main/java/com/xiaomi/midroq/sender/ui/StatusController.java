/*
 * Sets a status TextView from a FileReceiver's connection and reception states and pulses the text
 * while the connection is still being set up. updateStatus picks a string resource and shows or
 * hides the view, then passes the pulse decision to updateAnimation. updateAnimation stores that
 * decision in the view's tag, and each chained alpha animation reads the tag when it ends to
 * decide whether to continue.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

import com.xiaomi.midroq.R;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import rensafen.api.transmitter.device.xiaomi.FileReceiver.Receiver.ConnectionStatus;
import rensafen.api.transmitter.device.xiaomi.FileReceiver.Receiver.ReceptionStatus;

public class StatusController {

    public static void updateStatus(FileReceiver sessionInfo, TextView status, Context context){
        //update connection status text
        boolean isNeedShowStatus = false;
        int statusTextId = 0;
        if( sessionInfo.receiver.getConnectionStatus() == ConnectionStatus.V_InWaitQueue){
            statusTextId = R.string.sender_wait_queue;
            isNeedShowStatus = true;
        }else if(sessionInfo.receiver.isWaitingToConnect()){
            statusTextId = R.string.sender_connecting;
            isNeedShowStatus = true;
        }

        // Reception state is checked after the connection phase, so a match overrides its text.
        // For example, waiting-to-connect together with V_Reject shows the reject string and still
        // pulses. Cancel and failure clear the text.
        ReceptionStatus connectStatus = sessionInfo.receiver.getReceptionStatus();
        if (connectStatus == ReceptionStatus.V_Waiting) {
            statusTextId = R.string.sender_connected;
        } else if (connectStatus == ReceptionStatus.V_Reject) {
            statusTextId = R.string.receiver_reject_connect;
        } else if (connectStatus == ReceptionStatus.V_RejectKickOff) {
            statusTextId = R.string.sender_reject_kick_off;
        } else if (connectStatus == ReceptionStatus.V_InsufficientStorage) {
            statusTextId = R.string.receiver_insufficient_storage;
        } else if (connectStatus == ReceptionStatus.V_ConnectCancel || connectStatus == ReceptionStatus.V_ConnectFail) {
            statusTextId = 0;
        }

        // Zero means there is no text; INVISIBLE keeps the view's space in the layout.
        if(statusTextId != 0){
            status.setText(statusTextId);
            status.setVisibility(View.VISIBLE);
        } else {
            status.setVisibility(View.INVISIBLE);
        }
        updateAnimation(status, isNeedShowStatus);
    }

    public static void updateAnimation(final TextView status, boolean isNeedAnim){
        Animation testAnimation = status.getAnimation();
        // The tag is set before any animation ends, because every listener below reads it as a
        // Boolean to decide whether to start the next step.
        status.setTag(isNeedAnim);
        if(isNeedAnim){
            // An attached animation means a pulse is already running, so a repeat call does not
            // start a second chain.
            if (testAnimation == null) {
                // The chain fades in once from half opacity over 440 ms. After that it alternates
                // out (1 to 0.5) and in (0.5 to 1), 720 ms each, for as long as the tag stays
                // true.
                final Animation showAnimation = new AlphaAnimation(0.5f, 1);
                showAnimation.setDuration(440);

                final Animation outAlphaAnimation = new AlphaAnimation(1, 0.5f);
                outAlphaAnimation.setDuration(720);

                final Animation inAlphaAnimation = new AlphaAnimation(0.5f, 1);
                inAlphaAnimation.setDuration(720);
                inAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if((Boolean)status.getTag()){
                            status.startAnimation(outAlphaAnimation);
                        }
                    }
                });

                outAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if((Boolean)status.getTag()){
                            status.startAnimation(inAlphaAnimation);
                        }
                    }
                });
                showAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        if((Boolean)status.getTag()){
                            status.startAnimation(outAlphaAnimation);
                        }

                    }
                });
                status.startAnimation(showAnimation);
            }
        }else{
            // clearAnimation detaches the running animation, so the next call with true finds none
            // and starts a new chain. With the tag now false, the listeners do not start another
            // step.
            status.clearAnimation();
        }
    }
}
