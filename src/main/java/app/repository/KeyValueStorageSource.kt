package app.repository

import app.storage2.MmkvStore

/**
 * A key-value store (MMKV) as a source of stored values.
 */
interface KeyValueStorageSource {
    val keyValueStorage: MmkvStore
}
