package auth

import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.presentation.screen.profile.generalinformation.BisuGeneralInformationFragment
import tr.com.selrerix.app.bisu.presentation.screen.webview.BisuWebViewFragment
import tr.com.selrerix.app.core.domain.model.Service

/**
 * From the program's start: a signed-in person opens general information from the
 * profile, picks a legal text, and the web view opens the stand-in's page of it under its name.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class GeneralInformationStartTest {

    @Test
    fun aLegalTextOpensInTheWebView() {
        AppRunner.signInWithAnAddress("5305550044", listOf(Service.LEGACY))
        val activity = AuthSteps.startAtHome()
        AuthSteps.openProfile(activity)
        AuthSteps.tapText(activity, "General info")
        AuthSteps.reach(activity, R.id.bisuGeneralInformationFragment)
        val list = AuthSteps.shown<BisuGeneralInformationFragment>(activity).binding.recyclerView
        assertTrue("legal texts listed", AuthSteps.settle { list.findViewHolderForAdapterPosition(0) != null })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        AuthSteps.reach(activity, R.id.bisuWebViewFragment)
        val webView = AuthSteps.shown<BisuWebViewFragment>(activity)
        val url = shadowOf(webView.binding.webView).lastLoadedUrl
        assertTrue(url, url.startsWith(AppRunner.startBackend().baseUrl().substringBefore("/api/") + "/legal/"))
        assertEquals(false, webView.binding.toolbar.title.isNullOrBlank())
    }
}
