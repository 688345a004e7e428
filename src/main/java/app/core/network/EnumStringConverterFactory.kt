package app.core.network

import app.instrument.InstrumentUtils
import java.lang.reflect.Type
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Handles only enum classes; returning null lets Retrofit try the next converter factory.
 */
class EnumStringConverterFactory : Converter.Factory() {
    override fun stringConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit,
    ): Converter<Enum<*>, String>? =
        if ((type as? Class<*>)?.isEnum == true) InstrumentUtils() else null
}
