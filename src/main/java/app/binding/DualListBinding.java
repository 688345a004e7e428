/*
 * Abstract binding for a titled view with two RecyclerViews, topList and bottomList. Its
 * BisuHomeLegacyServiceViewData state is held in listState and set through setListState.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.home.BisuHomeLegacyServiceViewData;

public abstract class DualListBinding extends ViewDataBinding {
	public final RecyclerView bottomList;
	public BisuHomeLegacyServiceViewData listState;
	public final MaterialTextView titleText;
	public final RecyclerView topList;

	/**
	 * The first RecyclerView argument becomes topList and the second bottomList, so the argument
	 * order decides which list is which.
	 */
	public DualListBinding(Object obj, View view, RecyclerView recyclerView, RecyclerView recyclerView2, MaterialTextView materialTextView) {
		super(obj, view, 0);
		this.topList = recyclerView;
		this.bottomList = recyclerView2;
		this.titleText = materialTextView;
	}

	public abstract void setListState(BisuHomeLegacyServiceViewData servicesViewData);
}
