package tr.com.selrerix.app.env

import app.localization.ServiceHolder

import auth.AuthStorage
import auth.TokenProvider

import app.ui.base2.BaseScreen

import app.env.debug.DebugEnvironmentDialogViewData

import app.model.ServerEnvironment

import flows.createStateFlow

import dialog.DialogEventSource

import livedata.asLiveData

class DebugEnvironmentDialogViewModel(
    private val appEnvironmentManager: ServiceHolder,
    private val legacyHelper: DialogEventSource
) : BaseScreen() {
    private val environmentState = createStateFlow(DebugEnvironmentDialogViewData())
    val environmentLive = environmentState.asLiveData()

    init {
        val environmentPreference = AuthStorage.environmentPreference
        val environmentName = environmentPreference.store.sharedPreferences
            .getString(environmentPreference.key, environmentPreference.defaultValue)
        // The `!!` throws if the stored value is null, and valueOf throws for a name that is not a
        // ServerEnvironment constant.
        setEnvironment(ServerEnvironment.valueOf(environmentName!!))
        // The in-memory token wins over the stored one; it is applied after setEnvironment so that
        // call cannot clear it.
        val token = TokenProvider.currentToken() ?: AuthStorage.tokenPreference.read()
        if (token != null) {
            var value: DebugEnvironmentDialogViewData
            // Retry until the state is swapped without a concurrent change
            do {
                value = environmentState.value
            } while (!environmentState.compareAndSet(value, value.copy(token = token)))
        }
    }

    fun setEnvironment(environment: ServerEnvironment) {
        // Switching to a different environment drops the token; reselecting the current one keeps
        // it.
        if (environmentState.value.selectedEnvironment != environment) {
            var value: DebugEnvironmentDialogViewData
            do {
                value = environmentState.value
            } while (!environmentState.compareAndSet(value, value.copy(token = null)))
        }
        // The selection is written even when unchanged, after any token reset.
        var value: DebugEnvironmentDialogViewData
        do {
            value = environmentState.value
        } while (!environmentState.compareAndSet(value, value.copy(selectedEnvironment = environment)))
    }
}
