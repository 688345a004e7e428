package tr.com.selrerix.app.env

import androidx.lifecycle.asLiveData
import app.network.EnvironmentUrlConfigurator

import auth.AuthStorage

import app.ui.base2.BaseScreen

import app.env.debug.DebugEnvironmentDialogViewData

import app.model.ServerEnvironment

import kotlinx.coroutines.flow.MutableStateFlow

class DebugEnvironmentDialogViewModel(
    val environmentManager: EnvironmentUrlConfigurator,
) : BaseScreen() {
    val viewData = MutableStateFlow(DebugEnvironmentDialogViewData())
    val environmentLive = viewData.asLiveData()

    init {
        val environmentName = AuthStorage.environment.get()
        // valueOf throws for a name that is not a ServerEnvironment constant.
        setEnvironment(ServerEnvironment.valueOf(environmentName))
        // The stored token is applied after setEnvironment so that call cannot clear it.
        val token = AuthStorage.accessToken.get()
        if (token != null) {
            var value: DebugEnvironmentDialogViewData
            // Retry until the state is swapped without a concurrent change
            do {
                value = viewData.value
            } while (!viewData.compareAndSet(value, value.copy(token = token)))
        }
    }

    fun setEnvironment(environment: ServerEnvironment) {
        // Switching to a different environment drops the token; reselecting the current one keeps
        // it.
        if (viewData.value.selectedEnvironment != environment) {
            var value: DebugEnvironmentDialogViewData
            do {
                value = viewData.value
            } while (!viewData.compareAndSet(value, value.copy(token = null)))
        }
        // The selection is written even when unchanged, after any token reset.
        var value: DebugEnvironmentDialogViewData
        do {
            value = viewData.value
        } while (!viewData.compareAndSet(value, value.copy(selectedEnvironment = environment)))
    }
}
