package auth

import addresses.StandIn
import addresses.signIn
import android.app.Application
import app.core.network.ResultListener
import app.model.LoadState
import app.model.ServerEnvironment
import app.network.LogoutHandler
import app.network.source.BisuProfileDataSourceImpl
import app.network.source.SubscriberDataSourceImpl
import app.profile.DeleteUserAccountUseCase
import app.profile.GetLocalProfileUseCase
import app.profile.GetProfileUseCase
import app.profile.UpdateLocalProfileUseCase
import app.profile.UpdateProfileUseCase
import app.selrerix.storage.ProfileLocalDatabaseImpl
import app.tracking.TrackerHub
import dialog.DialogEventSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.core.domain.model.Dialog
import usecase.DeletedUserActionUseCase

/**
 * J21: the signed-in subscriber's personal information is read, changed and kept on the device;
 * deleting the account ends the session and shows the server's message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobTest {
    private val s = StandIn()

    @After
    fun stop() = s.stop()

    @Test
    fun personalInformationAndAccountDeletion() {
        s.signIn("5305550022")
        val profiles = ProfileLocalDatabaseImpl(s.coreStore)
        val remote = BisuProfileDataSourceImpl(s.apiCall, s.api())
        val updateLocal = UpdateLocalProfileUseCase(profiles)

        val profile = (s.call { GetProfileUseCase(remote, updateLocal)() } as LoadState.Success).data
        assertEquals(profile, s.call { GetLocalProfileUseCase(profiles)() })

        val changed = profile.copy(name = "Ada", surname = "Lovelace", mail = "ada@example.com")
        assertTrue(s.call { UpdateProfileUseCase(remote, updateLocal).updateProfile(changed) } is LoadState.Success)
        assertEquals("Ada", s.call { GetLocalProfileUseCase(profiles)() }?.name)
        assertEquals("Lovelace", (s.call { remote.getProfile() } as LoadState.Success).data.surname)

        val shown = mutableListOf<Dialog>()
        val dialogs = object : DialogEventSource {
            override val state: Flow<Pair<Boolean, Dialog?>> = emptyFlow()
            override suspend fun showDialog(dialog: Dialog) {
                shown += dialog
            }
        }
        val logout = LogoutHandler(s.coreStore, s.bisuStore, object : TrackerHub() {}, object : ResultListener {
            override fun onResult(environment: ServerEnvironment) = Unit
        })
        val delete = DeleteUserAccountUseCase(SubscriberDataSourceImpl(s.apiCall, s.api()), DeletedUserActionUseCase(logout, dialogs))
        assertTrue(s.call { delete.deleteAccount() } is LoadState.Success)
        assertNull(auth.AuthStorage.accessToken.get())
        assertEquals(1, shown.size)
    }
}
