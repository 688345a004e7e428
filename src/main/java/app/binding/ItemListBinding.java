/*
 * Abstract binding for a single RecyclerView whose data, a BisuTipsViewData, is held in items and
 * set through setItems.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.cart.tip.BisuTipsViewData;

public abstract class ItemListBinding extends ViewDataBinding {
	public BisuTipsViewData items;
	public final RecyclerView recyclerView;

	public ItemListBinding(Object obj, View view, RecyclerView recyclerView) {
		super(obj, view, 0);
		this.recyclerView = recyclerView;
	}

	public abstract void setItems(BisuTipsViewData bisuTipsViewData);
}
