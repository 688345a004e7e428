/*
 * Adapts the fragment to a navigation callback: each NavDirections passed in is forwarded
 * unchanged to the fragment's openUrl.
 */
package app.accountsuccess

import androidx.navigation.NavDirections
import tr.com.selrerix.app.bisu.presentation.screen.auth.info.BisuCreateAccountSuccessFragment

class AccountInfoHandler(
    private val fragment: BisuCreateAccountSuccessFragment,
) : (NavDirections) -> Unit {
    override fun invoke(direction: NavDirections) {
        fragment.openUrl(direction)
    }
}
