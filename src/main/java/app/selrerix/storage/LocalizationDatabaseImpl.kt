/*
 * Stores the chosen locale and per-locale translation maps in an MMKV-backed store, with a bundled
 * JSON asset as the fallback for translations. Writes run on the store's dispatcher, pass the
 * value to putEntry and then encode it into MMKV. Reads take the cached state flow from getEntry.
 * On a miss they decode the MMKV entry and register a new MutableStateFlow in the store's flows
 * map for later reads.
 */
package app.selrerix.storage

import app.localization.LocalizationAssetManager
import app.repository.LocaleRepository
import app.storage2.MmkvStore
import app.util3.readAssetText
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.serializer
import java.util.Locale
import kotlin.reflect.KClass
import kotlin.reflect.typeOf

class LocalizationDatabaseImpl(
    private val localizationAssetManager: LocalizationAssetManager,
    private val keyValueStorage: MmkvStore,
) : LocaleRepository {

    /**
     * Saves the locale as its language tag, so Locale("tr", "TR") becomes "tr-TR", which getLocale
     * turns back into a Locale.
     */
    override suspend fun refresh(locale: Locale) {
        val tag = locale.toLanguageTag()
        // Both putEntry and the MMKV write run on the store's dispatcher, and the caller suspends
        // until they finish.
        withContext(keyValueStorage.dispatcher) {
            keyValueStorage.putEntry(tag, "locale")
            // The value is always a String here, so only the String branch runs and the tag is
            // written as plain text rather than serialized.
            val value: Any? = tag
            when (value) {
                is Boolean -> keyValueStorage.mmkv.encode("locale", value)
                is Int -> keyValueStorage.mmkv.encode("locale", value)
                is Long -> keyValueStorage.mmkv.encode("locale", value)
                is Float -> keyValueStorage.mmkv.encode("locale", value)
                is Double -> keyValueStorage.mmkv.encode("locale", value)
                is String -> keyValueStorage.mmkv.encode("locale", value)
                is ByteArray -> keyValueStorage.mmkv.encode("locale", value)
                else -> keyValueStorage.mmkv.encode(
                    "locale",
                    keyValueStorage.config.encodeToString(
                        keyValueStorage.config.serializersModule.serializer(typeOf<String>()),
                        value
                    )
                )
            }
        }
    }

    override suspend fun save(
        locale: Locale,
        translations: Map<String, String>
    ) {
        // The key is built with Locale.toString, so tr-TR maps to "localization_data_tr_TR".
        val key = localizationDataKey(locale)
        withContext(keyValueStorage.dispatcher) {
            keyValueStorage.putEntry(translations, key)
            val value: Any? = translations
            // A Map matches none of the typed branches, so the else branch serializes it to a
            // string with the store's config and a Map<String, String> serializer.
            // loadTranslations decodes it the same way.
            when (value) {
                is Boolean -> keyValueStorage.mmkv.encode(key, value)
                is Int -> keyValueStorage.mmkv.encode(key, value)
                is Long -> keyValueStorage.mmkv.encode(key, value)
                is Float -> keyValueStorage.mmkv.encode(key, value)
                is Double -> keyValueStorage.mmkv.encode(key, value)
                is String -> keyValueStorage.mmkv.encode(key, value)
                is ByteArray -> keyValueStorage.mmkv.encode(key, value)
                else -> keyValueStorage.mmkv.encode(
                    key,
                    keyValueStorage.config.encodeToString(
                        keyValueStorage.config.serializersModule.serializer(typeOf<Map<String, String>>()),
                        value
                    )
                )
            }
        }
    }

    override suspend fun loadTranslations(locale: Locale): Map<String, String>? {
        val key = localizationDataKey(locale)
        // Use the cached flow, or load the value from MMKV and cache it
        val flow = keyValueStorage.getEntry(key) ?: run {
            val loaded: Map<String, String>? = if (keyValueStorage.mmkv.containsKey(key)) {
                val type: KClass<*> = Map::class
                // The type is fixed to Map, so only the else branch can run. It decodes the stored
                // string back into a map, and a missing string gives null.
                when (type) {
                    Boolean::class -> keyValueStorage.mmkv.decodeBool(key) as Map<String, String>?
                    Int::class -> keyValueStorage.mmkv.decodeInt(key) as Map<String, String>?
                    Long::class -> keyValueStorage.mmkv.decodeLong(key) as Map<String, String>?
                    Float::class -> keyValueStorage.mmkv.decodeFloat(key) as Map<String, String>?
                    Double::class -> keyValueStorage.mmkv.decodeDouble(key) as Map<String, String>?
                    String::class -> keyValueStorage.mmkv.decodeString(key) as Map<String, String>?
                    ByteArray::class -> keyValueStorage.mmkv.decodeBytes(key) as Map<String, String>?
                    else -> keyValueStorage.mmkv.decodeString(key)?.let {
                        keyValueStorage.config.decodeFromString(
                            keyValueStorage.config.serializersModule.serializer(typeOf<Map<String, String>?>()),
                            it
                        ) as Map<String, String>?
                    }
                }
            } else {
                null
            }
            // Later calls for this key reuse this flow instead of reading MMKV.
            MutableStateFlow<Any?>(loaded).also { keyValueStorage.flows[key] = it }
        }
        val stored = flow.first() as Map<String, String>?

        val bundled = runCatching {
            // Only the language is used for the asset path, so tr-TR reads localization/tr.json. A
            // missing file or bad JSON is caught by runCatching and gives null.
            val raw = readAssetText(localizationAssetManager.context, "localization/${locale.language}.json")
            localizationAssetManager.json.decodeFromString(MapSerializer(String.serializer(), String.serializer()), raw)
        }.getOrNull()

        // A stored map wins over the bundled one, and the result is null only when both are
        // absent.
        return stored ?: bundled
    }

    override suspend fun getLocale(): Locale? {
        // Use the cached flow, or load the value from MMKV and cache it
        val flow = keyValueStorage.getEntry("locale") ?: run {
            // The type is fixed to String, so the String branch returns decodeString's result
            // directly.
            val loaded: String? = if (keyValueStorage.mmkv.containsKey("locale")) {
                val type: KClass<*> = String::class
                when (type) {
                    Boolean::class -> keyValueStorage.mmkv.decodeBool("locale") as String?
                    Int::class -> keyValueStorage.mmkv.decodeInt("locale") as String?
                    Long::class -> keyValueStorage.mmkv.decodeLong("locale") as String?
                    Float::class -> keyValueStorage.mmkv.decodeFloat("locale") as String?
                    Double::class -> keyValueStorage.mmkv.decodeDouble("locale") as String?
                    String::class -> keyValueStorage.mmkv.decodeString("locale")
                    ByteArray::class -> keyValueStorage.mmkv.decodeBytes("locale") as String?
                    else -> keyValueStorage.mmkv.decodeString("locale")?.let {
                        keyValueStorage.config.decodeFromString(
                            keyValueStorage.config.serializersModule.serializer(typeOf<String?>()),
                            it
                        ) as String?
                    }
                }
            } else {
                null
            }
            MutableStateFlow<Any?>(loaded).also { keyValueStorage.flows["locale"] = it }
        }
        // A null tag means no locale was ever saved, and it yields null instead of a Locale.
        val tag = flow.first() as String?
        return tag?.let { Locale.forLanguageTag(it) }
    }

    companion object {
        /**
         * Locale.toString uses underscores, so English (US) gives "localization_data_en_US".
         */
        private fun localizationDataKey(locale: Locale): String = "localization_data_$locale"
    }
}
