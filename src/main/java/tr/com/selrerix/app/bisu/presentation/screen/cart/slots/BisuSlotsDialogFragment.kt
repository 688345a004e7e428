/*
 * Shows a dialog that pages through slots grouped by date, one pager page per DateSlotsViewData
 * item, with a tab for each page. onCreate decodes the JSON slot list from the navigation
 * arguments into the ViewModel's slotsState, unless the ViewModel already holds a list.
 * onViewCreated then wires the pager. It also observes the ViewModel's slotsLiveData and
 * messageEvent for updates and selection results.
 */
package tr.com.selrerix.app.bisu.presentation.screen.cart.slots

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import slots.BaseSlotsDialogFragment
import slots.BisuSlotsDialogFragmentArgs
import slots.DateSlotsObserver
import slots.SlotAnalytics
import slots.SlotSelectionResultHandler
import app.binding.RecyclerBinding
import app.binding.TabPagerBinding
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class BisuSlotsDialogFragment :
    BaseSlotsDialogFragment<TabPagerBinding>(R.layout.dialog_bisu_slots) {

    val viewModel: BisuSlotsViewModel by viewModels()
    private val args: BisuSlotsDialogFragmentArgs by navArgs()
    /**
     * Created lazily on first use in onViewCreated, and then kept for the fragment's lifetime.
     * Each page inflates item_bisu_date_slots and is set up by DateSlotsListInitializer, which
     * receives this fragment.
     */
    val dateSlotsAdapter by lazy {
        BindingAdapter<DateSlotsViewData, RecyclerBinding>(
            R.layout.item_bisu_date_slots,
            DateSlotsListInitializer(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Decode only when the ViewModel holds no list yet; after a configuration change the
        // ViewModel survives and already holds the decoded list.
        if (viewModel.slotsState.value.isNullOrEmpty()) {
            val slotsViewModel = viewModel
            val dateSlotsList = args.dateSlots
            // Launched in viewModelScope, so the decode is not cancelled when the fragment's view
            // goes away. The decoded list reaches slotsState only after withContext returns.
            slotsViewModel.viewModelScope.launch {
                // The argument carries the slots as a JSON string
                slotsViewModel.slotsState.value = withContext(slotsViewModel.scope) {
                    slotsViewModel.json.decodeFromString<List<DateSlotsViewData>>(dateSlotsList)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the dialog sends the event again.
        tracker.dispatch(SlotAnalytics.showDialogEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageButton.setOnClickListener { dismiss() }
        binding.viewPager.adapter = dateSlotsAdapter
        // The tab configuration lambda is empty, so no tab text is set here.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, _ -> }.attach()

        val slotsViewModel = viewModel
        // Registered after the adapter is attached, so incoming slot data has a pager to fill.
        slotsViewModel.slotsLiveData.observeLiveData(DateSlotsObserver(this))
        slotsViewModel.messageEvent.observeEvent(SlotSelectionResultHandler(this))
    }

    companion object
}
