package com.xiaomi.midroq.coolboot.activity;

import com.xiaomi.midroq.util.Locale.BaseLanguageMiuiActivity;

/**
 * The screen the share screen opens to share the app to a phone that does not have it yet, once
 * the permissions it needs are granted. The first commit holds only its broadcast receiver piece
 * (CoolBootActivity$1), not the screen's views.
 */
public class CoolBootActivity extends BaseLanguageMiuiActivity {
}
