/*
 * Listens for the SDK's token-received and SDK-closed broadcasts and forwards each to the
 * callback. After handling any broadcast, it unregisters itself and then runs unregisterCallback.
 */
package app.dranovo

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.sdk.DranovoCallback

private const val ACTION_INTENT_TOKEN = "com.dalvobex.multipaysdk.intent.TOKEN_RECEIVED"
private const val ACTION_INTENT_SDK_CLOSED = "com.dalvobex.multipaysdk.intent.SDK_CLOSED"
private const val EXTRA_INTENT_TOKEN = "extra_token_received"

internal class DranovoReceiver(
	private val activity: Activity,
	private val listener: DranovoCallback,
	private val unregisterCallback: () -> Unit
) : BroadcastReceiver() {

	fun handleIntent(context: Context?, intent: Intent?) {
		when (intent?.action) {
			ACTION_INTENT_TOKEN -> {
				// The !! throws if the token extra is absent, so onToken never receives null here.
				val token = intent?.getStringExtra(EXTRA_INTENT_TOKEN)!!
				listener.onToken(token)
			}
			ACTION_INTENT_SDK_CLOSED -> {
				listener.onClosed()
			}
		}
	}

	override fun onReceive(context: Context?, intent: Intent?) {
		handleIntent(context, intent)
		// If the receiver is already unregistered, this throws IllegalArgumentException, which is
		// ignored so that unregisterCallback still runs.
		try {
			activity.unregisterReceiver(this)
		} catch (e: IllegalArgumentException) {
			// Ignore
		}
		unregisterCallback()
	}
}
