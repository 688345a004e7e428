/*
 * Abstract binding for a header with an image, a title, a subtitle and an action text. Its
 * PostOrderActionsHeaderViewData is held in state and set through setState.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import app.selrerix.presentation.PostOrderActionsHeaderViewData;

public abstract class StatusHeaderBinding extends ViewDataBinding {
	public static final int defaultValue = 0;
	public final MaterialTextView actionText;
	public final AppCompatImageView imageView;
	public PostOrderActionsHeaderViewData state;
	public final MaterialTextView subtitleText;
	public final MaterialTextView titleText;

	/**
	 * The three text view arguments map in order to titleText, subtitleText and actionText, so
	 * swapping them would still compile but bind the wrong view.
	 */
	public StatusHeaderBinding(Object obj, View view, AppCompatImageView appCompatImageView, MaterialTextView materialTextView, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
		super(obj, view, 0);
		this.imageView = appCompatImageView;
		this.titleText = materialTextView;
		this.subtitleText = materialTextView2;
		this.actionText = materialTextView3;
	}

	public abstract void setState(PostOrderActionsHeaderViewData postOrderActionsHeaderViewData);
}
