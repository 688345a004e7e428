/*
 * Configures a kotlinx.serialization Json builder to skip unknown keys, parse leniently, coerce
 * bad input values and accept special floats.
 */
package app.data.json

import kotlinx.serialization.json.JsonBuilder

internal object JsonConfigBlock : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder): Unit = builder.run {
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
        allowSpecialFloatingPointValues = true
    }
}
