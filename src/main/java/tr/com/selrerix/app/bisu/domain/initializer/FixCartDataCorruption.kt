/*
 * Implements DataCorruptionFixer by checking the login state first. Guests get success without any
 * cart work. For logged-in users it tries to fetch the cart; if that throws any Exception, it
 * returns whatever the empty-cart use case yields for Service.LEGACY instead of success.
 */
package tr.com.selrerix.app.bisu.domain.initializer

import app.auth.usecase.GetAuthStatusUseCase
import app.domain.cart.EmptyCartUseCase
import initializer.DataCorruptionFixer
import app.model.LoadState
import app.model.LoginState
import datasource.CartLocalDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Service

internal class FixCartDataCorruption(
    private val getAuthStatusUseCase: GetAuthStatusUseCase,
    private val cartRepository: CartLocalDataSourceImpl,
    private val legacyCartFixer: EmptyCartUseCase,
) : DataCorruptionFixer {
    override suspend fun fix(): LoadState<Unit> {
        return when (getAuthStatusUseCase()) {
            LoginState.LOGGED_IN -> fixCart()
            LoginState.GUEST -> LoadState.success()
        }
    }

    private suspend fun fixCart(): LoadState<Unit> = try {
        cartRepository.fetchCart()
        LoadState.success()
    } catch (e: Exception) {
        legacyCartFixer(Service.LEGACY)
    }
}
