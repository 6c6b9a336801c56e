/*
 * Backs a list of FileReceiver rows and staggers new rows so that they appear one after another
 * with a scale-in animation. addReceiver either appends a receiver at once or parks it in
 * pendingReceivers. When getView first renders a row, it attaches the animation, and the
 * animation's start posts a delayed Handler message that appends the next parked receiver, which
 * chains the reveal. checkedStates is kept index-aligned with receivers by appendReceiver and
 * remove. Each row's send button stays enabled unless another device is currently attached through
 * receiverSource.
 */
package com.xiaomi.midroq.sender.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.midroq.sender.adapter.FileReceiverClickListener;
import com.xiaomi.midroq.view.ProfileImageView;

import java.util.ArrayList;
import java.util.List;

import rensafen.api.transmitter.device.xiaomi.FileReceiver;
import com.zeus.gmc.sdk.mobileads.columbus.ClassLookup;

public class FileReceiverAdapter extends BaseAdapter {
    /**
     * Encoded name of the system service the constructor asks for, decoded through
     * ClassLookup.decodeShorts over all 15 entries with key 2362.
     */
    private static final short[] encodedShorts = { 2390, 2395, 2371, 2389, 2383, 2382, 2405, 2387, 2388, 2396, 2390, 2395, 2382, 2399, 2376 };
    private Context context;
    private List<FileReceiver> receivers;
    /**
     * One flag per row, at the same index as receivers: false until getView first renders that
     * row, which is when its entrance animation is attached.
     */
    private List<Boolean> checkedStates;
    private int itemLayoutId;
    private LayoutInflater inflater;
    private Handler handler;

    /**
     * Receivers waiting for their turn, released first-in first-out, one per handler message.
     */
    private List<FileReceiver> pendingReceivers;

    private View.OnClickListener clickListener;
    private TransferHost.ReceiverSource receiverSource;

    public FileReceiverAdapter(Context context, int layoutId,
                               List<FileReceiver> receivers,
                               View.OnClickListener listener) {
        this.receivers = receivers;
        this.pendingReceivers = new ArrayList<>();
        this.checkedStates = new ArrayList<>();
        this.context = context;
        this.itemLayoutId = layoutId;
        this.inflater = (LayoutInflater) context.getSystemService(ClassLookup.decodeShorts(encodedShorts, 0, 15, 2362));
        this.clickListener = listener;

        // Bound to the constructing thread's Looper; each message moves the head of the queue into
        // the visible list, and a message that finds the queue empty does nothing.
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (pendingReceivers.size() > 0) {
                    FileReceiver receiver = pendingReceivers.remove(0);
                    appendReceiver(receiver);
                } else {
                    return;
                }
            }
        };
    }

    public void setReceiverSource(TransferHost.ReceiverSource source) {
        this.receiverSource = source;
    }

    private void appendReceiver(FileReceiver receiver) {
        // The false flag makes the next getView for this position play the entrance animation,
        // which in turn can release the next queued receiver.
        receivers.add(receiver);
        checkedStates.add(false);
        notifyDataSetChanged();
    }

    public void addReceiver(FileReceiver receiver) {
        // With an empty list no animation is running that could release the queue, so the first
        // receiver is appended directly.
        if (receivers.size() != 0) {
            // Queue the receiver until the last added row has been shown.
            List<Boolean> copy = checkedStates;
            // If the last row has already been shown and nothing is queued, its animation has
            // already started and will not post another message, so the receiver is appended now.
            // Otherwise it waits behind the queued ones and is released in order.
            boolean finalBoolean = copy.size() > 0 && copy.get(copy.size() - 1);
            if (finalBoolean && pendingReceivers.isEmpty()) {
                appendReceiver(receiver);
            } else {
                pendingReceivers.add(receiver);
            }
        } else {
            appendReceiver(receiver);
        }
    }

    public void updateReceiver(FileReceiver receiver) {
        boolean isUpdate = false;
        int index = 0;
        // Matches by device id and replaces only the first match in place, keeping its flag so the
        // row is not re-animated; an unknown id is ignored, not added.
        for (FileReceiver item : receivers) {
            if (item.getDeviceId().equals(receiver.getDeviceId())) {
                isUpdate = true;
                break;
            }
            index++;
        }
        if (isUpdate) {
            receivers.set(index, receiver);
            notifyDataSetChanged();
        }
    }

    /**
     * Drops the row with the receiver's device id, with its shown mark, or the queued receiver when
     * it has no row yet.
     */
    public void remove(FileReceiver receiver) {
        for (int index = 0; index < receivers.size(); index++) {
            if (receivers.get(index).getDeviceId().equals(receiver.getDeviceId())) {
                receivers.remove(index);
                checkedStates.remove(index);
                notifyDataSetChanged();
                return;
            }
        }
        // Queued receivers are matched with FileReceiver equality rather than by device id.
        pendingReceivers.remove(receiver);
    }

    /** A tap on a row counts as a tap on its send button, while that button is enabled. */
    public static void dispatchClick(FileReceiverAdapter adapter, FileReceiver receiver, View view) {
        View action = view.findViewById(0x7f0a013f);
        // The tag is compared by reference, so it must be the same receiver object that getView
        // last bound to this row.
        if (action.isEnabled() && action.getTag() == receiver) {
            adapter.clickListener.onClick(action);
        }
    }

    @Override
    public int getCount() {
        return this.receivers.size();
    }

    @Override
    public Object getItem(int position) {
        return this.receivers.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    private ScaleAnimation createScaleAnimation() {
        // Grows from zero to full size around the row's centre; fill-after keeps the full size
        // once the 400 ms finish.
        ScaleAnimation anim = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(400L);
        anim.setFillAfter(true);
        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Example: three receivers added quickly. The first is appended, and the other two
                // are queued because the first is not yet shown. Its animation start posts a
                // message after 80 ms that appends the second, and the second's start appends the
                // third. The third's start finds the queue empty and posts nothing.
                if (pendingReceivers.size() > 0) {
                    handler.sendEmptyMessageDelayed(0, 80L);
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        return anim;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View item = convertView;

        FileReceiver receiver = receivers.get(position);

        if (convertView == null) {
            item = inflater.inflate(itemLayoutId, null);
        }

        boolean checked = checkedStates.get(position);
        // The flag is set here, so later redraws of the same position never replay the animation,
        // even on a recycled view.
        if (!checked) {
            checkedStates.set(position, true);
            item.setAnimation(createScaleAnimation());
        }

        ProfileImageView profileImageView = item.findViewById(0x7f0a013e);
        profileImageView.loadDeviceProfileIcon(receiver.getDeviceId(), receiver.getName());

        TextView nameText = item.findViewById(0x7f0a0141);
        nameText.setText(receiver.getName());
        nameText.setTag(receiver);
        item.setOnClickListener(new FileReceiverClickListener(this, receiver));

        TextView statusText = item.findViewById(0x7f0a0142);
        SenderUiHelper.showReceiveStatus(receiver, statusText, context);

        TextView progressText = item.findViewById(0x7f0a0143);
        ImageView progressIcon = item.findViewById(0x7f0a0140);
        TransferProgressHelper.updateDownloadProgress(receiver, context, progressText, progressIcon);

        ImageView promoteImg = item.findViewById(0x7f0a038f);
        // The badge is shown only for paired devices.
        if (receiver.getDevice().isPaired()) {
            promoteImg.setVisibility(View.VISIBLE);
        } else {
            promoteImg.setVisibility(View.GONE);
        }

        boolean enabled = true;
        // receiverSource is dereferenced here, so setReceiverSource must be called before the list
        // is drawn. When a receiver is attached, only the row with the same device id stays
        // enabled: with "A" attached, row "A" stays at full opacity and row "B" is disabled at
        // half. With nothing attached, every row is enabled.
        FileReceiver attached = receiverSource.getReceiver();
        if (attached != null) {
            enabled = TextUtils.equals(attached.getDeviceId(), receiver.getDeviceId());
        }

        final ImageView actionImageView = item.findViewById(0x7f0a013f);
        // The tag lets clickListener and dispatchClick tell which receiver the button belongs to.
        actionImageView.setTag(receiver);
        actionImageView.setOnClickListener(clickListener);
        actionImageView.setImageResource(0x7f0800ab);
        actionImageView.setEnabled(enabled);
        if (enabled) {
            item.setAlpha(1.0f);
        } else {
            item.setAlpha(0.5f);
        }
        return item;
    }
}
