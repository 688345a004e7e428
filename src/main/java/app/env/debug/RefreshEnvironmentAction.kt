package app.env.debug

import androidx.lifecycle.viewModelScope
import app.model.ServerEnvironment
import kotlinx.coroutines.launch
import storage.AuthStorage
import storage.SecureStorage
import tr.com.selrerix.app.env.DebugEnvironmentDialogFragment

class RefreshEnvironmentAction(private val fragment: DebugEnvironmentDialogFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel.value
        viewModel.viewModelScope.launch {
            // With no selection made, the test environment is saved.
            val environment = viewModel.viewData.value.selectedEnvironment ?: ServerEnvironment.TEST
            // The environment is saved before the tokens, so it stays saved even if a token write
            // throws.
            viewModel.environmentManager.repository.store.saveEnvironment(environment)

            // A blank token is stored as no token.
            val token = viewModel.viewData.value.token?.takeIf { it.isNotBlank() }

            // Each storage writes the token in a bulk edit that is rolled back on failure.
            val authTransaction = AuthStorage.transaction
            // Reopen the transaction before writing so a commit or cancel from an earlier run does
            // not leave it finished.
            authTransaction.isFinished = false
            authTransaction.isActive = true
            try {
                AuthStorage.tokenPreference.set(token)
                authTransaction.commit()
            } catch (e: Throwable) {
                authTransaction.cancel()
                throw e
            }

            // Only reached after the auth write commits; a throw there skips this write.
            val secureTransaction = SecureStorage.transaction
            secureTransaction.isFinished = false
            secureTransaction.isActive = true
            try {
                SecureStorage.tokenPreference.set(token)
                secureTransaction.commit()
            } catch (e: Throwable) {
                secureTransaction.cancel()
                throw e
            }

            // Runs only after both token writes commit.
            viewModel.environmentChangeHandler.handle(null)
        }
    }
}
