/*
 * Binds a map search SuggestItem to a row, writing the plain text of its title and subtitle
 * SpannableStrings into the title and subtitle views. setSuggestItem sets bit 0 and invalidateAll
 * sets bit 1, and each requests a rebind. executeBindings clears the bits and rewrites both texts
 * when either bit was set.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;
import com.yandex.mapkit.SpannableString;
import com.yandex.mapkit.search.SuggestItem;

import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class SuggestTextBinding extends SuggestItemBinding {

    // Bit 0: bound suggestion changed; bit 1: full rebind pending.
    public long dirtyFlags = -1L;

    public SuggestTextBinding(View view, DataBindingComponent bindingComponent) {
        // Three views are mapped: the LinearLayout root at index 0, the title at index 1 and the
        // subtitle at index 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private SuggestTextBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView) bindings[2], (MaterialTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SuggestItem suggestItem = this.suggestItem;
        // text is reused: it first holds the title's text and ends up holding the subtitle's text,
        // which is what the subtitle view receives.
        String text = null;
        long itemDirty = dirtyFlags & 3L;
        String titleText;
        if (itemDirty != 0L) {
            SpannableString subtitle;
            SpannableString title;
            if (suggestItem != null) {
                subtitle = suggestItem.getSubtitle();
                title = suggestItem.getTitle();
            } else {
                subtitle = null;
                title = null;
            }
            // Each SpannableString is checked on its own, so a suggestion with a title but no
            // subtitle still sets the title and clears the subtitle. Example: a title whose text
            // is "Main St" and a null subtitle give titleText "Main St" and text null.
            String subtitleText = subtitle != null ? subtitle.getText() : null;
            if (title != null) {
                text = title.getText();
            }
            titleText = text;
            text = subtitleText;
        } else {
            titleText = null;
        }
        if (itemDirty != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, text);
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setSuggestItem(SuggestItem suggestItem) {
        this.suggestItem = suggestItem;
        synchronized (this) {
            // OR-ing keeps a pending full-rebind bit.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.suggestItem);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.suggestItem == variableId) {
            setSuggestItem((SuggestItem) variable);
            return true;
        }
        // Other ids return false without changing suggestItem.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
