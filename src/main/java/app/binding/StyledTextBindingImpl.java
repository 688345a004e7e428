/*
 * Shows a ObtaRenSubjectViewData subject in one text view, marking the view selected and switching
 * to a semibold font when the subject is selected. setLabel and invalidateAll record dirty values
 * 1 and 2, which executeBindings snapshots and clears under the lock.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import obtaren.ObtaRenSubjectViewData;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class StyledTextBindingImpl extends StyledTextBinding {
	public long dirtyFlags;

	public StyledTextBindingImpl(View view, DataBindingComponent bindingComponent) {
		// Only one view is mapped, and slot 0 is the root text view itself.
		super(bindingComponent, view, (MaterialTextView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
		this.dirtyFlags = -1L;
		this.textView.setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		long j;
		boolean z;
		int i;
		String str;
		synchronized (this) {
			j = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ObtaRenSubjectViewData subjectViewData = this.label;
		String str2 = null;
		long j2 = j & 3;
		if (j2 != 0) {
			if (subjectViewData != null) {
				z = subjectViewData.isSelected();
				// A selected subject picks R.font.open_sans_semibold, otherwise R.font.open_sans;
				// for example, a selected subject renders semibold and with the view selected.
				i = z ? R.font.open_sans_semibold : R.font.open_sans;
				str = subjectViewData.getSubject();
			} else {
				// A null label unselects the view, sets null text and passes font 0 to
				// BindingAdapters.setFont.
				z = false;
				str = null;
				i = 0;
			}
			str2 = str;
		} else {
			z = false;
			i = 0;
		}
		// The three setters run together, so selection, text and font always describe the same
		// label.
		if (j2 != 0) {
			this.textView.setSelected(z);
			TextViewBindingAdapter.setText(this.textView, str2);
			BindingAdapters.setFont(this.textView, i);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) { return this.dirtyFlags != 0; }
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) { this.dirtyFlags = 2L; }
		requestRebind();
	}

	@Override
	public final void setLabel(ObtaRenSubjectViewData subjectViewData) {
		this.label = subjectViewData;
		synchronized (this) { this.dirtyFlags |= 1; }
		notifyPropertyChanged(BR.label);
		requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (BR.label == variableId) {
			setLabel((ObtaRenSubjectViewData) variable);
			return true;
		}
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
