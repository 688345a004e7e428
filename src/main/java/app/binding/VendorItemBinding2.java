/*
 * Binds a vendor card layout that has no data variables. It maps six views but binds nothing, so
 * executeBindings only clears the dirty flag and setVariable rejects every id.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

public final class VendorItemBinding2 extends DialogButtonsBinding {
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();
	public long dirtyFlags;

	static {
		// These five ids are located into slots 1 to 5, and slot 0 is the CardView root.
		sViewsWithIds.put(R.id.viewVendorImage, 1);
		sViewsWithIds.put(R.id.viewVendorText, 2);
		sViewsWithIds.put(R.id.viewVendorMinPriceDescription, 3);
		sViewsWithIds.put(R.id.viewVendorWorkingHoursDescription, 4);
		sViewsWithIds.put(R.id.viewVendorStar, 5);
	}

	public VendorItemBinding2(View view, DataBindingComponent bindingComponent) {
		super(bindingComponent, view, 0);
		this.dirtyFlags = -1L;
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds);
		View view2 = (View) bindings[1];
		MaterialTextView materialTextView = (MaterialTextView) bindings[3];
		View view3 = (View) bindings[5];
		MaterialTextView materialTextView2 = (MaterialTextView) bindings[2];
		MaterialTextView materialTextView3 = (MaterialTextView) bindings[4];
		((CardView) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		// There is nothing to apply, so a rebind just marks the binding clean, and
		// hasPendingBindings then returns false.
		synchronized (this) { this.dirtyFlags = 0L; }
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) { return this.dirtyFlags != 0; }
	}

	@Override
	public final void invalidateAll() {
		// A single flag value is enough, because there is no variable to track.
		synchronized (this) { this.dirtyFlags = 1L; }
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// This layout has no variables, so every id is refused.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
