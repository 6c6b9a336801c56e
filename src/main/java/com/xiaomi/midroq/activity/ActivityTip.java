/*
 * Fetches promotional settings from a cloud settings endpoint on a background task and uses them
 * to show a home screen corner icon with a timed tooltip and a popup dialog, and to pass other
 * settings on to preferences, loaders and holders. The constructor starts the first fetch;
 * FetchTask blocks its worker thread on a shared lock until the asynchronous Retrofit call
 * finishes, parses the body with Moshi and hands the result to onDataFetched on the main thread.
 * The parsed corner and dialog settings are cached in fields, so each later onResume either
 * retries a failed fetch or runs the display logic again from the cache. Images are preloaded with
 * Glide and flags record which loads finished, so the icon and dialog appear only once their
 * images are ready, while stored ids and timestamps limit how often the tooltip and dialog come
 * back.
 */
package com.xiaomi.midroq.activity;

import com.xiaomi.midroq.welcome.WelcomeDecoder;
import com.xiaomi.midroq.profile.ProfileCrypto;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.xiaomi.globalmiuiapp.common.http.NullPrimitiveAdapter;
import com.xiaomi.globalmiuiapp.common.http.RetrofitCreator;
import com.xiaomi.globalmiuiapp.common.utils.SignUtils;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.RensaFenErrViewFactory;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.WebActivity;
import com.xiaomi.midroq.base.http.Resp;
import com.xiaomi.midroq.cloudsettings.AbstractCloudSettingModel;
import com.xiaomi.midroq.cloudsettings.CloudSettingData;
import com.xiaomi.midroq.cloudsettings.CardSettingsHolder;
import com.xiaomi.midroq.cloudsettings.CloudSettingsRetrofitApi;
import com.xiaomi.midroq.cloudsettings.HomeDialogSettingModel;
import com.xiaomi.midroq.cloudsettings.HomeRightCornerSettingModel;
import com.xiaomi.midroq.cloudsettings.HotAppWhiteListModel;
import com.xiaomi.midroq.cloudsettings.RuntimeJsonAdapterFactory;
import com.xiaomi.midroq.cloudsettings.TransActivitySettingModel;
import com.xiaomi.midroq.cloudsettings.TransResultCardSettingModel;
import com.xiaomi.midroq.cloudsettings.UpgradePackageSettingModel;
import com.xiaomi.midroq.common.DialogQueue;
import com.xiaomi.midroq.data.loader.ApkLoader;
import com.xiaomi.midroq.util.NetworkUtils;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradePackageCloudSettings;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.PreferenceHelper;
import com.xiaomi.midroq.util.RegionUtils;
import com.xiaomi.midroq.util.StatProxy;
import com.xiaomi.midroq.util.Utils;

import d.o.a.a_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import androidx.core.content.ContextCompat;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Global operation activity tip
 * Show home right-corner icon with tooltip and home popup
 */
public class ActivityTip {
    /**
     * Log tag; ToastTask and FetchTask also use it.
     */
    public static final String TAG = "ActivityTip";
    /**
     * Key under which createFetchResult stores a parsed response; onPostExecute reads it back with
     * the same key.
     */
    public static final String DATA = "data";
    /**
     * Key for the error text in the fetch result map; when it is present, onPostExecute marks the
     * fetch for retry.
     */
    public static final String ERROR = "error";
    public BaseLanguageMiuiActivity mActivity;

    /**
     * Corner setting from the last successful fetch; it stays null until then, so
     * handleActivityData does nothing for the corner before the first response arrives.
     */
    public HomeRightCornerSettingModel.HomeRightCornerSettingContent mHomeRightCornerSetting;
    /**
     * Dialog setting from the last successful fetch, reused on every later onResume until a new
     * fetch replaces it.
     */
    public HomeDialogSettingModel.HomeDialogSettingContent mHomeDialogSetting;
    /**
     * True when the next onResume should start a request; fetch clears it before the request
     * starts, and a failed request sets it again.
     */
    public boolean mShouldFetch = true;
    /**
     * Set once Glide delivers the corner icon; later passes then skip the preload and go straight
     * to showing the button.
     */
    public boolean mCornerIconLoaded = false;
    /**
     * The dialog waits until all three of these image flags are true; a flag set by an earlier
     * pass stays set, so later passes reload only the images that are still missing.
     */
    public boolean mDialogBgImageLoaded = false;
    public boolean mDialogEntranceImageLoaded = false;
    public boolean mDialogCloseImageLoaded = false;
    public ActivityTipCallback mActivityTipCallback;
    /**
     * Created on the first doShowDialog and reused after that, so the dialog keeps the setting it
     * was built with.
     */
    public ActivityDialog mActivityDialog = null;
    /**
     * The tooltip task that is showing now, if any; showToast replaces it and onDestroy dismisses
     * it.
     */
    public ToastTask mToastTask;

    public interface ActivityTipCallback {
        /**
         * Returning false stops the corner button, its tooltip and the dialog from being shown at
         * that moment; a null callback counts as allowing them.
         */
        boolean shouldShowActivityTip();
    }

    private void setShouldFetch(boolean should) {
        mShouldFetch = should;
    }

    /**
     * The constructor starts the request at once, because mShouldFetch begins as true.
     */
    public ActivityTip(BaseLanguageMiuiActivity activity, ActivityTipCallback callback) {
        mActivity = activity;
        mActivityTipCallback = callback;
        fetch();
    }

    /**
     * A request in flight keeps mShouldFetch false, so onResume calls made during it only replay
     * the cached settings and do not start a second request.
     */
    private void fetch() {
        if (!mShouldFetch) {
            return;
        }

        setShouldFetch(false);

        StatProxy.create(StatProxy.EventType.EVENT_DEV_CLOUD_SETTINGS_REQUEST).commit();
        // THREAD_POOL_EXECUTOR is used because doInBackground blocks while it waits for the
        // network callback.
        new FetchTask(this).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Before the first response arrives, the else branch finds both cached settings null and shows
     * nothing.
     */
    public void onResume() {
        if (mShouldFetch) {
            fetch();
        } else {
            handleActivityData();
        }
    }

    public void onPause() {
        // Do nothing currently
    }

    /**
     * Removes any tooltip and its pending auto-dismiss callback so neither outlives the activity.
     */
    public void onDestroy() {
        dismissToast();
    }

    public BaseLanguageMiuiActivity getActivity() {
        return mActivity;
    }

    /**
     * True when there is no activity, or it is destroyed or finishing; callers use it to skip UI
     * work on a dead screen.
     */
    private boolean isActivityInvalid() {
        return getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing();
    }

    /**
     * Called only from onPostExecute, with a response that passed isSuccess, so it runs on the
     * main thread.
     */
    private void onDataFetched(Resp<CloudSettingData> resp) {
        mHomeRightCornerSetting = resp.getData().getHomeRightCornerSetting();
        mHomeDialogSetting = resp.getData().getHomeDialogSetting();

        // The two tracking events are logged once per successful fetch, whereas handleActivityData
        // below also runs again on every later onResume.
        cornerDataFetchedAndShouldShowEventTracking(mHomeRightCornerSetting);
        dialogDataFetchedAndShouldShowEventTracking(mHomeDialogSetting);

        StatProxy.create(StatProxy.EventType.EVENT_DEV_CLOUD_SETTINGS_RESPONSE).commit();
        handleTransActivityData(resp.getData().getTransActivitySetting());
        handleTransResultCardSettingData(resp.getData().getTransResultCardSetting());
        handleActivityData();

        // The other settings are passed on regardless of whether the corner and dialog were valid.
        UpgradePackageCloudSettings.getInstance().setSettings(resp.getData().getUpgradeSetting());
        handleHotAppListData(resp.getData().getHotWhiteListSetting());
    }

    /**
     * Runs both after a fetch and on every later resume; each handler repeats its own validity and
     * rate checks.
     */
    private void handleActivityData() {
        if (isActivityInvalid()) {
            return;
        }

        handleHomeRightCornerActivity(mHomeRightCornerSetting);
        handleHomeDialogSettingActivity(mHomeDialogSetting);
    }

    /**
     * Logs that the corner should show, and also that its tip should show when tips are enabled
     * and the rate allows it.
     */
    private void cornerDataFetchedAndShouldShowEventTracking(HomeRightCornerSettingModel.HomeRightCornerSettingContent setting) {
        if (setting == null || !setting.isVaild()) {
            return;
        }

        String id = setting.getId();

        StatProxy.create(StatProxy.EventType.EVENT_DEV_ACTIVITY_CORNER_DATA_FETCHED_AND_SHOULD_SHOW)
                .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, id)
                .commit();

        if (!setting.isShowTip()) {
            return;
        }

        // Passing null makes isTipMeetShowRate compare against the corner id stored in
        // preferences.
        if (!isTipMeetShowRate(setting, null)) {
            return;
        }

        StatProxy.create(StatProxy.EventType.EVENT_DEV_ACTIVITY_CORNER_DATA_FETCHED_AND_SHOULD_SHOW_TIP)
                .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, id)
                .commit();
    }

    /**
     * The first pass preloads the icon and shows the button only when Glide reports success; a
     * failed load leaves mCornerIconLoaded false, so the next resume tries again.
     */
    private void handleHomeRightCornerActivity(HomeRightCornerSettingModel.HomeRightCornerSettingContent setting) {
        if (setting == null || !setting.isVaild()) {
            return;
        }

        if (mCornerIconLoaded) {
            // isFirstResource is false here so that the image-loaded event is not sent again on
            // each resume.
            onRightCornerImageDownloaded(setting, false);
            return;
        }

        // submit() only loads the image into Glide's cache; doOnShowBtn loads it again into the
        // actual button.
        Glide.with(getActivity())
                .load(setting.getIconUrl())
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning true marks the failure as handled; nothing is shown, and the
                        // flag remains unset.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        mCornerIconLoaded = true;
                        // This listener runs on the loader's thread; the button is shown on the
                        // main thread.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                onRightCornerImageDownloaded(setting, isFirstResource);
                            }
                        });
                        return true;
                    }
                })
                .submit();
    }

    /**
     * The rate is checked before any download, so no images are fetched for a dialog that would
     * not be shown.
     */
    private void handleHomeDialogSettingActivity(HomeDialogSettingModel.HomeDialogSettingContent setting) {
        if (setting == null || !setting.isVaild()) {
            return;
        }

        if (!isDialogMeetShowRate(setting)) {
            return;
        }

        downloadDialogImages(setting);
    }

    /**
     * Logged only when the dialog would pass its rate check at fetch time.
     */
    private void dialogDataFetchedAndShouldShowEventTracking(HomeDialogSettingModel.HomeDialogSettingContent setting) {
        if (setting == null || !setting.isVaild()) {
            return;
        }

        if (!isDialogMeetShowRate(setting)) {
            return;
        }

        String id = setting.getId();

        StatProxy.create(StatProxy.EventType.EVENT_DEV_ACTIVITY_DIALOG_DATA_FETCHED_AND_SHOULD_SHOW)
                .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, id)
                .commit();
    }

    /**
     * Starts up to three independent loads; each one sets its flag and calls
     * onDialogImageDownloaded, which returns until all three flags are set, so only the last load
     * to finish goes on to show the dialog.
     */
    private void downloadDialogImages(final HomeDialogSettingModel.HomeDialogSettingContent setting) {
        if (mDialogBgImageLoaded && mDialogEntranceImageLoaded && mDialogCloseImageLoaded) {
            // All images were loaded on an earlier pass, so this goes straight to the show checks
            // with no image-loaded event.
            onDialogImageDownloaded(setting, false);
            return;
        }

        if (!mDialogBgImageLoaded) {
            Glide.with(getActivity())
                    .load(setting.getBgImgUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the flag stays false, so the dialog does not appear on
                            // this pass and the image is requested again on the next resume.
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            mDialogBgImageLoaded = true;
                            onDialogImageDownloaded(setting, isFirstResource);
                            return true;
                        }
                    })
                    .submit();
        }

        if (!mDialogEntranceImageLoaded) {
            Glide.with(getActivity())
                    .load(setting.getEntranceImgUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            mDialogEntranceImageLoaded = true;
                            onDialogImageDownloaded(setting, isFirstResource);
                            return true;
                        }
                    })
                    .submit();
        }

        if (!mDialogCloseImageLoaded) {
            Glide.with(getActivity())
                    .load(setting.getCloseImgUrl())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            mDialogCloseImageLoaded = true;
                            onDialogImageDownloaded(setting, isFirstResource);
                            return true;
                        }
                    })
                    .submit();
        }
    }

    /**
     * Acts only when the activity id changes; a repeated id leaves the stored URLs as they are,
     * even if the new setting carries different ones.
     */
    private void handleTransActivityData(TransActivitySettingModel.TransActivitySettingContent setting) {
        if (setting == null || TextUtils.isEmpty(setting.getId())) {
            return;
        }

        String activityId = PreferenceHelper.getTransActivityId();

        if (TextUtils.equals(activityId, setting.getId())) {
            return;
        }

        PreferenceHelper.setTransActivityId(setting.getId());

        // Empty URLs do not overwrite stored ones, so a new id without an init API keeps the
        // previous register URL.
        if (!TextUtils.isEmpty(setting.getInitApi())) {
            PreferenceHelper.setTransActivityRegisterDeviceUrl(setting.getInitApi());
        }

        if (!TextUtils.isEmpty(setting.getSyncApi())) {
            PreferenceHelper.setTransActivitySyncUrl(setting.getSyncApi());
        }
    }

    /**
     * The holder is updated even with null, which clears any earlier card setting; the image
     * preload uses the application context, so it does not depend on this activity's lifecycle.
     */
    private void handleTransResultCardSettingData(TransResultCardSettingModel.TransResultCardSettingContent setting) {
        CardSettingsHolder.INSTANCE.get().setTransResultCardSetting(setting);
        if (setting != null && !TextUtils.isEmpty(setting.getImgUrl())) {
            Glide.with(RensaFenApplication.getApplication())
                .load(setting.getImgUrl())
                .submit();
        }
    }

    /**
     * Joins the white list with commas, for example ["a","b","c"] becomes "a,b,c"; a null or empty
     * list passes "", which replaces any earlier list.
     */
    private void handleHotAppListData(HotAppWhiteListModel.HotAppWhiteList hostAppSetting) {
        StringBuilder builder = new StringBuilder();
        if (hostAppSetting != null && hostAppSetting.getApps() != null && !hostAppSetting.getApps().isEmpty()) {
            List<String> hotAppsList = hostAppSetting.getApps();
            for (int i = 0; i < hotAppsList.size(); i++) {
                if (i == hotAppsList.size() - 1) {
                    builder.append(hotAppsList.get(i));
                } else {
                    builder.append(hotAppsList.get(i));
                    builder.append(",");
                }
            }

        }
        ApkLoader.setHotAppWhiteList(builder.toString());

        // The black list is joined the same way and also becomes "" when it is missing.
        StringBuilder builder1 = new StringBuilder();
        if (hostAppSetting != null && hostAppSetting.getBlackAppsList() != null && !hostAppSetting.getBlackAppsList().isEmpty()) {
            List<String> blackAppsList = hostAppSetting.getBlackAppsList();
            for (int i = 0; i < blackAppsList.size(); i++) {
                if (i == blackAppsList.size() - 1) {
                    builder1.append(blackAppsList.get(i));
                } else {
                    builder1.append(blackAppsList.get(i));
                    builder1.append(",");
                }
            }

        }
        ApkLoader.setAppBlackList(builder1.toString());
    }

    /**
     * True when the setting's id differs from the last shown corner id, or when at least tipRate
     * hours have passed since the last tip; an explicit activityId takes the place of the stored
     * id.
     */
    private boolean isTipMeetShowRate(HomeRightCornerSettingModel.HomeRightCornerSettingContent setting, String activityId) {
        String lastTipId;

        if (TextUtils.isEmpty(activityId)) {
            lastTipId = PreferenceHelper.getLastHomeRightCornerId();
        } else {
            lastTipId = activityId;
        }

        long now = System.currentTimeMillis();

        // The long cast comes before the multiplications, so large rates do not overflow: a
        // tipRate of 600 gives 2,160,000,000 ms, which is above the int maximum of 2,147,483,647,
        // while a rate of 24 gives 86,400,000 ms. A rate of 0 always passes.
        return !TextUtils.equals(setting.getId(), lastTipId) ||
                now - PreferenceHelper.getLastHomeRightCornerTipShowAt() >= (long) setting.getTipRate() * 60 * 60 * 1000;
    }

    /**
     * Same rule as the tip, using the dialog's own stored id, its time and its rate in hours; a
     * new dialog id always passes.
     */
    private boolean isDialogMeetShowRate(HomeDialogSettingModel.HomeDialogSettingContent setting) {
        String lastDialogId = PreferenceHelper.getLastHomeDialogId();
        long now = System.currentTimeMillis();

        return !TextUtils.equals(setting.getId(), lastDialogId) ||
                now - PreferenceHelper.getLastHomeDialogShowAt() >= (long) setting.getRate() * 60 * 60 * 1000;
    }

    /**
     * Runs on Glide's callback thread when reached from a load, or on the main thread when reached
     * from downloadDialogImages with all images cached.
     */
    private void onDialogImageDownloaded(HomeDialogSettingModel.HomeDialogSettingContent setting, boolean isFirstResource) {
        if (!mDialogBgImageLoaded || !mDialogEntranceImageLoaded || !mDialogCloseImageLoaded) {
            return;
        }

        if (isFirstResource) {
            StatProxy.create(StatProxy.EventType.EVENT_DEV_ACTIVITY_DIALOG_IMGS_LOAEDED)
                    .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, setting.getId())
                    .commit();
        }

        // The image event above is logged before the activity check, so it is counted even when
        // the screen is gone.
        if (isActivityInvalid()) {
            return;
        }

        if (mActivityTipCallback != null && !mActivityTipCallback.shouldShowActivityTip()) {
            return;
        }

        if (!NetworkUtils.isNetworkAvailable(RensaFenApplication.getApplication())) {
            return;
        }

        // The rate is checked again because time has passed since the check made before the
        // downloads began.
        if (!isDialogMeetShowRate(setting)) {
            return;
        }

        // The images' listeners run on the loader's threads; the dialog is built and queued on the
        // main thread.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                doShowDialog(setting);
            }
        });

        // The id and time are stored once the dialog is handed to the main thread to be queued,
        // not when it actually appears.
        PreferenceHelper.setLastHomeDialogId(setting.getId());
        PreferenceHelper.setLastHomeDialogShowAt(System.currentTimeMillis());
    }

    /**
     * Reached on the main thread, either through runOnUiThread or directly from
     * handleHomeRightCornerActivity.
     */
    private void onRightCornerImageDownloaded(HomeRightCornerSettingModel.HomeRightCornerSettingContent setting, boolean isFirstResource) {
        if (mActivityTipCallback != null && !mActivityTipCallback.shouldShowActivityTip()) {
            return;
        }

        if (isFirstResource) {
            StatProxy.create(StatProxy.EventType.EVENT_DEV_ACTIVITY_CORNER_IMG_LOADED)
                    .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, setting.getId())
                    .commit();
        }

        if (isActivityInvalid()) {
            return;
        }

        // The stored id is read before doOnShowBtn overwrites it with this setting's id, so a
        // newly changed corner id still counts as new for the tip.
        String lastId = PreferenceHelper.getLastHomeRightCornerId();

        doOnShowBtn(setting);

        if (setting.isShowTip() && isTipMeetShowRate(setting, lastId)) {
            doOnCountTip(setting);
        }
    }

    /**
     * A button that is already visible is left untouched, so repeated resumes do not reload the
     * icon, rewrite the id or log the show event again.
     */
    private void doOnShowBtn(final HomeRightCornerSettingModel.HomeRightCornerSettingContent setting) {
        ImageView btn = (ImageView) findActivityBtn();

        if (btn == null || btn.getVisibility() == View.VISIBLE) {
            return;
        }

        // Recording the id here is what isTipMeetShowRate later compares against.
        PreferenceHelper.setLastHomeRightCornerId(setting.getId());

        Glide.with(getActivity())
                .asBitmap()
                .load(setting.getIconUrl())
                .into(btn);

        btn.setVisibility(View.VISIBLE);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivityPage(mActivity, setting.getWebUrl(), setting.isOpenByBrowser());
                StatProxy.create(StatProxy.EventType.EVENT_OPERATION_ACTIVITY_ICON_CLICK)
                        .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, setting.getId())
                        .commit();
            }
        });
        StatProxy.create(StatProxy.EventType.EVENT_OPERATION_ACTIVITY_ICON_SHOW)
                .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, setting.getId())
                .commit();
    }

    /**
     * Returns null when the activity has no action bar view; callers treat that as nothing to
     * show.
     */
    public View findActivityBtn() {
        View customView = mActivity.getActionBarView();
        return customView != null ? customView.findViewById(R.id.img_activity_btn) : null;
    }

    /**
     * Runs on the main thread through the runnable posted in onDialogImageDownloaded.
     */
    private void doShowDialog(final HomeDialogSettingModel.HomeDialogSettingContent setting) {
        final String activityId = setting.getId();

        // Later calls enqueue the same instance without rebuilding it, so a newer setting is not
        // applied to an existing dialog.
        if (mActivityDialog == null) {
            mActivityDialog = new ActivityDialog(mActivity, setting);

            // Report stat each time the dialog is shown
            mActivityDialog.setOnShowListener(new DialogInterface.OnShowListener() {
                @Override
                public void onShow(DialogInterface dialog) {
                    StatProxy.create(StatProxy.EventType.EVENT_OPERATION_ACTIVITY_DIALOG_SHOW)
                            .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, activityId)
                            .commit();

                }
            });
        }

        // The dialog is handed to the shared queue rather than shown directly.
        DialogQueue.INSTANCE.get().enqueue(mActivityDialog);
    }


    /**
     * The tip time is stored even when showToast or ToastTask.show returns without displaying
     * anything, for example when the tip text is empty.
     */
    private void doOnCountTip(HomeRightCornerSettingModel.HomeRightCornerSettingContent setting) {
        // Check if right-corner btn exists
        View btn = findActivityBtn();

        if (btn == null) {
            return;
        }

        showToast(setting);

        PreferenceHelper.setLastHomeRightCornerTipShowAt(System.currentTimeMillis());

        StatProxy.create(StatProxy.EventType.EVENT_OPERATION_ACTIVITY_TOAST_SHOW)
                .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, setting.getId())
                .commit();
    }

    private void showToast(HomeRightCornerSettingModel.HomeRightCornerSettingContent setting) {
        if (setting == null) {
            return;
        }

        // At most one tooltip exists at a time, because the old one is dismissed before a new task
        // starts.
        dismissToast();

        mToastTask = new ToastTask(this, setting);
        mToastTask.show();
    }

    private void dismissToast() {
        if (mToastTask != null) {
            mToastTask.dismiss();
            mToastTask = null;
        }
    }

    /**
     * Shows one tooltip anchored to the corner button and closes it after a fixed delay by posting
     * itself to a Handler.
     */
    public static class ToastTask implements Runnable {
        public ActivityTip mActivityTip;
        public ActivityToolTip mTooltip;
        public HomeRightCornerSettingModel.HomeRightCornerSettingContent mSetting;
        public Handler mHandler;

        private ToastTask(ActivityTip activityTip, HomeRightCornerSettingModel.HomeRightCornerSettingContent setting) {
            mSetting = setting;
            mActivityTip = activityTip;
            // The no-argument Handler binds to the looper of the creating thread; showToast is
            // reached from the main thread, so the delayed dismiss runs there too.
            mHandler = new Handler();
        }

        private Activity getActivity() {
            return mActivityTip.getActivity();
        }

        /**
         * Also cancels a pending auto-dismiss, so an early dismiss cannot run twice.
         */
        public void dismiss() {
            // Dismiss tooltip
            if (mTooltip != null) {
                mTooltip.dismiss();
                mTooltip = null;
            }

            // Remove handler callback
            mHandler.removeCallbacks(this);
        }

        public void show() {
            final Activity activity = getActivity();

            if (activity == null || activity.isDestroyed()|| activity.isFinishing()) {
                return;
            }

            if (mSetting == null) {
                return;
            }

            // A tooltip that is already showing is not replaced.
            if (mTooltip != null) {
                return;
            }

            final View anchorView = mActivityTip.findActivityBtn();

            if (anchorView == null) {
                return;
            }

            String tipContent = mSetting.getTip();

            if (TextUtils.isEmpty(tipContent)) {
                return;
            }

            // A width of 0 means the anchor has not been laid out yet, so the tooltip is postponed
            // until layout has run.
            if (anchorView.getWidth() > 0) {
                int textColor = ContextCompat.getColor(activity, R.color.activity_tip_default_text_color);
                if (!TextUtils.isEmpty(mSetting.getTipTextColor())) {
                    try {
                        // Color.parseColor accepts forms such as "#RRGGBB"; an unparsable value is
                        // logged and the resource default is kept.
                        textColor = Color.parseColor(mSetting.getTipTextColor());
                    } catch (IllegalArgumentException e) {
                        a_2.a(TAG, "Tip text color string cannot be parsed:" + mSetting.getTipTextColor());
                    }
                }

                int bgColor = ContextCompat.getColor(activity, R.color.activity_tip_default_bg_color);
                if (!TextUtils.isEmpty(mSetting.getTipBgColor())) {
                    try {
                        bgColor = Color.parseColor(mSetting.getTipBgColor());
                    } catch (IllegalArgumentException e) {
                        a_2.a(TAG, "Tip bg color string cannot be parsed:" + mSetting.getTipBgColor());
                    }
                }

                // Show tooltip
                mTooltip = new ActivityToolTip(anchorView, tipContent, bgColor, textColor);
                mTooltip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openActivityPage(activity, mSetting.getWebUrl(), mSetting.isOpenByBrowser());

                        StatProxy.create(StatProxy.EventType.EVENT_OPERATION_ACTIVITY_TOAST_CLICK)
                                .addParam(StatProxy.Param.PARAM_OPERATION_ACTIVITY_ID, mSetting.getId())
                                .commit();
                    }
                });
                mTooltip.show();

                // Set auto-dismiss timer
                mHandler.postDelayed(this, 5000);
            } else {
                // Show tooltip when layout is ready
                anchorView.getViewTreeObserver()
                        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                // The listener removes itself first so that it fires only once,
                                // then retries show now that the anchor has a size; returning true
                                // lets the frame draw.
                                anchorView.getViewTreeObserver().removeOnPreDrawListener(this);
                                show();
                                return true;
                            }
                        });
            }
        }

        @Override
        public void run() {
            dismiss();
        }
    }

    /**
     * The map holds DATA only for a non-null response and ERROR only for non-empty text; with
     * neither, it comes back empty.
     */
    public static HashMap<String, Object> createFetchResult(Resp<CloudSettingData> data, String error) {
        HashMap<String, Object> result = new HashMap<>();

        if (data != null) {
            result.put(DATA, data);
        }

        if (!TextUtils.isEmpty(error)) {
            result.put(ERROR, error);
        }

        return result;
    }

    /**
     * Runs the request on a pool thread and delivers the parsed result to the ActivityTip on the
     * main thread in onPostExecute.
     */
    public static class FetchTask extends AsyncTask<Void, Void, HashMap<String, Object>> {
        /**
         * A weak reference, so a pending request does not keep the ActivityTip and its activity
         * alive; if it has been collected, the result is dropped.
         */
        public WeakReference<ActivityTip> mTip;

        public FetchTask(ActivityTip delegateTip) {
            mTip = new WeakReference<>(delegateTip);
        }

        @Override
        public HashMap<String, Object> doInBackground(Void... params) {
            try {
                final RequestCallbackResult callbackResult = new RequestCallbackResult();
                // The Retrofit call is asynchronous, and its callbacks record the outcome and then
                // wake the waiting thread through the lock.
                RetrofitCreator.createService(CloudSettingsRetrofitApi.class)
                        .fetch(getQueryMap())
                        .enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(Call<String> call, Response<String> response) {
                                callbackResult.response = response;

                                // The shared static lock wakes every waiting FetchTask, and each
                                // one returns to its own loop check.
                                synchronized (mRequestLock) {
                                    mRequestLock.notifyAll();
                                }
                            }

                            @Override
                            public void onFailure(Call<String> call, Throwable throwable) {
                                callbackResult.throwable = throwable;

                                synchronized (mRequestLock) {
                                    mRequestLock.notifyAll();
                                }
                            }
                        });

                // Make sure all the requests have fully done then we can checking request result
                synchronized (mRequestLock) {
                    try {
                        // The loop waits only while neither field is set, so a notify that came
                        // before this block does not cause a hang, and a spurious wakeup simply
                        // waits again.
                        while (callbackResult.response == null && callbackResult.throwable == null) {
                            mRequestLock.wait();
                        }
                    } catch (Exception e) {
                        a_2.c(TAG, "requestLock wait exception");
                        // An interrupted wait is recorded as the failure and later reported by its
                        // class name, for example "InterruptedException".
                        callbackResult.throwable = e;
                    }
                }

                if (callbackResult.response != null) {
                    if (callbackResult.response.isSuccessful()) {
                        String body = callbackResult.response.body();
                        if (TextUtils.isEmpty(body)) {
                            return createFetchResult(null, "body is null");
                        } else {
                            // The "cid" field of each JSON entry picks the model class; these six
                            // cid values match the ones getQueryMap requests.
                            RuntimeJsonAdapterFactory adapterFactory = new RuntimeJsonAdapterFactory(AbstractCloudSettingModel.class, "cid")
                                    .registerSubtype(HomeRightCornerSettingModel.class, "home_activity_entry")
                                    .registerSubtype(HomeDialogSettingModel.class, "home_dialog")
                                    .registerSubtype(TransActivitySettingModel.class, "trans_activity")
                                    .registerSubtype(TransResultCardSettingModel.class, "trans_result_card")
                                    .registerSubtype(UpgradePackageSettingModel.class, "upgrade_package")
                                    .registerSubtype(HotAppWhiteListModel.class, "hot_apps");
                            Moshi.Builder builder = new Moshi.Builder();
                            builder.add(new NullPrimitiveAdapter());
                            if (adapterFactory == null) {
                                throw new IllegalArgumentException("factory == null");
                            }
                            builder.add(adapterFactory);
                            Moshi moshi = builder.build();

                            // Parse errors thrown by fromJson reach the outer catch and are
                            // reported by their exception class name.
                            Resp<CloudSettingData> data = (Resp<CloudSettingData>) moshi
                                    .adapter(Types.newParameterizedType(Resp.class, new Type[]{CloudSettingData.class}))
                                    .fromJson(body);
                            if (data == null) {
                                return createFetchResult(null, "data is null");
                            } else if (!data.isSuccess()) {
                                // If the head message is empty, the map has neither key, so
                                // onPostExecute neither applies data nor schedules a retry.
                                return createFetchResult(null, data.getHeadMsg());
                            } else {
                                return createFetchResult(data, null);
                            }
                        }
                    } else {
                        // A non-2xx status becomes an error such as "code_404".
                        return createFetchResult(null, "code_" + callbackResult.response.code());
                    }
                } else {
                    String error = callbackResult.throwable == null ? "request exception" : callbackResult.throwable.getClass().getSimpleName();
                    return createFetchResult(null, error);
                }
            } catch (Exception e) {
                // Any other exception, including a failure while building the query, becomes an
                // error named after its class.
                return createFetchResult(null, e.getClass().getSimpleName());
            }
        }

        @Override
        public void onPostExecute(HashMap<String, Object> result) {
            ActivityTip tip = mTip.get();

            if (tip == null) {
                return;
            }

            if (result == null) {
                tip.setShouldFetch(true);
                return;
            }

            // Data is applied first, then the error is checked; createFetchResult only ever sets
            // one of the two keys.
            Resp<CloudSettingData> data = (Resp<CloudSettingData>) result.get(DATA);

            if (data != null) {
                tip.onDataFetched(data);
            }

            String error = (String) result.get(ERROR);

            if (!TextUtils.isEmpty(error)) {
                // Setting mShouldFetch makes the next onResume send the request again.
                tip.setShouldFetch(true);

                StatProxy.create(StatProxy.EventType.EVENT_DEV_CLOUD_SETTINGS_FAILED)
                        .addParam(StatProxy.Param.PARAM_TAG, error)
                        .commit();
                a_2.b(TAG, "subscribe onError", error);
            }
        }
    }

    /**
     * Carries the callback's outcome from the network thread to the waiting worker; exactly one of
     * the two fields is set by the callbacks.
     */
    public static class RequestCallbackResult {
        public Response<String> response;
        public Throwable throwable;

        private RequestCallbackResult() {}
    }

    /**
     * One lock is shared by all FetchTask instances.
     */
    public static final Object mRequestLock = new Object();

    /**
     * Builds the query parameters for the request; the cids value is
     * "home_activity_entry,home_dialog,trans_activity,trans_result_card,upgrade_package,hot_apps".
     */
    public static Map<String, String> getQueryMap() {
        Map<String, String> result = new HashMap<>();

        result.put("app_id", "GLOBAL_RENSAFEN");
        result.put("cids", String.format(
                "%s,%s,%s,%s,%s,%s",
                "home_activity_entry",
                "home_dialog",
                "trans_activity",
                "trans_result_card",
                "upgrade_package",
                "hot_apps"
        ));
        result.put("version_name", "1.34.14");

        if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
            result.put("os_version", Build.VERSION.RELEASE);
        }

        if (LocaleManager.getInstance() != null && LocaleManager.getInstance().getLocale() != null) {
            String language = LocaleManager.getInstance().getLocale().getLanguage();
            if (!TextUtils.isEmpty(language)) {
                result.put("l", language);
            }
        }

        if (!TextUtils.isEmpty(Build.MODEL)) {
            result.put("d", Build.MODEL);
        }

        // The region comes from RegionUtils if that is non-empty, otherwise from the locale's
        // country; when neither exists, "rd" is set to "1" and a no-region event is logged.
        if (!TextUtils.isEmpty(RegionUtils.getRegion())) {
            result.put("r", RegionUtils.getRegion());
        } else if (LocaleManager.getInstance() == null || LocaleManager.getInstance().getLocale() == null
                || TextUtils.isEmpty(LocaleManager.getInstance().getLocale().getCountry())) {
            result.put("rd", "1");
            StatProxy proxy = StatProxy.create(StatProxy.EventType.EVENT_DEV_ACTIVITY_WITHOUT_REGION);
            if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
                proxy.addParam(StatProxy.Param.PARAM_OS_VERSION, Build.VERSION.RELEASE);
            }
            if (!TextUtils.isEmpty(Build.MODEL)) {
                proxy.addParam(StatProxy.Param.PARAM_MODEL, Build.MODEL);
            }
            proxy.commit();
        } else {
            result.put("r", LocaleManager.getInstance().getLocale().getCountry());
        }

        result.put("pkg", "com.xiaomi.midroq");

        // The signature call runs after every other entry has been put, so it sees the full query.
        SignUtils.addParamsSignature(result, "SIGN_SECRET_PLACEHOLDER");

        return result;
    }

    /**
     * Does nothing for an empty URL or a dead activity; otherwise it opens the URL in an external
     * app or in the in-app WebActivity.
     */
    public static void openActivityPage(Activity activity, String webUrl, boolean isOpenByBrowser) {
        if (TextUtils.isEmpty(webUrl)) {
            return;
        }

        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }

        if (isOpenByBrowser) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(webUrl));

            // The intent is resolved before it is started, because startActivity with no matching
            // activity throws ActivityNotFoundException; if nothing handles the URL, the method
            // returns quietly.
            if (intent.resolveActivity(activity.getPackageManager()) == null) {
                intent.setPackage(null);
                if (intent.resolveActivity(activity.getPackageManager()) == null) {
                    return;
                }
            }

            activity.startActivity(intent);
        } else {
            WebActivity.startWebPage(activity, "", webUrl, RensaFenErrViewFactory.ErrType.WebViewActivityLoadErr);
        }
    }
}
