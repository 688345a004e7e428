/*
 * Lazily creates two linked maps that cache view constructors by class. LazyThreadSafetyMode.NONE
 * and plain maps take no locks, so each use assumes a single thread.
 */
package app.widget.factory

import java.lang.reflect.Constructor

internal object ViewConstructorCaches{
    val viewConstructorCache=lazy(LazyThreadSafetyMode.NONE){ linkedMapOf<Class<*>, Constructor<*>>() }
    val themeViewConstructorCache=lazy(LazyThreadSafetyMode.NONE){ linkedMapOf<Class<*>, Constructor<*>>() }
}
