/*
 * Snapshot of what the tip payment screen shows, which CheckoutTipContent unpacks field by field
 * into PaymentContent.
 */
package app.checkout.tip

data class CheckoutTipViewState(
	 val tipPriceFormatted: String,
	 val amountToBePaidText: String,
	 val sendTipText: String,
	 val isPaymentMethodSelected: Boolean
) {
	override fun toString(): String =
		"BisuCheckoutTipViewState(tipPriceFormatted=$tipPriceFormatted, amountToBePaidText=$amountToBePaidText, sendTipText=$sendTipText, isPaymentMethodSelected=$isPaymentMethodSelected)"
}
