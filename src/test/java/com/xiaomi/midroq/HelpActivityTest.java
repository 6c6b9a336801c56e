/*
 * Checks under Robolectric that the help screen, built from an explicit intent, carries the
 * expected title and puts the help text in the first child of the first view under the content
 * root.
 */
package com.xiaomi.midroq;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

/** The help page opens by its manifest entry under its title and shows its text. */
@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    @Test(timeout = 60000)
    public void helpPageShowsItsText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class);
        // The asserts read the screen after a pause and a second resume, not only after the first
        // setup.
        HelpActivity activity = Robolectric.buildActivity(HelpActivity.class, intent).setup().pause().resume().get();

        assertEquals(activity.getString(0x7f110140), activity.getTitle().toString());
        ViewGroup content = activity.findViewById(android.R.id.content);
        View page = content.getChildAt(0);
        // Both casts assume the page root is a ViewGroup whose first child is a TextView; any
        // other layout fails with a ClassCastException rather than an assertion message.
        TextView text = (TextView) ((ViewGroup) page).getChildAt(0);
        assertEquals(activity.getString(R.string.help_text), text.getText().toString());
    }
}
