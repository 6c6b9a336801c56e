/*
 * Builds the fixed list of rows for an about screen and binds them into a RecyclerView: a header,
 * a version-check row, toggle rows and plain link rows. The constructor decides once which rows
 * exist, each keyed by a resource id that serves both as the stable item id and, through the row's
 * type, as the choice of ViewHolder and layout in onCreateViewHolder. onBindViewHolder fills text
 * and switch state from preferences and attaches a click listener that reports the item id to the
 * OnItemClickListener, then flips the switch or opens the privacy dialogs for switch rows.
 * Agreeing in the confirm dialog saves the agree state and rebinds every row, while a successful
 * revoke clears data and finishes the host, so mContext must be an Activity.
 */
package com.xiaomi.midroq.about;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.globalmiuiapp.common.utils.MiUtils;
import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.PreferenceUtils;
import com.xiaomi.midroq.network.privacy.PrivacyRequestHandler;
import com.xiaomi.midroq.network.privacy.PrivacyRequestUtils;
import com.xiaomi.midroq.transmission.upgrade.util.UpgradePackageCloudSettings;
import com.xiaomi.midroq.util.FirebaseStatHelper;
import com.xiaomi.midroq.util.Locale.LocaleManager;
import com.xiaomi.midroq.util.PreferenceHelper;
import com.xiaomi.midroq.util.ScreenUtils;
import com.xiaomi.midroq.util.Utils;
import com.xiaomi.midroq.view.CustomDialogBuilder;
import com.xiaomi.midroq.view.LoadingDialogView;

import java.util.ArrayList;

import k.d.a;

public class AboutAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Matches the index of the version-check row, which the constructor always adds second, right
     * after the header at index 0.
     */
    public static final int ITEM_POSITION_VERSION_CHECK = 1;
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder; they must
     * stay distinct so each row gets the right holder class.
     */
    public final int ITEM_VIEW_TYPE_HEADER = 1;
    public final int ITEM_VIEW_TYPE_NORMAL = 2;
    public final int ITEM_VIEW_TYPE_VERSION_CHECK = 3;
    public final int ITEM_VIEW_TYPE_SWITCH = 4;

    public Context mContext;
    public LayoutInflater mInflater;
    public ArrayList<ItemData> mItems;
    public OnItemClickListener mItemClickListener;

    public static interface OnItemClickListener {
        public void onClick(long itemId);
    }

    /**
     * One row of the list: itemId is a view-id resource used as the stable id and as the key for
     * per-row behaviour, while title and subtitle are string resource ids that fall back to
     * R.string.empty in the shorter constructors.
     */
    public class ItemData {
        public int itemType;
        public int itemId;
        public int title;
        public int subtitle;

        public ItemData(int id, int type) {
            this(id, type, R.string.empty);
        }

        public ItemData(int id, int type, int title) {
            this(id, type, title, R.string.empty);
        }

        public ItemData(int id, int type, int title, int subtitle) {
            this.itemType = type;
            this.itemId = id;
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    public AboutAdapter(Context ctx, OnItemClickListener listener) {
        mContext = ctx;
        mItemClickListener = listener;
        mInflater = LayoutInflater.from(ctx);
        mItems = new ArrayList<ItemData>();

        // The order of these adds fixes each row's position; the header and version-check rows are
        // always at positions 0 and 1.
        mItems.add(new ItemData(R.id.about_item_header, ITEM_VIEW_TYPE_HEADER));
        mItems.add(new ItemData(R.id.about_item_version_check, ITEM_VIEW_TYPE_VERSION_CHECK, R.string.check_for_updates));
        mItems.add(new ItemData(R.id.about_item_free_upgrade, ITEM_VIEW_TYPE_SWITCH, R.string.about_list_upgrade_item_title, R.string.about_list_upgrade_item_subtitle));

        // Read once at construction, so the extra upgrade row appears or disappears only when a
        // new adapter is created.
        final boolean isUpgradeOtherApps = UpgradePackageCloudSettings.getInstance().isUpgradeOtherApps();
        if (isUpgradeOtherApps) {
            mItems.add(new ItemData(R.id.about_item_free_upgrade_others, ITEM_VIEW_TYPE_SWITCH,
                    R.string.about_list_upgrade_others_item_title, R.string.about_list_upgrade_others_item_subtitle));
        }
        mItems.add(new ItemData(R.id.about_item_revoke_privacy, ITEM_VIEW_TYPE_SWITCH, R.string.revoke_privacy_policy));
        // The user-experience row is added only when MiUtils.isMiuiSystem() returns false, so the
        // list has six to eight rows.
        if (!MiUtils.isMiuiSystem()) {
            mItems.add(new ItemData(R.id.about_item_revoke_user_experience, ITEM_VIEW_TYPE_SWITCH, R.string.revoke_user_experience));
        }
        mItems.add(new ItemData(R.id.about_item_user_agreement, ITEM_VIEW_TYPE_NORMAL, R.string.user_notice_term_of_service));
        mItems.add(new ItemData(R.id.about_item_privacy_policy, ITEM_VIEW_TYPE_NORMAL, R.string.user_notice_privacy_policy));

        // Stable ids depend on every row having a distinct itemId, which holds because each add
        // uses a different R.id value.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public long getItemId(int position) {
        // The resource id is widened to long here; the click listener later reads it back through
        // holder.getItemId().
        return mItems.get(position).itemId;
    }

    @Override
    public int getItemViewType(int position) {
        return mItems.get(position).itemType;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int pos) {
        final ItemData itemData = mItems.get(pos);
        // Both strings are resolved on every bind, even for row types that show neither; unused
        // ones resolve to R.string.empty.
        String title = LocaleManager.getInstance().getString2(itemData.title);
        String subTitle = LocaleManager.getInstance().getString2(itemData.subtitle);
        if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).titleTv.setText(title);
        } else if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).versionTv.setText("1.34.14");
        } else if (holder instanceof VersionCheckViewHolder) {
            ((VersionCheckViewHolder) holder).titleTv.setText(title);

            // Example: a stored code of 13500 with name "1.35.0" shows the discover-new-version
            // text plus "1.35.0" and uses the taller row height; a code of 13414 or lower, or an
            // empty name, hides the subtitle and keeps the normal height.
            final int newVersionCode = PreferenceHelper.getNewVersionCode();
            final String newVersionName = PreferenceHelper.getNewVersionName();
            // This is the item view's own LayoutParams object, so assigning height below changes
            // the row in place.
            final ViewGroup.LayoutParams params = ((VersionCheckViewHolder)holder).itemView.getLayoutParams();
            // 13414 is the version code of this build
            if (newVersionCode > 13414 && !TextUtils.isEmpty(newVersionName)) {
                ((VersionCheckViewHolder) holder).subtitleTv.setText(mContext.getString(R.string.discover_new_version) + " " + newVersionName);
                ((VersionCheckViewHolder) holder).subtitleTv.setVisibility(View.VISIBLE);
                params.height = (int)mContext.getResources().getDimension(R.dimen.about_item_with_subtitle_height);
            } else {
                ((VersionCheckViewHolder) holder).subtitleTv.setVisibility(View.GONE);
                params.height = (int)mContext.getResources().getDimension(R.dimen.about_item_height);
            }
        } else if (holder instanceof SwitchViewHolder) {
            ((SwitchViewHolder)holder).titleTv.setText(title);
            ((SwitchViewHolder)holder).subtitleTv.setText(subTitle);
            ((SwitchViewHolder)holder).toggleSwitch.setOnCheckedChangeListener(null);
            ((SwitchViewHolder)holder).subtitleTv.setVisibility(View.VISIBLE);
            ((SwitchViewHolder)holder).toggleSwitch.setClickable(true);
            ((SwitchViewHolder)holder).setEnabled(true);
            // Holders are reused across switch rows, so the listener, subtitle and enabled state
            // are reset above and each case sets the checked state and listener for its own row.
            switch (itemData.itemId) {
                // setChecked runs while no listener is attached, so loading the stored value does
                // not call switchFreeUpgrade; only later changes, from a tap or the row click
                // below, write the preference.
                case R.id.about_item_free_upgrade:
                    ((SwitchViewHolder)holder).toggleSwitch.setChecked(PreferenceHelper.isFreeUpgrade());
                    ((SwitchViewHolder)holder).toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            PreferenceHelper.switchFreeUpgrade(b);
                        }
                    });
                    break;
                case R.id.about_item_free_upgrade_others:
                    ((SwitchViewHolder)holder).toggleSwitch.setChecked(PreferenceHelper.isFreeUpgradeOtherApps());
                    ((SwitchViewHolder)holder).toggleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                            PreferenceHelper.switchFreeUpgradeOtherApps(b);
                        }
                    });
                    break;
                // The switch is made non-clickable so taps fall through to the row's click
                // listener, which opens a dialog instead of toggling directly.
                case R.id.about_item_revoke_privacy:
                    ((SwitchViewHolder)holder).toggleSwitch.setChecked(a.b(mContext));
                    ((SwitchViewHolder)holder).toggleSwitch.setClickable(false);
                    ((SwitchViewHolder)holder).subtitleTv.setVisibility(View.GONE);
                    break;
                // The row is enabled only when a.b(mContext) returns true; its switch shows
                // a.d(mContext) and, like the privacy row, is toggled by the row click rather than
                // by the switch itself.
                case R.id.about_item_revoke_user_experience:
                    if (!a.b(mContext)) {
                        ((SwitchViewHolder) holder).setEnabled(false);
                    } else {
                        ((SwitchViewHolder) holder).setEnabled(true);
                    }
                    a.a(mContext, true);
                    ((SwitchViewHolder)holder).toggleSwitch.setChecked(a.d(mContext));
                    ((SwitchViewHolder)holder).toggleSwitch.setClickable(false);
                    ((SwitchViewHolder)holder).subtitleTv.setVisibility(View.GONE);
                    break;
                default:
                    break;
            }
        }
        // A new listener replaces the previous one on every bind, capturing this position's
        // itemData and holder.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    // Runs first and for every row type, including the header and plain link rows,
                    // before any switch handling.
                    mItemClickListener.onClick(holder.getItemId());
                }
                if (holder instanceof SwitchViewHolder) {
                    switch (itemData.itemId) {
                        case R.id.about_item_revoke_privacy:
                            // A checked switch leads to the revoke warning, an unchecked one to
                            // the dialog asking for agreement again; the switch itself is changed
                            // only by those dialogs' outcomes.
                            if (((SwitchViewHolder)holder).toggleSwitch.isChecked()) {
                                displayPrivacyRevokeWarning(((SwitchViewHolder) holder).toggleSwitch);
                            } else {
                                displayPrivacyConfirmDialog();
                            }
                            break;
                        // Flips the switch, stores the new state through a.b(mContext, boolean),
                        // then updates Firebase logging from a.e(mContext); no checked-change
                        // listener is attached for this row, so the store happens only here.
                        case R.id.about_item_revoke_user_experience:
                            ((SwitchViewHolder) holder).toggleSwitch.setChecked(!((SwitchViewHolder) holder).toggleSwitch.isChecked());
                            if (((SwitchViewHolder) holder).toggleSwitch.isChecked()) {
                                a.b(mContext, true);
                            } else {
                                a.b(mContext, false);
                            }
                            FirebaseStatHelper.getIns().enableFirebaseLogging(mContext, a.e(mContext));
                            break;
                        // The upgrade rows flip their switch here, and the OnCheckedChangeListener
                        // attached during bind writes the new value to PreferenceHelper.
                        default:
                            ((SwitchViewHolder)holder).toggleSwitch.setChecked(!((SwitchViewHolder)holder).toggleSwitch.isChecked());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Builds the agreement message from the welcome_private_policy string formatted with the
     * policy and terms URLs, using FROM_HTML_MODE_COMPACT on Android N and later and the
     * one-argument fromHtml before that. If formatting throws on the older path, the exception is
     * logged and privacyText is still null when passed to setMessage.
     */
    private void displayPrivacyConfirmDialog() {
        // ask the user to agree to the privacy policy again
        final CustomDialogBuilder builder = new CustomDialogBuilder(mContext);
        builder.setTitle(R.string.welcome_screen_title);
        Spanned privacyText = null;
        final String privacyUrl = Utils.getPrivacyUrl();
        final String termOfServiceUrl = Utils.getUserAgreementUrl();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            privacyText = Html.fromHtml(LocaleManager.getInstance().getFormattedString(R.string.welcome_private_policy, termOfServiceUrl, privacyUrl), Html.FROM_HTML_MODE_COMPACT);
        } else {
            try {
                privacyText = Html.fromHtml(LocaleManager.getInstance().getFormattedString(R.string.welcome_private_policy,
                        privacyUrl, termOfServiceUrl, privacyUrl));
            } catch (Exception e) {
                d.o.a.a_2.a("AboutAdapter", "Exception in instantiateItem");
            }
        }
        builder.setMessage(privacyText);
        // Only the positive button changes state; agreeing calls enablePrivacy, which rebinds the
        // list.
        builder.setPositiveButton(R.string.welcome_start_app, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                enablePrivacy();
            }
        });

        builder.setNegativeButton(R.string.welcome_disagree, null);
        builder.show();
    }

    /**
     * Confirms a revoke before sending it: the dialog is capped at 90% of screen height, so a 2000
     * px screen allows at most 1800 px. On confirm it records the disagree time, shows a loading
     * dialog and sends a PRIVACY_REVOKE request; no-internet and failure both hide the loading
     * dialog, reset the time to 0 and show an OK-only message, leaving the switch checked, while
     * success unchecks it, clears data and finishes the Activity.
     */
    private void displayPrivacyRevokeWarning(final Switch revokeSwitch) {
        final CustomDialogBuilder builder = new CustomDialogBuilder(mContext);
        builder.setTitle(R.string.revoke_privacy_dialog_title);
        builder.setMessage(R.string.revoke_privacy_dialog_message);
        builder.setMaxHeight((int)(ScreenUtils.getScreenHeight(mContext) * 0.9));
        builder.setPositiveButton(R.string.revoke_privacy_dialog_pos_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Written before the request starts; both failure callbacks set it back to 0, so a
                // non-zero value remains only after a successful revoke.
                PreferenceUtils.setLong("privacy_disagree_time", System.currentTimeMillis());
                LoadingDialogView.show(mContext, false);

                PrivacyRequestUtils.updatePrivacyState(mContext, PrivacyRequestHandler.RequestType.PRIVACY_REVOKE, new PrivacyRequestUtils.IPrivacyResponseListener() {
                    @Override
                    public void noInternet() {
                        LoadingDialogView.hideDialog();
                        PreferenceUtils.setLong("privacy_disagree_time", 0);

                        final CustomDialogBuilder builder = new CustomDialogBuilder(mContext);
                        builder.setMessage(R.string.no_internet_message);
                        builder.setHiddenPositiveBtn(true);
                        builder.setNegativeButton(R.string.user_notice_button_ok, null);
                        builder.show();
                    }

                    @Override
                    public void onSuccess() {
                        revokeSwitch.setChecked(false);
                        LoadingDialogView.hideDialog();
                        // clearData runs before finish, and the cast throws ClassCastException if
                        // the adapter was built with a non-Activity context.
                        PrivacyRequestUtils.clearData(mContext);
                        ((Activity)mContext).finish();
                    }

                    @Override
                    public void onFailure() {
                        LoadingDialogView.hideDialog();
                        PreferenceUtils.setLong("privacy_disagree_time", 0);

                        final CustomDialogBuilder builder = new CustomDialogBuilder(mContext);
                        builder.setTitle(R.string.no_internet_title);
                        builder.setMessage(R.string.revoke_fail);
                        builder.setHiddenPositiveBtn(true);
                        builder.setNegativeButton(R.string.user_notice_button_ok, null);
                        builder.show();
                    }
                });
            }
        });
        builder.setNegativeButton(R.string.btn_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        builder.show();
    }

    /**
     * Saves the agree flag and time, initializes Firebase before setting its logging from
     * a.e(mContext), and syncs the privacy state. notifyDataSetChanged then rebinds every row so
     * the privacy switch and the user-experience row's enabled state reread the new values.
     */
    private void enablePrivacy() {
        PreferenceUtils.setBoolean("user_notice_agree_state", true);
        PreferenceUtils.setLong("privacy_agree_time", System.currentTimeMillis());
        FirebaseStatHelper.initializeFirebase(mContext);
        FirebaseStatHelper.getIns().enableFirebaseLogging(mContext, a.e(mContext));
        PrivacyRequestUtils.syncPrivacyState(mContext);

        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        // An unknown type falls back to a plain NormalViewHolder; the four types the constructor
        // uses never reach that fallback.
        switch (type) {
            case ITEM_VIEW_TYPE_HEADER:
                return new HeaderViewHolder(mInflater.inflate(R.layout.about_header_layout, parent, false));
            case ITEM_VIEW_TYPE_NORMAL:
                return new NormalViewHolder(mInflater.inflate(R.layout.about_list_item_layout, parent, false));
            case ITEM_VIEW_TYPE_VERSION_CHECK:
                return new VersionCheckViewHolder(mInflater.inflate(R.layout.about_version_check_item_layout, parent, false));
            case ITEM_VIEW_TYPE_SWITCH:
                return new SwitchViewHolder(mInflater.inflate(R.layout.about_upgrade_package_item_layout, parent, false));
            default:
                break;
        }

        return new NormalViewHolder(mInflater.inflate(R.layout.about_list_item_layout, parent, false));
    }

    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        public TextView versionTv;
        public HeaderViewHolder(View view) {
            super(view);
            versionTv = (TextView)view.findViewById(R.id.app_version);
        }
    }

    public static class NormalViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public NormalViewHolder(View view) {
            super(view);
            titleTv = (TextView)view.findViewById(R.id.title);
        }
    }

    public static class VersionCheckViewHolder extends RecyclerView.ViewHolder {
        public TextView titleTv;
        public TextView subtitleTv;
        public VersionCheckViewHolder(View view) {
            super(view);
            titleTv = (TextView)view.findViewById(R.id.title);
            subtitleTv = (TextView)view.findViewById(R.id.subtitle);
        }
    }

    /**
     * parent is the item view itself, kept so setEnabled can grey out the whole row.
     */
    public static class SwitchViewHolder extends RecyclerView.ViewHolder {
        public View parent;
        public TextView titleTv;
        public TextView subtitleTv;
        public Switch toggleSwitch;

        public SwitchViewHolder(View view) {
            super(view);
            parent = view;
            titleTv = (TextView)view.findViewById(R.id.title);
            subtitleTv = (TextView)view.findViewById(R.id.subtitle);
            toggleSwitch = (Switch)view.findViewById(R.id.switch_toggle);
        }

        /**
         * Enables or disables the root view, both labels and the switch together, so a greyed-out
         * row looks and reacts as one unit.
         */
        private void setEnabled(boolean enable) {
            parent.setEnabled(enable);
            titleTv.setEnabled(enable);
            subtitleTv.setEnabled(enable);
            toggleSwitch.setEnabled(enable);
        }
    }
}
