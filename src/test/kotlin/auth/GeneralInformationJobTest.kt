package auth

import addresses.StandIn
import addresses.signIn
import android.app.Application
import app.network.source.BisuProfileDataSourceImpl
import ixlato.mobi.waterboyandroid.AppRunner
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.presentation.screen.profile.generalinformation.BisuGeneralInformationViewModel
import tr.com.selrerix.app.core.domain.model.GeneralInfoItem

/**
 * J23: the general information screen lists the legal texts the server names, each with the link
 * the web view opens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GeneralInformationJobTest {
    private val s = StandIn()

    @After
    fun stop() = s.stop()

    @Test
    fun listsTheLegalTexts() {
        s.signIn("5305550044")
        val viewModel = BisuGeneralInformationViewModel(BisuProfileDataSourceImpl(s.apiCall, s.api()))
        var items: List<GeneralInfoItem> = emptyList()
        viewModel.generalInfo.observeForever { items = it }
        assertTrue(AppRunner.idleUntil { items.isNotEmpty() })
        assertTrue(items.all { !it.url.isNullOrBlank() })
    }
}
