/*
 * Abstract binding for an intro page showing an ImageScaleView, a title and a description. The
 * page data is held in page and set through setPage.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import tr.com.selrerix.app.bisu.presentation.screen.intro.BisuIntroPageData;
import tr.com.selrerix.app.core.presentation.base.widget.ImageScaleView;

public abstract class IntroPageBinding extends ViewDataBinding {
	public final MaterialTextView descriptionText;
	public final ImageScaleView imageScaleView;
	public BisuIntroPageData page;
	public final MaterialTextView titleText;

	/**
	 * The first text view argument becomes titleText and the second descriptionText, so subclasses
	 * must pass them in that order.
	 */
	public IntroPageBinding(Object obj, View view, ImageScaleView imageScaleView, MaterialTextView materialTextView, MaterialTextView materialTextView2) {
		super(obj, view, 0);
		this.imageScaleView = imageScaleView;
		this.titleText = materialTextView;
		this.descriptionText = materialTextView2;
	}

	public abstract void setPage(BisuIntroPageData bisuIntroPageData);
}
