/*
 * Launches the SDK splash screen and suspends until DranovoStartHelper reports a token as Success
 * or a closed flow as Empty.
 */
package app.dranovo

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.dalvobex.multipaysdk.ui.splash.SplashActivity
import service.ModelHolder
import tr.com.selrerix.app.core.payment.dranovo.DranovoResult
import tr.com.selrerix.app.core.payment.dranovo.DranovoStartHelper
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class StartCoroutine(
    private val activity: Activity,
    private val pairingCode: String,
) {

    suspend operator fun invoke(): DranovoResult<String> {
        // suspendCoroutine gives a non-cancellable wait, and a second helper callback would throw
        // IllegalStateException because the continuation is already resumed.
        return suspendCoroutine { continuation ->
            val helper = DranovoStartHelper(
                activity = activity as AppCompatActivity,
                onToken = { token -> continuation.resume(DranovoResult.Success(token)) },
                onClosed = { continuation.resume(DranovoResult.Empty) },
            )
            // The helper is registered as a lifecycle observer before the splash screen is
            // launched. If the activity is not an AppCompatActivity, the cast above throws
            // ClassCastException.
            activity.lifecycle.addObserver(helper)
            activity.startActivity(SplashActivity.SplashIntentBuilder.build(activity, false))
            // The pairing code is stored in the shared ModelHolder right after startActivity is
            // called.
            ModelHolder.pairingCode = pairingCode
        }
    }
}
