/*
 * Wraps a Context so that a BadTokenException thrown by addView is logged and swallowed instead of
 * propagating. The wrapper hands out its own window manager and a layout inflater cloned onto
 * itself. It also wraps the application context, so code that reaches it through
 * getApplicationContext still gets the guarded services. The other overridden WindowManager calls
 * forward directly to the delegate.
 */
package galsaro

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Region
import android.util.Log
import android.view.Display
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

/**
 * Context wrapper that intercepts the window manager and layout inflater services to provide safe behavior
 */
class SafeContext(ctx: Context) : ContextWrapper(ctx) {

    override fun getApplicationContext(): Context {
        val applicationContext = baseContext.applicationContext
        return SafeContext(applicationContext)
    }

    /**
     * NONE mode skips locking, so a first access from two threads at once could build two
     * instances.
     */
    private val windowManager by lazy(LazyThreadSafetyMode.NONE) {
        SafeWindowManager(
            baseContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        )
    }

    /**
     * cloneInContext(this) gives inflated views this wrapper as their context, so their service
     * lookups also come back through this class.
     */
    private val layoutInflater by lazy(LazyThreadSafetyMode.NONE) {
        (baseContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .cloneInContext(this)
    }

    override fun getSystemService(name: String): Any? =
        when (name) {
            Context.LAYOUT_INFLATER_SERVICE -> layoutInflater
            Context.WINDOW_SERVICE -> windowManager
            else -> super.getSystemService(name)
        }

    class SafeWindowManager(private val delegate: WindowManager) : WindowManager {

        override fun getDefaultDisplay(): Display = delegate.defaultDisplay

        override fun removeViewImmediate(view: View?) = delegate.removeViewImmediate(view)

        @SuppressLint("LogNotTimber")
        override fun addView(view: View?, params: ViewGroup.LayoutParams?) {
            try {
                delegate.addView(view, params)
            } catch (e: WindowManager.BadTokenException) {
                Log.e("SafeToast", "Couldn't add Toast to WindowManager", e)
            }
        }

        override fun updateViewLayout(view: View?, params: ViewGroup.LayoutParams?) =
            delegate.updateViewLayout(view, params)

        override fun removeView(view: View?) = delegate.removeView(view)

        override fun requestAppKeyboardShortcuts(receiver: WindowManager.KeyboardShortcutsReceiver?, deviceId: Int) =
            delegate.requestAppKeyboardShortcuts(receiver, deviceId)

        override fun getCurrentImeTouchRegion(): Region = delegate.currentImeTouchRegion

    }

}
