package com.xiaomi.midroq.result;

import android.content.Context;
import android.view.View;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.xiaomi.midroq.RensaFenApplication;
import com.xiaomi.midroq.util.AppUtil;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class ResultAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    private Context context;
    private ResultListener listener;

    /**
     * ShareContent text is overwritten before the listener check, so it changes even when no
     * listener is set or the action is refused.
     */
    private void onSummaryClick(SummaryViewHolder holder, View view) {
        String format;
        // The message format depends on whether the total is below 5 MB
        if (ShareContent.getInstance().getSize() * 1.0F / 1024.0F / 1024.0F < 5.0F) {
            // Size is in bytes, so 4,194,304 bytes gives 4.0 and takes this branch, while
            // 5,242,880 gives exactly 5.0 and takes the other.
            format = context.getString(0x7f0bb97a ^ ClassLookup.hashOf("\u06e4\u06e3\u06e3"));
        } else {
            format = context.getString(0x7f117d9d ^ ClassLookup.hashOf("\u06e3\u06e1\u06e8")
                    ^ ClassLookup.hashOf("\u06e8\u06e0\u06e0"));
        }
        ShareContent shareContent = ShareContent.getInstance();
        StringBuilder builder = new StringBuilder();
        builder.append(holder.firstValueView.getText().toString());
        builder.append(holder.firstSuffixView.getText().toString());
        String first = builder.toString();
        StringBuilder builder1 = new StringBuilder();
        builder1.append(holder.secondValueView.getText().toString());
        builder1.append(holder.secondSuffixView.getText().toString());
        // Arguments fill the format in order: first value, second value, then the extra string.
        shareContent.setText(String.format(format, first, builder1.toString(),
                context.getString(0x7f1105e3 ^ ClassLookup.hashOf("\u06e1\u06e3\u06e6")
                        ^ ClassLookup.hashOf("\u06e0\u06e8\u06e4"))));
        if (listener != null) {
            if (AppUtil.isEnabled(RensaFenApplication.getContext())) {
                listener.onItemAction(holder.itemView, view);
                view.getId();
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context,
                        context.getString(0x7f0ba67e ^ ClassLookup.hashOf("\u06df\u06e4\u06e1")), 0)
                        .show();
            }
        }
    }
}
