package com.dalvobex.multipaysdk.ui.splash

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import ui.base.BaseDranoVoSdkActivity
import splashscreen.SplashFragment

class SplashActivity : BaseDranoVoSdkActivity(){

    override fun createFragment(): Fragment {
        return SplashFragment()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1996 with RESULT_OK closes the SDK. It broadcasts SDK_CLOSED first and
        // then finishes.
        if (requestCode == 1996 && resultCode == Activity.RESULT_OK){
            sendBroadcast(Intent("com.dalvobex.multipaysdk.intent.SDK_CLOSED"))
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A null intent throws here. When extra_splash is true, the SDK closes the same way as on
        // a successful result.
        if (intent?.getBooleanExtra("extra_splash",false)!!) {
            sendBroadcast(Intent("com.dalvobex.multipaysdk.intent.SDK_CLOSED"))
            finish()
        }
    }

    class SplashIntentBuilder {

        companion object {

            /**
             * fromSdk is stored as extra_splash, which onNewIntent reads to decide whether to
             * close.
             */
            fun build(activity: Activity, fromSdk: Boolean): Intent {
                return Intent(activity, SplashActivity::class.java)
                    .apply {
                        putExtra("extra_splash", fromSdk)
                    }
            }
        }
    }

    companion object {
        /**
         * The splash over the SDK's screens: with fromSdk true it closes the SDK (onNewIntent), so it
         * comes back to the splash already open (clearing the screens above it) rather than a new one.
         */
        fun newIntent(activity: Activity, fromSdk: Boolean): Intent =
            SplashIntentBuilder.build(activity, fromSdk)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
}
