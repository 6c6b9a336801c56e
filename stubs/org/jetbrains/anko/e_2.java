// Stand-in for the Anko view-properties helper (org.jetbrains.anko, not served by the registry),
// under the name the shrinker gave it: a(view, color) sets the view's background colour.
package org.jetbrains.anko;

import android.view.View;

public final class e_2 {
    private e_2() {
    }

    public static void a(View view, int color) {
        view.setBackgroundColor(color);
    }
}
