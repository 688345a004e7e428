package app.env.debug

import androidx.lifecycle.viewModelScope
import app.model.ServerEnvironment
import auth.AuthStorage
import kotlinx.coroutines.launch
import tr.com.selrerix.app.env.DebugEnvironmentDialogFragment

class RefreshEnvironmentAction(private val fragment: DebugEnvironmentDialogFragment) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        viewModel.viewModelScope.launch {
            // With no selection made, the test environment is saved.
            val environment = viewModel.viewData.value.selectedEnvironment ?: ServerEnvironment.TEST
            // The environment is saved before the tokens, so it stays saved even if a token write
            // throws.
            AuthStorage.environment.set(environment.name)
            // Points the network layer at the environment; this drops the stored tokens.
            viewModel.environmentManager.onResult(environment)

            // A blank token is stored as no token.
            val token = viewModel.viewData.value.token?.takeIf { it.isNotBlank() }
            AuthStorage.accessToken.set(token)
        }
    }
}
