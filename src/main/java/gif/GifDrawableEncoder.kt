/*
 * Lets Glide keep a GIF's original bytes: as a transcoder it turns a GifDrawable into a byte
 * array, and as an encoder it writes the same source buffer to a file. Both paths read the
 * drawable's buffer and keep no state between calls. The class also forwards four log levels to
 * Android's Log and carries Kotlin reflection helpers that map a KClass to its Java class.
 */
package gif

import android.util.Log
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bytes.BytesResource
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.util.ByteBufferUtil
import diagnostics.LogOutput
import java.io.File
import java.io.IOException
import java.nio.Buffer
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.reflect.KClass
import java.lang.Boolean as JavaBoolean
import java.lang.Byte as JavaByte
import java.lang.Character as JavaCharacter
import java.lang.Double as JavaDouble
import java.lang.Float as JavaFloat
import java.lang.Integer as JavaInteger
import java.lang.Long as JavaLong
import java.lang.Short as JavaShort
import java.lang.Void as JavaVoid

class GifDrawableEncoder : ResourceEncoder<GifDrawable>, ResourceTranscoder<GifDrawable, ByteArray>,
    LogOutput {
    override fun transcode(toTranscode: Resource<GifDrawable>, options: Options): Resource<ByteArray> {
        val gifBuffer = toTranscode.get().buffer
        // The backing array is reused only when it is writable and spans exactly the buffer
        val backingArray = if (!gifBuffer.isReadOnly && gifBuffer.hasArray()) gifBuffer.array() else null
        // For example, a 500-byte array with offset 0 and limit 500 is returned as it is, while a
        // 1000-byte array with limit 500 goes to the copy branch.
        val bytes = if (backingArray != null && gifBuffer.arrayOffset() == 0 && gifBuffer.limit() == backingArray.size) {
            gifBuffer.array()
        } else {
            // The copy goes through a read-only view, so the source buffer's own position is not
            // moved. The view starts at the source's position, so resetting it to 0 makes the copy
            // take bytes 0 until limit wherever the original stood.
            val buffer = gifBuffer.asReadOnlyBuffer()
            val bytes = ByteArray(buffer.limit())
            (buffer as Buffer).position(0)
            // The bulk get fills the whole array, which was sized to exactly limit bytes.
            buffer[bytes]
            bytes
        }
        return BytesResource(bytes)
    }

    /**
     * A failed write returns false instead of throwing, and it logs a warning only when the
     * GifEncoder tag is loggable at WARN.
     */
    override fun encode(data: Resource<GifDrawable>, file: File, options: Options): Boolean {
        val drawable = data.get()
        val source = drawable.buffer
        var success = true
        try {
            ByteBufferUtil.toFile(source, file)
        } catch (e: IOException) {
            success = false
            if (Log.isLoggable("GifEncoder", Log.WARN)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
            }
        }
        return success
    }

    /**
     * SOURCE has Glide cache the undecoded data, which matches the raw GIF bytes that encode
     * writes.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return EncodeStrategy.SOURCE
    }

    /**
     * Each of these log methods passes the tag and message straight to the matching
     * android.util.Log level.
     */
    override fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    override fun e(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun i(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun w(tag: String, message: String) {
        Log.w(tag, message)
    }

    // Talk-back text announcing a country's phone code
    val com.hbb20.CCPCountry?.phoneCodeWithIso2Code: String?
        get() = if (this == null) null else "${this.name} phone code is +${this.phoneCode}"

    companion object {
        /**
         * Obtains [Class] for given [KClass].
         */
        @JvmStatic
        val KClass<*>.java: Class<*>
            get() = (this as ClassBasedDeclarationContainer).jClass

        /**
         * Obtains [Class] for given [KClass], with primitive types mapped to their wrapper classes.
         */
        @JvmStatic
        val KClass<*>.javaObjectType: Class<*>
            get() {
                // The cast needs the KClass to be a ClassBasedDeclarationContainer; any other
                // implementation throws ClassCastException.
                val type = (this as ClassBasedDeclarationContainer).jClass
                if (!type.isPrimitive) {
                    return type
                }
                // Each primitive is mapped by its name to its boxed class, so int becomes
                // java.lang.Integer; a name not listed falls through and returns the primitive
                // class itself.
                return when (type.name) {
                    "double" -> JavaDouble::class.java
                    "int" -> JavaInteger::class.java
                    "byte" -> JavaByte::class.java
                    "char" -> JavaCharacter::class.java
                    "long" -> JavaLong::class.java
                    "void" -> JavaVoid::class.java
                    "boolean" -> JavaBoolean::class.java
                    "float" -> JavaFloat::class.java
                    "short" -> JavaShort::class.java
                    else -> type
                }
            }
    }
}
