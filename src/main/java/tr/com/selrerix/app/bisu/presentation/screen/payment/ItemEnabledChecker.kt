package tr.com.selrerix.app.bisu.presentation.screen.payment

/**
 * Tells whether the row at a given position may be removed.
 */
class ItemEnabledChecker(
    private val fragment: BisuPaymentMethodsFragment
) : Function1<Int, Boolean> {
    override fun invoke(p0: Int): Boolean {
        // Missing items and unknown flags count as not removable
        return runCatching { fragment.paymentMethodsAdapter.currentList[p0].isRemovable }
            .getOrNull() ?: false
    }
}
