package tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import app.binding.LabelPairBinding
import app.binding.RecyclerHeaderBinding
import app.ui.setDebouncedClickListener
import ixlato.mobi.waterboyandroid.R
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import workinghours.BaseWorkingHoursDialog
import workinghours.UpdateWorkingHoursAction
import workinghours.WorkingHourItem
import workinghours.WorkingHoursAnalytics

class BisuWorkingHoursDialog : BaseWorkingHoursDialog<RecyclerHeaderBinding>(R.layout.dialog_bisu_working_hours) {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private val viewModel: BisuWorkingHoursViewModel by viewModels()

    private val adapter by lazy {
        BindingAdapter<WorkingHourItem>(R.layout.item_bisu_working_hours) {
            // The cast assumes item_bisu_working_hours inflates to LabelPairBinding; any other
            // root binding throws ClassCastException on the first bind.
            val binding = (binding as LabelPairBinding)
            viewDataSetter = binding::setViewData
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.setAdapter(adapter)
        binding.imageView.setDebouncedClickListener {
            dismiss()
        }
        // The state flow is turned into LiveData for the base observe helper; its current value is
        // delivered first, then each update.
        observe(viewModel.workingHours.asLiveData(), UpdateWorkingHoursAction(this))
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so the event fires again each time the dialog returns to the
        // foreground.
        tracker.track(WorkingHoursAnalytics.analytics)
    }
}
