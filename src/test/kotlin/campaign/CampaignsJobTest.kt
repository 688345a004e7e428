package campaign

import android.app.Application
import app.auth.usecase.GetAuthStatusUseCase
import app.model.LoadState
import app.model.LoginState
import app.network.StandInNetwork
import app.network.source.AnnouncementRemoteDataSourceImpl
import app.network.source.CampaignRemoteDataSourceImpl
import app.network.source.CoreAddressesRemoteDataSourceImpl
import app.network.source.PhoneAuthenticationDataSourceImpl
import app.network.source.RemoteAuthenticatorImpl
import app.ui.base.InitCampaignsCoroutine
import app.ui.state.ViewStateHolder
import bisu.network.source.BisuCampaignDataSourceImpl
import bisu.network.source.BisuCartRemoteDataSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import tr.com.selrerix.app.bisu.presentation.screen.campaigns.campaignlist.BisuCampaignListViewModel
import tr.com.selrerix.app.core.domain.model.AddressRequestModel
import tr.com.selrerix.app.core.domain.model.AddressType
import tr.com.selrerix.app.core.domain.model.Dialog
import tr.com.selrerix.app.core.domain.model.Service

/**
 * J14 (campaigns tab), through the use cases and data sources the DI component joins to the screens
 * (the screens themselves are still out of the build): the categories, a category's campaigns, a
 * campaign's and an announcement's detail, and a campaign's product added to the cart.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CampaignsJobTest {
    private val network = StandInNetwork()

    @After
    fun stop() = network.stop()

    private fun campaigns() = CampaignRemoteDataSourceImpl(network.apiCall, network.api())

    @Test
    fun categoryCampaignAnnouncementAndProductToCart() = runBlocking {
        RemoteAuthenticatorImpl(network.apiCall, network.api()).checkAuthentication()
        val bisuCampaigns = BisuCampaignDataSourceImpl(network.apiCall, network.api(), network.json)

        val categories = bisuCampaigns.getCategories()
        categories as LoadState.Success
        assertEquals(listOf("cc-water", "cc-market", "cc-mine"), categories.data.map { it.id })

        // a category's tab: the list view model loads its campaigns the way the list fragment starts it
        val authenticator = RemoteAuthenticatorImpl(network.apiCall, network.api())
        val listViewModel = BisuCampaignListViewModel(CampaignListUseCase(campaigns()), GetAuthStatusUseCase(authenticator))
        assertTrue(InitCampaignsCoroutine(listViewModel, "cc-water")() is LoadState.Success)
        assertEquals(listOf("cmp-water-100", "ann-hours"), listViewModel.campaignsState.value.campaigns?.map { it.id })
        assertEquals(LoginState.GUEST, listViewModel.getAuthStatusUseCase())

        val campaign = CampaignRepositoryImpl(campaigns())("cmp-water-100")
        campaign as LoadState.Success
        assertEquals("15 TL off over 100 TL", campaign.data.title)

        val announcement = ViewStateHolder(AnnouncementRemoteDataSourceImpl(network.apiCall, network.api()))("ann-hours")
        announcement as LoadState.Success
        assertEquals("Holiday hours", announcement.data.title)

        val products = bisuCampaigns.getCampaignProducts("cmp-water-100")
        products as LoadState.Success
        assertEquals(listOf("p-kaynak-19", "p-dag-19"), products.data.map { it.id })

        // adding to the cart needs a signed-in subscriber with an address (the screen's login gate)
        val phoneAuth = PhoneAuthenticationDataSourceImpl(network.apiCall, network.api())
        phoneAuth.registerPhone("5321112255")
        phoneAuth.verifyPhone("5321112255", network.backend.lastCode("5321112255"))
        val created = CoreAddressesRemoteDataSourceImpl(network.apiCall, network.api(), network.json, network.localization)
            .createAddress(AddressRequestModel(address = "Moda Cd. 3", locationId = 340101, type = AddressType.HOME, addressName = "Home"))
        created as LoadState.Success
        val cart = BisuCartRemoteDataSourceImpl(network.apiCall, network.api())
        assertTrue(cart.removeItem(created.data.createdAddressId!!, Service.LEGACY) is LoadState.Success)
        val added = cart.addItem(Service.LEGACY, products.data.first().id, 1)
        added as LoadState.Success
        assertEquals(listOf("p-kaynak-19"), added.data.getProducts().map { it.id })
    }

    @Test
    fun unknownCampaignOrCategoryComesBackAsTheServersDialog() = runBlocking {
        RemoteAuthenticatorImpl(network.apiCall, network.api()).checkAuthentication()

        val ended = CampaignRepositoryImpl(campaigns())("cmp-gone")
        ended as LoadState.Error
        assertEquals("This campaign has ended.", (ended.dialog as Dialog.Banner).message)

        val category = CampaignListUseCase(campaigns())("cc-gone")
        category as LoadState.Error
        assertEquals("This campaign category is not available.", (category.dialog as Dialog.Banner).message)
    }
}
