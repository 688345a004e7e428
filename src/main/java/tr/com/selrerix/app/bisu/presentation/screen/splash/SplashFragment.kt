/*
 * Splash screen fragment that sends the splash analytics and restarts the start-up coroutine each
 * time the screen resumes. It also routes navigation events from its own view model and from the
 * activity-scoped MainNavigationViewModel to navigation handlers.
 */
package tr.com.selrerix.app.bisu.presentation.screen.splash

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import presentation.base.BaseViewModel
import app.hilt.splash.HiltSplashBaseFragment
import app.hilt.splash.SplashAnalytics
import app.hilt.splash.SplashInitCoroutine
import app.hilt.splash.SplashMainNavLambda
import app.hilt.splash.SplashNavigateLambda
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import app.binding.BaseLayoutBinding

internal class SplashFragment : HiltSplashBaseFragment<BaseLayoutBinding>(R.layout.fragment_splash) {

    private val splashViewModel: SplashViewModel by viewModels()
    /**
     * activityViewModels gives one shared instance per activity, so navigation events raised by
     * other fragments of the same activity reach this screen.
     */
    internal val mainNavigationViewModel: MainNavigationViewModel by activityViewModels()

    /**
     * The base class reads viewModel, and this getter hands it the fragment-scoped
     * splashViewModel.
     */
    override val viewModel: BaseViewModel get() = splashViewModel

    override fun onResume() {
        super.onResume()
        tracker.dispatch(SplashAnalytics.events)
        val viewModel = splashViewModel
        // Restart the start-up job each time the screen is resumed
        viewModel.loadJob?.cancel(null)
        viewModel.loadJob = viewModel.launch { SplashInitCoroutine(viewModel).start() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered once the view exists; SplashMainNavLambda receives this
        // fragment so it can act on the start-up result.
        splashViewModel.navigationEvents.observeEvent(SplashMainNavLambda(this))

        mainNavigationViewModel.navigationEvents.observeEvent(SplashNavigateLambda(this))
    }
}
