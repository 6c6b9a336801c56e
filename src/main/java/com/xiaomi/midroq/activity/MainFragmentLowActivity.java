/*
 * Home screen activity: it hosts a GarbageCleanFragment, a bottom tab bar, an overflow menu popup,
 * two promotional icons driven by remote config, and a back-to-exit flow tied to interstitial ads.
 * onCreate binds views first, because setupContent then uses those views while it registers
 * broadcast receivers and the ad listener; onDestroy releases them along with the event bus
 * registration. Menu items and the draggable icon all route through one onClick dispatcher, and
 * permission-gated items go through checkPermissions before anything is launched. The isActive and
 * needsRecreate flags carry state between lifecycle callbacks, so that a language change can
 * trigger a recreate and the home tip shows only before the first stop.
 */
package com.xiaomi.midroq.activity;

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.ServerControlActivity;
import com.xiaomi.midroq.ShareActivity;
import com.xiaomi.midroq.WebActivity;
import com.xiaomi.midroq.about.AboutActivity;
import com.xiaomi.midroq.ad.AdPresenter;
import com.xiaomi.midroq.ad.AdCallbackRegistry;
import com.xiaomi.midroq.ad.AdmobIconActivity;
import com.xiaomi.midroq.ad.interstitial.AdManager;
import com.xiaomi.midroq.ad.lifecycle.AdLifecycle;
import com.xiaomi.midroq.stats.Analytics;
import com.xiaomi.midroq.stats.EventIds;
import com.xiaomi.midroq.bean.OkspinBean;
import com.xiaomi.midroq.cache.CacheCleaner;
import com.xiaomi.midroq.cloud.config.ConfigManager;
import com.xiaomi.midroq.eventbus.LanguageChangeEvent;
import com.xiaomi.midroq.eventbus.ShowInterstitialAdEvent;
import com.xiaomi.midroq.eventbus.TransFinishEvent;
import com.xiaomi.midroq.fragment.GarbageCleanFragment;
import com.xiaomi.midroq.fragment.PermissionsDialogFragment;
import com.xiaomi.midroq.profile.ProfileSettingActivity;
import com.xiaomi.midroq.receiver.NetworkChangeReceiver;
import com.xiaomi.midroq.receiver.PackageChangeReceiver;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.sender.cache.ScreenUtils;
import com.xiaomi.midroq.sender.util.PermissionRequester;
import com.xiaomi.midroq.ui.PermissionItem;
import com.xiaomi.midroq.ui.preparation.PermissionChecker;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.AppCleaner;
import com.xiaomi.midroq.util.AppPrefs;
import com.xiaomi.midroq.util.ImageLoader;
import com.xiaomi.midroq.util.NetworkUtils;
import com.xiaomi.midroq.util.RegionUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.video.VideoListActivity;
import com.xiaomi.midroq.view.BottomTabView;
import com.xiaomi.midroq.view.DragLayout;
import com.xiaomi.midroq.view.CustomDialogBuilder;
import com.xiaomi.midroq.webshare.WebshareGuideActivity;
import com.xiaomi.miftp.util.PackageUtil;
import com.xiaomi.miftp.util.ThreadUtils;
import com.xiaomi.miftp.util.ToastUtils;
import com.zeus.gmc.sdk.mobileads.mintmediation.interstitial.InterstitialAd;
import com.zeus.gmc.sdk.mobileads.mintmediation.interstitial.InterstitialAdListener;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Scene;

import java.io.File;
import java.util.ArrayList;

import rensafen.service.log.RensaFenLog;

import miui.privacy.PrivacyHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainFragmentLowActivity extends BaseLanguageMiuiActivity implements View.OnClickListener, BottomTabView.OnTabClickListener, InterstitialAdListener {
    /**
     * Remote config for the promo icons; null when not configured or when loading threw, and the
     * click handlers check for null before using it.
     */
    private OkspinBean okspinBean;
    /**
     * Starts true and is cleared only in onStop, so onResume shows the tip before the first stop
     * and launches the icon ad on later resumes.
     */
    private boolean isActive = true;
    /**
     * Set by a language change event and consumed in onStart; onCreate and onStop reset it, so
     * only an event received between onStop and the next onStart leads to a recreate.
     */
    private boolean needsRecreate;
    private PackageChangeReceiver packageChangeReceiver;
    private NetworkChangeReceiver networkChangeReceiver;
    /**
     * Value of the "from" extra, refreshed from both onCreate and onNewIntent.
     */
    private String fromSource;
    private PopupWindow tipPopup;
    /**
     * Time of the last back press that started the two-second exit window; 0 means no press yet.
     */
    private long lastBackPressTime;
    private RelativeLayout quitAdLayout;
    private BottomTabView bottomTabView;
    private ImageView topIconView;
    private DragLayout dragLayout;
    private PopupWindow menuPopup;

    
    private void registerNetworkReceiver() {
        // The null check keeps repeated calls from registering a second receiver; the one instance
        // is unregistered in onDestroy.
        if (networkChangeReceiver == null) {
            networkChangeReceiver = new NetworkChangeReceiver();
            IntentFilter filter = new IntentFilter();
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, filter);
        }
    }

    // Points at the second bottom tab; shown on at most three launches.
    private void showTipPopup(Activity activity) {
        // The count goes up even when the popup is not shown below, for example when the activity
        // is finishing or has fewer than two tabs.
        if (AppPrefs.getHomeTipShowCount() < 3) {
            AppPrefs.setHomeTipShowCount(AppPrefs.getHomeTipShowCount() + 1);
            // The child-count guard skips the tip when setupBottomTabs hid the bar and added no
            // tabs; the video tab sits at child index 1.
            if (activity != null && !activity.isFinishing() && bottomTabView.getChildCount() > 1) {
                View target = bottomTabView.getChildAt(1);
                View tipView = LayoutInflater.from(this).inflate(R.layout.bottom_tip_view, null);
                tipPopup = new PopupWindow(WRAP_CONTENT, WRAP_CONTENT);
                tipPopup.setContentView(tipView);
                tipPopup.setOutsideTouchable(true);
                tipPopup.setBackgroundDrawable(getResources().getDrawable(R.color.bottom_tip_bg));
                int[] location = new int[2];
                target.getLocationInWindow(location);
                // Horizontally the popup is shifted 10dp right of the tab's left edge; vertically
                // it is placed 64dp above the tab's top, so it sits over the bar.
                tipPopup.showAtLocation(target, Gravity.TOP, location[0] + ScreenUtils.dpToPx(this, 10.0F), location[1] - ScreenUtils.dpToPx(this, 64.0F));
            }
        }
    }

    
    private void showMenuPopup(View anchor) {
        Analytics.newEvent("homepage_menu_click").commit();
        View menuView = LayoutInflater.from(this).inflate(R.layout.menu_popup_revamp, null);
        menuPopup = null;
        // The fourth argument makes the popup focusable, so an outside touch or the back key
        // dismisses it.
        menuPopup = new PopupWindow(menuView, WRAP_CONTENT, WRAP_CONTENT, true);
        // Measuring with 0, 0 (unspecified size) yields the content's natural width and height
        // before it is shown, and the offsets below need those values.
        menuPopup.getContentView().measure(0, 0);
        // The device-specific group stays visible only on a matching device where both the file
        // explorer and the security center packages resolve to an activity.
        if (!NetworkUtils.isMiuiDevice()) {
            menuView.findViewById(R.id.mi_group).setVisibility(View.GONE);
        } else if (PackageUtil.resolveActivity(new Intent().setPackage("com.mi.android.globalFileexplorer")) == null || PackageUtil.resolveActivity(new Intent().setPackage("com.miui.securitycenter")) == null) {
            menuView.findViewById(R.id.mi_group).setVisibility(View.GONE);
        }
        int width = menuPopup.getContentView().getMeasuredWidth();
        int anchorWidth = findViewById(R.id.menu_list).getMeasuredWidth();
        // Integer math right-aligns the popup with the anchor: width 600, anchor 96 and right
        // padding 30 give -600 + 96 - 10 = -514.
        int xOffset = -width + anchorWidth - (menuPopup.getContentView().getPaddingRight() / 3);
        // The popup moves up by half the anchor width plus a third of its top padding: anchor 96
        // and padding 30 give -48 - 10 = -58.
        int yOffset = -(anchorWidth / 2) - (menuPopup.getContentView().getPaddingTop() / 3);

        PopupWindowCompat.showAsDropDown(menuPopup, findViewById(R.id.menu_list), xOffset, yOffset, Gravity.START);
        // Every menu entry goes to onClick, which also dismisses the popup.
        menuView.findViewById(R.id.pc_send).setOnClickListener(this);
        menuView.findViewById(R.id.webview_send).setOnClickListener(this);
        menuView.findViewById(R.id.mi_file).setOnClickListener(this);
        menuView.findViewById(R.id.mi_clean).setOnClickListener(this);
        menuView.findViewById(R.id.profile_setting).setOnClickListener(this);
        menuView.findViewById(R.id.mi_share).setOnClickListener(this);
        menuView.findViewById(R.id.about).setOnClickListener(this);
    }

    
    private void loadIcon(ImageView imageView, String url) {
        // An empty or null URL hides the view at once, so no blank icon is left on screen.
        if (TextUtils.isEmpty(url)) {
            imageView.setVisibility(View.GONE);
            return;
        }
        ImageLoader.getInstance().load(this, url, imageView, 0, new RequestListener() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
                // Returning false from both callbacks lets Glide go on with its own handling; only
                // a failed load hides the view.
                imageView.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        });
    }

    
    private void openDeepLink(String link) {
        // String.replace swaps every "{did}" placeholder for the device id, so "a?d={did}" becomes
        // "a?d=" followed by the id; callers pass only non-empty links.
        if (link.contains("{did}")) {
            link = link.replace("{did}", AppPrefs.getDeviceId());
        }
        WebActivity.start(this, link);
        Analytics.fromEventId(EventIds.EventId.OKSPIN_CLICK).commit();
    }

    
    private boolean checkPermissions(String action) {
        // Returns true only when no permission for the action is denied; otherwise showNow shows
        // the dialog at once under the "permission" tag and returns false, so the caller skips the
        // launch.
        ArrayList<PermissionItem> list = PermissionChecker.getDeniedPermissions(this, action);
        if (list.size() > 0) {
            PermissionsDialogFragment.newInstance(action, null).showNow(getSupportFragmentManager(), "permission");
        }
        return list.size() == 0;
    }

    private void registerPackageReceiver() {
        if (packageChangeReceiver == null) {
            packageChangeReceiver = new PackageChangeReceiver();
            IntentFilter filter = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
            filter.addAction(Intent.ACTION_PACKAGE_REPLACED);
            filter.addDataScheme("package");
            registerReceiver(packageChangeReceiver, filter);
        }
    }

    
    /**
     * Runs after bindViews, because it reads topIconView and dragLayout.
     */
    private void setupContent() {
        registerPackageReceiver();
        registerNetworkReceiver();

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        GarbageCleanFragment homeFragment = new GarbageCleanFragment();
        fragmentTransaction.add(R.id.fragment_container, homeFragment);
        fragmentTransaction.commit();
        // The folder scan runs only while the flag is false; once a non-empty safebox has been
        // seen, the flag stays true and the folder is not scanned again.
        if (!AppPrefs.hasSafeBoxFiles()) {
            String safePath = Environment.getExternalStorageDirectory().toString() + "/ShareMe/safebox";
            File safeBox = new File(safePath);
            // listFiles returns null when the path is not a readable directory; that case is
            // treated as empty.
            if (safeBox.exists() && safeBox.listFiles() != null && safeBox.listFiles().length > 0) {
                AppPrefs.setHasSafeBoxFiles(true);
            } else {
                AppPrefs.setHasSafeBoxFiles(false);
            }
        }
        cleanupCacheIfDue();
        try {
            okspinBean = ConfigManager.getOkspinBean(this);
            // Both promo icons stay hidden without config or network; with both present, each icon
            // can still hide itself through loadIcon.
            if (okspinBean != null && NetworkUtils.isNetworkAvailable(this)) {
                Analytics.fromEventId(EventIds.EventId.OKSPIN_SHOW).commit();
                loadIcon(topIconView, okspinBean.topIconUrl);
                loadIcon(dragLayout, okspinBean.bottomIconUrl);
            } else {
                topIconView.setVisibility(View.GONE);
                dragLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
        }
        // Placed after the try block, so the listener is added even if loading the config throws;
        // onDestroy removes it.
        InterstitialAd.addAdListener(this);
    }

    // Runs the cleanup in the background at most once every 12 hours.
    private void cleanupCacheIfDue() {
        long lastClean = AppPrefs.getLastCacheCleanTime();
        long now = System.currentTimeMillis();
        // 12 * 60 * 60 * 1000 = 43,200,000 ms; a stored time of 0 always counts as due.
        boolean needsCleanup = (now - lastClean) >= 12 * 60 * 60 * 1000L;
        if (!needsCleanup) {
            return;
        }
        ThreadUtils.executorService.execute(new Runnable() {
            @Override
            public void run() {
                CacheCleaner.clean(RensaFenApplication.getAppContext());
            }
        });
        // The timestamp is written on the calling thread as soon as the task is queued, without
        // waiting for the cleanup to finish.
        AppPrefs.setLastCacheCleanTime(System.currentTimeMillis());
    }

    
    private void reportNetworkStatus() {
        Analytics.fromEventId(EventIds.EventId.HOME_NETWORK_STATUS).putBoolean("isEnableNetwork", NetworkUtils.isNetworkAvailable(this)).commit();
    }

    
    private void bindViews() {
        // Sets the status bar to the action bar background color.
        StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.action_bar_background), 0);
        bottomTabView = findViewById(R.id.bottomLayout);
        dragLayout = findViewById(R.id.drag_login);
        quitAdLayout = findViewById(R.id.quit_ad);
        // The tab setup needs bottomTabView, which was assigned above.
        setupBottomTabs();
        topIconView = findViewById(R.id.iv_top_img);
        topIconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (okspinBean != null && !TextUtils.isEmpty(okspinBean.topDeepLinkUrl)) {
                    openDeepLink(okspinBean.topDeepLinkUrl);
                }
            }
        });
        dragLayout.setOnClickListener(this);
        // The menu anchor is the same menu_list view that showMenuPopup uses for its offsets.
        MainFragmentLowActivity.this.findViewById(R.id.menu_list).setOnClickListener(v -> {
            MainFragmentLowActivity.this.showMenuPopup(v);
        });
    }

    
    private void setupBottomTabs() {
        boolean featuresHidden = ConfigManager.isTabDisabled();
        // Tabs show only when the region allows them and remote config does not disable them; both
        // outcomes log "tab_shown" with a boolean.
        boolean shouldShowTab = RegionUtils.isTabEnabled() && !featuresHidden;
        if (shouldShowTab) {
            Analytics.newEvent("tab_shown").putBoolean("shown_status", true).commit();
            bottomTabView.setVisibility(View.VISIBLE);

            // Tab order matters: index 0 is the share tab and index 1 the video tab, which
            // onTabClick and the tip popup both rely on.
            BottomTabView.TabItem recommendTab = new BottomTabView.TabItem()
                    .setTitle(LocaleManager.getInstance().getString2(R.string.main_bottom_tab_text1))
                    .setSelectedColor(getResources().getColor(R.color.bottom_tab_color_text_selected))
                    .setNormalColor(getResources().getColor(R.color.bottom_tab_color_text_normal))
                    .setSelectedIcon(R.drawable.ic_tab_share_selected)
                    .setIcon(R.drawable.ic_tab_share);

            BottomTabView.TabItem videoTab = new BottomTabView.TabItem()
                    .setTitle(LocaleManager.getInstance().getString2(R.string.main_bottom_video_text))
                    .setSelectedColor(getResources().getColor(R.color.bottom_tab_color_text_selected))
                    .setNormalColor(getResources().getColor(R.color.bottom_tab_color_text_normal))
                    .setSelectedIcon(R.drawable.bottom_tab_theme_selected)
                    .setIcon(R.drawable.bottom_tab_theme);

            AppPrefs.getHomeTipShowCount();
            // The tabs are added in a posted runnable, so the tip runnable posted later from
            // onResume finds them already in place.
            bottomTabView.post(new Runnable() {
                @Override
                public void run() {
                    bottomTabView.addTab(recommendTab);
                    bottomTabView.addTab(videoTab);
                    bottomTabView.setOnTabCheckListener(MainFragmentLowActivity.this);
                    // Selecting item 0 starts on the share tab, which is this screen, so
                    // onTabClick acts only on position 1.
                    bottomTabView.setCurrentItem(0);
                }
            });
        } else {
            Analytics.newEvent("tab_shown").putBoolean("shown_status", false).commit();
            bottomTabView.setVisibility(View.GONE);
        }
    }

    
    private void openWebshare() {
        // The guide screen replaces the file picker for as long as the preference asks for it.
        if (AppPrefs.shouldShowWebshareGuide()) {
            startActivity(new Intent(this, WebshareGuideActivity.class));
        } else {
            Intent intent = new Intent(this, PickFileToSendActivity.class);
            intent.putExtra("from", "from_webshare");
            startActivity(intent);
        }
    }

    // A second back press within two seconds exits, through the quit ad when one is ready.
    private void handleBackPress() {
        try {
            if (tipPopup != null && tipPopup.isShowing()) {
                tipPopup.dismiss();
            }
        } catch (Exception e) {
        }
        long now = System.currentTimeMillis();
        // Presses at 10,000 and 11,500 ms are 1,500 apart, so the second press exits; a press at
        // 12,600 is 2,600 after the first and opens a new window.
        if (lastBackPressTime == 0 || now - lastBackPressTime > 2000) {
            lastBackPressTime = now;
            ToastUtils.showToast(this, R.string.back_exit, 0);
            // The first press also requests an ad and shows it through AdPresenter if one loads; a
            // failure is ignored.
            AdCallbackRegistry.request(new AdCallbackRegistry.AdCallback() {
                @Override
                public void onFailed() {
                }

                @Override
                public void onLoaded(String key) {
                    new AdPresenter().show(MainFragmentLowActivity.this, key);
                }
            });
        } else {
            Analytics.newEvent("click_back_exit_app").commit();
            // When the quit ad is shown, finishing moves to the interstitial callbacks below;
            // without a ready ad, or when config turns it off, the activity finishes at once.
            if (AdManager.getInstance().isAdReady("quitapp") && RensaFenApplication.getAppConfig().isShowQuitAppAd()) {
                AdManager.getInstance().showQuitAppAd();
            } else {
                finish();
            }
        }
    }

    
    private void showExitDialog() {
        CustomDialogBuilder dialog = new CustomDialogBuilder(this);
        dialog.setMessage(R.string.privacy_dialog_title);
        // The positive button only logs the click and moves on to the permission request.
        dialog.setPositiveButton(R.string.ok, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Analytics.fromEventId(EventIds.EventId.AUTO_START_CLICK).commit();
                requestPermissions(true);
            }
        });
        // Declining withdraws privacy consent, resets the agreement time, clears app data and
        // closes the screen.
        dialog.setNegativeButton(R.string.privacy_dialog_hidden, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyHelper.setPrivacyAgreed(MainFragmentLowActivity.this, false);
                PrivacyHelper.setAgreeTime(MainFragmentLowActivity.this, 0L);
                AppCleaner.getInstance().clearData(MainFragmentLowActivity.this, PrivacyHelper.getPrivacyRecord(MainFragmentLowActivity.this));
                finish();
            }
        });
        // When show returns null no dialog appeared, so the permission request runs straight away.
        if (dialog.show() == null) {
            requestPermissions(true);
        }
    }

    private void dismissMenuPopup() {
        // May be called when no menu was ever opened; the null check covers that.
        if (menuPopup != null) {
            menuPopup.dismiss();
        }
    }

    @Override
    public void setCustomActionBar(int layoutId) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            resetActionBar();
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
            View customView = LayoutInflater.from(this).inflate(layoutId, null);
            // -1 is MATCH_PARENT, so the custom view fills the action bar both ways.
            actionBar.setCustomView(customView, new ActionBar.LayoutParams(-1, -1));
            // The custom view's parent is cast to Toolbar so its padding and content insets can be
            // zeroed, letting the layout reach both edges.
            Toolbar toolbar = (Toolbar) actionBar.getCustomView().getParent();
            toolbar.setPadding(0, 0, 0, 0);
            toolbar.setContentInsetsAbsolute(0, 0);
            actionBar.setElevation(0.0f);
        }
    }

    @Override
    public void onTabClick(View tabView, int position) {
        // Only the video tab does anything; position 0 is the current screen.
        if (position == 1) {
            Analytics.newEvent("tab_click").put("tab_category", "short_video").commit();
            VideoListActivity.start(this);
        }
    }

    public void requestPermissions(boolean checkAutoStart) {
        // The request is made only when the user has agreed to privacy, the caller passes true and
        // the auto-start prompt preference is on; the result is not used.
        if (PrivacyHelper.isPrivacyAgreed(this) && checkAutoStart && AppPrefs.isAutoStartPromptEnabled()) {
            PermissionRequester.request(this, new PermissionRequester.PermissionResultCallback() {
                @Override
                public void onResult(boolean granted) {
                }
            });
        }
    }

    
    /** A click that MainFragmentLowActivityClickListener passes on to the screen. */
    static void handleClick(MainFragmentLowActivity activity, View v) {
        activity.onClick(v);
    }

    @Override
    public void onClick(View v) {
        // The menu items dismiss the popup after acting; the two external intents dismiss it only
        // when startActivity did not throw.
        switch (v.getId()) {
            case R.id.pc_send:
                if (checkPermissions("pc_send")) {
                    startActivity(new Intent(this, ServerControlActivity.class));
                }
                dismissMenuPopup();
                break;
            case R.id.profile_setting:
                startActivity(ProfileSettingActivity.Companion.newIntent(this, false));
                AppPrefs.setShowProfileHint(false);
                dismissMenuPopup();
                break;
            case R.id.webview_send:
                if (checkPermissions("web_send")) {
                    openWebshare();
                }
                dismissMenuPopup();
                break;
            case R.id.mi_share:
                startActivity(new Intent(this, ShareActivity.class));
                dismissMenuPopup();
                break;
            case R.id.mi_file:
                try {
                    // startActivity throws ActivityNotFoundException when no app handles the
                    // action; the catch keeps the screen alive, and the popup stays open.
                    startActivity(new Intent("com.mi.android.globalFileexplorer.action.Apps"));
                    dismissMenuPopup();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.mi_clean:
                try {
                    startActivity(new Intent("miui.intent.action.GARBAGE_CLEANUP"));
                    dismissMenuPopup();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case R.id.about:
                AboutActivity.start(this);
                dismissMenuPopup();
                break;
            case R.id.drag_login:
                // A click that ends a drag is ignored, so moving the icon does not open its link.
                if (!dragLayout.isDragging()) {
                    if (okspinBean != null && !TextUtils.isEmpty(okspinBean.bottomDeepLinkUrl)) {
                        openDeepLink(okspinBean.bottomDeepLinkUrl);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        LifeCycleRecorder.onTraceBegin(2,"com/xiaomi/midroq/activity/MainFragmentLowActivity","onCreate");
        super.onCreate(savedInstanceState);
        RensaFenLog.info("MainFragmentActivity", "onCreate", new Object[0]);
        // The layout must be set before bindViews looks up views in it.
        setContentView(R.layout.fragment_main);
        // Events are received from creation until onDestroy, including while the activity is
        // stopped.
        de.greenrobot.event.EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null) {
            fromSource = intent.getStringExtra("from");
        }
        bindViews();
        setupContent();
        reportNetworkStatus();
        // Cleared after setup so a fresh activity does not recreate itself on its first onStart.
        needsRecreate = false;
        // Shows the consent dialog on every creation; its buttons either request permissions or
        // wipe data and finish.
        showExitDialog();
        LifeCycleRecorder.onTraceEnd(2,"com/xiaomi/midroq/activity/MainFragmentLowActivity","onCreate");
    }

    @Override
    protected void onDestroy() {
        LifeCycleRecorder.onTraceBegin(2,"com/xiaomi/midroq/activity/MainFragmentLowActivity","onDestroy");
        super.onDestroy();
        // The event bus, ad listener and receivers registered during creation are all released
        // here.
        de.greenrobot.event.EventBus.getDefault().unregister(this);
        InterstitialAd.removeAdListener(this);
        if (packageChangeReceiver != null) {
            unregisterReceiver(packageChangeReceiver);
        }
        if (networkChangeReceiver != null) {
            unregisterReceiver(networkChangeReceiver);
        }
        LifeCycleRecorder.onTraceEnd(2,"com/xiaomi/midroq/activity/MainFragmentLowActivity","onDestroy");
    }

    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Object event) {
        if (event instanceof LanguageChangeEvent) {
            // Only marks the flag; the recreate waits for onStart so it does not run in the middle
            // of the current lifecycle.
            needsRecreate = true;
        } else if (event instanceof TransFinishEvent) {
            ResultCenter.getInstance().showResult(this);
        } else if (event instanceof ShowInterstitialAdEvent) {
            // ResultCenter decides whether the interstitial is due before AdManager shows it.
            if (ResultCenter.getInstance().shouldShowInterstitial()) {
                AdManager.getInstance().showInterstitialAd();
            }
        }
    }

    @Override
    public void onInterstitialAdAvailabilityChanged(boolean available) {
    }

    @Override
    public void onInterstitialAdClicked(Scene scene) {
    }

    @Override
    public void onInterstitialAdClosed(Scene scene) {
        // Only the quit ad triggers the close; the 500 ms delay lets the ad finish closing before
        // the activity ends.
        if ("quitapp".equals(scene.getN())) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 500L);
        }
    }

    @Override
    public void onInterstitialAdShowFailed(Scene scene, com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.Error error) {
        // When the quit ad fails to show, the exit happens at once, so the second back press still
        // closes the screen.
        if ("quitapp".equals(scene.getN())) {
            finish();
        }
    }

    @Override
    public void onInterstitialAdShowed(Scene scene) {
        if ("quitapp".equals(scene.getN())) {
            // The quit layout is shown only for the quit ad scene.
            quitAdLayout.setVisibility(View.VISIBLE);
        }
    }

    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key code 4 is KeyEvent.KEYCODE_BACK; a repeat count of 0 keeps a held key from firing
        // repeatedly, and returning true stops the default finish.
        if (event.getKeyCode() == 4 && event.getRepeatCount() == 0) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        RensaFenLog.info("MainFragmentActivity", "onNewIntent", new Object[0]);
        // Replaces the stored source with the new intent's "from" extra, which may be null.
        if (intent != null) {
            fromSource = intent.getStringExtra("from");
        }
    }

    @Override
    protected void onResume() {
        LifeCycleRecorder.onTraceBegin(2,"com/xiaomi/midroq/activity/MainFragmentLowActivity","onResume");
        // The icon ad is launched only on resumes after a stop, and only when icon ads are not
        // blocked.
        if (!isActive && !RensaFenApplication.isIconAdBlocked()) {
            AdmobIconActivity.launchDelayed();
        }
        super.onResume();
        if (isActive) {
            // Posting to the tab bar puts the tip after the queued tab setup, so the tab to point
            // at exists.
            bottomTabView.post(new Runnable() {
                @Override
                public void run() {
                    showTipPopup(MainFragmentLowActivity.this);
                }
            });
        }
        LifeCycleRecorder.onTraceEnd(2,"com/xiaomi/midroq/activity/MainFragmentLowActivity","onResume");
    }

    @Override
    protected void onStart() {
        LifeCycleRecorder.onTraceBegin(2,"com/xiaomi/midroq/activity/MainFragmentLowActivity","onStart");
        super.onStart();
        // Recreate happens here so a language change received while stopped is applied before the
        // screen is visible again.
        if (needsRecreate) {
            recreate();
        }
        LifeCycleRecorder.onTraceEnd(2,"com/xiaomi/midroq/activity/MainFragmentLowActivity","onStart");
    }

    @Override
    protected void onStop() {
        LifeCycleRecorder.onTraceBegin(2,"com/xiaomi/midroq/activity/MainFragmentLowActivity","onStop");
        super.onStop();
        isActive = false;
        // Tells the ad lifecycle the app is in the background; clearing needsRecreate here means
        // only a change received after this stop leads to a recreate.
        AdLifecycle.getInstance().setInBackground(true);
        needsRecreate = false;
        LifeCycleRecorder.onTraceEnd(2,"com/xiaomi/midroq/activity/MainFragmentLowActivity","onStop");
    }
}
