/*
 * A one-time consent gate whose state lives in PrivacyHelper. Both start and onCreate go straight
 * to MainFragmentActivity once consent is stored, carrying the third-party flag through the intent
 * extra. Agreeing stores consent and its time, commits an analytics event and continues. Declining
 * stores refusal and closes the task.
 */
package com.xiaomi.midroq.welcome;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.core.text.HtmlCompat;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.activity.MainFragmentActivity;
import com.xiaomi.midroq.stats.Analytics;
import com.xiaomi.midroq.stats.EventIds;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

import miui.privacy.PrivacyHelper;

/**
 * The first-run notice: agreeing to the terms and privacy policy is remembered and opens the main
 * screen; declining leaves the app. Once agreed, the notice is skipped.
 */
public class WelcomeActivity extends BaseLanguageMiuiActivity {

    /**
     * Carries the caller's third-party flag through this screen on to MainFragmentActivity.
     */
    public static final String EXTRA_FROM_THIRD_PARTY = "from_third_party";

    /** Opens the main screen at once when the notice was already agreed, else the notice. */
    public static void start(Context context, boolean fromThirdParty) {
        if (PrivacyHelper.isPrivacyAgreed(context)) {
            MainFragmentActivity.start(context, fromThirdParty);
            return;
        }
        Intent intent = new Intent(context, WelcomeActivity.class);
        intent.putExtra(EXTRA_FROM_THIRD_PARTY, fromThirdParty);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Checked again here because the activity can also be launched without going through
        // start. When consent exists, the layout is never set.
        if (PrivacyHelper.isPrivacyAgreed(this)) {
            goOn();
            return;
        }
        setContentView(R.layout.activity_welcome);
        setActionBarVisible(false);
        TextView policy = findViewById(R.id.welcome_policy);
        // The policy string is a format that takes the two link texts as arguments and is parsed
        // as HTML. The LinkMovementMethod set next is what lets its links respond to taps.
        policy.setText(HtmlCompat.fromHtml(getString(R.string.welcome_private_policy,
                getString(R.string.user_notice_term_of_service), getString(R.string.user_notice_privacy_policy)),
                HtmlCompat.FROM_HTML_MODE_COMPACT));
        policy.setMovementMethod(LinkMovementMethod.getInstance());
        findViewById(R.id.welcome_agree).setOnClickListener(new AgreeClickListener(this));
        findViewById(R.id.welcome_disagree).setOnClickListener(new DeclineClickListener(this));
    }

    private void goOn() {
        // A missing extra reads as false. finish removes the notice, so Back from the main screen
        // does not return to it.
        MainFragmentActivity.start(this, getIntent().getBooleanExtra(EXTRA_FROM_THIRD_PARTY, false));
        finish();
    }

    public static void handleAgreeClick(WelcomeActivity activity, View view) {
        // Consent and its time are written before the event is committed and the main screen
        // opens.
        PrivacyHelper.setPrivacyAgreed(activity, true);
        PrivacyHelper.setAgreeTime(activity, System.currentTimeMillis());
        Analytics.fromEventId(EventIds.EventId.PRIVACY_AGREE).commit();
        activity.goOn();
    }

    public static void handleDeclineClick(WelcomeActivity activity, View view) {
        PrivacyHelper.setPrivacyAgreed(activity, false);
        // finishAffinity closes this activity and the ones below it in the task that share its
        // affinity.
        activity.finishAffinity();
    }
}
