package auth

import addresses.StandIn
import android.app.Application
import app.auth.usecase.GetAuthStatusUseCase
import app.auth.usecase.RegisterPhoneUseCase
import app.auth.usecase.ResendPhoneUseCase
import app.model.LoadState
import app.model.LoginState
import app.network.source.PhoneAuthenticationDataSourceImpl
import app.network.source.RemoteAuthenticatorImpl
import app.profile.GetLocalProfileUseCase
import app.profile.ProfileFlowUseCase
import app.selrerix.storage.ProfileLocalDatabaseImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J3: a guest registers a phone, the stand-in "sends" a code (its outbox), a new code is asked
 * for, and the code typed as a person would signs the subscriber in. A wrong code does not.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhoneSignInJobTest {
    private val s = StandIn()

    @After
    fun stop() = s.stop()

    @Test
    fun signsInWithTheCodeFromTheSms() {
        val authenticator = RemoteAuthenticatorImpl(s.apiCall, s.api())
        s.call { authenticator.checkAuthentication() }
        val getAuthStatus = GetAuthStatusUseCase(authenticator)
        assertEquals(LoginState.GUEST, s.call { getAuthStatus() })

        val profiles = ProfileLocalDatabaseImpl(s.coreStore)
        val phoneAuth = PhoneAuthenticationDataSourceImpl(s.apiCall, s.api())
        val register = RegisterPhoneUseCase(phoneAuth, ProfileFlowUseCase(profiles))
        assertTrue(s.call { register("5321112233") } is LoadState.Success)
        // The phone is kept in the local profile, where resend and verify read it.
        assertEquals("5321112233", s.call { GetLocalProfileUseCase(profiles)() }?.phoneNumber)
        val sent = s.backend.outbox().size

        // "Code not received": a new SMS goes to the same phone.
        val resend = ResendPhoneUseCase(phoneAuth, GetLocalProfileUseCase(profiles))
        assertTrue(s.call { resend() } is LoadState.Success)
        assertEquals(sent + 1, s.backend.outbox().size)
        val code = s.backend.lastCode("5321112233")

        assertTrue(s.call { phoneAuth.verifyPhone("5321112233", "0000".takeIf { it != code } ?: "1111") } is LoadState.Error)
        assertEquals(LoginState.GUEST, s.call { getAuthStatus() })

        assertTrue(s.call { phoneAuth.verifyPhone("5321112233", code) } is LoadState.Success)
        assertEquals(LoginState.LOGGED_IN, s.call { getAuthStatus() })
    }
}
