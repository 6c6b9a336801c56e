/*
 * Shows an avatar clipped to a circle and, while the bolder flag is on, draws a thin ring over its
 * edge. Avatars come from ProfileModel, which is handed this view, or from local fallbacks when no
 * device id is given. Bitmaps arriving through setImageDrawable or setImageURI become circular
 * RoundedBitmapDrawables, and onDraw paints the ring after the image so it sits on top.
 */
package com.xiaomi.midroq.view;

import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.xiaomi.midroq.badge.CircleTextDrawable;
import com.xiaomi.midroq.profile.ProfileModel;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Profile icon view, 以圆形显示头像，可选描边圆环。
 */
public final class ProfileImageView extends ImageView {
    // 编码存放的字符串数据
    private static final short[] encodedTable = {2353, 2365, 2364, 2342, 2359, 2346, 2342, 1200, 1212, 1213, 1191,
            1206, 1195, 1191, 2524, 2509, 2510, 2511, 2511, 2511, 2511, 2511, 2511, 1521, 1520, 1507, 1532, 1526, 1520,
            1500, 1521, 968, 967, 971, 963, 3197, 3180, 3195, 3199, 3178, 3195, 3126, 3197, 3185, 3184, 3178, 3195,
            3174, 3178, 3120, 3180, 3195, 3181, 3185, 3179, 3180, 3197, 3195, 3181, 3122, 3134, 3196, 3191, 3178, 3187,
            3199, 3182, 3127};
    public Map<Integer, View> viewsById;
    private boolean bolder;
    private float strokeWidth;
    private Paint strokePaint;

    public ProfileImageView(Context context, AttributeSet attrs) {
        // Passing mask 4 makes the delegating constructor replace defStyleAttr with 0 while
        // keeping attrs.
        this(context, attrs, 0, 4, null);
    }

    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Paint paint = new Paint();
        strokePaint = paint;
        // The ring is one pixel wide and shown by default; onDraw also uses this width to size its
        // radius.
        strokeWidth = (float) 1;
        bolder = true;
        // The color string set below goes through Color.parseColor, which throws
        // IllegalArgumentException if it is not a valid color.
        paint.setAntiAlias(true);
        // 描边颜色字符串（编码存放）
        strokePaint.setColor(Color.parseColor(ClassLookup.decodeShorts(encodedTable, 14, 9, 2559)));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        viewsById = new LinkedHashMap<>();
    }

    public ProfileImageView(Context context, AttributeSet attrs, int defStyleAttr, int i,
            DefaultConstructorMarker constructorMarker) {
        // Bit 2 of the mask drops attrs to null and bit 4 drops defStyleAttr to 0, so a mask of 6
        // yields (context, null, 0).
        this(context, (i & 2) != 0 ? null : attrs, (i & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * 显示本机的头像
     */
    public void refreshSelfProfileIcon() {
        ProfileModel.Companion.setSelfProfileIcon(this);
    }

    /**
     * 通过 ProfileModel 加载头像
     */
    public void loadProfileIconFor(int deviceType, String ua, String deviceId) {
        ProfileModel.Companion.loadProfileIcon(this, deviceType, ua, deviceId);
    }

    /** Shows a peer's avatar: by its profile id, or by its name when it has none. */
    public void setProfile(String profile, String name) {
        loadDeviceProfileIcon(profile, name);
    }

    /** Shows this phone's own avatar. */
    public void setup() {
        refreshSelfProfileIcon();
    }

    /**
     * 设备 id 为空时显示名字头像（名字也为空则显示默认头像），否则按设备 id 加载
     */
    public void loadDeviceProfileIcon(String deviceId, String name) {
        // With no device id there is nothing to look up, so a CircleTextDrawable of the name is
        // shown, or the packaged default resource when the name is null; an empty name still takes
        // the text path.
        if (deviceId == null || deviceId.length() == 0) {
            if (name == null) {
                setImageDrawable(getResources().getDrawable(0x7f0801e3));
            } else {
                setImageDrawable(new CircleTextDrawable(name));
            }
            return;
        }
        ProfileModel.Companion profileModel = ProfileModel.Companion;
        profileModel.loadProfileIconByDeviceId(this, deviceId, name);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // setBolderEnable toggles this flag and invalidates, so the ring appears or disappears on
        // the next draw.
        if (this.bolder && canvas != null) {
            // The stroke is centred on the path, so subtracting its width keeps it inside: width
            // 100 and stroke 1 give radius 49.5, outer edge at 50. The radius follows the width
            // only.
            canvas.drawCircle(((float) getWidth()) / 2.0f, ((float) getHeight()) / 2.0f,
                    (((float) getWidth()) - this.strokeWidth) / 2.0f, this.strokePaint);
        }
    }

    public final void setBolderEnable(boolean enable) {
        this.bolder = enable;
        invalidate();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable shown = drawable;
        // Other drawables, such as CircleTextDrawable, pass through unrounded. The RGB_565 copy
        // has no alpha channel, so source transparency is lost.
        if (drawable instanceof BitmapDrawable) {
            // 复制为 RGB_565 后裁成圆形
            RoundedBitmapDrawable roundedDrawable = RoundedBitmapDrawableFactory.create(
                    getContext().getResources(),
                    ((BitmapDrawable) drawable).getBitmap().copy(Bitmap.Config.RGB_565, true));
            roundedDrawable.setCircular(true);
            shown = roundedDrawable;
        }
        super.setImageDrawable(shown);
    }

    @Override
    public void setImageURI(Uri localUri) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        String path = localUri == null ? null : localUri.getPath();
        Bitmap bmp = BitmapFactory.decodeFile(path, options);
        RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(getContext().getResources(), bmp);
        drawable.setCircular(true);
        // Calling super skips this class's setImageDrawable, so the already circular drawable is
        // not copied again.
        super.setImageDrawable(drawable);
    }
}
