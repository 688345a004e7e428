package tr.com.selrerix.app.library.android.helper

import android.annotation.SuppressLint
import android.view.View

/**
 * Each call reflects afresh, and a null result fails the non-null View cast.
 */
object WindowManagerAccess {
    /**
     * forName runs once when the object is first used and throws there if the class is absent.
     */
    @SuppressLint("PrivateApi")
    val windowManagerGlobal = Class.forName("android.view.WindowManagerGlobal")

    // looks up a window's root view by name through the hidden WindowManagerGlobal
    @JvmStatic
    fun findRootView(name: String) =
    windowManagerGlobal.getMethod("getRootView", String::class.java)
        .invoke(windowManagerGlobal.getMethod("getInstance").invoke(null), name) as View
}
