/*
 * Binds a Banner to a single image view. setBanner and invalidateAll record a dirty value and
 * schedule a rebind. executeBindings later reads and clears those values under the lock, then
 * loads the banner's image URL into the view.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import tr.com.selrerix.app.bisu.domain.model.Banner;
import ixlato.mobi.waterboyandroid.BR;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class BannerBindingImpl extends BannerBinding {
	public long dirtyFlags;
	public final AppCompatImageView imageView;

	public BannerBindingImpl(View view, DataBindingComponent bindingComponent) {
		super(view, bindingComponent);
		// All bits start set, but invalidateAll below replaces them with 2. Value 1 marks a new
		// banner and value 2 a full refresh.
		this.dirtyFlags = -1L;
		// Two views are mapped: slot 0 is the root layout and slot 1 is the image view.
		Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null);
		((ConstraintLayout) bindings[0]).setTag(null);
		AppCompatImageView appCompatImageView = (AppCompatImageView) bindings[1];
		this.imageView = appCompatImageView;
		appCompatImageView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		String str;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		Banner banner = this.banner;
		// Either a new banner or a full refresh triggers a rebind. A null banner still rebinds,
		// with a null image URL, for example after setBanner(null).
		long j2 = j & 3;
		if (j2 != 0 && banner != null) {
			str = banner.getImage();
		} else {
			str = null;
		}
		if (j2 != 0) {
			ImageLoadingKt.loadImage(this.imageView, str, request -> Unit.INSTANCE);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) { return this.dirtyFlags != 0; }
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) { this.dirtyFlags = 2L; }
		requestRebind();
	}

	@Override
	public final void setBanner(Banner banner) {
		this.banner = banner;
		synchronized (this) { this.dirtyFlags |= 1; }
		notifyPropertyChanged(BR.banner);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BR.banner == variableId) {
			setBanner((Banner) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
