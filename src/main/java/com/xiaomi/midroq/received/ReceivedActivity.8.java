package com.xiaomi.midroq.received;

import android.content.DialogInterface;
import androidx.fragment.app.Fragment;
import com.xiaomi.midroq.sender.cache.TransItemCache;
import com.xiaomi.midroq.sender.fragment.BaseSenderFragment;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.view.DialogBuilder;
import com.xiaomi.midroq.view.action.MoreAction;
import com.xiaomi.midroq.view.tablayout.CommonSlidingTabLayout;
import com.xiaomi.midroq.view.tablayout.entity.TabItem;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;
import java.util.List;

public class ReceivedActivity extends BaseLanguageMiuiActivity
        implements TransItemCache.TransItemCacheListener, MoreAction.ActionListener {
    private boolean editing = false;

    private int itemCount;

    private CommonSlidingTabLayout tabLayout;

    private List<Fragment> fragments;

    private MoreAction moreAction;

    @Override
    public void onDismiss() {
        final int count = TransItemCache.notifyCleared().getItemCount();
        String message;
        if (count == 1) {
            // The string id is resolved at runtime from two lookup keys
            message = this.getResources().getString(0x7f110496 ^ ClassLookup.decode("\u06e2\u06e1\u06e4")
                    ^ ClassLookup.decode("\u06e3\u06e5\u06df"));
        } else {
            // Any count other than one, zero included, uses the plural resource, which also gets
            // count as its format argument.
            message = this.getResources().getQuantityString(0x7f0f0002, count, Integer.valueOf(count));
        }
        // One resource id serves as both the dialog title and the confirm-button label.
        final int confirmTextRes = 0x7f1100ad;
        DialogBuilder dialogBuilder = new DialogBuilder(this);
        dialogBuilder.setTitle(confirmTextRes).setMessage(message).setNegativeButton(0x7f11004e, null)
                .setButtonStyle(2).setPositiveButton(confirmTextRes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Items are cleared only on confirm; the negative button has no listener,
                        // so it just closes the dialog.
                        TransItemCache.notifyCleared().clear();
                    }
                });
        dialogBuilder.show();
    }

    @Override
    public void onTipsDismiss() {}

    @Override
    public void onBackPressed() {
        // An open menu, the edit mode and a directory page each get to handle back first
        if (moreAction.handleBackPressed()) {
            return;
        }
        // While editing, back is consumed here and never reaches the tabs or the default activity
        // handling.
        if (editing) {
            n();
            return;
        }
        CommonSlidingTabLayout layout = tabLayout;
        if (layout != null
                && layout.getCurrentTabEntity().getTabCategory() == TabItem.TabCategory.Directory
                && fragments.get(tabLayout.getCurrentTab()) instanceof BaseSenderFragment) {
            BaseSenderFragment fragment = (BaseSenderFragment) fragments.get(tabLayout.getCurrentTab());
            // If the fragment does not consume back, fall through so the activity handles it
            // normally.
            if (fragment != null && fragment.onBackPressed()) {
                return;
            }
        }
        super.onBackPressed();
    }
}
