/*
 * Property delegate that stores a value and runs onChange only when an assignment actually changes
 * it.
 */
package app.balloon

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ObservableDelegate<T>(
    initialValue: T,
    private val onChange: () -> Unit
) : ReadWriteProperty<Any?, T> {
    private var value: T = initialValue

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = value

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // Comparison uses equals, so assigning 5 over 5 skips onChange.
        if (this.value != value) {
            this.value = value
            onChange.invoke()
        }
    }
}
