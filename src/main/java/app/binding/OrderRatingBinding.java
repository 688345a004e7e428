/*
 * Binds the order rating dialog layout, whose only data is localized text. The constructor maps
 * six views and keeps the title and description in its own fields, since the parent holds only the
 * send button, close button and rating bar. It then calls invalidateAll, which sets bit 1.
 * executeBindings sets the send button, title and description texts from fixed keys whenever bit 1
 * is pending.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import binding.LocalizedTextBindings;

public final class OrderRatingBinding extends RatingDialogBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long pendingFlags = -1L;

    /**
     * Declared here rather than in RatingDialogBinding, so code typed as the parent cannot reach
     * these two views.
     */
    public final MaterialTextView titleView;
    public final MaterialTextView descriptionView;

    public OrderRatingBinding(View view, DataBindingComponent bindingComponent) {
        // Six slots: 0 root, 1 title, 2 description, 3 send button, 4 close button, 5 rating bar.
        // Slots 4 and 5 are found by id through viewIds and the rest through binding tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, viewIds));
    }

    private OrderRatingBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialButton)bindings[3], (AppCompatImageButton)bindings[4], (AppCompatRatingBar)bindings[5]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.buttonSend.setTag((Object)null);
        ((LinearLayout)bindings[0]).setTag((Object)null);
        // Assigned after super returns, so the parent constructor cannot use these fields.
        this.titleView = (MaterialTextView)bindings[1];
        this.titleView.setTag((Object)null);
        this.descriptionView = (MaterialTextView)bindings[2];
        this.descriptionView.setTag((Object)null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized(this) {
            // Taken and cleared under lock; flags of 0 mean the pass changes nothing.
            flags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        // Only invalidateAll sets bit 1, so the texts are reapplied only when the whole binding is
        // invalidated.
        if ((flags & 1L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.buttonSend, "bisu:orderRating:button:send");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.titleView, "bisu:orderRating:label:title");
            mBindingComponent.localizedTextBindings().setLocalizedText(this.descriptionView, "bisu:orderRating:label:description");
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
        viewIds.put(R.id.imageButtonClose, 4);
        viewIds.put(R.id.ratingBar, 5);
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
