package support

import android.app.Application
import app.model.LoadState
import app.model.VerificationChannel
import app.network.StandInNetwork
import app.network.source.ContactRemoteDataSourceImpl
import app.network.source.RemoteAuthenticatorImpl
import kotlinx.coroutines.runBlocking
import obtaren.BisuObtaRenViewData
import obtaren.SelectSubjectUpdate
import obtaren.SetContactMethodUpdate
import obtaren.SetEmailUpdate
import obtaren.SetMessageUpdate
import obtaren.SetNameUpdate
import obtaren.SetSubjectsUpdate
import obtaren.SubjectViewData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.core.domain.model.ContactUs
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J27 (the "write us" form), through the contact data source the form's view model is given: a
 * message is sent and answered with the form's own confirmation; an empty message is refused with
 * the field named.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WriteUsJobTest {
    private val network = StandInNetwork()

    @After
    fun stop() = network.stop()

    @Test
    fun contactFormIsSentAndAnEmptyMessageRefused() = runBlocking {
        RemoteAuthenticatorImpl(network.apiCall, network.api()).checkAuthentication()
        val contact = ContactRemoteDataSourceImpl(network.apiCall, network.api(), network.localization)

        // the form's state, filled in through the form's own updates
        val form = listOf(
            SetSubjectsUpdate(listOf("Subscription", "Delivery process", "Wrong product").map { SubjectViewData(it, false) }),
            SelectSubjectUpdate("Delivery process"),
            SetContactMethodUpdate(VerificationChannel.MAIL),
            SetEmailUpdate("ayse@example.com"),
            SetMessageUpdate("Please ring twice."),
        ).fold(BisuObtaRenViewData()) { viewData, update -> update(viewData) }
        assertTrue(form.hasSelectedSubject())
        val contactUs = form.toContactUs()
        assertEquals(ContactUs("Delivery process", "ayse@example.com", VerificationChannel.MAIL, "Please ring twice."), contactUs)

        val sent = contact.sendContact(Service.LEGACY, contactUs)
        sent as LoadState.Success
        assertEquals(Dialog.Message("bisu:obtaRenSuccessDialog:label:message"), sent.dialog)

        val empty = contact.sendContact(Service.LEGACY, ContactUs("Delivery", "ayse@example.com", VerificationChannel.MAIL, " "))
        empty as LoadState.Error
        assertEquals("Please write your message.", (empty.dialog as Dialog.Banner).message)
    }

    @Test
    fun byPhoneTheNumberGoesWithItsLeadingFiveAndNoSubjectIsChosenAtFirst() {
        val form = listOf(
            SetSubjectsUpdate(listOf("Campaigns", "Other").map { SubjectViewData(it, false) }),
            SetContactMethodUpdate(VerificationChannel.PHONE),
            SetNameUpdate("321 111 22 33"),
        ).fold(BisuObtaRenViewData()) { viewData, update -> update(viewData) }
        assertFalse(form.hasSelectedSubject())
        assertEquals("5321 111 22 33", form.toContactUs().contact)
    }
}
