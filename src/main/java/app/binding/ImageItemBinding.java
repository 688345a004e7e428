/*
 * Abstract binding for one image view that shows a BisuRepeatOrderProductViewData item.
 * ImageItemBindingImpl loads the item's image when setItem is called.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.order.state.BisuRepeatOrderProductViewData;

public abstract class ImageItemBinding extends ViewDataBinding {
	public BisuRepeatOrderProductViewData item;
	public final AppCompatImageView imageView;

	public ImageItemBinding(Object obj, View view, AppCompatImageView appCompatImageView) {
		super(obj, view, 0);
		this.imageView = appCompatImageView;
	}

	public abstract void setItem(BisuRepeatOrderProductViewData repeatOrderProductViewData);
}
