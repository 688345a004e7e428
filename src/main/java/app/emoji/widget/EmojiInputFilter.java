/*
 * Filters text entering a TextView so that, once EmojiCompat is loaded, the inserted slice comes
 * back with emoji spans. While loading is pending, or in state 3, the text passes through
 * unchanged and one lazily built TextViewReprocessCallback is registered. When initialisation
 * finishes, that callback reprocesses the whole text, but only if the view is still alive,
 * attached to a window and still has this exact filter installed.
 */
package app.emoji.widget;

import android.text.InputFilter;
import android.text.Selection;
import android.text.Spannable;
import android.text.Spanned;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

/**
 * InputFilter for updating EmojiSpans.
 */
public final class EmojiInputFilter implements InputFilter {

    public final TextView textView;
    /**
     * Built once per filter by getTextViewReprocessCallback and reused for every registration.
     */
    public TextViewReprocessCallback reprocessor;

    public EmojiInputFilter(final TextView textView) {
        this.textView = textView;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned spanned,
                               int spanStart, int spanEnd) {
        // if we are in edit mode, we won't update fonts
        if (this.textView.isInEditMode()) {
            return source;
        }

        // Modes 0 and 3 pass the text unchanged and register a callback for reprocessing. Any mode other than 0, 1
        // and 3 also returns the source unchanged.
        final int mode = EmojiCompat.get().getLoadState();
        switch (mode) {
            case 3:
            case 0:
                EmojiCompat.get().registerInitCallback(getTextViewReprocessCallback());
                return source;
            case 1:
                // try to do replacement
                final boolean updateEmojiSpans = (spanEnd != spanStart)
                        || (spanStart != 0)
                        || (spanned.length() != 0)
                        // let the app do a set text if the new char sequence is not the same
                        || (source != this.textView.getText());
                // updateEmojiSpans is false only when an empty field, edited at 0 with no replaced
                // range, receives the very object the view already shows; a null source is
                // returned unchanged.
                if (updateEmojiSpans && source != null) {
                    if (start != 0 || end != source.length()) {
                        // Only the start..end slice is processed, because the filter's result
                        // replaces just that part of source.
                        source = source.subSequence(start, end);
                    }

                    return EmojiCompat.get().process(source, /* start = */0, /* end = */source.length());
                }
                break;
        }

        return source;
    }

    private TextViewReprocessCallback getTextViewReprocessCallback() {
        // Lazy creation means repeated loading-state filtering hands EmojiCompat the same callback
        // object.
        if (this.reprocessor == null) {
            this.reprocessor = new TextViewReprocessCallback(this.textView, this);
        }
        return this.reprocessor;
    }

    public static final class TextViewReprocessCallback extends EmojiCompat.InitCallback {
        public final WeakReference viewRef;
        public final WeakReference filterRef;

        public TextViewReprocessCallback(final TextView textView, final EmojiInputFilter emojiInputFilter) {
            // Weak references keep a pending init callback from holding the view or filter in
            // memory.
            this.viewRef = new WeakReference<>(textView);
            this.filterRef = new WeakReference<>(emojiInputFilter);
        }

        @Override
        public void onInitialized() {
            final TextView textView = (TextView) this.viewRef.get();
            final EmojiInputFilter emojiInputFilter = (EmojiInputFilter) this.filterRef.get();
            if (emojiInputFilter == null || textView == null) {
                return;
            }

            boolean registered = false;
            final InputFilter[] filters = textView.getFilters();
            if (filters != null) {
                for (int i = 0; i < filters.length; i++) {
                    // Identity comparison: the text is reprocessed only while this exact filter
                    // instance is still on the view.
                    if (filters[i] == emojiInputFilter) {
                        registered = true;
                        break;
                    }
                }
            }

            if (registered) {
                // A detached view is left unchanged.
                if (!textView.isAttachedToWindow()) {
                    return;
                }

                final CharSequence escaped = textView.getText();
                final EmojiCompat emojiCompat = EmojiCompat.get();
                final CharSequence replaced =
                        emojiCompat.process(escaped, /* start = */0,
                                        /* end = */escaped == null ? 0 : escaped.length());

                // process returns the input object when it adds nothing, so setText is skipped in
                // that case.
                if (escaped == replaced) {
                    return;
                }

                // Selection is read from the processed text before setText and written back after
                // it; if only one end is valid, the cursor goes there.
                final int selectionStart = Selection.getSelectionStart(replaced);
                final int selectionEnd = Selection.getSelectionEnd(replaced);
                textView.setText(replaced);
                if (replaced instanceof Spannable) {
                    final Spannable spannable = (Spannable) replaced;
                    if (selectionStart >= 0 && selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionStart, selectionEnd);
                    } else if (selectionStart >= 0) {
                        Selection.setSelection(spannable, selectionStart);
                    } else if (selectionEnd >= 0) {
                        Selection.setSelection(spannable, selectionEnd);
                    }
                }
            }
        }
    }
}
