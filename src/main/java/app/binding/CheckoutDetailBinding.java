/*
 * Binds one CheckoutDetail from CheckoutDetailViewData into four text views and a close button,
 * choosing the value color by detail type. Two dirty bits drive it: setViewModel sets 0x1 and
 * invalidateAll sets 0x2. executeBindings recomputes the texts, color and button visibility when
 * either bit is set, but re-selects the title view only on 0x2. The view model is held in the
 * inherited mViewModel field.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import ixlato.mobi.waterboyandroid.R;

import adapters.BindingAdapters;
import analytics2.CheckoutDetailViewData;
import tr.com.selrerix.app.bisu.domain.model.CheckoutDetail;
import visibility.VisibilityUtils;

import com.google.android.material.textview.MaterialTextView;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckoutDetailBinding extends ButtonFourTextsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the divider is found by id; it sits in slot 6 and goes to the superclass as a plain
        // View.
        sViewsWithIds.put(R.id.divider, 6);
    }

    public CheckoutDetailBinding(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CheckoutDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (View) bindings[6]
            , (AppCompatImageButton) bindings[3]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[5]
            , (MaterialTextView) bindings[1]
            );
        this.closeButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.valueView.setTag(null);
        this.view.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setViewModel(CheckoutDetailViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit, so the next pass recomputes the derived values but
            // skips the setSelected call that runs only on 0x2.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the viewModel property, then schedules executeBindings instead of
        // running it now.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelStrikethroughText = null;
        boolean viewModelCheckoutDetailHasInfo = false;
        String viewModelCheckoutDetailSubtitle = null;
        String viewModelCheckoutDetailTitle = null;
        String viewModelCheckoutDetailText = null;
        CheckoutDetailViewData viewModel = mViewModel;
        // These defaults apply when the view model is null: every text becomes null, the close
        // button gets false and the color attribute is 0.
        int textColorAttr = 0;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            CheckoutDetail viewModelCheckoutDetail = viewModel.checkoutDetail;
            // Only whether info is non-null matters here; the info value itself is never shown.
            if (viewModelCheckoutDetail.info != null) {
                viewModelCheckoutDetailHasInfo = true;
            }
            viewModelCheckoutDetailSubtitle = viewModelCheckoutDetail.subtitle;
            viewModelStrikethroughText = viewModelCheckoutDetail.strikethroughText;
            viewModelCheckoutDetailTitle = viewModelCheckoutDetail.title;
            viewModelCheckoutDetailText = viewModelCheckoutDetail.text;
            // Discount details color the value with colorTrash and every other type uses the SDK's
            // colorOnSurface, so a Discount line and a plain line differ only in this attribute.
            textColorAttr = viewModelCheckoutDetail.type == CheckoutDetail.Type.Discount
                    ? R.attr.colorTrash : com.lantefen.bexandroidsdk.R.attr.colorOnSurface;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                this.closeButton.setVisibility(VisibilityUtils.toVisibility(viewModelCheckoutDetailHasInfo));

                // titleView shows the strikethrough text, while the detail's title is written to
                // view further down.
                TextViewBindingAdapter.setText(this.titleView, viewModelStrikethroughText);

                TextViewBindingAdapter.setText(this.subtitleView, viewModelCheckoutDetailSubtitle);

                TextViewBindingAdapter.setText(this.valueView, viewModelCheckoutDetailText);
                BindingAdapters.setTextColorAttr(this.valueView, textColorAttr);

                TextViewBindingAdapter.setText(this.view, viewModelCheckoutDetailTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                this.titleView.setSelected(true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            // The cast is unchecked, so a value of another type throws ClassCastException.
            setViewModel((CheckoutDetailViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
