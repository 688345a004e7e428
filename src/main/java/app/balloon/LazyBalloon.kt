/*
 * Defers building a Balloon until it is first read, then caches it so later reads return the same
 * instance.
 */
package app.balloon

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.skydoves.balloon.Balloon
import java.io.Serializable
import kotlin.reflect.KClass

class LazyBalloon<T : Balloon.Factory>(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val builderClass: KClass<T>
) : Lazy<Balloon>, Serializable {
    private var balloon: Balloon? = null

    /**
     * On first read, a builderClass instance is made through its public no-argument constructor,
     * and its create result is stored in balloon, so isInitialized then returns true.
     */
    override val value: Balloon
        get() = balloon ?: (builderClass.java.newInstance() as T)
            .create(context, lifecycleOwner)
            .also { balloon = it }

    override fun isInitialized(): Boolean = balloon != null

    override fun toString(): String =
        if (balloon != null) value.toString() else "Lazy value not initialized yet."
}
