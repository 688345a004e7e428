/*
 * Runs a two-step tutorial on the main screen. First it shows the address selection balloon under
 * the toolbar's address button, then the repeat-order balloon above the repeat-order navigation
 * button. Both balloons are activity fields, so every listener here acts on the same two
 * instances. Each balloon's text comes from the activity's localized strings. Close or begin
 * dismisses both balloons. Continue, or a click on the first balloon, hides the first and shows
 * the second.
 */
package app.main

import ixlato.mobi.waterboyandroid.R
import com.google.android.material.textview.MaterialTextView
import tr.com.selrerix.app.MainActivity
import tr.com.selrerix.app.bisu.presentation.widget.BisuHomeAddressSelectionView

class AddressSelectionTooltipLauncher(
    private val activity: MainActivity
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        val addressSelectionButton = activity.binding.toolbar
            .findViewById<BisuHomeAddressSelectionView>(R.id.buttonAddressSelection)
        // When the toolbar has no view with this id, the lookup yields null and the whole tutorial
        // is skipped.
        addressSelectionButton?.apply {
            activity.addressSelectionBalloon.showAlignBottom(addressSelectionButton)
            val addressSelectionBalloon = activity.addressSelectionBalloon
            val repeatOrderBalloon = activity.repeatOrderBalloon
            val navButtonRepeatOrder = activity.binding.navButtonRepeatOrder
            // Clicking the first tooltip moves on to the repeat order tooltip.
            addressSelectionBalloon.setOnBalloonClickListener {
                addressSelectionBalloon.dismiss()
                repeatOrderBalloon.showAlignTop(navButtonRepeatOrder)
            }
            with(addressSelectionBalloon) {
                contentView.apply {
                    findViewById<MaterialTextView>(R.id.textViewInfoText)
                        .text = activity.localized.getString("bisu:home:label:tooltipAddressSelection")
                    // Close can be pressed at the first step, and it dismisses both balloons so
                    // none is left open.
                    findViewById<MaterialTextView>(R.id.textViewClose).apply {
                        text = activity.localized.getString("bisu:home:label:tooltipClose")
                        setOnClickListener {
                            repeatOrderBalloon.dismiss()
                            addressSelectionBalloon.dismiss()
                        }
                    }
                    // Continue repeats the balloon-click path: it hides the first tooltip and
                    // anchors the second above the repeat-order button.
                    findViewById<MaterialTextView>(R.id.textViewContinue).apply {
                        text = activity.localized.getString("bisu:home:label:tooltipContinue")
                        setOnClickListener {
                            addressSelectionBalloon.dismiss()
                            repeatOrderBalloon.showAlignTop(navButtonRepeatOrder)
                        }
                    }
                }
            }
            with(repeatOrderBalloon) {
                contentView.apply {
                    findViewById<MaterialTextView>(R.id.textViewInfoText)
                        .text = activity.localized.getString("bisu:home:label:tooltipRepeatOrder")
                    // This is the last step of the tutorial, so this button closes both balloons.
                    findViewById<MaterialTextView>(R.id.textViewLetsBegin).apply {
                        text = activity.localized.getString("bisu:home:label:tooltipBegin")
                        setOnClickListener {
                            addressSelectionBalloon.dismiss()
                            repeatOrderBalloon.dismiss()
                        }
                    }
                }
            }
        }
    }
}
