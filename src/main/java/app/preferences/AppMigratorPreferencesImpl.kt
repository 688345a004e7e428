/*
 * Reads the stored migration version from the MMKV-backed store, defaulting to 0. On the first
 * call it decodes the raw MMKV value and wraps it in a MutableStateFlow. It registers that flow in
 * the store's flows map under the same key, so later calls read the cached flow instead of MMKV.
 */
package app.preferences

import app.storage2.MmkvStore
import kotlin.reflect.KClass
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.serializer

private const val MIGRATION_VERSION = "migrationVersion"

class AppMigratorPreferencesImpl(
    val keyValueStorage: MmkvStore
) {

    suspend fun getMigrationVersion(): Int {
        val storage = keyValueStorage
        var flow = storage.getEntry<Any?>(MIGRATION_VERSION)
        // first access: read the stored value once and cache it as a flow
        if (flow == null) {
            var value: Any? = null
            if (storage.mmkv.containsKey(MIGRATION_VERSION)) {
                // The type is fixed to Int, so only the Int branch of the when below is taken.
                val type: KClass<*> = Int::class
                value = when (type) {
                    Boolean::class -> storage.mmkv.decodeBool(MIGRATION_VERSION)
                    Int::class -> storage.mmkv.decodeInt(MIGRATION_VERSION)
                    Long::class -> storage.mmkv.decodeLong(MIGRATION_VERSION)
                    Float::class -> storage.mmkv.decodeFloat(MIGRATION_VERSION)
                    Double::class -> storage.mmkv.decodeDouble(MIGRATION_VERSION)
                    String::class -> storage.mmkv.decodeString(MIGRATION_VERSION)
                    ByteArray::class -> storage.mmkv.decodeBytes(MIGRATION_VERSION)
                    else -> storage.mmkv.decodeString(MIGRATION_VERSION)?.let {
                        storage.config.decodeFromString(
                            storage.config.serializersModule.serializer(typeOf<Int?>()),
                            it
                        )
                    }
                }
            }
            flow = MutableStateFlow(value)
            storage.flows[MIGRATION_VERSION] = flow
        }
        // first() yields the flow's current value; a missing key leaves null, which becomes 0,
        // while a flow holding a non-Int value throws ClassCastException at the cast.
        return flow.first() as Int? ?: 0
    }
}
