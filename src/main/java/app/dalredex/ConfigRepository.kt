/*
 * Owns the single config LiveData that ConfigCallback fills. The getter returns the same instance
 * every time, so observers keep seeing each new state.
 */
package app.dalredex

import androidx.lifecycle.MutableLiveData
import state.LoginViewState
import state.Resource
import response.ConfigResponse
import service.ModelHolder

class ConfigRepository(apiService: ModelHolder) {
    val apiService: ModelHolder
    private val configResult: MutableLiveData<Resource<LoginViewState<ConfigResponse>>>

    fun getConfigResult(): MutableLiveData<Resource<LoginViewState<ConfigResponse>>> {
        return configResult
    }

    init {
        this.apiService = apiService
        configResult = MutableLiveData<Resource<LoginViewState<ConfigResponse>>>()
    }
}
