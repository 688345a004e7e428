/*
 * Exposes the given MmkvStore as the KeyValueStorageSource without adding behaviour of its own.
 */
package app.selrerix.storage

import app.repository.KeyValueStorageSource
import app.storage2.MmkvStore

class KeyValueStorageLocalSource(
    override val keyValueStorage: MmkvStore
): KeyValueStorageSource {

    companion object

}
