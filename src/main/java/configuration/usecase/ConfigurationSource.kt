package configuration.usecase

import service.api.UserConfigurationRemoteDataSource

/**
 * Holds only the remote data source and declares no members of its own.
 */
class ConfigurationSource(private val source: UserConfigurationRemoteDataSource)
