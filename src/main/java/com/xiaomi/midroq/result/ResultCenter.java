/*
 * Collects the outcome of a finished transfer and shows it as a bottom sheet over the transfer
 * screen. showTransferResult resets the state, then records the role, speed, total size and the
 * finished paths grouped by type code in mTransData. showResult asks needShowResultFragment, which
 * snapshots mTransData into mTransDataClone, and then runs ResultTask. Its background step decides
 * the upgrade and score prompts, and its main-thread step shows ResultBottomSheetFragment. All
 * state lives in one eagerly built instance, so values written for one screen are read by every
 * other caller.
 */
package com.xiaomi.midroq.result;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.AsyncTask;
import android.util.SparseArray;

import androidx.appcompat.app.AppCompatActivity;

import com.xiaomi.midroq.transmission.TransferDataCenter;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.data.TransItem;
import com.xiaomi.midroq.received.ReceivedActivity;
import com.xiaomi.midroq.sender.util.UpgradePackageUtils;
import com.xiaomi.midroq.util.FileConstant;
import com.xiaomi.midroq.util.FileUtils;
import com.xiaomi.midroq.util.PreferenceHelper;
import com.xiaomi.midroq.util.Utils;
import com.xiaomi.miftp.util.PackageUtil;

import rensafen.service.log.RensaFenLog;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.List;
import java.util.Random;

public class ResultCenter {

	public static final String TAG = "ResultCenter";
	public static final int ROLE_TYPE_SENDER = 1;
	public static final int ROLE_TYPE_RECEIVER = 2;
	public static final String PACKAGE_FACEBOOK = "com.facebook.katana";
	public static final String PACKAGE_WHATSAPP = "com.whatsapp";
	/**
	 * Created at class load, so getInstance never returns null and needs no locking.
	 */
	public static ResultCenter mInstance = new ResultCenter();
	/**
	 * Maps each type code from getTypeByPath to its set of finished paths; the HashSet keeps each
	 * path only once.
	 */
	public SparseArray<HashSet<String>> mTransData = new SparseArray<>();
    /**
     * Snapshot taken in needShowResultFragment. getTransData, isNewTransferData and the
     * clearTransferData methods work on it, so deleting a type key here leaves mTransData's keys
     * alone. SparseArray.clone copies only its arrays, so the HashSet values are shared and
     * removing a path here also removes it from mTransData.
     */
    public SparseArray<HashSet<String>> mTransDataClone = new SparseArray<>();
    public String mVersionName;
	public boolean mShowSilenceInstall;

	public boolean mShowHomeNewMsg = false;
	public boolean mResultShown;
	public boolean mShowScore;
	public boolean mShowFaceBook;
	public boolean mShowWhatsApp;
	public int mRole;
	/**
	 * Bytes per second; 0 means unknown and is replaced by a mock in needShowResultFragment.
	 */
	public long mTransferSpeed;
    public long mTransferTotalSize;

	public String mAppFilePath;
	public String mShareStr;
	/** The transfer screen whose result was taken last: one result per transfer. */
	private WeakReference<AppCompatActivity> mResultScreen;

	/** The transfer screen's retries; each new view of a receiver starts it at 1. */
	public int mRetryCount;

	public void setRetryCount(int count) {
		mRetryCount = count;
	}

	public static ResultCenter getInstance() {
		return mInstance;
	}

	// 1: apk, 2: 图片, 3: 音频, 4: 视频, 7: 其他
	private int getTypeByPath(String p) {
		// Extensions are checked as image, video, audio, apk in that order, so the first matching
		// category wins. Any other extension, including none, falls through to 7.
		String ext = FileUtils.getFileExt(p);

		if (FileConstant.FILE_CATEGORY_IMAGE.contains(ext)) {
			return 2;
		} else if (FileConstant.FILE_CATEGORY_VIDEO.contains(ext)) {
			return 4;
		} else if (FileConstant.FILE_CATEGORY_AUDIO.contains(ext)) {
			return 3;
		} else if (FileConstant.FILE_CATEGORY_APK.contains(ext)) {
			return 1;
		}

		return 7;
	}

	/**
	 * Runs on a ResultTask worker thread, which keeps the package and preference lookups off the
	 * main thread.
	 */
	private void initData() {
		setShowSilence();
		setShowScore();
	}
	private void setSharePlatForm() {
        mShowFaceBook = PackageUtil.isPackageInstalled(PACKAGE_FACEBOOK);
        mShowWhatsApp = PackageUtil.isPackageInstalled(PACKAGE_WHATSAPP);
	}
	/**
	 * Only ever sets the flag to true; clearResult turns it off, so a fresh decision needs
	 * clearResult first. E.g. a score of 3 on a non-domestic build gives true, while a score of 5
	 * leaves the flag as it was.
	 */
	private boolean setShowScore() {
		if (PreferenceHelper.getRensaFenScore() < 5 &&
				!Utils.isDomesticMIUIBuild()) {
			mShowScore = true;
		}

		return mShowScore;
	}

	public void addTransferDataByPath(String p) {
		int type = getTypeByPath(p);

		// The set is put back every time because a newly made set is not in the array yet. E.g.
		// "a.jpg" and then "b.png" both land in the set under key 2.
		HashSet<String> set = mTransData.get(type);
		if (set == null) {
			set = new HashSet<>();
		}
		set.add(p);
		mTransData.put(type, set);
	}

	/**
	 * Leaves mRole, mTransDataClone, mShowSilenceInstall and mVersionName as they are.
	 * mAppFilePath becomes empty rather than null.
	 */
	public void clearResult() {
		mTransData.clear();
		mResultShown = false;

		mShowScore = false;
		mShowWhatsApp = false;
		mShowFaceBook = false;
		mAppFilePath = "";
		mTransferTotalSize = 0;
		mTransferSpeed = 0;
	}

	public void clearTransferDataByType(int type) {
	    if (mTransDataClone.get(type) != null)
		    mTransDataClone.delete(type);
	}

    public void clearTransferDataByTypeAndPath(int type, String filePath) {
        if (mTransDataClone.get(type) != null)
            mTransDataClone.get(type).remove(filePath);
    }

	public String getAppFilePath() {
		return mAppFilePath;
	}

	public int getRole() {
		return mRole;
	}

	public String getShareStr() {
		return mShareStr;
	}

	public SparseArray<HashSet<String>> getTransData() {
		return mTransDataClone;
	}

    public SparseArray<HashSet<String>> getTransfer() {
        return mTransData;
    }

	public HashSet<String> getTransferDataByType(int type) {
		return mTransData.get(type);
	}

	public long getTransferSpeed() {
		return mTransferSpeed;
	}

	public long getTransferTotalSize() {
		return mTransferTotalSize;
	}

	public String getVersionName() {
		return mVersionName;
	}

	public boolean isNewTransferData(Context context, int type, String p) {
        // True only when asked from a ReceivedActivity and the path is still in the snapshot for
        // that type. Sender screens and removed paths always get false.
        if (context instanceof ReceivedActivity) {
            if (mTransDataClone.get(type) != null) {
                return mTransDataClone.get(type).contains(p);
            }
        }
        return false;
	}

	public boolean isResultShown() {
		return mResultShown;
	}

	public boolean isShowFaceBook(){
		return mShowFaceBook;
	}

    public boolean isShowHomeNewMsg() {
        return mShowHomeNewMsg;
    }

	public boolean isShowScore() {
		return mShowScore;
	}

	public boolean isShowSilenceInstall() {
		return mShowSilenceInstall;
	}

	public boolean isShowWhatsApp(){
		return mShowWhatsApp;
	}

	public boolean needShowResultFragment() {

		if (isResultShown()) {
			return false;
		}

		if (mTransferSpeed == 0) {
			//没有速度时先mock一个4~5MB/s的数据
			mTransferSpeed = (long) ((4 + new Random().nextFloat()) * 1024L * 1024L);
			RensaFenLog.d(TAG, mTransferSpeed + "");
		}

		// A zero total, e.g. when no item reached STATE_TRANSING_END, means no sheet and no
		// snapshot.
		boolean canShow = !isResultShown() && mTransferTotalSize > 0;

        if (canShow) {
            mTransDataClone = mTransData.clone();
            // size() counts type keys, and a key is only added together with a path, so this is
            // true once any finished path was recorded.
            mShowHomeNewMsg = mTransDataClone.size() > 0;
        }

		return canShow;
	}

	/**
	 * An interstitial is shown only while no result sheet is up, so the two never stack.
	 */
	public boolean shouldShowInterstitial() {
		return !isResultShown();
	}

	public void setResultShown(boolean showResult) {
		mResultShown = showResult;
	}

	public void setRole(int role) {
		mRole = role;
	}

	public void setShareStr(String s) {
		mShareStr = s;
	}

	public void setShowHomeNewMsg(boolean showHomeNewMsg) {
		this.mShowHomeNewMsg = showHomeNewMsg;
	}

	public boolean setShowSilence() {
		// When the stored preference allows a dialog for the newer upgrade package's versionCode,
		// its APK path and version name are kept for the sheet. A null package returns false
		// without touching any field.
		PackageInfo rensaFenUpgradePackage = UpgradePackageUtils.getNewerRensaFenUpgradePackage(RensaFenApplication.getApplication());
		if (rensaFenUpgradePackage == null) {
			return false;
		}
		if (PreferenceHelper.shouldShowLocalUpgradeDialog(rensaFenUpgradePackage.versionCode)) {
			mShowSilenceInstall = true;
			mAppFilePath = rensaFenUpgradePackage.applicationInfo.sourceDir;
			mVersionName = rensaFenUpgradePackage.versionName;
		}
		return mShowSilenceInstall;
	}

	public void setTransferSpeed(long s) {
		mTransferSpeed = s;
	}

	public void setTransferTotalSize(long size) {
		mTransferTotalSize = size;
	}

	public void showResult(AppCompatActivity activity) {
		if (needShowResultFragment()) {
			// The thread-pool executor lets the task run beside other AsyncTasks instead of
			// waiting on the serial executor.
			new ResultTask(activity).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}

	/**
	 * A transfer screen's transfer has finished: its finished items (by path) and their total size
	 * become the result, shown over that screen. Taken once per screen.
	 */
	public void showTransferResult(AppCompatActivity screen, int role, List<TransItem> items) {
		// Identity check against the last screen: a second call for the same screen returns before
		// changing any state.
		if (mResultScreen != null && mResultScreen.get() == screen) {
			return;
		}
		mResultScreen = new WeakReference<>(screen);
		// Must come before the setters below, since it zeros the speed and size they set.
		clearResult();
		setRole(role);
		// A sender keeps the speed at 0 from clearResult, so needShowResultFragment mocks one.
		if (role == ROLE_TYPE_RECEIVER) {
			// the fastest the receive list saw (TransferDataCenter keeps it)
			setTransferSpeed(TransferDataCenter.getInstance().mMaxSpeed);
		}
		long total = 0;
		for (TransItem item : items) {
			if (item.state == TransItem.STATE_TRANSING_END) {
				addTransferDataByPath(item.filePath);
				// Prefers the bytes actually transferred when known. E.g. finished items with
				// transingTotalSize/fileSize of 0/300 and 500/480 give 300 + 500 = 800; unfinished
				// items add nothing.
				total += item.transingTotalSize > 0 ? item.transingTotalSize : item.fileSize;
			}
		}
		setTransferTotalSize(total);
		showResult(screen);
	}

	public static class ResultTask extends AsyncTask<Void, Void, Void> {

		/**
		 * Weak, so a pending task does not keep a closed screen in memory.
		 */
		public WeakReference<AppCompatActivity> mReference;

		public ResultTask(AppCompatActivity activity) {
			mReference = new WeakReference<>(activity);
		}

		@Override
		public Void doInBackground(Void... voids) {
			ResultCenter.getInstance().initData();
			return null;
		}

		@Override
		public void onPostExecute(Void aVoid) {
			super.onPostExecute(aVoid);

			if (mReference != null && mReference.get() != null) {
				AppCompatActivity act = mReference.get();
				// A finishing or destroyed screen cannot host a fragment, so the sheet is dropped.
				if (!act.isDestroyed() && !act.isFinishing()) {
                    try {
                        //防止 IllegalStateException
                        new ResultBottomSheetFragment().show(act.getSupportFragmentManager(), "ResultBottomSheetFragment");
                        // Commits the show at once, so a state-loss IllegalStateException is
                        // thrown inside this try rather than later. When it is caught, the sheet
                        // is simply not shown.
                        act.getSupportFragmentManager().executePendingTransactions();
                    } catch (IllegalStateException e) {
                        RensaFenLog.e(TAG, "IllegalStateException FragmentManagerImpl.checkStateLoss");
                    }
				}
			}
		}
	}
}
