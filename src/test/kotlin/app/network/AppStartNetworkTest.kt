package app.network

import android.app.Application
import app.model.LoadState
import app.network.source.ConfigurationRemoteDataSourceImpl
import app.network.source.RemoteAuthenticatorImpl
import app.network.source.UserConfigurationRemoteDataSourceImpl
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

/**
 * At the app's start, a guest gets a temporary subscriber token, then the configuration and the user
 * configuration come back from the stand-in as the app's models.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppStartNetworkTest {
    private val network = StandInNetwork()

    @After
    fun stop() = network.stop()

    @Test
    fun guestGetsTemporaryTokenAndConfiguration() = runBlocking {
        val authenticator = RemoteAuthenticatorImpl(network.apiCall, network.api())
        assertTrue(authenticator.checkAuthentication() is LoadState.Success)
        assertNotNull(AuthStorage.fallbackToken.get())
        assertEquals(false, authenticator.getAuthStatus())

        val configuration = ConfigurationRemoteDataSourceImpl(network.apiCall, network.api()).getConfiguration()
        configuration as LoadState.Success
        assertEquals("+90 850 000 00 00", configuration.data.common?.contact?.phone)

        val user = UserConfigurationRemoteDataSourceImpl(network.apiCall, network.api()).getUserConfiguration()
        user as LoadState.Success
        assertEquals(true, user.data.isGuest)
    }
}
