package app.postorder.actions

import app.util3.calls.ContextUtils
import com.google.android.material.button.MaterialButton

internal class OpenStoreAction(private val button: MaterialButton) : Function0<Unit> {
    override fun invoke() {
        // Opens the store listing of this app, using the button's context.
        ContextUtils.openPlayStore(button.context, button.context.packageName)
    }
}
