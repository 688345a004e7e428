/*
 * Registers a payment SDK broadcast receiver on the activity's lifecycle. The receiver is
 * registered on the first start, unexported, for token and close actions, and unregistered on
 * destroy. The helper passes itself to the receiver's listener and lifecycle wrappers and exposes
 * onToken and onClosed as internal fields for them.
 */
package tr.com.selrerix.app.core.payment.dranovo

import android.content.IntentFilter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dranovo.DranovoLifecycleRef
import app.dranovo.DranovoReceiver
import app.dranovo.DranovoStartListener

internal class DranovoStartHelper(
    internal val activity: AppCompatActivity,
    internal val onToken: (String) -> Unit,
    internal val onClosed: () -> Unit
) : DefaultLifecycleObserver {
    private val receiver = DranovoReceiver(
        activity,
        DranovoStartListener(this),
        DranovoLifecycleRef(this)
    )
    /**
     * Nothing resets this flag, so a later onStart after onStop never registers a second time.
     */
    private var registered = false

    override fun onStart(owner: LifecycleOwner) {
        if (registered) return
        ContextCompat.registerReceiver(
            activity,
            receiver,
            IntentFilter().apply {
                addAction("com.dalvobex.multipaysdk.intent.TOKEN_RECEIVED")
                addAction("com.dalvobex.multipaysdk.intent.SDK_CLOSED")
            },
            ContextCompat.RECEIVER_NOT_EXPORTED
        )
        registered = true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Unregistering a receiver that was never registered, such as when the activity is
        // destroyed before it starts, throws IllegalArgumentException, which is ignored here.
        try {
            activity.unregisterReceiver(receiver)
        } catch (_: IllegalArgumentException) {}
        activity.lifecycle.removeObserver(this)
    }
}
