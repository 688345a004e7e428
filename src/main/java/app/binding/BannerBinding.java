/*
 * Abstract binding that holds a Banner variable, which subclasses push into their views when
 * setBanner marks the binding dirty.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tr.com.selrerix.app.bisu.domain.model.Banner;

public abstract class BannerBinding extends ViewDataBinding {
	public Banner banner;

	public BannerBinding(View view, Object bindingComponent) {
		super(bindingComponent, view, 0);
	}

	public abstract void setBanner(Banner banner);
}
