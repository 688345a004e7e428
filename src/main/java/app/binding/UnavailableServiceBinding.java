/*
 * Binds a card shown when a service is unavailable: a title and a subtitle set from fixed
 * localizer keys, plus an empty-state image. The constructor maps four views, keeps the subtitle
 * in its own field, leaves the title to the parent's textView, and calls invalidateAll, which sets
 * bit 1. executeBindings applies both texts whenever that bit is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class UnavailableServiceBinding extends TitleTextBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags = -1L;

    public final MaterialTextView subtitleView;

    public UnavailableServiceBinding(View view, DataBindingComponent bindingComponent) {
        // Four slots: 0 card root, 1 title, 2 subtitle, 3 image. Only the image is found by id,
        // and it is not stored in a field.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIds));
    }

    private UnavailableServiceBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialTextView)bindings[1]);
        // Checked up front because executeBindings calls the component's localizedTextBindings().
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        ((MaterialCardView)bindings[0]).setTag((Object)null);
        this.subtitleView = (MaterialTextView)bindings[2];
        this.subtitleView.setTag((Object)null);
        this.textView.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // For example, flags 1 after invalidateAll give 1&1=1, so both texts are applied; flags 0
        // skip them.
        if ((flags & 1L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.subtitleView, "bisu:home:label:unavailableServiceSubtitle");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.textView, "bisu:home:label:unavailableServiceTitle");
        }

    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.pendingFlags = 1L;
        }

        this.requestRebind();
    }

    static {
        viewIds.put(R.id.imageViewEmpty, 3);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
