/*
 * Shows one prepaid package: product image, quantity, product name, validity start, remaining
 * quantity, and either the duration or the cancellation. setModel stores the item view data, sets
 * dirty bit 1 and schedules a rebind. executeBindings reads and clears the flags under the lock,
 * builds every string from the package and the item's localizeText function, then writes them.
 * Whether the package is active drives both the enabled state of the four text views and the image
 * saturation.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import app.profile.prepaid.BisuProfilePrepaidPackageItemViewData;
import app.util3.ContextUtils;
import tr.com.selrerix.app.bisu.domain.model.PrepaidPackage;
import tr.com.selrerix.app.bisu.domain.model.Product;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import kotlin.jvm.internal.Intrinsics;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class PrepaidPackageBindingImpl extends ImagesTextBinding {

    /**
     * Bit 1 marks a model change and bit 2 a full rebind. The constructor's invalidateAll replaces
     * the -1 start value with 2.
     */
    public long dirtyFlags = -1L;
    public final MaterialTextView titleView;

    public PrepaidPackageBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Eight tagged views and no id-only views: slot 0 is the root frame, slots 1 and 2 the
        // images, slot 3 the quantity view and slots 4 to 7 the texts.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null));
    }

    private PrepaidPackageBindingImpl(View view, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The text slots are handed over as 4 to titleText, 5 to subtitleText, 7 to value and 6 to
        // tertiary.
        super(bindingComponent, view, (ImageFilterView) bindings[1], (ImageFilterView) bindings[2], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[5], (MaterialTextView) bindings[7], (MaterialTextView) bindings[6]);
        this.imageStart.setTag(null);
        this.imageEnd.setTag(null);
        ((FrameLayout) bindings[0]).setTag(null);
        // titleView belongs only to this class and receives the package's quantity text.
        this.titleView = (MaterialTextView) bindings[3];
        this.titleView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.value.setTag(null);
        this.tertiary.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BisuProfilePrepaidPackageItemViewData prepaidPackageItemViewData = this.model;
        int saturation = 0;
        long modelFlags = flags & 3L;
        String productName;
        String quantityText;
        String remainingQuantityText;
        boolean detailEnabled;
        String detailValue;
        String productImage;
        String validityStartText;
        boolean valueEnabled;
        boolean subtitleEnabled;
        boolean titleEnabled;
        // A null model, or no model bit set, leaves every string null and every enabled flag
        // false.
        if (modelFlags != 0L && prepaidPackageItemViewData != null) {
            Boolean trueValue = Boolean.TRUE;
            // isActive is compared with Boolean.TRUE through areEqual, so a null isActive counts
            // as inactive instead of failing on unboxing.
            titleEnabled = Intrinsics.areEqual(prepaidPackageItemViewData.getPrepaidPackage().isActive(), trueValue);
            PrepaidPackage prepaidPackage = prepaidPackageItemViewData.getPrepaidPackage();
            Product product = prepaidPackage.getProduct();
            if (product != null) {
                productName = product.getName();
            } else {
                productName = null;
            }
            // A missing product or a null name becomes an empty string.
            if (productName == null) {
                productName = "";
            }
            subtitleEnabled = Intrinsics.areEqual(prepaidPackage.isActive(), trueValue);
            quantityText = prepaidPackageItemViewData.getPrepaidPackage().getQuantityText();
            if (quantityText == null) {
                quantityText = "";
            }
            // The remaining-quantity text is the label, one space, then the remaining quantity.
            // The label comes from the item's localizeText function.
            remainingQuantityText = (String) prepaidPackageItemViewData.getLocalizeText().invoke("bisu:prepaidPackages:label:remainingQuantity") + " "
                    + ContextUtils.unboxOrZero(prepaidPackageItemViewData.getPrepaidPackage().getRemainingQuantity());
            detailEnabled = Intrinsics.areEqual(prepaidPackageItemViewData.getPrepaidPackage().isActive(), trueValue);
            // Canceled packages show the canceled label instead of the duration. Otherwise the
            // duration label is joined to the duration with no separator, and a null duration
            // leaves just the label.
            if (Intrinsics.areEqual(prepaidPackageItemViewData.getPrepaidPackage().isCanceled(), trueValue)) {
                detailValue = prepaidPackageItemViewData.getLocalizeText().invoke("bisu:prepaidPackages:label:canceled");
            } else {
                StringBuilder sb = new StringBuilder().append(prepaidPackageItemViewData.getLocalizeText().invoke("bisu:prepaidPackages:label:duration"));
                String duration = prepaidPackageItemViewData.getPrepaidPackage().getDuration();
                detailValue = sb.append(duration == null ? "" : duration).toString();
            }
            PrepaidPackage prepaidPackage2 = prepaidPackageItemViewData.getPrepaidPackage();
            Product product2 = prepaidPackage2.getProduct();
            if (product2 != null) {
                productImage = product2.getImage();
            } else {
                productImage = null;
            }
            if (productImage == null) {
                productImage = "";
            }
            // An active package gives saturation 1, full colour. Anything else gives 0, which
            // ImageFilterView draws in greyscale.
            saturation = Intrinsics.areEqual(prepaidPackage2.isActive(), trueValue) ? 1 : 0;
            valueEnabled = Intrinsics.areEqual(prepaidPackageItemViewData.getPrepaidPackage().isActive(), trueValue);
            String validityStartLabel = prepaidPackageItemViewData.getLocalizeText().invoke("bisu:prepaidPackages:label:validityStartDate");
            String validityStartDate = prepaidPackageItemViewData.getPrepaidPackage().getValidityStartDateFormatted();
            // A null formatted date still keeps the space: a label of "Start" with no date gives
            // "Start ".
            validityStartText = validityStartLabel + " " + (validityStartDate == null ? "" : validityStartDate);
        } else {
            validityStartText = null;
            titleEnabled = false;
            subtitleEnabled = false;
            productName = null;
            quantityText = null;
            valueEnabled = false;
            remainingQuantityText = null;
            detailEnabled = false;
            detailValue = null;
            productImage = null;
        }
        if (modelFlags != 0L) {
            ImageFilterView imageFilterView = this.imageStart;
            float saturationValue = saturation;
            // Both images get the same saturation, but only imageStart loads the product image
            // here.
            imageFilterView.setSaturation(saturationValue);
            ImageFilterView imageFilterView2 = this.imageStart;
            // While the product image loads, a fixed drawable resource, looked up with the image
            // view's context, is shown as the placeholder.
            ImageLoadingKt.loadImage(imageFilterView2, productImage, request -> { request.setPlaceholder(AppCompatResources.getDrawable(imageFilterView2.getContext(), 2131231541)); return Unit.INSTANCE; });
            this.imageEnd.setSaturation(saturationValue);
            TextViewBindingAdapter.setText(this.titleView, quantityText);
            // Each text view's enabled state follows the package's active flag.
            this.titleText.setEnabled(titleEnabled);
            TextViewBindingAdapter.setText(this.titleText, productName);
            this.subtitleText.setEnabled(subtitleEnabled);
            TextViewBindingAdapter.setText(this.subtitleText, validityStartText);
            this.value.setEnabled(valueEnabled);
            TextViewBindingAdapter.setText(this.value, remainingQuantityText);
            this.tertiary.setEnabled(detailEnabled);
            TextViewBindingAdapter.setText(this.tertiary, detailValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setModel(BisuProfilePrepaidPackageItemViewData prepaidPackageItemViewData) {
        // notifyPropertyChanged signals that model changed. requestRebind then schedules
        // executeBindings instead of running it immediately.
        this.model = prepaidPackageItemViewData;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.model is accepted, and the value is cast to the prepaid item view data type, so
        // a value of another type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((BisuProfilePrepaidPackageItemViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
