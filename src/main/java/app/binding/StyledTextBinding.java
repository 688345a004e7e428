package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import obtaren.SubjectViewData;

/**
 * Base for a single text view labelled from a SubjectViewData; the subclass's setLabel triggers
 * the rebind.
 */
public abstract class StyledTextBinding extends ViewDataBinding {
	public SubjectViewData label;
	public final MaterialTextView textView;

	public StyledTextBinding(Object obj, View view, MaterialTextView materialTextView) {
		super(obj, view, 0);
		this.textView = materialTextView;
	}

	public abstract void setLabel(SubjectViewData subjectViewData);
}
