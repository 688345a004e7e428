package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import obtaren.ObtaRenSubjectViewData;

/**
 * Base for a single text view labelled from a ObtaRenSubjectViewData; the subclass's setLabel triggers
 * the rebind.
 */
public abstract class StyledTextBinding extends ViewDataBinding {
	public ObtaRenSubjectViewData label;
	public final MaterialTextView textView;

	public StyledTextBinding(Object obj, View view, MaterialTextView materialTextView) {
		super(obj, view, 0);
		this.textView = materialTextView;
	}

	public abstract void setLabel(ObtaRenSubjectViewData subjectViewData);
}
