/*
 * Binds one intro page's data into a five-view layout: an image, a title, a description and a
 * regions-info button that is shown only for one specific drawable. The setPage and invalidateAll
 * methods each mark work in dirtyFlags and request a rebind, and executeBindings later takes and
 * clears those flags under the same lock and applies only the view updates they call for. The
 * page-driven updates run whenever either flag bit is set, while the button's localized text is
 * set only on a full rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroPageData;
import tr.com.selrerix.app.core.presentation.base.widget.ImageScaleView;
import adapters.BindingAdapters;
import visibility.VisibilityUtils;
import binding.LocalizedTextBindings;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class IntroPageBinding2 extends IntroPageBinding {

    // Bit 0: bound page changed; bit 1: full rebind pending.
    public long dirtyFlags = -1L;
    public final MaterialTextView regionsInfoButton;

    public IntroPageBinding2(View view, DataBindingComponent bindingComponent) {
        // Collects the layout's five views into an array so the private constructor can pick them
        // out by index.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private IntroPageBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, view, (ImageScaleView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]);
        ensureBindingComponentIsNotNull(LocalizedTextBindings.class);
        this.imageScaleView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.regionsInfoButton = (MaterialTextView) bindings[4];
        this.regionsInfoButton.setTag(null);
        this.titleText.setTag(null);
        this.descriptionText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BisuIntroPageData page = this.page;
        Integer imageRes = null;
        String description = null;
        int imageResId = 0;
        // Masking with 3 makes either bit trigger the page updates; after invalidateAll, for
        // example, flags 2 give 3 & 2 = 2, which is non-zero.
        long pageDirty = 3L & dirtyFlags;
        boolean showRegionsInfo;
        String title;
        if (pageDirty != 0L) {
            if (page != null) {
                Integer pageImageRes = page.getImageRes();
                showRegionsInfo = pageImageRes != null && pageImageRes.intValue() == R.drawable.wb_ic_manatories;
                description = page.getDescription();
                title = page.getTitle();
                imageRes = page.getImageRes();
            } else {
                title = null;
                description = null;
                showRegionsInfo = false;
            }
            // A null image resource leaves imageResId at 0, which is then passed to
            // setImageResource.
            if (imageRes != null) {
                imageResId = imageRes;
            }
        } else {
            title = null;
            showRegionsInfo = false;
        }
        if (pageDirty != 0L) {
            this.imageScaleView.setImageResource(imageResId);
            this.regionsInfoButton.setVisibility(VisibilityUtils.toVisibility(showRegionsInfo));
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        // Only a full rebind sets the button text; calling setPage alone sets bit 1, not bit 2, so
        // this step is skipped.
        if ((dirtyFlags & 2L) != 0L) {
            mBindingComponent.localizedTextBindings().setLocalizedText(this.regionsInfoButton, "bisu:introBisu:button:regionsInfo");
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
            // This overwrites rather than ORs: a pending page bit needs no keeping, because the
            // page updates also run when bit 2 is set.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setPage(BisuIntroPageData bisuIntroPageData) {
        this.page = bisuIntroPageData;
        synchronized (this) {
            // OR keeps a pending full-rebind bit from being lost.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.page);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.page == variableId) {
            setPage((BisuIntroPageData) variable);
            return true;
        }
        // Any other variable id is not handled here and is reported as unset by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so field changes never mark this binding dirty.
        return false;
    }
}
