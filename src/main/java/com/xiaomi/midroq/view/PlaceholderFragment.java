/*
 * An empty Fragment subclass with no members or behavior of its own.
 */
package com.xiaomi.midroq.view;

import androidx.fragment.app.Fragment;

public class PlaceholderFragment extends Fragment {
}
