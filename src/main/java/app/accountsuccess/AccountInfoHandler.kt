package app.accountsuccess

import k4.y_2
import tr.com.selrerix.app.bisu.presentation.screen.auth.info.BisuCreateAccountSuccessFragment

class AccountInfoHandler(
    private val fragment: BisuCreateAccountSuccessFragment,
) : (y_2) -> Unit {
    /**
     * Passes the direction to the fragment's openUrl without changing it.
     */
    override fun invoke(direction: y_2) {
        fragment.openUrl(direction)
    }
}
