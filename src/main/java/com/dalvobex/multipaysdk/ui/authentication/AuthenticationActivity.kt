/*
 * Hosts authentication, choosing its first fragment from the extra_authentication_type extra and
 * handling back by the fragment shown in layout_container_dranovo_sdk.
 */
package com.dalvobex.multipaysdk.ui.authentication

import android.app.Activity
import androidx.fragment.app.Fragment
import ixlato.mobi.waterboyandroid.R
import ui.base.BaseDranoVoSdkActivity
import com.dalvobex.multipaysdk.data.model.type.AuthenticationType
import app.login.LoginFragment
import otp.OtpFragment

class AuthenticationActivity : BaseDranoVoSdkActivity() {

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(
            R.id.layout_container_dranovo_sdk
        )
        // Login ends the activity with RESULT_OK; the one-time-code screen gets default back
        // handling.
        when (currentFragment) {
            is LoginFragment -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
            is OtpFragment -> {
                super.onBackPressed()
            }
        }

    }

    override fun createFragment(): Fragment {
        // A missing extra fails the non-null cast and throws; only Register yields a real screen.
        val authType = intent.getSerializableExtra("extra_authentication_type") as AuthenticationType
        return when (authType) {
            AuthenticationType.Register -> {
                LoginFragment()
            }
            else -> {
                Fragment()
            }
        }
    }
}
