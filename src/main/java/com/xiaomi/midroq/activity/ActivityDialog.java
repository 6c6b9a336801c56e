/*
 * Shows a promotional dialog built from a cloud-supplied setting. The setting's title and text
 * color, plus three remote images, fill the layout, and two buttons either close the dialog or
 * open the linked page. Only the two-argument constructor sets mActivity and mSetting, which
 * onCreate reads; the deprecated constructors leave them null, so onCreate would fail on mSetting.
 * Each button dismisses the dialog first and then records a stat event tagged with the setting's
 * id.
 */
package com.xiaomi.midroq.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.cloudsettings.HomeDialogSettingModel;
import com.xiaomi.midroq.util.PressFadeListener;
import com.xiaomi.midroq.util.StatProxy;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class ActivityDialog extends Dialog {
    public static final String TAG = "RensaFen:ActivityDialog";
    public Activity mActivity;
    public HomeDialogSettingModel.HomeDialogSettingContent mSetting;

    public ActivityDialog(Activity activity, HomeDialogSettingModel.HomeDialogSettingContent setting) {
        // Delegates to the one-argument constructor so the score_dialog style is applied before
        // the fields are set.
        this(activity);
        mActivity = activity;
        mSetting = setting;
    }

    @Deprecated
    public ActivityDialog(Context context) {
        super(context, R.style.score_dialog);
    }

    @Deprecated
    public ActivityDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tip_dialog_layout);
        // Touches outside the window no longer dismiss it; the buttons or a cancel such as the
        // back key still do.
        setCanceledOnTouchOutside(false);

        // Captured as a final local so both click listeners below can tag their events with the
        // same id.
        final String activityId = mSetting.getId();
        final TextView openBtn = (TextView) findViewById(R.id.activity_open);
        openBtn.setText(mSetting.getTitle());

        // The color is only set when a color string is given; an unparseable one keeps the default
        // entrance color. For example, "#FF0000" parses to red, while "reddish" throws
        // IllegalArgumentException and the default stays.
        if (!TextUtils.isEmpty(mSetting.getEntranceTextColor())) {
            int color  = ContextCompat.getColor(RensaFenApplication.getApplication(), R.color.activity_dialog_default_entrance_text_color);
            try {
                color = Color.parseColor(mSetting.getEntranceTextColor());
            } catch (IllegalArgumentException e) {
                d.o.a.a_2.a(TAG, "Dialog Entrance text color string cannot be parsed:" + mSetting.getEntranceTextColor());
            }
            openBtn.setTextColor(color);
        }
        Glide.with(getContext())
                .load(mSetting.getEntranceImgUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true marks the failure as handled, so the button keeps its
                        // layout background.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // submit() calls back on the loader's thread, so the view is changed on
                        // the main thread.
                        openBtn.post(new Runnable() {
                            @Override
                            public void run() {
                                openBtn.setBackground(resource);
                            }
                        });
                        // Returning true tells Glide the resource was consumed here, since the
                        // background is applied by hand above.
                        return true;
                    }
                }).submit();
        // Background and close images load straight into their ImageViews, so Glide applies them
        // itself, unlike the entrance image.
        Glide.with(getContext())
                .load(mSetting.getBgImgUrl())
                .into((ImageView) findViewById(R.id.activity_bg));
        Glide.with(getContext())
                .load(mSetting.getCloseImgUrl())
                .into((ImageView) findViewById(R.id.activity_close));

        findViewById(R.id.activity_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                StatProxy.create(StatProxy.EventType.EVENT_OPERATION_ACTIVITY_DIALOG_CLOSE_CLICK)
                        .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, activityId)
                        .commit();
            }
        });

        findViewById(R.id.activity_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The setting's isOpenByBrowser flag is passed through to decide how the web URL
                // is opened from the host activity.
                ActivityTip.openActivityPage(mActivity, mSetting.getWebUrl(), mSetting.isOpenByBrowser());
                StatProxy.create(StatProxy.EventType.EVENT_OPERATION_ACTIVITY_DIALOG_CLICK)
                        .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, activityId)
                        .commit();
            }
        });
        // The touch listener sits in a separate slot from the click listener set above, so adding
        // it does not replace the click handling.
        findViewById(R.id.activity_open).setOnTouchListener(new PressFadeListener());
    }
}
