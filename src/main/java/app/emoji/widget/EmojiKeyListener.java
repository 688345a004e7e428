/*
 * Decorates a KeyListener so that delete and forward delete remove whole emojis through
 * EmojiCompat. Other key events, the input type and meta-state clearing go straight to the wrapped
 * listener.
 */
package app.emoji.widget;

import android.text.Editable;
import android.text.method.KeyListener;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyEvent;
import android.view.View;

import androidx.emoji2.text.EmojiCompat;

/**
 * A key listener decorator that deletes whole emojis on delete and forward delete key presses.
 */
public final class EmojiKeyListener implements KeyListener {

    /**
     * Receives every call that EmojiCompat does not handle.
     */
    public final KeyListener delegate;
    public final MetaStateHelper metaHelper;

    public void clearMetaKeyState(View view, Editable editable, int i) {
        this.delegate.clearMetaKeyState(view, editable, i);
    }

    public int getInputType() {
        return this.delegate.getInputType();
    }

    /**
     * Has no members; the listener holds one instance in metaHelper.
     */
    public static final class MetaStateHelper {
    }

    public boolean onKeyDown(final View view, final Editable editable, final int keyCode,
                             final KeyEvent event) {
        final boolean handled;
        // DEL deletes backward and FORWARD_DEL forward. When EmojiCompat handles the key, the delegate
        // never sees it.
        if (EmojiCompat.handleOnKeyDown(editable, keyCode, event)) {
            // After EmojiCompat consumes the key, the used meta-key state is reset, as the
            // platform listeners do after a handled key press.
            MetaKeyKeyListener.adjustMetaAfterKeypress(editable);
            handled = true;
        } else {
            handled = false;
        }

        // The short-circuit keeps the delegate from also acting on a key EmojiCompat already
        // handled.
        return handled || delegate.onKeyDown(view, editable, keyCode, event);
    }

    public boolean onKeyOther(View view, Editable editable, KeyEvent keyEvent) {
        return this.delegate.onKeyOther(view, editable, keyEvent);
    }

    public boolean onKeyUp(View view, Editable editable, int i, KeyEvent keyEvent) {
        return this.delegate.onKeyUp(view, editable, i, keyEvent);
    }

    public EmojiKeyListener(KeyListener keyListener) {
        this.metaHelper = new MetaStateHelper();
        this.delegate = keyListener;
    }
}
