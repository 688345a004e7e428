/*
 * Wraps an InputConnection for an EditText so that deleting text around the cursor removes whole
 * emoji spans instead of part of one. Both delete requests first go to EmojiSpanDeleter, which
 * turns the requested lengths into a character range, widens it to cover every EmojiSpan it
 * touches, and deletes it in a batch edit. When it declines, the request passes to the wrapped
 * connection unchanged. The constructor also lets EmojiCompat, if configured, add its data to the
 * EditorInfo.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.Selection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiSpan;

public final class EmojiInputConnection extends InputConnectionWrapper {

    /**
     * Holds no state; it only provides the deletion routine used by both delete overrides.
     */
    public final EmojiSpanDeleter deleteHelper;
    public final TextView textView;

    /**
     * Deletes emojis completely when part of them falls in the deleted range, expanding the
     * range to cover whole emoji spans.
     */
    public static final class EmojiSpanDeleter {

        /**
         * Acts only on a collapsed cursor with at least one emoji span in range; it returns false,
         * leaving the deletion to the caller, when there is a selection, no cursor, negative
         * lengths or no emoji. Example: in "hi" followed by an emoji spanning chars 2 to 4, with
         * the cursor at 4, deleting 1 char before gives range 3 to 4; the span widens it to 2 to
         * 4, so the whole emoji goes.
         */
        public static boolean deleteSurroundingEmojis(InputConnection ic, Editable editable,
                                                      int beforeLength, int afterLength, boolean inCodePoints) {
            int start;
            int end;
            // Negative lengths are rejected before any index math.
            if (editable == null || ic == null || beforeLength < 0 || afterLength < 0) {
                return false;
            }

            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);

            if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                // In code-point mode each length counts whole surrogate pairs; a broken pair
                // returns -1 and skips the emoji path.
                if (inCodePoints) {
                    start = findIndexBackward(editable, selectionStart,
                            Math.max(beforeLength, 0));
                    end = findIndexForward(editable, selectionEnd,
                            Math.max(afterLength, 0));
                } else {
                    // Char mode clamps to the text bounds, so an oversized length simply reaches
                    // the start or the end.
                    start = Math.max(selectionStart - beforeLength, 0);
                    end = Math.min(selectionEnd + afterLength, editable.length());
                }

                if (start != -1 && end != -1) {
                    EmojiSpan[] spans = editable.getSpans(start, end, EmojiSpan.class);
                    if (spans != null && spans.length > 0) {
                        for (EmojiSpan span : spans) {
                            final int spanStart = editable.getSpanStart(span);
                            final int spanEnd = editable.getSpanEnd(span);
                            // Each touching span only widens the range, so partial emojis at
                            // either edge are fully included.
                            start = Math.min(spanStart, start);
                            end = Math.max(spanEnd, end);
                        }

                        // Span bounds are re-clamped, keeping delete inside the editable's length.
                        start = Math.max(start, 0);
                        end = Math.min(end, editable.length());

                        // Batching groups the deletion with its span and selection changes into
                        // one edit.
                        ic.beginBatchEdit();
                        editable.delete(start, end);
                        ic.endBatchEdit();
                        return true;
                    }
                }
            }
            return false;
        }

        /**
         * Walks back the given number of code points from {@code from}; returns -1 on a broken
         * surrogate pair or invalid input.
         */
        private static int findIndexBackward(CharSequence text, int from, int numCodePoints) {
            // Example: for "a" plus a surrogate pair, from 3 with one code point, the low
            // surrogate at 2 sets the wait flag, the high surrogate at 1 completes the pair, and
            // the result is 1.
            int length = text.length();
            if (from < 0 || length < from || numCodePoints < 0) {
                return -1;
            }
            int index = from;
            int remaining = numCodePoints;
            boolean waitingHighSurrogate = false;
            while (true) {
                if (remaining == 0) {
                    return index;
                }
                index--;
                if (index < 0) {
                    // Hitting the start mid-pair is an error; otherwise fewer code points than
                    // asked simply stop at 0.
                    return waitingHighSurrogate ? -1 : 0;
                }
                char c = text.charAt(index);
                if (waitingHighSurrogate) {
                    if (!Character.isHighSurrogate(c)) {
                        return -1;
                    }
                    waitingHighSurrogate = false;
                    remaining--;
                    continue;
                }
                if (!Character.isSurrogate(c)) {
                    remaining--;
                    continue;
                }
                // A high surrogate with no low surrogate after it, in the text already walked, is
                // a broken pair.
                if (Character.isHighSurrogate(c)) {
                    return -1;
                }
                waitingHighSurrogate = true;
            }
        }

        /**
         * Walks forward the given number of code points from {@code from}; returns -1 on a broken
         * surrogate pair or invalid input.
         */
        private static int findIndexForward(CharSequence text, int from, int numCodePoints) {
            int length = text.length();
            if (from < 0 || length < from || numCodePoints < 0) {
                return -1;
            }
            int index = from;
            int remaining = numCodePoints;
            boolean waitingLowSurrogate = false;
            while (true) {
                if (remaining == 0) {
                    return index;
                }
                // Running past the end in the middle of a pair fails; otherwise the result is
                // clamped to the length.
                if (index >= length) {
                    return waitingLowSurrogate ? -1 : length;
                }
                char c = text.charAt(index);
                if (waitingLowSurrogate) {
                    if (!Character.isLowSurrogate(c)) {
                        return -1;
                    }
                    waitingLowSurrogate = false;
                    remaining--;
                    index++;
                    continue;
                }
                if (!Character.isSurrogate(c)) {
                    remaining--;
                    index++;
                    continue;
                }
                // A low surrogate with no preceding high surrogate is a broken pair.
                if (Character.isLowSurrogate(c)) {
                    return -1;
                }
                index++;
                waitingLowSurrogate = true;
            }
        }
    }

    public EmojiInputConnection(EditText view,
                                InputConnection inputConnection, EditorInfo editorInfo) {
        // false makes the wrapper immutable, so its target connection cannot be swapped later.
        super(inputConnection, false);
        this.textView = view;
        this.deleteHelper = new EmojiSpanDeleter();
        // EmojiCompat is only consulted once an instance has been configured.
        if (EmojiCompat.isConfigured()) {
            final EmojiCompat emojiCompat = EmojiCompat.get();
            // Extras (metadata version, replace-all flag) are written only once EmojiCompat has
            // loaded and editorInfo is present.
            emojiCompat.updateEditorInfo(editorInfo);
        }
    }

    @Override
    public boolean deleteSurroundingText(int beforeLength, int afterLength) {
        // beforeLength and afterLength count chars here; the wrapped connection runs only if no
        // emoji deletion happened.
        return this.deleteHelper.deleteSurroundingEmojis(this, this.textView.getEditableText(), beforeLength, afterLength,
                false) || super.deleteSurroundingText(beforeLength, afterLength);
    }

    @Override
    public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        // Same flow as deleteSurroundingText, with the lengths counted in code points.
        return this.deleteHelper.deleteSurroundingEmojis(this, this.textView.getEditableText(), beforeLength, afterLength,
                true) || super.deleteSurroundingTextInCodePoints(beforeLength, afterLength);
    }
}
