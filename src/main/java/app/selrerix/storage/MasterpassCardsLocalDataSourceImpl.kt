/*
 * Keeps a list of MasterpassCard values in MMKV under a single key, as a string encoded with the
 * store's serialization config, and mirrors it in a MutableStateFlow cached in the store's flows
 * map. fetchCards and cardsFlow look for the cached flow first and decode the stored string only
 * when no flow is registered yet. saveCards writes the list to both the cache entry and MMKV.
 * clearCards deletes the stored value and sets any cached flow to null, so later reads give an
 * empty list or a null flow value.
 */
package app.selrerix.storage

import app.repository.MasterpassRepository
import app.storage2.MmkvStore
import tr.com.selrerix.app.core.payment.masterpass.MasterpassCard
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.serializer
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

class MasterpassCardsLocalDataSourceImpl(
    private val keyValueStorage: MmkvStore,
) : MasterpassRepository {

    /**
     * Returns the flow's current value, so a missing key or a cleared entry both yield an empty
     * list rather than null.
     */
    override suspend fun fetchCards(): List<MasterpassCard> {
        // Use the cached flow, or load the value from MMKV and cache it
        val flow = keyValueStorage.getEntry(KEY) ?: run {
            var loaded: List<MasterpassCard>? = null
            if (keyValueStorage.mmkv.containsKey(KEY)) {
                // The type is fixed to List::class, so none of the primitive branches can match
                // and every load goes through the else branch below.
                val type: KClass<*> = List::class
                when (type) {
                    Boolean::class -> loaded = keyValueStorage.mmkv.decodeBool(KEY) as List<MasterpassCard>?
                    Int::class -> loaded = keyValueStorage.mmkv.decodeInt(KEY) as List<MasterpassCard>?
                    Long::class -> loaded = keyValueStorage.mmkv.decodeLong(KEY) as List<MasterpassCard>?
                    Float::class -> loaded = keyValueStorage.mmkv.decodeFloat(KEY) as List<MasterpassCard>?
                    Double::class -> loaded = keyValueStorage.mmkv.decodeDouble(KEY) as List<MasterpassCard>?
                    String::class -> loaded = keyValueStorage.mmkv.decodeString(KEY) as List<MasterpassCard>?
                    ByteArray::class -> loaded = keyValueStorage.mmkv.decodeBytes(KEY) as List<MasterpassCard>?
                    else -> {
                        // A stored string is decoded with a serializer built for
                        // List<MasterpassCard>; if the key exists but holds no string, loaded
                        // stays null.
                        val raw = keyValueStorage.mmkv.decodeString(KEY)
                        if (raw != null) {
                            loaded = keyValueStorage.config.decodeFromString(
                                keyValueStorage.config.serializersModule.serializer(typeOf<List<MasterpassCard>>()),
                                raw
                            ) as List<MasterpassCard>?
                        }
                    }
                }
            }
            // putIfAbsent returns the flow already stored under KEY, if any; using that one
            // instead of the new flow means concurrent first loads end up sharing a single flow.
            MutableStateFlow<Any?>(loaded).let {
                (keyValueStorage.flows.putIfAbsent(KEY, it) ?: it) as MutableStateFlow<Any?>
            }
        }
        // Only the StateFlow's current value is read here, not later updates.
        val cards = flow.first() as List<MasterpassCard>?

        return cards ?: emptyList()
    }

    override suspend fun saveCards(cards: List<MasterpassCard>) {
        // Both the cache update and the disk write run on the store's dispatcher.
        withContext(keyValueStorage.dispatcher) {
            keyValueStorage.putEntry(cards, KEY)
            val value: Any? = cards
            // A List matches none of the primitive cases, so the cards are always encoded to a
            // string with the same serializer that the readers use to decode them.
            when (value) {
                is Boolean -> keyValueStorage.mmkv.encode(KEY, value)
                is Int -> keyValueStorage.mmkv.encode(KEY, value)
                is Long -> keyValueStorage.mmkv.encode(KEY, value)
                is Float -> keyValueStorage.mmkv.encode(KEY, value)
                is Double -> keyValueStorage.mmkv.encode(KEY, value)
                is String -> keyValueStorage.mmkv.encode(KEY, value)
                is ByteArray -> keyValueStorage.mmkv.encode(KEY, value)
                else -> keyValueStorage.mmkv.encode(
                    KEY,
                    keyValueStorage.config.encodeToString(
                        keyValueStorage.config.serializersModule.serializer(typeOf<List<MasterpassCard>>()),
                        value
                    )
                )
            }
        }
    }

    /**
     * Unlike saveCards, this runs on the caller's context rather than the store's dispatcher.
     */
    override suspend fun clearCards() {
        keyValueStorage.mmkv.removeValueForKey(KEY)
        // The cached flow is only updated if one exists; with no cached flow, the next read finds
        // the key absent and starts from null.
        keyValueStorage.getEntry<Any?>(KEY)?.value = null
    }

    /**
     * Builds the shared flow exactly as fetchCards does, so both methods observe the same cached
     * instance.
     */
    override fun cardsFlow(): MasterpassCardsFlow {
        // Use the cached flow, or load the value from MMKV and cache it
        val flow = keyValueStorage.getEntry(KEY) ?: run {
            var loaded: List<MasterpassCard>? = null
            if (keyValueStorage.mmkv.containsKey(KEY)) {
                val type: KClass<*> = List::class
                when (type) {
                    Boolean::class -> loaded = keyValueStorage.mmkv.decodeBool(KEY) as List<MasterpassCard>?
                    Int::class -> loaded = keyValueStorage.mmkv.decodeInt(KEY) as List<MasterpassCard>?
                    Long::class -> loaded = keyValueStorage.mmkv.decodeLong(KEY) as List<MasterpassCard>?
                    Float::class -> loaded = keyValueStorage.mmkv.decodeFloat(KEY) as List<MasterpassCard>?
                    Double::class -> loaded = keyValueStorage.mmkv.decodeDouble(KEY) as List<MasterpassCard>?
                    String::class -> loaded = keyValueStorage.mmkv.decodeString(KEY) as List<MasterpassCard>?
                    ByteArray::class -> loaded = keyValueStorage.mmkv.decodeBytes(KEY) as List<MasterpassCard>?
                    else -> {
                        val raw = keyValueStorage.mmkv.decodeString(KEY)
                        if (raw != null) {
                            loaded = keyValueStorage.config.decodeFromString(
                                keyValueStorage.config.serializersModule.serializer(typeOf<List<MasterpassCard>>()),
                                raw
                            ) as List<MasterpassCard>?
                        }
                    }
                }
            }
            MutableStateFlow<Any?>(loaded).let {
                (keyValueStorage.flows.putIfAbsent(KEY, it) ?: it) as MutableStateFlow<Any?>
            }
        }
        // The cast only changes the static type; the wrapped flow is the same object held in the
        // flows map.
        return MasterpassCardsFlow(flow as MutableStateFlow<List<MasterpassCard>?>)
    }

    companion object {
        /**
         * The single MMKV key and flows-map key used by every method here.
         */
        private const val KEY = "masterpass_cards"
    }
}
