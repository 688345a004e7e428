package usecase

import app.localization.LocalizationManager
import kotlinx.coroutines.runBlocking

class LocalizationHelper internal constructor(
    private val localizationManager: LocalizationManager,
) {

    // blocks the calling thread until the text is loaded
    fun getString(key: String): String
    {
        // Avoid calling this on the main thread, because it stalls until getText completes.
        return runBlocking { localizationManager.getText(key) }
    }

    // the binding setters pass their key even when it is null: no key, no text
    @JvmName("getStringOrNull")
    fun getString(key: String?): String? = key?.let { getString(it) }

    /** The text of [key], for the callers that use the helper as a (String) -> String. */
    operator fun invoke(key: String): String = getString(key)

    /** The text of [key], as the payment methods screen reads it (`localized[key]`). */
    operator fun get(key: String): String = getString(key)

    /** The text of [key], as the shared click listeners read it. */
    fun translate(key: String): String = getString(key)

    /** The helper itself, as the shared click listeners reach its texts (`localizationHelper.localizer.getString`). */
    val localizer: LocalizationHelper get() = this

}
