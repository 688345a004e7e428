/*
 * Shows one vendor's working hours in a dialog. The list is drawn by a lazily built adapter that
 * onViewCreated attaches to the recycler view. The view model's workingHours state flow is then
 * observed as LiveData and passed to UpdateWorkingHoursAction, and the image view's click
 * dismisses the dialog.
 */
package tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.binding.LabelPairBinding
import app.binding.RecyclerHeaderBinding
import extensions.setDebouncedClickListener
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import workinghours.BaseWorkingHoursDialog
import workinghours.BisuWorkingHourViewData
import workinghours.DismissDialogAction
import workinghours.UpdateWorkingHoursAction
import workinghours.WorkingHoursAnalytics

class BisuWorkingHoursDialog : BaseWorkingHoursDialog<RecyclerHeaderBinding>(R.layout.dialog_bisu_working_hours) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: BisuWorkingHoursViewModel by viewModels()

    internal val adapter by lazy {
        BindingAdapter<BisuWorkingHourViewData, LabelPairBinding>(R.layout.item_bisu_working_hours) {
            onBind = binding::setPair
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is attached before the working-hours observation starts, so the recycler
        // already has it when the first value is delivered.
        binding.recyclerView.setAdapter(adapter)
        // The click listener is debounced, so quick repeated taps do not run the dismiss action
        // more than once.
        binding.imageView.setDebouncedClickListener(DismissDialogAction(this))
        viewModel.workingHours.asLiveData().observeLiveData(UpdateWorkingHoursAction(this))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first, so coming back to the dialog sends the
        // analytics event again.
        tracker.dispatch(WorkingHoursAnalytics.analytics)
    }
}
