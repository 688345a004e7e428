/*
 * Runs a support FAQ screen: the user picks a category in one bottom sheet, then a service in a
 * second sheet, and sees that service's topics in the main list. Each state from the view model's
 * uiStateLive is bound to the layout, and every non-null list in it goes to its adapter.
 * CategorySelectHandler writes the category pick back into the same uiState, so the result comes
 * back through this observer. One-shot events open the service sheet, scroll the topic list,
 * navigate up, show a toast or open the dialer. The toolbar and back press first clear a selection
 * and close the screen only when no topics are shown.
 */
package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.binding.CategoryDialogBinding
import app.binding.FormBinding2
import app.binding.IconTextBinding
import app.binding.ImageTextBinding2
import app.binding.FeedbackBindingBase
import app.binding.ServiceDialogBinding
import app.support.BaseBindingFragment
import app.support.ServiceDiffCallback
import app.support.ShowSupportDialogAction
import app.support.SupportServiceViewData
import app.support.SupportTopicDiffCallback
import app.support.SupportTopicViewData
import app.ui.onBackPressed
import app.ui.setDebouncedClickListener
import ixlato.mobi.waterboyandroid.R
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import kotlinx.coroutines.flow.update
import support.SupportCategoryDiffCallback
import support.SupportCategoryViewData
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import tr.com.selrerix.app.library.android.helper.DialIntent
import tr.com.selrerix.app.library.android.helper.KeyboardUtils

/**
 * Fragment displaying the support FAQ section.
 * Provides bottom sheets for picking a category and a service, and the list of FAQ topics.
 */
class BisuSupportFAQFragment : BaseBindingFragment<FormBinding2>(
    R.layout.fragment_bisu_support_faq
) {

    /** ViewModel scoped to this fragment */
    override val viewModel: BisuSupportFAQViewModel by viewModels()

    // Inflate dialog layout for categories
    private val categoryBinding: CategoryDialogBinding by lazy {
        // Inflated on first access, which happens in onViewCreated; the same view and its
        // RecyclerView are reused every time the category dialog is shown.
        CategoryDialogBinding.inflate(layoutInflater)
    }

    /**
     * Built once on first access and tied to viewLifecycleOwner, so it must first be touched while
     * the view exists; CategorySelectHandler reads it to dismiss the sheet after a pick.
     */
    val categoryDialog: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            categoryBinding.imageButtonClose.setOnClickListener { dismiss() }
            customView(view = categoryBinding.root, noVerticalPadding = true)
            lifecycleOwner(viewLifecycleOwner)
        }
    }

    // RecyclerView adapter for category items
    private val categoryAdapter: BindingAdapter<SupportCategoryViewData, IconTextBinding> by lazy {
        // Each row holder is configured by CategoryAdapterSetup, which binds rows with
        // CategoryItemBinder and sends taps to CategorySelectHandler along with this fragment.
        BindingAdapter(
            R.layout.item_bisu_support_category,
            SupportCategoryDiffCallback(),
            CategoryAdapterSetup(this)
        )
    }

    // Inflate dialog layout for services
    private val serviceBinding: ServiceDialogBinding by lazy {
        ServiceDialogBinding.inflate(layoutInflater)
    }

    /**
     * Built the same way as the category dialog; it is shown when serviceSelectEvent fires.
     */
    val serviceDialog: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT)).apply {
            serviceBinding.imageButtonClose.setOnClickListener { dismiss() }
            customView(view = serviceBinding.root, noVerticalPadding = true)
            lifecycleOwner(viewLifecycleOwner)
        }
    }

    // RecyclerView adapter for service items
    private val serviceAdapter: BindingAdapter<SupportServiceViewData, ImageTextBinding2> by lazy {
        // ServiceAdapterSetup receives this fragment so that a tapped service row can reach the
        // view model and dialogs.
        BindingAdapter(
            R.layout.item_bisu_support_service,
            ServiceDiffCallback(),
            ServiceAdapterSetup(this)
        )
    }

    // RecyclerView adapter for FAQ topics
    private val topicAdapter: BindingAdapter<SupportTopicViewData, FeedbackBindingBase> by lazy {
        // Holds the topics of the selected service in the screen's main list.
        BindingAdapter(
            R.layout.item_bisu_support_topic,
            SupportTopicDiffCallback(),
            TopicAdapterSetup(this)
        )
    }

    /**
     * Sets up UI bindings, RecyclerViews, and LiveData observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Toolbar back navigation
        binding.toolbar.setNavigationOnClickListener {
            clearSelection()
        }

        // Dialog trigger for category selection
        binding.editTextCategory.setDebouncedClickListener {
            // The action is built with this fragment and invoked at once by the trailing
            // parentheses.
            ShowSupportDialogAction(this)()
        }

        // Attach adapters to RecyclerViews
        categoryBinding.recyclerView.adapter = categoryAdapter
        serviceBinding.recyclerView.adapter = serviceAdapter
        // Reading categoryBinding and serviceBinding here inflates both dialog views, so their
        // lists are wired before either dialog is first shown.
        binding.recyclerView.adapter = topicAdapter

        // uiStateLive is built from uiState, so every uiState.update made by the handlers or by
        // clearSelection ends up in the observer below.
        with(viewModel) {
            // Observe UI state
            observe(uiStateLive) { viewData ->
                binding.item = viewData
                binding.executePendingBindings() // forces immediate update binding.item property
                // A null list is skipped rather than submitted, so the adapter keeps what it had:
                // when clearSelection sets topics to null, topicAdapter still holds the old topics
                // and only binding.item changes.
                viewData.categories?.let {
                    categoryAdapter.submitList(it)
                }
                viewData.services?.let {
                    serviceAdapter.submitList(it)
                }
                viewData.topics?.let {
                    topicAdapter.submitList(it)
                }
            }

            // One-time UI events
            observeEvent(selectedIndexEvent) {
                // The index from selectedIndexEvent is applied to the topic list, not to a dialog
                // list.
                binding.recyclerView.scrollToPosition(it)
            }
            observeEvent(serviceSelectEvent) {
                // CategorySelectHandler fires this when the loaded services number anything other
                // than one.
                serviceDialog.show()
            }
            // Fired by clearSelection only when no topics are shown.
            observeEvent(closeEvent) { findNavController().navigateUp() }
            // The message goes through the view model's localizer before it is shown.
            observeEvent(errorEvent) { message ->
                Toast.makeText(requireContext(), getLocalizedTextUseCase(message), Toast.LENGTH_SHORT).show()
            }
            // "Call us" under a topic opens the dialer (none on a tablet: nothing happens).
            observeEvent(callEvent) { phone -> runCatching { startActivity(DialIntent(phone)) } }
        }

        // Handle back press
        onBackPressed {
            // A hardware back press takes the same path as the toolbar arrow.
            clearSelection()
        }
    }

    /**
     * Clears the selected category, service and shown topics, or closes the screen when no topics are shown.
     */
    private fun clearSelection() {
        KeyboardUtils.hideKeyboard(this)
        with(viewModel) {
            // Example: with a category and service selected and topics shown, the first back press
            // unmarks both and drops the topics; the second sees topics null and fires closeEvent,
            // which navigates up.
            if (uiState.value.topics != null) {
                // Categories are rebuilt through the constructor with false, and services are
                // copied with isSelected false, so no row stays marked after topics are cleared.
                uiState.update { state ->
                    state.copy(
                        categories = state.categories?.map { SupportCategoryViewData(it.category, false) },
                        services = state.services?.map { it.copy(isSelected = false) },
                        topics = null
                    )
                }
            } else closeEvent.call()
        }
    }

}
