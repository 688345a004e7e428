package tr.com.selrerix.app.bisu.domain.initializer

import androidx.compose.ui.platform.b1_2
import app.auth.usecase.GetAuthStatusUseCase
import app.domain.cart.EmptyCartUseCase
import initializer.DataCorruptionFixer
import app.model.LoadState
import app.model.LoginState
import tr.com.selrerix.app.core.domain.model.Service

class FixCartDataCorruption(
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    private val cartRepository: b1_2,
    private val legacyCartFixer: EmptyCartUseCase,
) : DataCorruptionFixer {
    override suspend fun invoke(): LoadState<Unit> {
        return when (getAuthStatusUseCase.getAuthStatus()) {
            LoginState.LoggedIn -> fixCart()
            // A logged-out state succeeds without touching the cart.
            LoginState.LoggedOut -> LoadState.success()
        }
    }

    /**
     * Any exception from the repository call falls back to the legacy fixer, and its LoadState is
     * returned instead of success.
     */
    private suspend fun fixCart(): LoadState<Unit> = try {
        cartRepository.o()
        LoadState.success()
    } catch (e: Exception) {
        legacyCartFixer(Service.LEGACY)
    }
}
