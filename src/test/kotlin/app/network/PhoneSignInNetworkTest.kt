package app.network

import android.app.Application
import app.model.LoadState
import app.network.source.PhoneAuthenticationDataSourceImpl
import app.network.source.RemoteAuthenticatorImpl
import auth.AuthStorage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.core.domain.model.Dialog

/**
 * J3 (phone sign-in): the code the stand-in "sends" verifies the phone; a wrong code comes back
 * as an error with the server's dialog.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneSignInNetworkTest {
    private val network = StandInNetwork()

    @After
    fun stop() = network.stop()

    @Test
    fun codeFromTheOutboxSignsIn() = runBlocking {
        RemoteAuthenticatorImpl(network.apiCall, network.api()).checkAuthentication()
        val phoneAuth = PhoneAuthenticationDataSourceImpl(network.apiCall, network.api())

        assertTrue(phoneAuth.registerPhone("5321112233") is LoadState.Success)
        val wrong = phoneAuth.verifyPhone("5321112233", "xxxx")
        wrong as LoadState.Error
        assertEquals("Wrong code", (wrong.dialog as Dialog.Banner).title)

        phoneAuth.resendPhone("5321112233")
        val code = network.backend.lastCode("5321112233")
        val verified = phoneAuth.verifyPhone("5321112233", code)
        verified as LoadState.Success
        assertEquals(true, verified.data.isFirstLogin)
        assertNotNull(AuthStorage.accessToken.get())
        assertEquals(true, RemoteAuthenticatorImpl(network.apiCall, network.api()).getAuthStatus())
    }
}
