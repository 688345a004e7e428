package app.core.network

import java.lang.reflect.Type
import kotlinx.serialization.SerialName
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
        if ((type as? Class<*>)?.isEnum == true) EnumConverter else null

    /**
     * A path or query value is written as in the JSON bodies: the constant's @SerialName, else its
     * name (Service.LEGACY is "bisu").
     */
    private object EnumConverter : Converter<Enum<*>, String> {
        override fun convert(value: Enum<*>): String =
            value.javaClass.getField(value.name).getAnnotation(SerialName::class.java)?.value ?: value.name
    }
}
