/*
 * A singleton that gathers several separate helpers: a stack-trace check for com.facebook frames,
 * an upload of a collection plus session entries, typeface creation for two font callbacks, cache
 * files under an "instrument" folder, merging cart and loading state into products,
 * enum-to-annotation conversion, and a Fragment property delegate. Each cache helper goes through
 * getCacheDirectory and does nothing, or returns null, when that folder cannot be made. The
 * delegate stores values in Fragment arguments, so a property must be set before it is read, or
 * getValue throws.
 */
package app.instrument

import android.graphics.Typeface
import android.os.Bundle
import androidx.fragment.app.Fragment
import app.compat.android.e0_2
import app.compat.android.y_2
import app.compat.android.z_2
import kotlinx.serialization.KSerializer
import l9.u_2
import l9.x_2
import lc.p9_2
import retrofit2.Converter
import tq.n_2
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.Product
import uc.r1_2
import uc.t1_2
import util.BindingAdapters
import z9.d0_2
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

object InstrumentUtils : ReadWriteProperty<Fragment, Any>, e0_2, r1_2, Converter<Any, Any> {

    val sharedInstance = this

    /**
     * Scans frames from the top and returns true at the first com.facebook frame that counts. For
     * example, frames [app.Foo, com.facebook.appevents.codeless.X.onClick, com.facebook.login.Y]
     * return true at the third frame. A null or empty stack returns false.
     */
    fun isCalledFromFacebook(thread: Thread): Boolean {
        for (element in thread.stackTrace.orEmpty()) {
            if (element.className.startsWith("com.facebook")) {
                if (!element.className.startsWith("com.facebook.appevents.codeless")
                    && !element.className.startsWith("com.facebook.appevents.suggestedevents")
                ) {
                    return true
                }
                // Click and touch handlers of the codeless and suggested events packages are skipped
                if (element.methodName.startsWith("onClick")
                    || element.methodName.startsWith("onItemClick")
                    || element.methodName.startsWith("onTouch")
                ) {
                    continue
                }
                // A codeless or suggestedevents frame whose method is not one of those handlers
                // still counts as a match.
                return true
            }
        }
        return false
    }

    /**
     * Returns without sending when instruments.h() is 0. The instruments text is stored under key,
     * and each session entry is then added under its own name.
     */
    fun uploadInstruments(key: String, instruments: nr.a_2, completion: x_2.b_2?) {
        if (instruments.h() == 0) {
            return
        }

        var parameters: nr.c_2
        try {
            parameters = nr.c_2()
            parameters.y(instruments.toString(), key)
            d0_2.n()?.let { session ->
                val keys: Iterator<*> = session.j()
                while (keys.hasNext()) {
                    val next = keys.next() as String
                    parameters.y(session.a(next), next)
                }
            }
        } catch (e: nr.b_2) {
            return
        }

        x_2.j
        // The target path is the u_2.b() value followed by "/instruments".
        val path = String.format("%s/instruments", u_2.b())
        x_2.c_2.h(null, path, parameters, completion).d()
    }

    override fun a(fontWeight: y_2, mode: Int): Typeface =
        createTypeface(null, fontWeight, mode)

    override fun b(name: z_2, fontWeight: y_2, mode: Int): Typeface =
        createTypeface(name.b, fontWeight, mode)

    fun createTypeface(name: String?, style: y_2, mode: Int): Typeface {
        // DEFAULT is returned only when all three conditions hold. An empty name with any other
        // style still goes through Typeface.create("", NORMAL).
        if (mode == Typeface.NORMAL && style == y_2.f && (name == null || name.isEmpty())) {
            return Typeface.DEFAULT
        } else {
            val family = if (name == null) Typeface.DEFAULT else Typeface.create(name, Typeface.NORMAL)
            // mode 1 is the italic font style
            return Typeface.create(family, style.a, mode == 1)
        }
    }

    override fun c(): Any {
        t1_2.a
        return p9_2.b.c().b().toInt()
    }

    /**
     * Skips silently when the folder is unavailable or either argument is null. An existing file
     * is truncated and overwritten, and write errors are swallowed.
     */
    fun writeCacheFile(name: String?, json: String?) {
        getCacheDirectory()?.let { cache ->
            if (name != null && json != null) {
                val file = File(cache, name)
                try {
                    FileOutputStream(file).use { s ->
                        s.write(json.toByteArray())
                    }
                } catch (e: Exception) {
                    // don't write if there's an exception
                }
            }
        }
    }

    /**
     * Returns null when the folder is unavailable, name is null, or opening or parsing throws. On
     * failure the file is deleted, so a later read does not hit the same bad file again.
     */
    fun readCacheFile(name: String?): nr.c_2? {
        getCacheDirectory()?.let { cache ->
            if (name != null) {
                val file = File(cache, name)
                try {
                    return nr.c_2(d0_2.J(
                        FileInputStream(file)))
                } catch (e: Exception) {
                    deleteCacheFile(name)
                }
            }
        }
        return null
    }

    fun deleteCacheFile(name: String?) {
        getCacheDirectory()?.let { file ->
            if (name != null) {
                File(file, name).delete()
            }
        }
    }

    fun attachCartItem(product: Product, cart: Cart?): Product =
        if (cart == null) product
        else {
            // Products are matched by id. A product missing from the cart gets null quantity and
            // loadingState, which clears any earlier values.
            val cartProduct = cart.products.find { it.id == product.id }
            product.copy(
                quantity = cartProduct?.quantity,
                loadingState = cartProduct?.loadingState)
        }

    /**
     * An id missing from states sets loadingState to null. For example, states {"7": 2} with
     * product id "7" gives LoadingState(2).
     */
    fun applyQuantities(product: Product, states: Map<String, Int>): Product =
        product.copy(
            loadingState = states.get(product.id)?.let { q -> Product.LoadingState(q) })

    fun getCacheDirectory(): File? {
        val file = File(u_2.a().cacheDir, "instrument")
        // Returns null only when the folder is missing and mkdirs fails.
        return if (!file.exists() && !file.mkdirs()) null else file
    }

    fun logError(throwable: Throwable) {
        ls.a_2.a.f(throwable)
    }

    //region Converter

    override fun convert(value: Any): Any? =
        (value as Enum<*>).let { enumValue ->
            try {
                // The cast to Enum sits outside the try, so a non-enum value throws
                // ClassCastException. A constant without the n_2 annotation yields null, and
                // reflection errors fall back to toString().
                val field = value.javaClass.getField(enumValue.name)
                val annotation = field.getAnnotation(n_2::class.java)
                annotation?.value
            } catch (e: Exception) {
                enumValue.toString()
            }
        }

    val serializers = arrayOf<KSerializer<*>>()

    //endregion

    //region ReadWriteProperty

    /**
     * Stores values in [Fragment.getArguments].
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Any {
        // The lookup key is the property name, so renaming a delegated property orphans values
        // stored under the old name.
        val name = property.name
        val arguments = thisRef.arguments
            ?: throw IllegalStateException("Cannot read property $name if no arguments have been set")
        val ret = arguments.get(name)
            ?: throw IllegalStateException("Property $name could not be read")
        return ret
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Any) {
        val name = property.name
        var arguments = thisRef.arguments
        // A Bundle is created on the first write, so a set never fails because arguments are
        // missing.
        if (arguments == null) {
            arguments = Bundle()
            thisRef.arguments = arguments
        }
        BindingAdapters.putArgument(name, arguments, value)
    }

    //endregion
}
