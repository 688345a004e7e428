package app.home

import androidx.fragment.app.FragmentActivity
import androidx.navigation.Navigation
import com.google.android.material.bottomnavigation.BottomNavigationView
import ixlato.mobi.waterboyandroid.AppRunner
import ixlato.mobi.waterboyandroid.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeFragment

/**
 * J6 from the program's start: after the splash, a tap on the Home tab opens the home screen, which
 * loads its banners from the backend stand-in (bisu/home/banners) into its state and its carousel.
 */
@RunWith(RobolectricTestRunner::class)
class HomeJobTest {

    @Test
    fun homeTabShowsTheBanners() {
        val activity = AppRunner.launch().get() as FragmentActivity
        AppRunner.awaitFirstScreen(activity)
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.bisu_home_graph
        val navController = Navigation.findNavController(activity, R.id.fragmentContainerView)
        assertTrue(AppRunner.idleUntil { navController.currentDestination?.id == R.id.bisuHomeFragment })
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerView)!!
        assertTrue(AppRunner.idleUntil { navHost.childFragmentManager.primaryNavigationFragment is BisuHomeFragment })
        val home = navHost.childFragmentManager.primaryNavigationFragment as BisuHomeFragment
        assertTrue(AppRunner.idleUntil { home.viewModel.homeState.value.banners.isNotEmpty() })
        assertTrue(AppRunner.idleUntil { home.bannerAdapter.currentList.isNotEmpty() })
    }
}
