/*
 * Shows a dialog asking the user to choose anonymous or account FTP login, with a remember option,
 * and saves that choice to the default SharedPreferences. showDialog inflates the layout and wires
 * both checkboxes and both rows to changeChoose, which keeps the two options exclusive and enables
 * OK. When OK is pressed, the chosen type, the remember flag and an anonymous_login boolean are
 * written, and the result goes to the registered OnResultListener. The listener field is read only
 * when OK is pressed, so it can be set any time before then.
 */
package com.xiaomi.midroq;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.xiaomi.midroq.view.CustomDialogBuilder;

/**
 * 将用户选择的ftp连接模式保持
 */
public class ChooseFTPTypeDialogHelper {

	public Context mContext;

	/**
	 * Preference keys for the remember flag and the last chosen type; only the OK handler writes
	 * them here.
	 */
	public static final String REMEMBER_FTP_CONFIG = "rmb_fp_cf";
	public static final String LAST_FTP_CONFIG = "lst_fp_cf";

	/**
	 * Values stored under LAST_FTP_CONFIG; anonymous also maps to true in anonymous_login and in
	 * the listener result.
	 */
	public static final int TYPE_ANONYMOUS = 0;
	public static final int TYPE_ACCOUNT = 1;

	public CheckBox mAnonymousCheckBox;
	public CheckBox mAccountCheckBox;
	public CheckBox mRememberCheckBox;

	public OnResultListener mOnResultListener;

	/**
	 * Assigned right after the dialog is shown, which happens before any click can reach
	 * changeChoose.
	 */
	public View mPositiveButton;

	public ChooseFTPTypeDialogHelper(Context context) {
		mContext = context;
	}

	/**
	 * Checks exactly one of the two options: type 0 checks anonymous and unchecks account, type 1
	 * does the reverse. Returns early if showDialog has not bound the checkboxes yet.
	 */
	private void changeChoose(int type) {
		if (mAnonymousCheckBox == null || mAccountCheckBox == null) {
			return;
		}
		mAnonymousCheckBox.setChecked(type == TYPE_ANONYMOUS);//匿名时,匿名checkbox为勾选状态
		mAccountCheckBox.setChecked(type == TYPE_ACCOUNT);//非匿名时,帐号checkbox为勾选状态
		// Enables OK once a choice exists, because showDialog leaves it disabled.
		mPositiveButton.setEnabled(true);
	}

	public SharedPreferences getDeFaultSettings() {
		if (mContext == null) {
			return null;
		}
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
		return sp;
	}

	public void setOnResultListener(OnResultListener listener) {
		mOnResultListener = listener;
	}

	public void showDialog() {
		if (mContext == null) {
			return;
		}
		// Shows nothing when no preferences can be obtained, since the OK handler would have
		// nowhere to save the choice.
		if (getDeFaultSettings() == null) {
			return;
		}
		LayoutInflater inflater = LayoutInflater.from(mContext);

		View content = inflater.inflate(R.layout.ftp_type_choose, null);
		View anonymousItem = content.findViewById(R.id.anonymous_item);
		View accountItem = content.findViewById(R.id.account_item);
		mAnonymousCheckBox = anonymousItem.findViewById(R.id.anonymous_checkbox);
		mAccountCheckBox = accountItem.findViewById(R.id.account_checkbox);
		mRememberCheckBox = content.findViewById(R.id.remember_checkbox);

		// Both the checkbox and its surrounding row select the same type, so a tap anywhere on the
		// row counts.
		mAnonymousCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				changeChoose(TYPE_ANONYMOUS);
			}
		});
		mAccountCheckBox.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				changeChoose(TYPE_ACCOUNT);
			}
		});

		anonymousItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				changeChoose(TYPE_ANONYMOUS);
			}
		});
		accountItem.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				changeChoose(TYPE_ACCOUNT);
			}
		});

		CustomDialogBuilder dialogBuilder = new CustomDialogBuilder(mContext);
		dialogBuilder.setTitle(mContext.getString(R.string.choose_connect_type));
		dialogBuilder.setView(content);
		dialogBuilder.setPositiveButton(mContext.getString(R.string.btn_ok),
			new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Anything other than anonymous being checked counts as account; OK stays
					// disabled until changeChoose has run, so one of the two is checked by now.
					int checkType = mAnonymousCheckBox.isChecked() ? TYPE_ANONYMOUS : TYPE_ACCOUNT;
					boolean rememberType = mRememberCheckBox.isChecked();
					SharedPreferences sp = getDeFaultSettings();
					if (sp == null) {
						return;
					}
					SharedPreferences.Editor editor = sp.edit();
					editor.putInt(LAST_FTP_CONFIG, checkType);//保持上一次设置
					editor.putBoolean(REMEMBER_FTP_CONFIG, rememberType);
					editor.putBoolean("anonymous_login",
						checkType == TYPE_ANONYMOUS);
					// apply writes in the background, so the listener below may run before the
					// values reach disk.
					editor.apply();
					if (mOnResultListener != null) {
						mOnResultListener.onResult(checkType == TYPE_ANONYMOUS);
					}
				}
			})//
			.setNegativeButton(mContext.getString(R.string.btn_cancel), null)//
			.setPositiveBtnStyle(0);
		Dialog dialog = dialogBuilder.show();
		if (dialog.getWindow() != null) {
			dialog.getWindow().setSoftInputMode(5);
		}
		// Fetched after show and disabled, so the user has to pick a type before confirming.
		mPositiveButton = dialogBuilder.getPositiveButton();
		mPositiveButton.setEnabled(false);
	}

	public interface OnResultListener {
		void onResult(boolean anonymousLogin);
	}
}
