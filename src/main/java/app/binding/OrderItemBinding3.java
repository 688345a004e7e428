/*
 * Binds one order line item to a row made of an image view and five text views. setItem and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the object lock and pushes the item's values to the views. Bit 1 marks a
 * new item, and bit 2 marks a full refresh that also applies the price strike-through.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.domain.model.ExtraInfo;
import tr.com.selrerix.app.bisu.domain.model.Order;

import adapters.BindingAdapters;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util3.ImageLoadingKt;
import kotlin.Unit;

public final class OrderItemBinding3 extends OrderItemBinding2 {
	/**
	 * Bit 1 means the item changed and bit 2 means everything must be rebound; zero means no work
	 * is pending.
	 */
	public long dirtyFlags;

	public OrderItemBinding3(View view, DataBindingComponent bindingComponent) {
		// mapBindings looks up seven views, where index 0 is the root ConstraintLayout and indices
		// 1 to 6 are the image and text views handed to the superclass.
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
	}

	private OrderItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
		super(bindingComponent, view, (AppCompatImageView) bindings[1], (MaterialTextView) bindings[4], (MaterialTextView) bindings[3], (MaterialTextView) bindings[5], (MaterialTextView) bindings[2], (MaterialTextView) bindings[6]);
		// Every bit is set, so the binding counts as dirty until invalidateAll narrows the flags
		// to bit 2.
		this.dirtyFlags = -1L;
		// Tags are cleared on every mapped view, and then the root view's dataBinding tag is
		// pointed back at this binding.
		this.icon.setTag(null);
		((ConstraintLayout) bindings[0]).setTag(null);
		this.title.setTag(null);
		this.subtitle.setTag(null);
		this.price.setTag(null);
		this.status.setTag(null);
		this.actionText.setTag(null);
		view.setTag(R.id.dataBinding, this);
		// Schedules the first executeBindings.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		synchronized (this) {
			// The flags are copied and cleared under the lock, so a setItem that arrives during
			// the bind sets its bit again and is not lost.
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		Order.Item item = this.item;
		// This is nonzero when either bit is set, so a new item and a full refresh both rebind
		// every view.
		long j2 = j & 3;
		String priceFormatted;
		String fullPriceFormatted;
		String name;
		String image;
		String extraText;
		String quantityText;
		if (j2 != 0) {
			ExtraInfo extraInfo;
			Integer quantity;
			if (item != null) {
				priceFormatted = item.getPriceFormatted();
				extraInfo = item.getExtraInfo();
				quantity = item.getQuantity();
				fullPriceFormatted = item.getFullPriceFormatted();
				name = item.getName();
				image = item.getImage();
			} else {
				// With a null item, every view value is null.
				image = null;
				priceFormatted = null;
				extraInfo = null;
				quantity = null;
				fullPriceFormatted = null;
				name = null;
			}
			extraText = extraInfo != null ? extraInfo.getText() : null;
			// For a quantity of 3, this yields "x 3".
			quantityText = "x " + (quantity != null ? quantity.toString() : null);
		} else {
			image = null;
			priceFormatted = null;
			extraText = null;
			quantityText = null;
			fullPriceFormatted = null;
			name = null;
		}
		if (j2 != 0) {
			// The request callback adds no options to the image load.
			ImageLoadingKt.loadImage(this.icon, image, request -> Unit.INSTANCE);
			// Quantity goes to title, name to status and unit price to actionText, while the full
			// price goes to price, the view that is struck through.
			TextViewBindingAdapter.setText(this.title, quantityText);
			TextViewBindingAdapter.setText(this.subtitle, extraText);
			TextViewBindingAdapter.setText(this.price, fullPriceFormatted);
			TextViewBindingAdapter.setText(this.status, name);
			TextViewBindingAdapter.setText(this.actionText, priceFormatted);
		}
		// Flag 2 is only set by invalidateAll, so this runs on the first binding.
		if ((j & 2L) != 0) {
			BindingAdapters.setStrikeThrough(this.price, Boolean.TRUE);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		// This is true from construction until the first executeBindings clears the flags.
		synchronized (this) { return this.dirtyFlags != 0; }
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) { this.dirtyFlags = 2L; }
		requestRebind();
	}

	@Override
	public final void setItem(Order.Item item) {
		this.item = item;
		// Only bit 1 is added, so a new item alone skips the strike-through step.
		synchronized (this) { this.dirtyFlags |= 1; }
		notifyPropertyChanged(BR.item);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Only the item variable is handled; any other id returns false to show that it was not
		// applied.
		if (BR.item == variableId) {
			setItem((Order.Item) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are tracked, so no field change marks the binding dirty.
		return false;
	}
}
