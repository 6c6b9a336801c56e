/*
 * Turns a remaining time in milliseconds into localized text, and shows or hides a time label and
 * its icon to match.
 */
package com.xiaomi.midroq.receiver.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.R;

import java.text.SimpleDateFormat;
import java.util.TimeZone;

public class TimeController {

    public static String getTimeString(Context context, long timeLeft) {
        SimpleDateFormat sdf;
        String format;
        // From one minute up the minute format is used; for example, 75000 ms takes the minute
        // format, while 45000 ms takes the seconds format.
        if (timeLeft >= 1000 * 60) {
            format = context.getString(R.string.send_file_time_format_m);
        } else {
            format = context.getString(R.string.send_file_time_format_s);
        }
        sdf = new SimpleDateFormat(format);
        // UTC makes the millisecond count format as a duration, because a local zone would add its
        // offset to the fields.
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        return sdf.format(timeLeft);
    }

    public static void updateTime(Context context, long timeLeft, TextView timeView, ImageView imageView, boolean isReceiverSide) {
        // Zero or negative time hides both views; on the receiver side the icon is hidden and the
        // text uses the receiver wording.
        if (timeLeft > 0) {
            timeView.setVisibility(View.VISIBLE);
            String text;
            if (isReceiverSide) {
                imageView.setVisibility(View.GONE);
                text = context.getString(R.string.receiver_take_time, getTimeString(context, timeLeft));
            } else {
                imageView.setVisibility(View.VISIBLE);
                text = context.getString(R.string.left_time, getTimeString(context, timeLeft));
            }
            timeView.setText(text);
        } else {
            timeView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
        }
    }
}
