/*
 * Fills one working-hour row from a BisuWorkingHourViewData. The day and time texts go into two
 * labels, fonts and label visibility follow the entry's today and available flags, and the row
 * layout is selected for today's entry. setPair and invalidateAll set dirty bits and request a
 * rebind. executeBindings takes and clears them under the lock and reapplies every value when bit
 * 1 or 2 is set.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ixlato.mobi.waterboyandroid.R;

import com.google.android.material.textview.MaterialTextView;

import adapters.BindingAdapters;
import tr.com.selrerix.app.bisu.domain.model.WorkingHour;
import workinghours.BisuWorkingHourViewData;
import ixlato.mobi.waterboyandroid.BR;
import androidx.databinding.adapters.TextViewBindingAdapter;
import visibility.VisibilityUtils;

/**
 * Binds a BisuWorkingHourViewData to a row of two labels. Dirty bit 1 means a new view model was set, and
 * bit 2 means a full invalidation. executeBindings reacts to either one through mask 3.
 */
public final class WorkingHourItemBinding extends LabelPairBinding {
    public final LinearLayoutCompat workingHoursLayout;
    public long dirtyFlags = -1L;

    public WorkingHourItemBinding(View view, DataBindingComponent component) {
        // Three tagged views: slot 0 is the row layout, and slots 1 and 2 are the labels passed to
        // the superclass. No views are found by id.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null));
    }

    private WorkingHourItemBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (MaterialTextView) bindings[1], (MaterialTextView) bindings[2]);
        workingHoursLayout = (LinearLayoutCompat) bindings[0];
        workingHoursLayout.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Queues the first pass so the row is bound even before setPair is called.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 lies inside mask 3, so a full invalidation still
            // refreshes everything.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void setPair(BisuWorkingHourViewData workingHourItem) {
        this.viewModel = workingHourItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.pair);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            // Reading and clearing under the lock keeps any flag set during the pass for the next
            // rebind.
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BisuWorkingHourViewData viewModel = this.viewModel;
        int firstLabelTextStyleResId = 0;
        Boolean highlighted = null;
        long changed = dirtyFlags2 & 3L;
        Boolean firstLabelVisibility;
        String firstLabelText;
        String secondLabelText;
        int secondLabelTextStyleResId;
        // With no view model, the else branch leaves both texts null and both font ids 0.
        // highlighted and the visibility flag stay null, which later count as false.
        if (changed != 0L && viewModel != null) {
            WorkingHour workingHour = viewModel.getWorkingHour();
            if (workingHour != null) {
                // isAvailable drives the visibility of both labels, not only the first.
                firstLabelVisibility = workingHour.isAvailable();
            } else {
                firstLabelVisibility = null;
            }
            Boolean layoutHighlighted = workingHour != null ? workingHour.isToday() : null;
            Boolean fontHighlighted = workingHour != null ? workingHour.isToday() : null;
            Boolean isTrue = Boolean.TRUE;
            // areEqual is null-safe, so an unknown today flag gives the regular font. Example:
            // isToday true gives bold here and in the second label, and selects the row.
            int firstLabelFont = kotlin.jvm.internal.Intrinsics.areEqual(fontHighlighted, isTrue) ? R.font.open_sans_bold : R.font.open_sans_regular;
            WorkingHour workingHour2 = viewModel.getWorkingHour();
            if (workingHour2 != null) {
                firstLabelText = workingHour2.getDay();
            } else {
                firstLabelText = null;
            }
            // A missing day or time becomes an empty string when a view model exists, unlike the
            // null texts used when it does not.
            if (firstLabelText == null) {
                firstLabelText = "";
            }
            if (workingHour2 != null) {
                secondLabelText = workingHour2.getTime();
            } else {
                secondLabelText = null;
            }
            if (secondLabelText == null) {
                secondLabelText = "";
            }
            // The second label is bold for highlighted entries and for entries explicitly marked not visible
            boolean secondLabelBold = false;
            // Example: isToday false and isAvailable false give a regular first label and a bold
            // second label. isToday false with isAvailable null or true leaves both labels
            // regular.
            if (!kotlin.jvm.internal.Intrinsics.areEqual(workingHour2 != null ? workingHour2.isToday() : null, isTrue)) {
                WorkingHour workingHour3 = viewModel.getWorkingHour();
                Boolean visible = null;
                if (workingHour3 != null) {
                    visible = workingHour3.isAvailable();
                }
                if (kotlin.jvm.internal.Intrinsics.areEqual(visible, Boolean.FALSE)) {
                    secondLabelBold = true;
                }
            } else {
                secondLabelBold = true;
            }
            secondLabelTextStyleResId = secondLabelBold ? R.font.open_sans_bold : R.font.open_sans_regular;
            highlighted = layoutHighlighted;
            firstLabelTextStyleResId = firstLabelFont;
        } else {
            firstLabelVisibility = null;
            firstLabelText = null;
            secondLabelText = null;
            secondLabelTextStyleResId = 0;
        }
        if (changed != 0L) {
            // TRUE.equals treats null as false, so null flags deselect the row and pass false to
            // toVisibility.
            this.workingHoursLayout.setSelected(Boolean.TRUE.equals(highlighted));
            BindingAdapters.setFont(this.firstLabel, firstLabelTextStyleResId);
            this.firstLabel.setVisibility(VisibilityUtils.toVisibility(Boolean.TRUE.equals(firstLabelVisibility)));
            TextViewBindingAdapter.setText(this.firstLabel, firstLabelText);
            BindingAdapters.setFont(this.secondLabel, secondLabelTextStyleResId);
            this.secondLabel.setVisibility(VisibilityUtils.toVisibility(Boolean.TRUE.equals(firstLabelVisibility)));
            TextViewBindingAdapter.setText(this.secondLabel, secondLabelText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.pair is consumed; the cast expects a BisuWorkingHourViewData.
        if (BR.pair == variableId) {
            setPair((BisuWorkingHourViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }
}
