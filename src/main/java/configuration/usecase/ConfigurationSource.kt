package configuration.usecase

import app.model.LoadState
import service.api.UserConfigurationRemoteDataSource

/**
 * Whether the user must create an address before going on (user/configuration/address-needed).
 */
class ConfigurationSource(private val source: UserConfigurationRemoteDataSource) {

    suspend operator fun invoke(): LoadState<Boolean> = source.getAddressNeeded()
}
