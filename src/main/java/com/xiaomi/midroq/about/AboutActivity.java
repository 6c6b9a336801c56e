/*
 * Builds the about screen as a RecyclerView list. AboutAdapter supplies the rows, and this
 * activity is their click listener. The terms and privacy rows open their URLs through
 * WebActivity.
 */
package com.xiaomi.midroq.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xiaomi.midroq.R;
import com.xiaomi.midroq.WebActivity;
import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;
import com.xiaomi.midroq.util.Utils;

/**
 * The about screen: the app version, update and privacy switches, and the terms and privacy pages.
 */
public class AboutActivity extends BaseLanguageMiuiActivity implements AboutAdapter.OnItemClickListener {

    /**
     * Unlike WebActivity.start, this adds no FLAG_ACTIVITY_NEW_TASK, so the context passed should
     * be an Activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AboutActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(R.string.menu_about);
        RecyclerView list = findViewById(R.id.about_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.addItemDecoration(new AboutLineDividerItemDecoration(this));
        list.setAdapter(new AboutAdapter(this, this));
    }

    @Override
    public void onClick(long itemId) {
        if (itemId == R.id.about_item_user_agreement) {
            WebActivity.start(this, Utils.getUserAgreementUrl());
        } else if (itemId == R.id.about_item_privacy_policy) {
            WebActivity.start(this, Utils.getPrivacyUrl());
        }
    }
}
