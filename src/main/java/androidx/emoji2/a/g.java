/*
 * Keeps emoji spans in an EditText up to date as text is typed or pasted. When loading has
 * succeeded (state 1), each change that does not shrink the text is handed to EmojiCompat for just
 * the inserted range. In states 0 and 3, a weakly held init callback is registered instead, and
 * when it fires the whole text is reprocessed with the selection restored. The enabled flag gates
 * both paths, and turning it back on triggers a full reprocess using the current load state.
 */
package androidx.emoji2.a;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

final class g implements TextWatcher {
    /**
     * When true, changes are processed even if EmojiCompat reports it has not been configured.
     */
    private final boolean forceEnabled;
    private final EditText editText;
    private boolean enabled;

    private EmojiCompat.InitCallback initCallback;
    private int maxEmojiCount = Integer.MAX_VALUE;
    private int replaceMode = EmojiCompat.REPLACE_STRATEGY_DEFAULT;

    private static class EditTextInitCallback extends EmojiCompat.InitCallback {
        /**
         * Held weakly so a pending callback does not keep the EditText alive; get() may then
         * return null, which processText checks for.
         */
        private final Reference<EditText> editTextRef;

        EditTextInitCallback(EditText editText) {
            editTextRef = new WeakReference<>(editText);
        }

        @Override // androidx.emoji2.text.EmojiCompat.InitCallback
        public void onInitialized() {
            super.onInitialized();
            // Passes 1 as the load state, so processText's state check always passes here; the
            // null and window-attachment checks still apply.
            g.processText(this.editTextRef.get(), 1);
        }
    }

    g(EditText editText, boolean forceEnabled) {
        this.editText = editText;
        this.forceEnabled = forceEnabled;
        this.enabled = true;
    }

    // Reprocesses the whole text once loading has succeeded (state 1) and restores the selection.
    static void processText(EditText editText, int loadState) {
        if (loadState == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editableText = editText.getEditableText();
            // Selection bounds are read before process() and restored through d_2 afterwards, so
            // processing does not leave the cursor moved.
            int selectionStart = Selection.getSelectionStart(editableText);
            int selectionEnd = Selection.getSelectionEnd(editableText);
            EmojiCompat.get().process(editableText);
            d_2.updateSelection(editableText, selectionStart, selectionEnd);
        }
    }

    private boolean shouldSkip() {
        // Processing is skipped when disabled, or when not forced and EmojiCompat is unconfigured.
        return !this.enabled || (!this.forceEnabled && !EmojiCompat.isConfigured());
    }

    private EmojiCompat.InitCallback getInitCallback() {
        if (this.initCallback == null) {
            // Created lazily once and reused, so every registration from onTextChanged hands over
            // the same instance, which setEnabled can later unregister.
            this.initCallback = new EditTextInitCallback(this.editText);
        }
        return this.initCallback;
    }

    public void setEnabled(boolean enabled) {
        if (this.enabled != enabled) {
            // Any pending callback is unregistered on each toggle, so after disabling, a later
            // init does not reprocess the text.
            if (this.initCallback != null) {
                EmojiCompat.get().unregisterInitCallback(this.initCallback);
            }
            this.enabled = enabled;
            if (enabled) {
                processText(this.editText, EmojiCompat.get().getLoadState());
            }
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // before > count means the change removed more than it added, so nothing new needs spans;
        // text that is not Spannable cannot hold them.
        if (this.editText.isInEditMode() || shouldSkip() || before > count || !(charSequence instanceof Spannable)) {
            return;
        }
        int loadState = EmojiCompat.get().getLoadState();
        if (loadState != 0) {
            if (loadState == 1) {
                // Only the range [start, start + count) is processed; for example, pasting 3
                // characters at index 5 covers 5 to 8, capped by maxEmojiCount and replaceMode.
                EmojiCompat.get().process((Spannable) charSequence, start, start + count, this.maxEmojiCount, this.replaceMode);
                return;
            } else if (loadState != 3) {
                return;
            }
        }
        EmojiCompat.get().registerInitCallback(getInitCallback());
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
