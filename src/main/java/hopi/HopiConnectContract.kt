/*
 * Launches an activity for the fixed connect URI, taking no input, and returns the access token
 * extra from an OK result, or null.
 */
package hopi

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.net.toUri

internal class HopiConnectContract : ActivityResultContract<Unit, String?>() {
    companion object {
        private val connectUri =
            "hopi://connect?clientId=YOUR_HOPI_CLIENT_ID&appId=com.example.app".toUri()
    }

    /**
     * A cancelled result and an OK result without an intent both give null, so callers only need a
     * null check.
     */
    override fun parseResult(resultCode: Int, intent: Intent?) =
        if (resultCode == Activity.RESULT_OK && intent !== null)
            intent.getStringExtra("hopiConnectAccessToken")
        else
            null

    override fun createIntent(context: Context, input: Unit) = Intent().apply { data = connectUri }
}
