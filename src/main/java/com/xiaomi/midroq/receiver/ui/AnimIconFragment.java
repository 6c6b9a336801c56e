/*
 * Shows a receiver screen with an animated icon and this device's name under a back header.
 * onCreateView inflates the layout, and onViewCreated then binds the views, wires the back
 * controls and notifies the hosting activity that its content is ready. onDestroyView resets the
 * icon state.
 */
package com.xiaomi.midroq.receiver.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.DisplayUtils;
import com.xiaomi.midroq.util.StatusBarUtil;
import com.xiaomi.midroq.util.ShareDeviceUtils;
import com.xiaomi.midroq.view.PlaceholderFragment;

public class AnimIconFragment extends PlaceholderFragment {
    private AnimIconView mainIcon;
    private TextView label;

    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_receiver_anim_icon, container, false);
        return rootView;
    }

    private void setupActions(View view) {
        View arrow = view.findViewById(R.id.image_view_back);
        // In right-to-left layouts the back arrow is turned 180 degrees.
        if (DisplayUtils.isRtlLayout(getActivity())) {
            arrow.setRotation(180);
        }
        // One listener is shared, so tapping either the arrow or the title gives the same back
        // press.
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        };
        arrow.setOnClickListener(listener);
        TextView title = view.findViewById(R.id.receiver_nearby_connection_back_title);
        title.setText(R.string.connect_to_others_nearby_title);
        title.setOnClickListener(listener);

        view.findViewById(R.id.scanner_back_to).setVisibility(View.GONE);
        view.setBackgroundColor(getResources().getColor(R.color.anim_icon_fragment_bg));
        // Pad the top by the status bar height
        view.setPadding(0, StatusBarUtil.getStatusBarHeight((Context) getActivity()), 0, 0);
    }

    private void bindViews(View rootView) {
        mainIcon = rootView.findViewById(R.id.anim_view);
        label = rootView.findViewById(R.id.anim_label);
        setupActions(rootView);

        // getDimensionPixelOffset converts the dimension resource to whole pixels.
        mainIcon.setMainIconSize(getResources().getDimensionPixelOffset(R.dimen.guide_anim_icon_size));
        String deviceName = ShareDeviceUtils.getDeviceName(getActivity());
        label.setText(deviceName);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);

        // The cast assumes the host is a BaseLanguageMiuiActivity. Any other host activity would
        // throw ClassCastException here.
        BaseLanguageMiuiActivity activity = (BaseLanguageMiuiActivity) getActivity();
        activity.onContentViewReady();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the icon with state 0 and false as the view is torn down. mainIcon is only
        // assigned in bindViews, so this relies on onViewCreated having run.
        mainIcon.setIconState(0, false);
    }
}
