/*
 * Shows a cart footer whose payment details open and close as a bottom sheet under the tapped
 * summary. Setting viewData pushes the cart into the inflated binding and the details list
 * adapter. Taps on the root layout or the divider flip the private expanded flag, whose setter
 * runs every animation and the sheet state change. tracker must be assigned before the first
 * root-layout tap, because that click handler dispatches through it.
 */
package tr.com.selrerix.app.bisu.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.binding.ScreenBinding
import extensions.setDebouncedClickListener
import app.tracking.TrackerHub
import widgets.BaseCartFooterView
import app.selrerix.presentation.CartFooterBehaviorProvider
import app.selrerix.presentation.CartFooterProceedAction
import app.selrerix.presentation.CartFooterViewData
import widgets.CartSummaryClickEvent
import app.selrerix.presentation.PaymentDetailAdapterFactory

class CartFooterView(
    context: Context,
    attrs: AttributeSet?,
) : BaseCartFooterView(context, attrs, 0) {

    /**
     * Inflates with attachToRoot true, so the layout becomes this view's child; it is declared
     * first because the lazy properties and the init block below use it.
     */
    internal val binding =
        ScreenBinding
            .inflate(
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
                this,
                true
            )
    private val bottomSheetBehavior: BottomSheetBehavior<View> by lazy(CartFooterBehaviorProvider(this))
    private val paymentDetailsAdapter by lazy(PaymentDetailAdapterFactory)

    var viewData: CartFooterViewData? = null
        set(value) {
            field = value
            binding.setScreenData(value)
            // Applies the bound values now rather than on the next frame, so the footer shows the
            // new cart at once.
            binding.executePendingBindings()
            // Reads the backing field just set, so a null viewData or cart submits null.
            paymentDetailsAdapter.submitList(viewData?.cart?.paymentDetails)
        }

    var onProceedClick: (() -> Unit)? = null

    lateinit var tracker: TrackerHub

    private var expanded = false
        set(value) {
            field = value
            // Rotates the arrow to 180 degrees when open and back to 0 when closed, over 300 ms.
            binding.imageArrow.animate().setDuration(300L).rotation(if (value) 180f else 0f).start()
            if (value) {
                // Opens the list at its first payment detail, not where it was left.
                binding.recyclerView.scrollToPosition(0)
                // The divider turns visible when its fade-in starts, so the fade can be seen.
                binding.divider.animate().alpha(1f).setDuration(300L).withStartAction { binding.divider.visibility = View.VISIBLE }.start()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            } else {
                // The divider becomes GONE only after the fade-out ends, so it stays visible while
                // fading.
                binding.divider.animate().alpha(0f).setDuration(300L).withEndAction { binding.divider.visibility = View.GONE }.start()
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            }
        }

    companion object {
        /** The footer's tap as the shared click listeners run it (ClickDispatcher2 case 21): the details open or close, untracked as the divider's. */
        @JvmStatic
        fun onFooterClick(view: CartFooterView) {
            view.expanded = !view.expanded
        }
    }

    init {
        binding.tabs.root.setDebouncedClickListener(CartFooterProceedAction(this))
        // Only taps on the root layout are tracked; the divider's tap below toggles without a
        // tracker event.
        binding.rootLayout.setOnClickListener {
            tracker.dispatch(CartSummaryClickEvent)
            expanded = !expanded
        }
        binding.divider.setOnClickListener {
            expanded = !expanded
        }
        with(bottomSheetBehavior) {
            // With dragging off, the sheet moves only through the expanded setter.
            isDraggable = false
            isHideable = true
            // Starts hidden to match expanded = false; this sets the state directly, so no
            // animation runs on creation.
            state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.recyclerView.adapter = paymentDetailsAdapter
    }
}
