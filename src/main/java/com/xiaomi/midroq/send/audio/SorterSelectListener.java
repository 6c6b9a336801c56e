/*
 * Forwards each option picker selection, with the shared Ref holder and the wrapped listener, to
 * Sorter.Companion.onOptionSelected, so the index is handled there rather than in this class.
 */
package com.xiaomi.midroq.send.audio;

import com.xiaomi.midroq.view.OptionPickerDialogBuilder;

import kotlin.jvm.internal.Ref;

public final class SorterSelectListener implements OptionPickerDialogBuilder.OnSelectListener {
    public final Ref.ObjectRef ref;
    public final OptionPickerDialogBuilder.OnSelectListener listener;

    public SorterSelectListener(Ref.ObjectRef ref, OptionPickerDialogBuilder.OnSelectListener listener) {
        this.ref = ref;
        this.listener = listener;
    }

    @Override
    public final void onSelect(int i) {
        Sorter.Companion.onOptionSelected(ref, listener, i);
    }
}
