/*
 * Abstract binding with an image, a RecyclerView and a title text, and no data variable. It only
 * gives typed access to those three views, each assigned once in the constructor from the
 * arguments in that order.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerHeaderBinding extends ViewDataBinding {
	public final AppCompatImageView imageView;
	public final RecyclerView recyclerView;
	public final MaterialTextView titleText;

	public RecyclerHeaderBinding(Object obj, View view, AppCompatImageView appCompatImageView, RecyclerView recyclerView, MaterialTextView materialTextView) {
		super(obj, view, 0);
		this.imageView = appCompatImageView;
		this.recyclerView = recyclerView;
		this.titleText = materialTextView;
	}
}
