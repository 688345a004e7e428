/*
 * Post-order screen that collects feedback and hosts a nested tips graph. onViewCreated attaches
 * an action object to each control and lays out the complaint list with a centered, wrapping
 * flexbox. It puts PostOrderContent into the compose view and sets the tips graph only when none
 * is present. Last, it subscribes the view model's state and event streams to actions that update
 * the list, focus a field or navigate. Header is a composable that shows a centered title and
 * description.
 */
package tr.com.selrerix.app.bisu.presentation.screen.post_order_actions

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.NavHostFragment
import ixlato.mobi.waterboyandroid.R
import app.binding.ReviewFormBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import extensions.setDebouncedClickListener
import app.nav.isGraphAvailable
import app.postorder.actions.ComplaintItemDiffCallback
import app.postorder.actions.FocusErrorFieldAction
import app.postorder.actions.NavigateCheckoutTipAction
import app.postorder.actions.NavigateHomeAction
import app.postorder.actions.OpenStoreAction
import app.postorder.actions.PostOrderActionsBaseFragment
import app.postorder.actions.PostOrderComplaintItemViewData
import app.postorder.actions.PostOrderContent
import app.postorder.actions.PostOrderRatingListener
import app.postorder.actions.SendMessageAction
import app.postorder.actions.SubmitComplaintAction
import app.postorder.actions.UpdateComplaintListAction
import app.theme.LocalExtendedColors
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import app.ui2.AfterTextWatcher
import app.binding.TextBinding
import app.postorder.actions.ComplaintBinderInitializer
import app.ui.campaigns.observeEvent
import app.ui.campaigns.observeLiveData

class BisuPostOrderActionsFragment : PostOrderActionsBaseFragment<ReviewFormBinding>(R.layout.fragment_bisu_post_order_actions)
{

    override val viewModel: BisuPostOrderActionsViewModel by viewModels()

    // Complaint items shown in the flexbox list
    internal val complaintAdapter by lazy {
        BindingAdapter<Any, TextBinding>(
            R.layout.item_bisu_post_order_actions_complaint,
            ComplaintItemDiffCallback(),
            ComplaintBinderInitializer(this)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each control hands its clicks to a separate action object that receives the fragment or
        // the clicked button, so the click logic lives outside this method.
        binding.imageView.setDebouncedClickListener(NavigateHomeAction(this))
        binding.positiveButton.setDebouncedClickListener(SubmitComplaintAction(binding.positiveButton, this))
        binding.negativeButton.setDebouncedClickListener(OpenStoreAction(binding.negativeButton))
        binding.ratingBar.onRatingBarChangeListener = PostOrderRatingListener(this)
        // Every text change reaches SendMessageAction through AfterTextWatcher.
        binding.commentInput.addTextChangedListener(AfterTextWatcher(SendMessageAction(this)))



        // FlexboxLayoutManager wraps by default, so ROW with CENTER places items left to right and
        // centers each row; for example, five chips that fit three per row give a centered row of
        // three and a centered row of two.
        binding.itemList.layoutManager = FlexboxLayoutManager(binding.itemList.context).apply {
            flexDirection = FlexDirection.ROW
            justifyContent = JustifyContent.CENTER
        }
        binding.itemList.adapter = complaintAdapter

        binding.composeView.setContent {
            PostOrderContent(viewModel = viewModel, fragment = this@BisuPostOrderActionsFragment)
        }


        with(childFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment) {
            // Checking first keeps any graph the NavHostFragment already has, such as one restored
            // with its state. Without the check, the graph would be reset to its start destination
            // and its back stack cleared.
            val isTipGraphPresent = navController.isGraphAvailable()

            if (!isTipGraphPresent) {
                navController.setGraph(
                    R.navigation.bisu_tips_graph,
                    bundleOf(
                        "isSelectedTipStorageStatic" to true
                    )
                )
            }
        }

        with(viewModel) {
            // uiStateLiveData mirrors the view model's state flow, so each state change reaches
            // UpdateComplaintListAction.
            observeLiveData(uiStateLiveData, UpdateComplaintListAction(this@BisuPostOrderActionsFragment))
            observeEvent(tipsLiveData, FocusErrorFieldAction(this@BisuPostOrderActionsFragment))
            // liveData is the same object as orderLiveData, so events sent on either one trigger
            // NavigateCheckoutTipAction.
            observeEvent(liveData, NavigateCheckoutTipAction(this@BisuPostOrderActionsFragment))
        }
    }

    /**
     * Full-width column on the surface color, with 30dp top padding and 12dp on the other sides
     * and between children. The title is 14sp semibold in onSurface and the description is 12sp in
     * the extended onSurfaceVariant color, both centered.
     */
    @Composable
    fun Header(title: String, description: String) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.colors.surface)
                .padding(start = 12.dp, top = 30.dp, end = 12.dp, bottom = 12.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = title,
                color = MaterialTheme.colors.onSurface,
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center
            )
            Text(
                text = description,
                color = LocalExtendedColors.current.onSurfaceVariant,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )
        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }
}
