package support

import android.app.Application
import app.model.LoadState
import app.holder.QuaternaryRefHolder
import app.network.StandInNetwork
import app.network.source.CoreAddressesRemoteDataSourceImpl
import app.network.source.PhoneAuthenticationDataSourceImpl
import app.network.source.RemoteAuthenticatorImpl
import app.network.source.SupportRemoteDataSourceImpl
import bisu.network.source.BisuCartRemoteDataSourceImpl
import bisu.network.source.BisuOrdersDataSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import support.ordercategories.fetchSupportCategories
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.ordercategories.BisuSupportOrderCategoriesViewModel
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.Feedback
import tr.com.selrerix.app.core.domain.model.PaymentMethod
import tr.com.selrerix.app.core.domain.model.PaymentMethodType
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J26 (support), through the data source the DI component gives the support screens (the screens
 * are still out of the build): the help centre's channels (live chat, call us, questions), a FAQ
 * topic with feedback and a message, and a request about one of the subscriber's orders.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportJobTest {
    private val network = StandInNetwork()

    @After
    fun stop() = network.stop()

    private fun signIn(phone: String) = runBlocking {
        RemoteAuthenticatorImpl(network.apiCall, network.api()).checkAuthentication()
        val phoneAuth = PhoneAuthenticationDataSourceImpl(network.apiCall, network.api())
        phoneAuth.registerPhone(phone)
        phoneAuth.verifyPhone(phone, network.backend.lastCode(phone))
    }

    @Test
    fun helpCentreFaqFeedbackAndOrderRequest() = runBlocking {
        signIn("5321112266")
        val support = SupportRemoteDataSourceImpl(network.apiCall, network.api())

        val channels = support.getSupportChannels()
        channels as LoadState.Success
        assertEquals(listOf(1, 2, 3), channels.data.map { it.channelCode() })
        assertEquals("channel-1", channels.data.first().ixrefenChannelId)

        val categories = support.getSupportCategories()
        categories as LoadState.Success
        assertEquals("order", categories.data.first().id)

        val topics = support.getSupportTopics(categories.data.first().id, Service.LEGACY)
        topics as LoadState.Success
        assertEquals(listOf("t-track", "t-cancel", "t-deposit"), topics.data.map { it.topicId })
        val topic = topics.data.first().topicId
        val feedback = support.postSupportFeedback(topic, Feedback.NEGATIVE)
        feedback as LoadState.Success
        assertEquals("Your feedback has been received.", (feedback.dialog as Dialog.Banner).message)
        assertTrue(support.postSupportMessage(topic, "Where is it now?") is LoadState.Success)

        // an order of the subscriber's, paid at the door
        val created = CoreAddressesRemoteDataSourceImpl(network.apiCall, network.api(), network.json, network.localization)
            .createAddress(AddressRequestModel(address = "Moda Cd. 5", locationId = 340101, type = AddressType.HOME, addressName = "Home"))
        created as LoadState.Success
        val cart = BisuCartRemoteDataSourceImpl(network.apiCall, network.api())
        cart.removeItem(created.data.createdAddressId!!, Service.LEGACY)
        cart.addItem(Service.LEGACY, "p-kaynak-19", 2)
        assertTrue(cart.updatePaymentMethod(Service.LEGACY, PaymentMethod(type = PaymentMethodType.PAYATDOOR)) is LoadState.Success)
        val order = BisuOrdersDataSourceImpl(network.apiCall, network.api(), network.json, network.localization)
            .createOrder(Service.LEGACY, null, "", null, null, null)
        order as LoadState.Success
        val orderNumber = order.data.orderNumber!!

        // the order's support categories, as the categories dialog's view model loads them
        val categoriesViewModel = BisuSupportOrderCategoriesViewModel(QuaternaryRefHolder(support, 0))
        assertTrue(categoriesViewModel.fetchSupportCategories(orderNumber, Service.LEGACY).invoke(this) is LoadState.Success)
        assertEquals("missing", categoriesViewModel.categoriesState.value.categories.first().id)
        val request = support.postSupportOrderRequest(Service.LEGACY, orderNumber, "missing", "missing", "One bottle is missing.")
        request as LoadState.Success
        assertEquals("We have received your request about order #$orderNumber.", (request.dialog as Dialog.Banner).message)
    }

    @Test
    fun requestAboutSomeoneElsesOrderIsRefused() = runBlocking {
        signIn("5321112267")
        val support = SupportRemoteDataSourceImpl(network.apiCall, network.api())
        val request = support.postSupportOrderRequest(Service.LEGACY, "999", "missing", "missing", "Where is it?")
        request as LoadState.Error
        assertEquals("Order #999 is not among yours.", (request.dialog as Dialog.Banner).message)
    }
}
