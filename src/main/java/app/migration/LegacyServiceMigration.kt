/*
 * Runs a login-dependent migration step: for a logged-in user it returns whatever the injected
 * migrator gives for Service.LEGACY, and for a guest it returns success at once.
 */
package app.migration

import app.model.LoginState

import app.auth.usecase.GetAuthStatusUseCase
import app.domain.cart.EmptyCartUseCase
import app.migration2.MigrationStep
import app.model.LoadState
import tr.com.selrerix.app.core.domain.model.Service

class LegacyServiceMigration(
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    private val migrator: EmptyCartUseCase,
) :
    MigrationStep() {

    override val version = 7000000

    override suspend fun migrate(): LoadState<Unit> {
        // The when has no else branch, so any new LoginState value must get its own branch here
        // before this compiles.
        return when (getAuthStatusUseCase()) {
            LoginState.LOGGED_IN -> {
                migrator(Service.LEGACY)
            }
            LoginState.GUEST -> {
                LoadState.success()
            }
        }
    }
}
