package depositintro

import app.ui.deposit.DepositWizardIntroDirections as IntroDirections

/** The deposit wizard intro's directions under the name ClickDispatcher2 (case 10) calls them. */
object DepositWizardIntroDirections {
    /** The intro's next step to the final page, with no deposits chosen yet. */
    @Suppress("FunctionName")
    fun ToFinalFragmentAction() = IntroDirections.ToFinalFragmentAction(null)
}
