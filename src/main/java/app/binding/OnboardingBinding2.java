/*
 * Binds a layout with a close button, a ViewPager2 and a dots indicator without setting any data.
 * It has no variables, so setVariable rejects every id, and executeBindings only clears the dirty
 * flags. The constructor maps the three id-found views plus the root, passes them to the
 * superclass, tags the root with this binding and schedules a pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import ixlato.mobi.waterboyandroid.R;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class OnboardingBinding2 extends CarouselBinding  {

    /**
     * The three ids fill slots 1 to 3 and the root takes slot 0, which is why mapBindings gets a
     * count of 4.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.imageButtonClose, 1);
        VIEW_IDS.put(R.id.viewPager, 2);
        VIEW_IDS.put(R.id.dots_indicator, 3);
    }

    public long mDirtyFlags = -1L;

    public OnboardingBinding2(View rootView, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 4, null, VIEW_IDS));
    }

    private OnboardingBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DotsIndicator) bindings[3], (AppCompatImageButton) bindings[1],
        (ViewPager2) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // With nothing to bind, this bit only keeps hasPendingBindings true until the
            // scheduled pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
