/*
 * Shows a transfer time beside an icon, choosing either the elapsed time or the estimated total
 * time from the receiver's download status. Milliseconds are formatted with a localized pattern,
 * and a time that is not positive hides both views.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.R;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TimeController {
    public static final long MIN_TRANS_TIME = 1000;
    public static void updateStatus(FileReceiver sessionInfo, Context context, TextView timeStatus, ImageView timeStatusIcon){
        long time = 0;

        // The switch uses the enum's ordinal, so reordering the enum's constants changes which
        // branch runs. Any other state leaves time at 0 and hides the views.
        switch(sessionInfo.receiver.getDownloadStatus().ordinal()){
            case 2:
                time = sessionInfo.getReceiveData().getElapsedTime();
                break;
            case 4:
                time = sessionInfo.getReceiveData().getEstimatedTotalTime();
                // An estimate of 0 becomes 1000 ms so a time still shows; a negative one such as
                // -300 becomes 700.
                time = time > 0 ? time : MIN_TRANS_TIME + time;//prevent 0 time when sending
                break;
        }
        updateTime(context, time, timeStatus, timeStatusIcon);
    }

    public static void updateTime(Context context, long usedTime, TextView timeStatus, ImageView timeStatusIcon){

        if(usedTime > 0){
            timeStatus.setVisibility(View.VISIBLE);
            timeStatus.setText(getTimeString(context, usedTime));
            timeStatusIcon.setVisibility(View.VISIBLE);
        } else {
            timeStatus.setVisibility(View.GONE);
            timeStatusIcon.setVisibility(View.GONE);
        }
    }

    public static String getTimeString(Context context, long usedTime){
        String mTimeFormat;
        String formatMS = context.getString(R.string.send_file_time_format_m);
        String formatS = context.getString(R.string.send_file_time_format_s);
        String format = formatMS;
        // Times under a minute use the seconds pattern; for example, 75000 ms uses the minutes
        // pattern.
        if (usedTime < 60 * 1000) {
            format = formatS;
        }
        SimpleDateFormat simpleDate = new SimpleDateFormat(format);
        // Formatting the duration as a UTC instant makes the fields show the duration itself, with
        // no local time-zone offset added.
        simpleDate.setTimeZone(TimeZone.getTimeZone("UTC"));
        mTimeFormat = simpleDate.format(usedTime);
        return mTimeFormat;
    }

}
