package app.home

import androidx.lifecycle.SavedStateHandle
import app.category.LmdServiceCategoryDetailUseCase
import app.model.LoadState
import app.network.StandInNetwork
import bisu.network.source.BisuProductsDataSourceImpl
import bisu.network.source.BisuVendorsRemoteDataSourceImpl
import bisu.network.source.HomeDataSourceImpl
import bisu.network.source.LmdCategoriesDataSourceImpl
import bisu.network.source.PreSearchDataSourceImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import tr.com.selrerix.app.bisu.network.api.BisuHomeApi
import tr.com.selrerix.app.bisu.network.api.BisuProductsApi
import tr.com.selrerix.app.bisu.network.api.BisuVendorsApi
import tr.com.selrerix.app.bisu.network.api.LmdCategoriesApi
import tr.com.selrerix.app.bisu.network.api.search.BisuPreSearchApi
import tr.com.selrerix.app.bisu.presentation.screen.brands.workinghours.BisuWorkingHoursViewModel

/**
 * One test per job of the home-catalog part (J6 to J10). The screens' fragments and most of their
 * view models still wait for excluded classes (cart use cases, DI component), so each test runs the
 * job's own code as the app joins it: view model or use case, data source, the app's Retrofit API
 * and BisuApiCall, against the backend stand-in started in this process. A plain Application hosts
 * them: WaterApplication's start does not reach these jobs yet (MMKV is read before it is initialized).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HomeCatalogJobsTest {

    private val net = StandInNetwork()

    @After
    fun stop() = net.stop()

    private fun <T> LoadState<T>.data(): T {
        assertTrue("expected a success, got $this", this is LoadState.Success)
        return (this as LoadState.Success<T>).data
    }

    /** J6: the home's banners and the LMD categories grid (the greeting needs a signed-in session). */
    @Test
    fun j6_homeShowsGreetingBannersAndCategories() = runBlocking {
        val home = HomeDataSourceImpl(net.apiCall, net.api<BisuHomeApi>())
        assertTrue(home.getBanners().data().isNotEmpty())
        val categories = LmdCategoriesDataSourceImpl(net.apiCall, net.api<LmdCategoriesApi>())
            .getServiceCategories("1").data()
        assertTrue(categories.categories.map { it.id }.contains("c-fresh"))
    }

    /** J7: a vendor's detail, and its working hours through the working-hours dialog's view model. */
    @Test
    fun j7_vendorDetailAndWorkingHours() {
        val vendors = BisuVendorsRemoteDataSourceImpl(net.apiCall, net.api<BisuVendorsApi>())
        val vendor = runBlocking { vendors.getVendorDetail("v-moda") }.data()
        assertEquals("v-moda", vendor.id)
        val viewModel = BisuWorkingHoursViewModel(vendors, SavedStateHandle(mapOf("vendorId" to "v-moda")))
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.workingHours.value.workingHours.isEmpty() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals(7, viewModel.workingHours.value.workingHours.size)
        assertEquals(false, viewModel.loadingState.value)
    }

    /** J8: a category's products through the category-detail use case (empty subcategories dropped). */
    @Test
    fun j8_categoryProducts() = runBlocking {
        val useCase = LmdServiceCategoryDetailUseCase(LmdCategoriesDataSourceImpl(net.apiCall, net.api<LmdCategoriesApi>()))
        val detail = useCase.execute("c-fresh").data()
        val subcategories = detail.categories.orEmpty()
        assertTrue(subcategories.isNotEmpty())
        assertTrue(subcategories.all { !it.products.isNullOrEmpty() })
    }

    /** J9: a water product's detail. */
    @Test
    fun j9_productDetail() = runBlocking {
        val product = BisuProductsDataSourceImpl(net.apiCall, net.api<BisuProductsApi>())
            .getProduct("p-kaynak-19", "340101").data()
        assertEquals("p-kaynak-19", product.id)
    }

    /** J10: popular and suggested keywords from the search service. */
    @Test
    fun j10_popularAndSuggestedKeywords() = runBlocking {
        val searchApi = net.retrofit.newBuilder()
            .baseUrl(net.backend.searchBaseUrl())
            .build()
            .create(BisuPreSearchApi::class.java)
        val preSearch = PreSearchDataSourceImpl(net.apiCall, searchApi)
        assertTrue(preSearch.getPopularKeywords().data().contains("water"))
        val suggested = preSearch.getSuggestedKeywords("Kay").data()
        assertTrue(suggested.toString(), suggested.any { it.contains("Kaynak") })
    }
}
