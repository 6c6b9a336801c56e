/*
 * Runs the app's home screen: a two-page pager (a send page built as a GarbageCleanFragment and a
 * history page) with a tab strip, a picked-file counter and send button, an overflow menu,
 * optional promoted icons and, in the India region, a bottom tab bar or a video sheet chosen by a
 * cloud home style. onCreate routes any push page extra, then builds the views (initViews, which
 * applies the home style) before initOkspinAndAd, then shows the privacy dialog that leads to the
 * permission request. PickDataCenter callbacks keep the counter current, and EventBus events drive
 * profile, language, result, ad-timer and quick-share sub-page changes. The interstitial listener
 * closes the screen around the quit ad. Back presses first leave the sub-page or page 1, then need
 * two presses within 2000 ms to exit. Receivers, listeners, the ad timer and the tip helper are
 * released in onDestroy.
 */
package com.xiaomi.midroq.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.PopupWindowCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.tabs.TabLayout;
import com.miui.miapm.block.core.LifeCycleRecorder;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.WebActivity;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.ServerControlActivity;
import com.xiaomi.midroq.ShareActivity;
import com.xiaomi.midroq.about.AboutActivity;
import com.xiaomi.midroq.ad.AdCallbackRegistry;
import com.xiaomi.midroq.ad.AdPresenter;
import com.xiaomi.midroq.ad.AdmobIconActivity;
import com.xiaomi.midroq.ad.interstitial.AdManager;
import com.xiaomi.midroq.ad.lifecycle.AdLifecycle;
import com.xiaomi.midroq.bean.OkspinBean;
import com.xiaomi.midroq.bean.video.VideoListBean;
import com.xiaomi.midroq.cache.CacheCleaner;
import com.xiaomi.midroq.cloud.config.ConfigManager;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.db.TransferHistoryDatabase;
import com.xiaomi.midroq.eventbus.CountDownTimeBackEvent;
import com.xiaomi.midroq.eventbus.LanguageChangeEvent;
import com.xiaomi.midroq.eventbus.ProfileDataChangeEvent;
import com.xiaomi.midroq.eventbus.QuickSharingEvent;
import com.xiaomi.midroq.eventbus.ShowInterstitialAdEvent;
import com.xiaomi.midroq.eventbus.TransFinishEvent;
import com.xiaomi.midroq.fragment.HistoryTabsFragment;
import com.xiaomi.midroq.fragment.GarbageCleanFragment;
import com.xiaomi.midroq.fragment.PermissionsDialogFragment;
import com.xiaomi.midroq.profile.ProfileModel;
import com.xiaomi.midroq.profile.ProfileSettingActivity;
import com.xiaomi.midroq.receiver.NetworkChangeReceiver;
import com.xiaomi.midroq.receiver.PackageChangeReceiver;
import com.xiaomi.midroq.result.ResultCenter;
import com.xiaomi.midroq.send.PickFileToSendActivity;
import com.xiaomi.midroq.sender.fragment.BaseSenderDialogFragment;
import com.xiaomi.midroq.sender.fragment.StatusResolver;
import com.xiaomi.midroq.sender.cache.ScreenUtils;
import com.xiaomi.midroq.sender.util.PermissionRequester;
import com.xiaomi.midroq.sender.util.PickDataCenter;
import com.xiaomi.midroq.stats.Analytics;
import com.xiaomi.midroq.stats.EventIds;
import com.xiaomi.midroq.ui.PermissionItem;
import com.xiaomi.midroq.ui.TransferState;
import com.xiaomi.midroq.ui.preparation.PermissionChecker;
import com.xiaomi.midroq.util.ActivityNavigator;
import com.xiaomi.midroq.util.AppCleaner;
import com.xiaomi.midroq.util.AppPrefs;
import com.xiaomi.midroq.util.ImageLoader2;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.NetworkUtils;
import com.xiaomi.midroq.util.RegionUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.util.ViewClickHelper;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.video.VideoListActivity;
import com.xiaomi.midroq.video.VideoListLoader;
import com.xiaomi.midroq.view.BottomTabView;
import com.xiaomi.midroq.view.DragLayout;
import com.xiaomi.midroq.view.PlaceholderFragment;
import com.xiaomi.midroq.view.ProfileImageView;
import com.xiaomi.midroq.view.ScrollControllerViewPager;
import com.xiaomi.midroq.view.BaseFragmentPagerAdapter;
import com.xiaomi.midroq.view.CustomDialogBuilder;
import com.xiaomi.midroq.webshare.WebshareGuideActivity;
import com.xiaomi.miftp.util.PackageUtil;
import com.xiaomi.miftp.util.ThreadUtils;
import com.xiaomi.miftp.util.ThreadPoolManager;
import com.xiaomi.miftp.util.ToastUtils;
import com.zeus.gmc.sdk.mobileads.mintmediation.interstitial.InterstitialAd;
import com.zeus.gmc.sdk.mobileads.mintmediation.interstitial.InterstitialAdListener;
import com.zeus.gmc.sdk.mobileads.mintmediation.utils.model.Scene;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import rensafen.service.log.RensaFenLog;
import rensafen.service.log.PreferenceHelper;
import miui.privacy.PrivacyHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own click listener for the menu items, back arrow and drag icon, as the
 * PickDataCenter observer that refreshes the counter, as the interstitial listener for the quitapp
 * scene and as the bottom tab listener. Setup registers each of these roles, and onDestroy
 * releases all of them except the tab listener.
 */
public class MainFragmentActivity extends BaseLanguageMiuiActivity implements View.OnClickListener, PickDataCenter.PickDataObserver, InterstitialAdListener, BottomTabView.OnTabClickListener {

	private RelativeLayout mainContainer;
	private ScrollControllerViewPager mPager;
	private BottomTabView mBottomTabView;
	private MainPagerAdapter mPagerAdapter;
	private TabLayout mTabLayout;
	private PopupWindow mMenuPopup;
	/**
	 * Time of the last back press that showed the exit toast. A value of 0 means there was no
	 * earlier press, so the first press cannot exit.
	 */
	private long mLastBackPressTime;
	private DragLayout mDragLayout;
	private ImageView mTopImageView;
	private RelativeLayout mQuitAdLayout;
	private View inflatedContentView;
	private ViewStub mStubView;

	/**
	 * Titles for the two pager pages, send then history. Their count is the adapter's page count,
	 * so both are added before setAdapter.
	 */
	private List<String> mTitleList = new ArrayList<>();
	private ArrayList<PlaceholderFragment> fragments = new ArrayList<>();
	private PopupWindow mTipsPopupWindow;
	private ActivityTip mActivityTip;
	private String mPageSource;
	private OkspinBean okspinBean;
	/**
	 * Starts true, and onStop sets it false; no shown code sets it back, so it is true only until
	 * the first stop. onResume uses it to show the tip on the first resume and the delayed icon
	 * screen on later ones, and reportIconExposure reports only after a stop.
	 */
	private boolean isPauseState = true;
	private TextView mSelectFiles;
	private TextView mSendButton;
    private ImageView mBackimageview;
	private View mEmptyView;
	private TextView mTitle;

	private PackageChangeReceiver packageReceiver;
	private NetworkChangeReceiver networkReceiver;
	private CountDownTimer countDownTimer;
	/**
	 * Set by LanguageChangeEvent, checked in onStart to recreate the screen, and cleared in
	 * onCreate and onStop.
	 */
	private boolean isLanguageChange;
	private CoordinatorLayout mCoordinatorLayout;
	private ImageView mCoverImg;
	/**
	 * Videos handed to the video list screen. The loader's result replaces the whole list, and so
	 * does the single bean returned from that screen.
	 */
	private List<VideoListBean> videoBeans = new ArrayList<>();
	private BottomSheetBehavior<View> sheetBehavior;
	/**
	 * Last settled sheet state: true when expanded, false when collapsed. Dragging leaves it
	 * unchanged, and collapseBottomSheet reads it.
	 */
	private boolean isExpanded = true;
	/**
	 * Cloud home style, read in initHomeStyle and again in applyHomeStyle. Values 0, 1 and 2 pick
	 * the India layouts.
	 */
	private long homeStyle;
	private ProfileImageView mProfileImageView;
    /**
     * Set by startQuickSend and cleared in onResume, so several taps before the screen resumes
     * start only one share screen.
     */
    private boolean handlingSend;
	private ImageView mIgCorner;
	/**
	 * True while the quick-share sub-page hides the main content. It is set and cleared only on
	 * the main thread, inside enterSubPage and exitSubPage.
	 */
	private boolean isSubPage = false;

	/**
	 * Registered as a field initializer, so the launcher exists before the activity starts, which
	 * the result API requires. The video sheet starts the video list screen through it, and only
	 * result code 401 is acted on.
	 */
	ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {

		@Override
		public void onActivityResult(ActivityResult result) {
			if (401 == result.getResultCode()) {
				Intent intent = result.getData();
				if (intent != null) {
					try {
						// A missing extra leaves videoBeans empty, and showVideoCover(null) then
						// hides the corner badge.
						VideoListBean videoBean = (VideoListBean) intent.getSerializableExtra("video_bean");

						videoBeans.clear();
						if (videoBean != null) {
							videoBeans.add(videoBean);
						}
						showVideoCover(videoBean);

					} catch (Exception e) {
					}

				}
			}
		}
	});

	/**
	 * Entry point for other screens: it marks the launch with first_start and with whether it came
	 * from a third party. Neither extra is read in this class.
	 */
	public static void start(Context context, boolean fromThirdParty) {
		Intent intent = new Intent(context, MainFragmentActivity.class);
		intent.putExtra("first_start", true);
		intent.putExtra("from_third_party", fromThirdParty);
		context.startActivity(intent);
	}

	/**
	 * Shown on every onCreate. Agreeing records the event and asks for permissions. Declining
	 * clears the agreed flag and agree time, clears app data using the stored privacy record, and
	 * closes the screen.
	 */
	private void showPrivacyDialog() {
		CustomDialogBuilder confirmDialog = new CustomDialogBuilder(this);
		confirmDialog.setTitle(R.string.privacy_dialog_title);
		confirmDialog.setPositiveButton(R.string.ok, v -> {
			Analytics.fromEventId(EventIds.EventId.PRIVACY_AGREE).commit();
			requestPermissionsIfAllowed(true);
		});
		confirmDialog.setNegativeButton(R.string.privacy_dialog_hidden, v -> {
			PrivacyHelper.setPrivacyAgreed(MainFragmentActivity.this, false);
			PrivacyHelper.setAgreeTime(MainFragmentActivity.this, 0L);
			AppCleaner.getInstance().clearData(MainFragmentActivity.this, PrivacyHelper.getPrivacyRecord(MainFragmentActivity.this));
			MainFragmentActivity.this.finish();
		});
		// When show() returns null, the permission request runs directly;
		// requestPermissionsIfAllowed still checks the stored agreement itself.
		if (confirmDialog.show() == null) {
			requestPermissionsIfAllowed(true);
		}
	}

	// Keeps the tab selection in sync with the pager position
	private static class TabSyncPageListener implements ViewPager.OnPageChangeListener {

		/**
		 * Held weakly so this listener, which the pager keeps, does not keep the tab strip alive
		 * by itself.
		 */
		private final WeakReference<TabLayout> mTabLayoutRef;
		private int mPreviousScStatus;
		private int mCurrentStatus;

		public TabSyncPageListener(TabLayout tabLayout) {
			mTabLayoutRef = new WeakReference<>(tabLayout);
		}

		@Override
		public void onPageScrollStateChanged(int state) {
			mPreviousScStatus = mCurrentStatus;
			mCurrentStatus = state;
		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		/**
		 * Selects the matching tab when the pager settles on a new page. It skips tabs that are
		 * already selected and positions without a tab, so a page change started by a tab does not
		 * bounce back.
		 */
		@Override
		public void onPageSelected(int position) {
			TabLayout tabLayout = mTabLayoutRef.get();
			if (tabLayout == null) {
				return;
			}
			if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
				TabLayout.Tab tab = tabLayout.getTabAt(position);
				tab.select();
			}
		}
	}

	/**
	 * Only the history tab has a custom view, so only that tab moves the pager. Selecting or
	 * reselecting it shows page 1, and unselecting it (when the send tab is picked) shows page 0.
	 * The send tab's own events do nothing.
	 */
	private TabLayout.OnTabSelectedListener mOnTabSelectedListener = new TabLayout.OnTabSelectedListener() {
		@Override
		public void onTabSelected(TabLayout.Tab tab) {
			if (tab.getCustomView() != null) {
				tab.getCustomView().findViewById(R.id.tab_title).setSelected(true);
				mPager.setCurrentItem(1);
			}
		}

		@Override
		public void onTabUnselected(TabLayout.Tab tab) {
			if (tab.getCustomView() != null) {
				tab.getCustomView().findViewById(R.id.tab_title).setSelected(false);
				mPager.setCurrentItem(0);
			}
		}

		@Override
		public void onTabReselected(TabLayout.Tab tab) {
			if (tab.getCustomView() != null) {
				tab.getCustomView().findViewById(R.id.tab_title).setSelected(true);
				mPager.setCurrentItem(1);
			}
		}
	};

	/**
	 * The page extra is read before initViews so the pager can open on the pushed page. The
	 * privacy dialog comes last, after every view and receiver is set up.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		LifeCycleRecorder.onTraceBegin(2, "com/xiaomi/midroq/activity/MainFragmentActivity", "onCreate");
		super.onCreate(savedInstanceState);
		RensaFenLog.info("MainFragmentActivity", "onCreate", new Object[0]);
		setContentView(R.layout.activity_main_new);
		clearExpiredHistory();
		EventBus.getDefault().register(this);
		Intent intent = getIntent();
		if (intent != null) {
			String page = intent.getStringExtra("page");
			// Push links for the two pages only set the source. Any other value, including null,
			// goes to openMiFilePage, which ignores null and unknown names.
			if (TextUtils.equals(page, "MainFragmentActivity_history")) {
				mPageSource = "from_mi_push_history";
			} else if (TextUtils.equals(page, "MainFragmentActivity")) {
				mPageSource = "from_mi_push_main";
			} else {
				openMiFilePage(page);
			}
		}

		// initViews runs first: initOkspinAndAd needs mTopImageView and mDragLayout, and it needs
		// homeStyle, which initHomeStyle sets.
		initViews();
		initOkspinAndAd();
		// The cloud settings (activity icon and dialog, result card, upgrade and app lists) are fetched with the main screen.
		mActivityTip = new ActivityTip(this, null);

		reportNetworkState();
		isLanguageChange = false;
		// In right-to-left layouts the pager is turned 180 degrees and each page is turned back
		// 180 degrees, so swipes run mirrored while page content stays upright.
		if (DisplayUtils.isRtlLayout(this)) {
			mPager.setRotation(180);
			mPager.setPageTransformer(false, (page, position) -> page.setRotation(180));
		}
		showPrivacyDialog();
		LifeCycleRecorder.onTraceEnd(2, "com/xiaomi/midroq/activity/MainFragmentActivity", "onCreate");
    }

	/**
	 * Handles push links while the screen already exists. mPageSource is not reset first, so for
	 * any other page value the pager still moves to match the last push source, if there was one.
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		RensaFenLog.info("MainFragmentActivity", "onNewIntent", new Object[0]);
		if (intent != null) {
			String page = intent.getStringExtra("page");
			if (TextUtils.equals(page, "MainFragmentActivity_history")) {
				mPageSource = "from_mi_push_history";
			} else if (TextUtils.equals(page, "MainFragmentActivity")) {
				mPageSource = "from_mi_push_main";
			} else {
				openMiFilePage(page);
			}
			if (TextUtils.equals(mPageSource, "from_mi_push_history") && mPager != null) {
				mPager.setCurrentItem(1);
			} else if (TextUtils.equals(mPageSource, "from_mi_push_main") && mPager != null) {
				mPager.setCurrentItem(0);
			}

		}
    }

	@Override
	protected void onStart() {
		LifeCycleRecorder.onTraceBegin(2, "com/xiaomi/midroq/activity/MainFragmentActivity", "onStart");
		super.onStart();
		// Recreates only when a language change arrived while the screen was stopped. onStop
		// clears the flag, so a change seen while the screen is visible does not recreate here.
		if (isLanguageChange) {
			recreate();
		}

		LifeCycleRecorder.onTraceEnd(2, "com/xiaomi/midroq/activity/MainFragmentActivity", "onStart");
    }

    /**
     * Receives every posted event on the main thread and branches on its type. A finished transfer
     * first leaves the sub-page and then shows the result. An interstitial is shown only when
     * ResultCenter allows it. A QuickSharingEvent opens the sub-page only when isShow() is true
     * and never closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(Object object) {
		if (object instanceof ProfileDataChangeEvent) {
			if (mProfileImageView != null) {
				ProfileModel.Companion.setSelfProfileIcon(mProfileImageView);
			}
		} else if (object instanceof LanguageChangeEvent) {
			isLanguageChange = true;
		} else if (object instanceof TransFinishEvent) {
			if (isSubPage) {
				exitSubPage();
			}
			ResultCenter.getInstance().showResult(this);
		} else if (object instanceof ShowInterstitialAdEvent) {
			if (ResultCenter.getInstance().shouldShowInterstitial()) {
				AdManager.getInstance().showResultAd();
			}
		} else if (object instanceof CountDownTimeBackEvent) {
			toggleAdCountDown(((CountDownTimeBackEvent) object).mIsStart);
		} else if (object instanceof QuickSharingEvent) {
           if (((QuickSharingEvent) object).isShow()){
			   enterSubPage();
			}
		}
    }

	/**
	 * Builds the pager and tab strip. The send tab is a plain tab, while the history tab uses a
	 * custom layout whose title view the tab listener toggles; the zero indicator height hides the
	 * indicator. initHomeStyle runs first and may post the bottom tabs or inflate the video sheet.
	 */
	private void initViews() {
		StatusBarUtil.setStatusBarColor(this, getResources().getColor(R.color.action_bar_background), 0);
		mainContainer = findViewById(R.id.main_container);
		mPager = findViewById(R.id.pager);
		mBottomTabView = findViewById(R.id.bottomLayout);
		mDragLayout = findViewById(R.id.drag_login);
		mQuitAdLayout = findViewById(R.id.quit_ad);
		mStubView = findViewById(R.id.video_stub);

		initHomeStyle();
		initTitleBar();
		mTitleList.add(getString(R.string.send));
		mTitleList.add(getString(R.string.history));
		mTabLayout = findViewById(R.id.tablayout_child);
		mTabLayout.addTab(mTabLayout.newTab().setText(R.string.send));
		mTopImageView = findViewById(R.id.iv_top_img);

		TabLayout.Tab customTab = mTabLayout.newTab();
		customTab.setCustomView(R.layout.tab_item_small_video);
		((TextView) customTab.getCustomView().findViewById(R.id.tab_title)).setText(R.string.history);
		mTabLayout.addTab(customTab);
		mPagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), mTitleList);
		mPager.setAdapter(mPagerAdapter);
		mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		mTabLayout.setSelectedTabIndicatorHeight(0);
		mTabLayout.addOnTabSelectedListener(mOnTabSelectedListener);
		mPager.addOnPageChangeListener(new TabSyncPageListener(mTabLayout));
		// mPageSource is set only when onCreate saw a push link. Otherwise the pager stays on its
		// first page.
		if (TextUtils.equals(mPageSource, "from_mi_push_main")) {
			mPager.setCurrentItem(0);
		}
		if (TextUtils.equals(mPageSource, "from_mi_push_history")) {
			mPager.setCurrentItem(1);
		}
		mTopImageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clicks do nothing unless the config bean has a top deep link. openWebPage fills
				// in the device ID.
				if (okspinBean != null && !TextUtils.isEmpty(okspinBean.topDeepLinkUrl)) {
					Analytics.fromEventId(EventIds.EventId.OKSPIN_ICON_CLICK).put("okspin_location", "top_icon_click").commit();
					openWebPage(okspinBean.topDeepLinkUrl);
				}
			}
		});
		mDragLayout.setOnClickListener(this);
		// Each click builds a new menu popup.
		findViewById(R.id.menu_list).setOnClickListener(view -> showMenuPopup(view));
	}
	/**
	 * Header shown only in the quick-share sub-page. It is hidden at start and again by
	 * exitSubPage.
	 */
	private View mask;
	private void initTitleBar() {
		mask = findViewById(R.id.header_layout);
		mask.setVisibility(View.GONE);

		// The title view is found through a library resource ID, not the app's own. Its text is
		// set only when the sub-page opens.
		mTitle = findViewById(androidx.constraintlayout.widget.R.id.title);
		mBackimageview = findViewById(R.id.iv_arrow);
		mBackimageview.setOnClickListener(this);

		initCounterViews();
	}

    /**
     * Registers with PickDataCenter, so any add, remove or clear refreshes the counter; onDestroy
     * unregisters. The tag lookup stops a second tap from stacking another picker dialog, and
     * executePendingTransactions commits the dialog at once so the next lookup finds it.
     */
    private void initCounterViews() {
        mEmptyView = findViewById(R.id.empty_view);
        mEmptyView.setVisibility(View.GONE);
        PickDataCenter.getInstance().register(this);
		mSelectFiles = findViewById(R.id.select_file_text);
        mSelectFiles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				refreshSelectedCount();
				if (getSupportFragmentManager().findFragmentByTag("SelectDialogFragment") == null) {
					BaseSenderDialogFragment fragment = StatusResolver.resolveStatus(263);
					try {
						fragment.show(getSupportFragmentManager(), "SelectDialogFragment");
						getSupportFragmentManager().executePendingTransactions();
					} catch (IllegalStateException e) {
						RensaFenLog.logException("MainFragmentActivity", "show", e, new Object[0]);
					}
				}
            }
        });

        mSendButton = findViewById(R.id.send_btn);
        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
				// A missing permission opens the permission dialog and stops the send.
				if (!checkSendPermission()) return;
                startQuickSend();
            }
        });
    }

	/**
	 * Counts above 99 show 99 followed by '+', so 150 picked files show the 99 text plus '+'. A
	 * count of 0 disables both the counter and the send button. Nothing happens until
	 * initCounterViews has found both views.
	 */
	private void refreshSelectedCount() {
		if (mSelectFiles != null && mSendButton != null) {
			int count = PickDataCenter.getInstance().size();
			if (count > 99) {
				String text = getString(R.string.select_count, 99) + '+';
				mSelectFiles.setText(text);
			} else {
				mSelectFiles.setText(getString(R.string.select_count, count));
			}
			mSelectFiles.setEnabled(!PickDataCenter.getInstance().isEmpty());
			mSendButton.setEnabled(!PickDataCenter.getInstance().isEmpty());
		}
	}

	/**
	 * Closes the menu and tip popups, then starts the share screen in quick_send mode.
	 */
	private void startQuickSend() {
		if (handlingSend)
			return;
		handlingSend = true;
		prepareQuickSend();
		ActivityNavigator.startShare(MainFragmentActivity.this, "quick_send", null, false, false, null);
	}

	/**
	 * Driven by CountDownTimeBackEvent. When the timer finishes while the app is in the
	 * background, the interstitial ad cache is cleared and the timer is dropped. If the app is in
	 * the foreground by then, the timer object is kept for the next start.
	 */
	private void toggleAdCountDown(boolean isStart) {
		if (!NetworkUtils.isAdCacheTimerEnabled()) {
			return;
		}
		// isStart == false cancels and drops the timer. Nothing else happens when no timer exists.
		if (!isStart) {
			if (countDownTimer != null) {
				countDownTimer.cancel();
				countDownTimer = null;
				return;
			}
			return;
		}
		// The timer is created once and reused. When isStart is true, start() restarts the full 150,000
		// ms (2.5 minute) countdown. Ticks come every 1000 ms and are ignored.
		if (countDownTimer == null) {
			countDownTimer = new CountDownTimer(150000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {

				}

				@Override
				public void onFinish() {
					if (NetworkUtils.isAppForeground(MainFragmentActivity.this)) {
						return;
					}
					InterstitialAd.clearAdCache();
					countDownTimer.cancel();
					countDownTimer = null;
				}
			};
		}
		countDownTimer.start();
	}

	/**
	 * Registers the two receivers once and records whether the safebox folder has entries. It also
	 * runs the 12-hour cache clean, shows the config bean's icons, and starts listening for
	 * interstitial events.
	 */
	private void initOkspinAndAd() {
		registerPackageReceiver();
		registerNetworkReceiver();
		// Checked only while the preference is false. Once a non-empty safebox folder has been
		// seen, the flag stays true and the folder is not scanned again.
		if (!AppPrefs.hasSafeboxFiles()) {
			String path = Environment.getExternalStorageDirectory().toString() + "/ShareMe/safebox";
			File file = new File(path);
			if (file.exists()) {
				// listFiles returns null when the path cannot be listed, and that counts as empty.
				if (file.listFiles() != null && file.listFiles().length > 0) {
					AppPrefs.setHasSafeboxFiles(true); // 如果存在保险箱
				} else {
					AppPrefs.setHasSafeboxFiles(false);
				}
			} else {
				AppPrefs.setHasSafeboxFiles(false);
			}
		}

		refreshDataIfNeeded();

		try {
			okspinBean = ConfigManager.getOkspinBean(this);
			// Without a bean or a network, both icons are hidden. Otherwise each icon hides itself
			// if its URL is empty or its image fails to load.
			if (okspinBean != null && NetworkUtils.isNetworkAvailable(this)) {
				loadOkspinIcon(mTopImageView, okspinBean.topIconUrl, "top_icon_shown");
				loadOkspinIcon(mDragLayout, okspinBean.bottomIconUrl, "bottom_icon_shown");
			} else {
				mTopImageView.setVisibility(View.GONE);
				mDragLayout.setVisibility(View.GONE);
			}
		} catch (Exception ignored) {
		}
		// 监听退出应用广告
		InterstitialAd.addAdListener(this);
		// The video list is fetched only for the video-sheet style, the only style that finds
		// mCoverImg and mIgCorner.
		if (RegionUtils.isIndia() && homeStyle == 1) {
			loadVideoList();
		}
	}

	/**
	 * On success, the whole returned list replaces videoBeans and its first item's cover is shown;
	 * an empty list leaves the current cover. On failure, the corner badge is hidden.
	 */
	private void loadVideoList() {
		VideoListLoader.companion.getInstance().loadVideoList(new VideoListLoader.ResultListener<List<VideoListBean>>() {
			@Override
			public void onFailure(String errorMsg) {
				showVideoCover(null);
			}

			@Override
			public void onSuccess(List<VideoListBean> videos) {
				videoBeans = videos;
				if (videos != null && videos.size() > 0) {
					VideoListBean videoBean = videos.get(0);
					showVideoCover(videoBean);

				}
			}
		});
	}

	/**
	 * Needs initVideoSheet to have run, since mIgCorner is found only there. The first cover URL
	 * loads with a placeholder and the corner badge is shown. A null bean, no covers or no network
	 * hides the badge and leaves the current image.
	 */
	private void showVideoCover(VideoListBean videoBean) {
		if (videoBean != null && videoBean.getCover() != null && videoBean.getCover().size() > 0 && NetworkUtils.isNetworkAvailable(this)) {
			ImageLoader2.loadImage(MainFragmentActivity.this, videoBean.getCover().get(0), mCoverImg, R.drawable.placeholder);
			mIgCorner.setImageResource(R.drawable.icon_theme_corner);
			mIgCorner.setVisibility(View.VISIBLE);
		} else {
			mIgCorner.setVisibility(View.GONE);
		}
	}

	/**
	 * Cleans the cache on a background thread at most once every 12 hours (43,200,000 ms). A clean
	 * 5 hours ago returns at once, while one 13 hours ago starts a new clean. The new time is
	 * stored as soon as the clean is queued.
	 */
	private void refreshDataIfNeeded() {
		long lastModifiedDate = AppPrefs.getLastCacheCleanTime();
		long curDate = System.currentTimeMillis();
		if ((curDate - lastModifiedDate < 12 * 60 * 60 * 1000)) {
			return;
		}
		ThreadUtils.executorService.execute(new Runnable() {

			@Override
			public void run() {
				CacheCleaner.clean(RensaFenApplication.getAppContext());
			}
		});
		AppPrefs.setLastCacheCleanTime(System.currentTimeMillis());
	}

	/**
	 * Reports one exposure event for each visible icon, but only once the screen has stopped at
	 * least once. Exposure at image load is reported by loadOkspinIcon instead.
	 */
	private void reportIconExposure() {
		if (!isPauseState) {
			if (mTopImageView.getVisibility() == View.VISIBLE) {
				Analytics.fromEventId(EventIds.EventId.OKSPIN_ICON_SHOW).put("okspin_location", "top_icon_shown").commit();
			}
			if (mDragLayout.getVisibility() == View.VISIBLE) {
				Analytics.fromEventId(EventIds.EventId.OKSPIN_ICON_SHOW).put("okspin_location", "bottom_icon_shown").commit();
			}
		}
	}

	/**
	 * Reports the homepage style as a letter. In the India region, 0, 1 and 2 map to a, c and d,
	 * and other values report nothing; elsewhere d is reported.
	 */
	private void reportHomeStatus() {
		if (RegionUtils.isIndia()) {
			if (homeStyle == 0) {
				Analytics.newEvent("sm_india_homepage_show").put("status", "a").commit();
			} else if (homeStyle == 1) {
				Analytics.newEvent("sm_india_homepage_show").put("status", "c").commit();
			} else if (homeStyle == 2) {
				Analytics.newEvent("sm_india_homepage_show").put("status", "d").commit();
			}
		} else {
			Analytics.newEvent("sm_india_homepage_show").put("status", "d").commit();
		}
	}

	private void reportNetworkState() {
		Analytics.fromEventId(EventIds.EventId.NETWORK_STATE)
				.putBoolean("isEnableNetwork", NetworkUtils.isNetworkAvailable(this)).commit();
	}

	/**
	 * Both callbacks return false, so Glide carries on with its normal handling and still sets the
	 * image on success. The name passed in is reported as the icon's location when the image is
	 * ready.
	 */
	private void loadOkspinIcon(ImageView imageView, String url, String name) {
		if (TextUtils.isEmpty(url)) {
			imageView.setVisibility(View.GONE);
			return;
		}

		ImageLoader2.getInstance().loadBitmap(this, url, imageView, 0, new RequestListener() {
			@Override
			public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
				imageView.setVisibility(View.GONE);
				return false;
			}

			@Override
			public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
				Analytics.fromEventId(EventIds.EventId.OKSPIN_ICON_SHOW).put("okspin_location", name).commit();
				return false;
			}
		});
	}

	/**
	 * Opens the file picker (marked as coming from a push) or the video list. Unknown names open
	 * nothing, and nothing opens while TransferState reports a transfer; both cases are only
	 * logged.
	 */
	private void openMiFilePage(String pageName) {
		if (pageName == null) {
			return;
		}
		Intent intent = null;
		if (TextUtils.equals(pageName, "PickFileToSendActivity")) {
			intent = new Intent(MainFragmentActivity.this, PickFileToSendActivity.class);
			intent.putExtra("from", "from_mi_push");
		} else if (TextUtils.equals(pageName, "VideoListActivity")) {
			intent = new Intent(MainFragmentActivity.this, VideoListActivity.class);
		}
		if (intent == null || TransferState.isTransferring()) {
			RensaFenLog.info("MainFragmentActivity", "intent: " + intent + " transfer: " + TransferState.isTransferring(), new Object[0]);
			return;
		}
		startActivity(intent);
	}

	/**
	 * String.replace swaps every {did} in the URL for the device ID before WebActivity opens it.
	 */
	private void openWebPage(String url) {
		if (url.contains("{did}")) {
			url = url.replace("{did}", AppPrefs.getDeviceId());
		}

		WebActivity.start(this, url);
	}

	/**
	 * Used only for home style 0 in the India region. The tabs are added in a post, after the
	 * current layout pass, and the share tab is selected first. Only the video tab's click has an
	 * effect, through onTabClick.
	 */
	private void initBottomTabs() {
		mBottomTabView.setVisibility(View.VISIBLE);
		final BottomTabView.TabItem shareTab = new BottomTabView.TabItem()
				.setTitle(LocaleManager.getInstance().getString2(R.string.main_bottom_tab_text1))
				.setSelectedColor(getResources().getColor(R.color.bottom_tab_color_text_selected))
				.setNormalColor(getResources().getColor(R.color.bottom_tab_color_text_normal))
				.setIcon(R.drawable.ic_tab_share)
				.setSelectedIcon(R.drawable.ic_tab_share_selected);
		final BottomTabView.TabItem videoTab = new BottomTabView.TabItem()
				.setTitle(LocaleManager.getInstance().getString2(R.string.main_bottom_video_text))
				.setSelectedColor(getResources().getColor(R.color.bottom_tab_color_text_selected))
				.setNormalColor(getResources().getColor(R.color.bottom_tab_color_text_normal))
				.setIcon(R.drawable.bottom_tab_theme)
				.setSelectedIcon(R.drawable.bottom_tab_theme_selected);
		AppPrefs.getTipShowCount();

		mBottomTabView.post(new Runnable() {
			@Override
			public void run() {
				mBottomTabView.addTab(shareTab);
				mBottomTabView.addTab(videoTab);
				mBottomTabView.setOnTabCheckListener(MainFragmentActivity.this);
				mBottomTabView.setCurrentItem(0);
			}
		});
	}

	/**
	 * Shows the web-share guide while AppPrefs says it is due. Otherwise it goes straight to the
	 * picker, marked as coming from web share.
	 */
	private void openWebShare() {
		if (AppPrefs.shouldShowWebshareGuide()) {
			Intent intent = new Intent(this, WebshareGuideActivity.class);
			startActivity(intent);
		} else {
			Intent intent = new Intent(this, PickFileToSendActivity.class);
			intent.putExtra("from", "from_webshare");
			startActivity(intent);
		}

	}

	/**
	 * Shown at most three times in total, because the count lives in AppPrefs and is raised before
	 * showing: counts 0, 1 and 2 show the tip, and 3 or more do not. The count rises even when the
	 * activity is finishing or the second tab is missing. The tip is placed 10 dp right of and 64
	 * dp above the second tab's window position.
	 */
	private void showTipPopup(Activity activity) {
		int count = AppPrefs.getTipShowCount();
		if (count < 3) {
			AppPrefs.setTipShowCount(count + 1);
			if (activity != null && !activity.isFinishing()) {
				if (mBottomTabView.getChildCount() > 1) {
					final View homeIcon = mBottomTabView.getChildAt(1);
					View tipContentView = LayoutInflater.from(this).inflate(R.layout.bottom_tip_view, null);

					mTipsPopupWindow = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					mTipsPopupWindow.setContentView(tipContentView);
					mTipsPopupWindow.setOutsideTouchable(true);
					mTipsPopupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.bottom_tip_bg));
					int location[] = new int[2];
					homeIcon.getLocationInWindow(location);

					mTipsPopupWindow.showAtLocation(
							homeIcon
							, Gravity.TOP
							, location[0] + ScreenUtils.dpToPx(this, 10)
							, location[1] - ScreenUtils.dpToPx(this, 64)
					);
				}
			}
		}
	}

	/**
	 * homeStyle chooses the layout: 0 bottom tabs, 1 video sheet, 2 neither. Outside India both are
	 * hidden. Other values in India leave the layout as inflated.
	 */
	private void initHomeStyle() {
		homeStyle = ConfigManager.getHomeStyle();
		if (RegionUtils.isIndia()) {
			if (homeStyle == 0) {
				initBottomTabs();
			} else if (homeStyle == 1) {
				initVideoSheet();
			} else if (homeStyle == 2) {
				mBottomTabView.setVisibility(View.GONE);
				mStubView.setVisibility(View.GONE);
			}
		} else {
			mBottomTabView.setVisibility(View.GONE);
			mStubView.setVisibility(View.GONE);
		}

	}

	/**
	 * Used when leaving the sub-page: it shows again only what the home style created, without
	 * building any views. It re-reads the style and toggles mCoordinatorLayout instead of the
	 * stub. Views that were never created stay null and are skipped.
	 */
	private void applyHomeStyle() {
		homeStyle = ConfigManager.getHomeStyle();
		if (RegionUtils.isIndia()) {
			if (homeStyle == 0) {
				if (mBottomTabView != null) {
					mBottomTabView.setVisibility(View.VISIBLE);
				}
			} else if (homeStyle == 1) {
				if (mCoordinatorLayout != null) {
					mCoordinatorLayout.setVisibility(View.VISIBLE);
				}
			} else if (homeStyle == 2) {
				if (mBottomTabView != null) {
					mBottomTabView.setVisibility(View.GONE);
				}

				if (mCoordinatorLayout != null) {
					mCoordinatorLayout.setVisibility(View.GONE);
				}
			}
		} else {
			if (mBottomTabView != null) {
				mBottomTabView.setVisibility(View.GONE);
			}

			if (mCoordinatorLayout != null) {
				mCoordinatorLayout.setVisibility(View.GONE);
			}
		}

	}

	/**
	 * ViewStub.inflate may run only once, so inflatedContentView guards any second call. The home
	 * content is set to 218 dp tall and the sheet starts expanded. The video list click is
	 * disabled while the sheet is dragged, so a drag does not open the list.
	 */
	private void initVideoSheet() {
		if (inflatedContentView == null) {
			inflatedContentView = mStubView.inflate();
		}
		mStubView.setVisibility(View.VISIBLE);
		mCoordinatorLayout = findViewById(R.id.coordinator_layout);
		mCoverImg = findViewById(R.id.cover_iv);
		mIgCorner = findViewById(R.id.ig_corner);
		LinearLayout homeContent = findViewById(R.id.home_content);
		ViewGroup.LayoutParams layoutParams = homeContent.getLayoutParams();
		layoutParams.height = ScreenUtils.dpToPx(this, 218);
		homeContent.setLayoutParams(layoutParams);
		RelativeLayout rlVideoList = findViewById(R.id.rl_video_list);
		ViewClickHelper.Companion.setClickListener(rlVideoList, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Analytics.newEvent("sm_type_c_short_video_click").commit();
				VideoListActivity.Companion.startForResult(MainFragmentActivity.this, activityResultLauncher, videoBeans, true);
			}
		});
		RelativeLayout bottomSheet = findViewById(R.id.bottom_sheet);
		sheetBehavior = BottomSheetBehavior.from(bottomSheet);
		sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

			@Override
			public void onStateChanged(View bottomSheet, int newState) {
				if (newState == BottomSheetBehavior.STATE_EXPANDED) {
					rlVideoList.setEnabled(true);
					isExpanded = true;
				} else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
					rlVideoList.setEnabled(true);
					isExpanded = false;
				} else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
					rlVideoList.setEnabled(false);
				}
			}

			@Override
			public void onSlide(View bottomSheet, float slideOffset) {

			}
		});
	}

	/**
	 * showNow commits the dialog at once. The caller gets false, and must stop, whenever any
	 * permission for that entry point is denied.
	 */
	private boolean checkPermission(String from) {
		ArrayList<PermissionItem> deniedItems = PermissionChecker.getDeniedPermissions(this, from);
		if (deniedItems.size() > 0) {
			PermissionsDialogFragment.newInstance(from, null)
					.showNow(getSupportFragmentManager(), "permission");
		}
		return deniedItems.size() == 0;
	}

	/**
	 * Quick send reads and sends the picked files, so it needs what sending needs.
	 */
	private boolean checkSendPermission() {
		return checkPermission("quick_send");
	}

	/**
	 * Closes the menu and the tip so neither stays over the screen the send opens.
	 */
	private void prepareQuickSend() {
		dismissMenuPopup();
		if (mTipsPopupWindow != null && mTipsPopupWindow.isShowing()) {
			mTipsPopupWindow.dismiss();
		}
	}

	/**
	 * Acts only when privacy has been agreed, shouldRequest is true and the permission guide is
	 * on. The grant result is ignored.
	 */
	public void requestPermissionsIfAllowed(boolean shouldRequest) {
		if (PrivacyHelper.isPrivacyAgreed(this)) {
			if (shouldRequest && AppPrefs.isPermissionGuideEnabled()) {
				PermissionRequester.request(this, new PermissionRequester.PermissionResultCallback() {
					@Override
					public void onResult(boolean isGranted) {
					}
				});
			}

		}
	}

	/**
	 * Builds a fresh focusable popup on each call and measures it first, because measure(0, 0)
	 * gives the width needed to place it. The mi_group row stays only when the device check passes
	 * and both package intents resolve to an activity.
	 */
	private void showMenuPopup(View anchor) {
		Analytics.newEvent("homepage_menu_click").commit();
		View contentView = LayoutInflater.from(this).inflate(R.layout.menu_popup_revamp, null);
		mMenuPopup = null;
		mMenuPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT
				, ViewGroup.LayoutParams.WRAP_CONTENT, true);
		mMenuPopup.getContentView().measure(0, 0);
		if (!NetworkUtils.isMiuiDevice()) {
			contentView.findViewById(R.id.mi_group).setVisibility(View.GONE);
		} else {
			Intent fileExplorerIntent = new Intent().setPackage("com.mi.android.globalFileexplorer");
			Intent securityCenterIntent = new Intent().setPackage("com.miui.securitycenter");
			if (PackageUtil.resolveActivity(fileExplorerIntent) != null && PackageUtil.resolveActivity(securityCenterIntent) != null) {

			} else {
				contentView.findViewById(R.id.mi_group).setVisibility(View.GONE);
			}
		}
		// Lines up the popup's right edge with the anchor's right edge, pulled in by a third of
		// the padding. For a 300 px popup, a 48 px anchor and 30 px padding on the right and top:
		// x = -300 + 48 - 10 = -262 and y = -24 - 10 = -34.
		int popupWindowWidth = mMenuPopup.getContentView().getMeasuredWidth();
		int layoutWidth = findViewById(R.id.menu_list).getMeasuredWidth();
		int associateTipX = mMenuPopup.getContentView().getPaddingRight() / 3;
		int associateTipY = mMenuPopup.getContentView().getPaddingTop() / 3;
		PopupWindowCompat.showAsDropDown(mMenuPopup, findViewById(R.id.menu_list), -1 * popupWindowWidth + layoutWidth - associateTipX,
				-1 * layoutWidth / 2 - associateTipY, Gravity.START);
		// Listeners are attached after the popup is shown, and every menu item routes to onClick.
		contentView.findViewById(R.id.webview_send).setOnClickListener(MainFragmentActivity.this);
		contentView.findViewById(R.id.pc_send).setOnClickListener(MainFragmentActivity.this);
		contentView.findViewById(R.id.profile_setting).setOnClickListener(this);
		contentView.findViewById(R.id.about).setOnClickListener(this);
		contentView.findViewById(R.id.mi_share).setOnClickListener(this);
		contentView.findViewById(R.id.mi_clean).setOnClickListener(this);
		contentView.findViewById(R.id.mi_file).setOnClickListener(this);
	}

	private void dismissMenuPopup() {
		if (mMenuPopup != null) {
			mMenuPopup.dismiss();
		}
	}

	/** A click that MainFragmentActivityClickListener passes on to the screen. */
	static void handleClick(MainFragmentActivity activity, View v) {
		activity.onClick(v);
	}

	/**
	 * The PC and web send items close the menu whether or not the permission check passes. The
	 * clean and file items close it only when the system intent starts; if no activity handles the
	 * intent, the exception is printed and the menu stays open.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.drag_login:
				// While the layout reports a drag, the click does nothing.
				if (!mDragLayout.isDragging()) {
					if (okspinBean != null && !TextUtils.isEmpty(okspinBean.bottomDeepLinkUrl)) {
						Analytics.fromEventId(EventIds.EventId.OKSPIN_ICON_CLICK).put("okspin_location", "bottom_icon_click").commit();
						openWebPage(okspinBean.bottomDeepLinkUrl);
					}
				}
				break;
			case R.id.pc_send:
				if (checkPermission("pc_send")) {
					Intent intent = new Intent(this, ServerControlActivity.class);
					startActivity(intent);
				}
				dismissMenuPopup();
				break;
			case R.id.webview_send:
				if (checkPermission("web_send")) {
					openWebShare();
				}
				dismissMenuPopup();
				break;
			case R.id.about:
				AboutActivity.start(this);
				dismissMenuPopup();
				break;
			case R.id.profile_setting:
				startActivity(ProfileSettingActivity.Companion.newIntent(this, false));
				// Clears the profile setting's new flag once the setting has been opened.
				AppPrefs.setProfileSettingNew(false);
				dismissMenuPopup();
				break;
			case R.id.mi_share:
				startActivity(new Intent(this, ShareActivity.class));
				dismissMenuPopup();
				break;
			case R.id.mi_clean:
				try {
					Intent intent = new Intent("miui.intent.action.GARBAGE_CLEANUP");
					startActivity(intent);
					dismissMenuPopup();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.mi_file:
				try {
					Intent intent = new Intent("com.mi.android.globalFileexplorer.action.Apps");
					startActivity(intent);
					dismissMenuPopup();
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case R.id.iv_arrow:
				// Falling through to default has no further effect.
				exitSubPage();
			default:
				break;

		}
	}

	private void exitSubPage() {
		// Posted to the main handler so it can be called from any thread. isSubPage is checked
		// when the task runs, so repeated calls do nothing. The state changes only when page 0 is
		// a GarbageCleanFragment.
		ThreadUtils.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				if (!isSubPage) {
					return;
				}

				if (mPagerAdapter != null) {
					Fragment adapterFragment = mPagerAdapter.getFragment(0);
					if (adapterFragment instanceof GarbageCleanFragment) {
						// Leaving the sub-page drops every picked item.
						PickDataCenter.getInstance().clear();
						if (mainContainer != null) {
							mainContainer.setVisibility(View.VISIBLE);
						}
						applyHomeStyle();
						mPager.setCanScroll(true);
						if (mask != null) {
							mask.setVisibility(View.GONE);
						}
						if (mEmptyView != null) {
							mEmptyView.setVisibility(View.GONE);
						}
						((GarbageCleanFragment) adapterFragment).expandHeader();
						isSubPage = false;
					}
				}

			}
		});
	}

	/**
	 * Posted to the main handler like exitSubPage, and skipped when the sub-page is already open.
	 * It hides the main content, video sheet and bottom tabs, shows the header with the
	 * quick-share title, back arrow and empty view, and starts the header animation. Nothing
	 * changes unless page 0 is a GarbageCleanFragment.
	 */
	private void enterSubPage() {
		ThreadUtils.getMainHandler().post(new Runnable() {
			@Override
			public void run() {
				if (isSubPage) {
					return;
				}
				if (mPagerAdapter != null) {
					Fragment adapterFragment = mPagerAdapter.getFragment(0);
					if (adapterFragment instanceof GarbageCleanFragment) {
						if (mainContainer != null) {
							mainContainer.setVisibility(View.GONE);
						}
						if (mCoordinatorLayout != null) {
							mCoordinatorLayout.setVisibility(View.GONE);
						}
						if (mBottomTabView != null) {
							mBottomTabView.setVisibility(View.GONE);
						}
						// Swiping is locked so paging cannot leave the sub-page; exitSubPage
						// unlocks it.
						mPager.setCanScroll(false);
						if (mask != null) {
							mask.setVisibility(View.VISIBLE);
						}
						if (mTitle != null) {
							mTitle.setText(getResources().getString(R.string.rb__webshare_quick_share));
						}

						if (mBackimageview != null) {
							mBackimageview.setImageResource(R.drawable.ic_arrow_back);
						}

						if (mEmptyView != null) {
							mEmptyView.setVisibility(View.VISIBLE);
						}
						((GarbageCleanFragment) adapterFragment).animateHeader();
						isSubPage = true;
					}
				}
			}
		});
	}

	/**
	 * PickDataCenter callbacks each refresh the counter from the current total, not from the
	 * changed items.
	 */
	@Override
	public void onDataAdded(List list) {
		refreshSelectedCount();
	}

	@Override
	public void onDataRemoved(List list) {
		refreshSelectedCount();
	}

	/**
	 * Directory updates are ignored here.
	 */
	@Override
	public void onDataDirUpdate(String sessionId, List<TransItem> items) {

    }

	/**
	 * Runs the same guarded quick send as the send button, without that button's permission check.
	 */
	protected void onQuickSend() {
		startQuickSend();
	}

    @Override
	public void onDataCleared() {
		refreshSelectedCount();
	}

	/**
	 * Registered once for package added and replaced broadcasts. The package data scheme is needed
	 * for these actions to match the filter.
	 */
	private void registerPackageReceiver() {
		if (packageReceiver == null) {
			packageReceiver = new PackageChangeReceiver();
			IntentFilter intentFilter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
			intentFilter.addAction("android.intent.action.PACKAGE_REPLACED");
			intentFilter.addDataScheme("package");
			registerReceiver(packageReceiver, intentFilter);
		}
	}

	/**
	 * Registered once for Wi-Fi state and connectivity changes. onDestroy unregisters both
	 * receivers.
	 */
	private void registerNetworkReceiver() {
		if (networkReceiver == null) {
			networkReceiver = new NetworkChangeReceiver();
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("android.net.wifi.STATE_CHANGE");
			intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
			registerReceiver(networkReceiver, intentFilter);
        }
	}

	/**
	 * Runs on a pool thread. Old history is deleted on the first launch (no saved time) and then
	 * whenever more than 7 days (604,800,000 ms) have passed. A clear 8 days ago runs again and
	 * saves the new time, while one 3 days ago does nothing.
	 */
	private void clearExpiredHistory() {
		ThreadPoolManager.getInstance().getThreadPoolExecutor().execute(new Runnable() {
			@Override
			public void run() {
				long lastClearTime = PreferenceHelper.getLong(MainFragmentActivity.this, "last_clear_history_database_time", 0L);
				if (lastClearTime == 0) {
					TransferHistoryDatabase.getInstance().getTransferDao().deleteOldHistory();
					PreferenceHelper.putLong(MainFragmentActivity.this, "last_clear_history_database_time", System.currentTimeMillis());
				} else {
					if (System.currentTimeMillis() - lastClearTime > 7 * 24 * 3600 * 1000) {
						TransferHistoryDatabase.getInstance().getTransferDao().deleteOldHistory();
						PreferenceHelper.putLong(MainFragmentActivity.this, "last_clear_history_database_time", System.currentTimeMillis());
					}
				}

			}
		});
	}

	/**
	 * Only the first back-key event is consumed: it closes the sub-page when that is open and
	 * otherwise goes to handleBackPress. Repeats from a held key take the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			if (isSubPage) {
				exitSubPage();
			} else {
				handleBackPress();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * On page 1, back returns to page 0 without counting toward exit. Otherwise the tip is closed,
	 * and a second press within 2000 ms exits. Presses at 10,000 and 11,500 ms exit. With presses
	 * at 10,000 and 12,500 ms, the second only restarts the window and shows the toast again.
	 */
	private void handleBackPress() {
		if (isVideoPageSelected() && mPager != null) {
			mPager.setCurrentItem(0);
			return;
		}
		try {
			if (mTipsPopupWindow != null && mTipsPopupWindow.isShowing()) {
				mTipsPopupWindow.dismiss();
			}
		} catch (Exception e) {
		}

		long currentTimeMillis = System.currentTimeMillis();
		if (mLastBackPressTime != 0 && currentTimeMillis - this.mLastBackPressTime <= 2000) {
			Analytics.newEvent("click_back_exit_app").commit();
			if (AdManager.getInstance().isReady("quitapp")
					&& RensaFenApplication.getRemoteConfig().isShowQuitAppAd()) {
				// The screen then closes through the interstitial callbacks: at once if the ad
				// fails to show, and 500 ms after it closes.
				AdManager.getInstance().showQuitAppAd();
			} else {
				finish();
			}
		} else {
			mLastBackPressTime = currentTimeMillis;
			ToastUtils.showToast(this, R.string.back_exit, Toast.LENGTH_SHORT);

			// Each press that shows the toast also asks AdCallbackRegistry for an ad and shows it
			// through AdPresenter for the page type it reports.
			AdCallbackRegistry.load(new AdCallbackRegistry.AdCallback() {
				@Override
				public void onFailed() {

				}

				@Override
				public void onLoaded(String pageType) {
					AdPresenter adPresenter = new AdPresenter();
					adPresenter.show(MainFragmentActivity.this, pageType);
				}
			});
		}
	}

	@Override
	public void onInterstitialAdShowed(Scene scene) {
		// Only the quitapp scene, matched on getN(), shows the quit layout.
		if ("quitapp".equals(scene.getN())) {
			mQuitAdLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onInterstitialAdShowFailed(Scene scene, com.zeus.gmc.sdk.mobileads.mintmediation.utils.error.Error error) {
		if ("quitapp".equals(scene.getN())) {
			finish();
		}
	}

	@Override
	public void onInterstitialAdAvailabilityChanged(boolean available) {

	}

	@Override
	public void onInterstitialAdClicked(Scene scene) {

	}

	/**
	 * The Handler is created on the calling thread's looper and finishes the screen 500 ms after
	 * the quit ad closes.
	 */
	@Override
	public void onInterstitialAdClosed(Scene scene) {
		if ("quitapp".equals(scene.getN())) {
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					finish();
				}
			}, 500);
		}
	}

	/**
	 * Serves one page per title, so its count follows mTitleList. getPageTitle wraps the position
	 * modulo the title count.
	 */
	private class MainPagerAdapter extends BaseFragmentPagerAdapter {
		private List<String> titles;

		public MainPagerAdapter(FragmentManager fm, List<String> titles) {
			super(fm, 1);
			this.titles = titles;
		}

		@Override
		public Fragment getItem(int position) {
			// An existing fragment is looked up by its tag. Position 0, or position 1 with no
			// existing fragment, gets a new page; every other case gets a GarbageCleanFragment.
			PlaceholderFragment fragment1 = (PlaceholderFragment) getSupportFragmentManager().findFragmentByTag(makeFragmentName(0, 0));
			PlaceholderFragment fragment2 = (PlaceholderFragment) getSupportFragmentManager().findFragmentByTag(makeFragmentName(0, 1));

			if (position == 0 && fragment1 == null) {
				return new GarbageCleanFragment();
			} else if (position == 1 && fragment2 == null) {
				return new HistoryTabsFragment();
			}
			return new GarbageCleanFragment();
		}

		@Override
		public int getCount() {
			return this.titles.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return titles.get(position % titles.size());
		}
	}

	/**
	 * Replaces the action bar content with the given layout, filling the bar. Title, home and
	 * elevation are removed, and the parent Toolbar's padding and content insets are zeroed so the
	 * layout reaches the edges. It expects that parent to be a Toolbar and does nothing when there
	 * is no action bar.
	 */
	@Override
	public void setCustomActionBar(int resId) {
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			resetActionBar();
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayShowCustomEnabled(true);
			actionBar.setDisplayShowTitleEnabled(false);
			View customLayout = LayoutInflater.from(this).inflate(resId, null);
			ActionBar.LayoutParams layoutParams =
					new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT);
			actionBar.setCustomView(customLayout, layoutParams);
			Toolbar parent = (Toolbar) actionBar.getCustomView().getParent();
			parent.setPadding(0, 0, 0, 0);
			parent.setContentInsetsAbsolute(0, 0);
			actionBar.setElevation(0);
		}
	}

	/**
	 * Releases what setup registered: the event bus, the interstitial listener, the tip helper,
	 * the pick observer, the two receivers and the ad timer. Each receiver is unregistered only if
	 * it was registered.
	 */
	@Override
	protected void onDestroy() {
		LifeCycleRecorder.onTraceBegin(2, "com/xiaomi/midroq/activity/MainFragmentActivity", "onDestroy");
		super.onDestroy();
		EventBus.getDefault().unregister(this);
		InterstitialAd.removeAdListener(this);
		mActivityTip.onDestroy();

		PickDataCenter.getInstance().unregister(this);
		if (packageReceiver != null) {
			unregisterReceiver(packageReceiver);
		}
		if (networkReceiver != null) {
			unregisterReceiver(networkReceiver);
		}

		if (countDownTimer != null) {
			countDownTimer.cancel();
			countDownTimer = null;
		}
		LifeCycleRecorder.onTraceEnd(2, "com/xiaomi/midroq/activity/MainFragmentActivity", "onDestroy");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1000 with RESULT_OK gets the same handling as a finished transfer (leave
		// the sub-page, show the result) and does not reach super. Any other result goes to super.
		if (requestCode == 1000) {
			if (resultCode == RESULT_OK) {
				if (isSubPage) {
					exitSubPage();
				}
				ResultCenter.getInstance().showResult(this);
				return;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Before the first stop, a home-style-0 screen posts the tip so that the bottom tabs exist
	 * first. After a stop, the delayed icon screen launches unless it is disabled. Every resume
	 * re-expands the sheet, resumes the tip helper, reports exposure and home style, and clears
	 * handlingSend so the send button works again.
	 */
	@Override
	protected void onResume() {
		LifeCycleRecorder.onTraceBegin(2, "com/xiaomi/midroq/activity/MainFragmentActivity", "onResume");
		if (!isPauseState && !RensaFenApplication.isAdIconDisabled()) {
			AdmobIconActivity.launchDelayed();
		}
		super.onResume();
		if (isPauseState && homeStyle == 0) {
			mBottomTabView.post(new Runnable() {
				@Override
				public void run() {
					showTipPopup(MainFragmentActivity.this);
				}
			});
		}

		if (sheetBehavior != null) {
			sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
		}
		mActivityTip.onResume();
		reportIconExposure();
		reportHomeStatus();
		handlingSend = false;
		LifeCycleRecorder.onTraceEnd(2, "com/xiaomi/midroq/activity/MainFragmentActivity", "onResume");
	}

	/**
	 * Marks that the screen has stopped at least once and enables the ad lifecycle. It also drops
	 * any language-change flag raised while the screen was visible.
	 */
	@Override
	protected void onStop() {
		LifeCycleRecorder.onTraceBegin(2, "com/xiaomi/midroq/activity/MainFragmentActivity", "onStop");
		super.onStop();
		isPauseState = false;
		AdLifecycle.getInstance().setEnabled(true);
		isLanguageChange = false;
		LifeCycleRecorder.onTraceEnd(2, "com/xiaomi/midroq/activity/MainFragmentActivity", "onStop");
	}

	/**
	 * Collapses only from the expanded state, going by the last settled state.
	 */
	public void collapseBottomSheet() {
		if (sheetBehavior != null && isExpanded) {
			sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}
	}

	/**
	 * Position 1 opens the video list. Position 0 is this screen, so clicking it does nothing.
	 */
	@Override
	public void onTabClick(View view, int position) {
		if (position == 1) {
			Analytics.newEvent("tab_click").put("tab_category", "short_video").commit();
			VideoListActivity.start(this);
		}
	}

	/**
	 * True when the pager shows page 1. handleBackPress uses it to step back to page 0 before
	 * counting toward exit.
	 */
	public boolean isVideoPageSelected() {
		return mPager != null && mPager.getCurrentItem() == 1;
	}
}
