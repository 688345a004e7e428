/*
 * Probes the stored addresses by reading them and, if that throws, erases the addresses key both
 * in MMKV and in the storage's entry for that key, reporting success either way.
 */
package initializer

import app.model.LoadState
import app.selrerix.storage.CoreAddressesLocalDataSourceImpl

internal class FixAddressesDataCorruption(
    private val  source: CoreAddressesLocalDataSourceImpl,
) : DataCorruptionFixer {

  override suspend fun fix(): LoadState<Unit> {

    // Stored addresses that can no longer be read are dropped.
    try {
      source.getAddresses()
    } catch (e: Exception) {
      source.run {
        keyValueStorage.mmkv.removeValueForKey("addresses")
        keyValueStorage.getEntry<Any?>("addresses")?.value = null
      }
    }

    return LoadState.success()
  }
}
