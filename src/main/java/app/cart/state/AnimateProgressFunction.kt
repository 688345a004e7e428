/*
 * Binds new view data to the dialog and animates its progress bar and description indicator to
 * show how much of the campaign's target price the cart has reached. The cart's price is capped at
 * the target price, and both are scaled by 100 before rounding, so the progress value never passes
 * the target. The indicator's x position is the same share of the bar's width. Both animations
 * start together and run for 200 ms with deceleration.
 */
package app.cart.state

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import app.binding.ActionScreenBinding
import mathutil.Rounding
import numbers.NumberParser
import tr.com.selrerix.app.bisu.presentation.screen.cart.discount_on_target_price_dialog.BisuDiscountOnTargetPriceDialog

class AnimateProgressFunction(
    private val dialog: BisuDiscountOnTargetPriceDialog,
) : Function1<BisuDiscountOnTargetPriceViewData, Unit> {

    override fun invoke(p1: BisuDiscountOnTargetPriceViewData) {
        val binding = dialog.binding as ActionScreenBinding
        binding.setActionState(p1)
        // Runs the pending bindings synchronously, so the bound views show the new state before
        // the animators start instead of on a later frame.
        binding.executePendingBindings()
        val cart = p1.cart
        val priceWithoutCampaign = cart?.priceWithoutCampaign
        // Example: a price of 50.0 against a target of 200.0 gives min(5000, 20000) = 5000; a
        // price above the target is capped at 20000.
        val progress = Rounding.round(minOf(NumberParser.toDouble(priceWithoutCampaign) * 100.0, NumberParser.toDouble(p1.campaign.targetPrice) * 100.0)).toFloat()
        val targetPercent = p1.computeTargetPercent().toFloat()
        val width = binding.progressBar.width
        val fadeAnimatorOptions = 100f
        // This is the share of the target reached, in percent: 5000 * 100 / 20000 = 25, so the
        // indicator moves a quarter of the way along the bar.
        val targetProgress = progress * fadeAnimatorOptions / targetPercent
        with(ObjectAnimator.ofInt(binding.progressBar, "progress", progress.toInt())) {
            // 0xC8 is 200 ms, and the indicator animator below uses the same duration and
            // interpolator, so both animations move in step.
            duration = 0xC8L
            interpolator = DecelerateInterpolator()
            start()
        }
        // Moves the indicator along the bar in proportion to the progress.
        ObjectAnimator.ofFloat(binding.descriptionView, "x", width * targetProgress / fadeAnimatorOptions).apply {
            duration = 0xC8L
            interpolator = DecelerateInterpolator()
            start()
        }
    }
}
