/*
 * Binds a service-category tile from a BisuHomeCategoriesViewData. setItem stores it and sets
 * dirty bit 1, invalidateAll sets bit 2, and executeBindings clears the bits under the lock. On
 * either bit it loads the category image into icon and writes the category name into titleText.
 * The icon and title views are fields of this class, because the superclass receives only the
 * component and the root.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.hilt.home.BisuHomeCategoriesViewData;
import tr.com.selrerix.app.bisu.domain.model.ServiceCategory;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class ServiceCategoryBindingImpl extends ViewBaseBinding {
    /**
     * imageViewCategory has no binding tag and is found by id into slot 3; it is cast but not
     * bound.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public final AppCompatImageView icon;
    public long pendingFlags = -1;
    public final MaterialTextView titleText;

    static {
        viewIdMap.put(R.id.imageViewCategory, 3);
    }

    public ServiceCategoryBindingImpl(View view, DataBindingComponent bindingComponent) {
        // There are four slots: 0 is the root layout, 1 the icon, 2 the title and 3 the category
        // card from viewIdMap.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdMap));
    }

    // Views are mapped before the superclass constructor runs.
    private ServiceCategoryBindingImpl(View view, DataBindingComponent bindingComponent, Object[] views) {
        super(bindingComponent, view);
        MaterialCardView imageViewCategory = (MaterialCardView) views[3];
        ((ConstraintLayout) views[0]).setTag(null);
        icon = (AppCompatImageView) views[1];
        icon.setTag(null);
        titleText = (MaterialTextView) views[2];
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and clearing under the lock keeps a concurrent setItem's bit for the next
            // pass.
            flags = this.pendingFlags;
            this.pendingFlags = 0;
        }
        BisuHomeCategoriesViewData mItem = this.mItem;
        long dirtyBits = flags & 3;
        String title = null;
        String imageUrl = null;
        if (dirtyBits != 0 && mItem != null) {
            // serviceCategory is read without a null check, so it must be non-null once an mItem is
            // set.
            ServiceCategory serviceCategory = mItem.getServiceCategory();
            title = serviceCategory.getServiceCategoryName();
            // A null name or image URL becomes an empty string. With no mItem, both stay null and
            // are passed on as null.
            if (title == null) {
                title = "";
            }
            imageUrl = serviceCategory.getServiceCategoryImage();
            if (imageUrl == null) {
                imageUrl = "";
            }
        }
        if (dirtyBits != 0) {
            // The request lambda adds no options and returns Unit for the Kotlin callback.
            ImageLoadingKt.loadImage(icon, imageUrl, request -> Unit.INSTANCE);
            TextViewBindingAdapter.setText(titleText, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final void setItem(BisuHomeCategoriesViewData viewData) {
        // The item is stored before bit 1 is set, so the pass that requestRebind triggers reads
        // the new value.
        this.mItem = viewData;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is rejected with false.
        if (BR.item == variableId) {
            setItem((BisuHomeCategoriesViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
