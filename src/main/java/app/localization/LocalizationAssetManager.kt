package app.localization

import android.content.Context
import kotlinx.serialization.json.Json

/**
 * What the bundled translation files (assets localization/<language>.json) are read with.
 */
class LocalizationAssetManager(
    val context: Context,
    val json: Json,
)
