/*
 * Loads the product image of a BisuRepeatOrderProductViewData into a card's image view, with a
 * placeholder drawable. setItem and invalidateAll record dirty values 1 and 2, and executeBindings
 * snapshots and clears them under the lock before loading.
 */
package app.binding;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.card.MaterialCardView;

import app.order.state.BisuRepeatOrderProductViewData;

import ixlato.mobi.waterboyandroid.BR;
import androidx.appcompat.content.res.AppCompatResources;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class ImageItemBindingImpl extends ImageItemBinding {
	public long dirtyFlags;

	public ImageItemBindingImpl(View view, DataBindingComponent bindingComponent) {
		// Two views are mapped: slot 0 is the card root and slot 1 is the image view.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
	}

	private ImageItemBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (AppCompatImageView) bindings[1]);
		this.dirtyFlags = -1L;
		this.imageView.setTag(null);
		((MaterialCardView) bindings[0]).setTag(null);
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
		BisuRepeatOrderProductViewData repeatOrderProductViewData = this.item;
		long j2 = j & 3;
		// getProduct() is called without a null check, so a non-null item must carry a product. A
		// null item instead loads a null image URL.
		if (j2 != 0 && repeatOrderProductViewData != null) {
			str = repeatOrderProductViewData.getProduct().getImage();
		} else {
			str = null;
		}
		if (j2 != 0) {
			AppCompatImageView appCompatImageView = this.imageView;
			// The context comes from the image view, so the placeholder drawable is resolved with
			// that view's resources and theme.
			Context context = appCompatImageView.getContext();
			// The request lambda sets the placeholder drawable on each load and returns Unit, as
			// the Kotlin callback requires.
			ImageLoadingKt.loadImage(appCompatImageView, str, request -> { request.setPlaceholder(AppCompatResources.getDrawable(context, 2131231541)); return Unit.INSTANCE; });
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) { return this.dirtyFlags != 0; }
	}

	@Override
	public final void invalidateAll() {
		// Overwrites the flags with the full-refresh value; mask 3 in executeBindings still picks
		// up any pending item change.
		synchronized (this) { this.dirtyFlags = 2L; }
		requestRebind();
	}

	@Override
	public final void setItem(BisuRepeatOrderProductViewData repeatOrderProductViewData) {
		this.item = repeatOrderProductViewData;
		synchronized (this) { this.dirtyFlags |= 1; }
		notifyPropertyChanged(BR.item);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BR.item == variableId) {
			setItem((BisuRepeatOrderProductViewData) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
