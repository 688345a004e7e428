/*
 * Persists selected parts of a downloaded Configuration into the MMKV-backed store and exposes the
 * saved localization version as a Flow. Writes and reads share the key format
 * localization_version_<service>, so the version saved under Service.LEGACY is what a read for
 * that service finds.
 */
package app.selrerix.storage

import app.repository.ConfigurationLocalDataSource
import app.repository.KeyValueStorageSource
import app.storage2.MmkvStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import tr.com.selrerix.app.core.domain.model.Configuration
import tr.com.selrerix.app.core.domain.model.Service

class ConfigurationLocalDataSourceImpl(
    val keyValueStorage: MmkvStore,
    private val keyValueSource: KeyValueStorageSource,
): ConfigurationLocalDataSource {

    /**
     * Each value is written only when its whole chain of parents is non-null; a missing section
     * leaves the previously stored value in place.
     */
    override suspend fun saveConfiguration(configuration: Configuration) {
        // The icon is stored even when it is null
        configuration.bisu?.let { bisu ->
            keyValueSource.keyValueStorage.putValue(
                key = "home_order_button_icon_key",
                value = bisu.homeOrderButtonIcon
            )
        }
        configuration.common?.contact?.let { contact ->
            keyValueStorage.putValue(
                key = "contact",
                value = contact
            )
        }
        configuration.bisu?.localization?.version?.let { version ->
            keyValueStorage.putValue(
                key = "localization_version_${Service.LEGACY}",
                value = version
            )
        }
    }

    /**
     * The localization file version the configuration carried for the service (null until one was
     * saved).
     */
    override fun getRemoteLocalizationVersion(service: Service): Flow<String?> {
        val key = "localization_version_$service"
        // A flow already registered for this key is reused; otherwise a new MutableStateFlow
        // seeded with MMKV's current value is cached in flows for later calls.
        return keyValueStorage.getEntry<String>(key)
            ?: MutableStateFlow(keyValueStorage.mmkv.decodeString(key)).also { keyValueStorage.flows[key] = it }
    }

    companion object

}
