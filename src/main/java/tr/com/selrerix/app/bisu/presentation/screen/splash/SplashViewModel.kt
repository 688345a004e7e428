package tr.com.selrerix.app.bisu.presentation.screen.splash

import usecase.StartApplicationUseCase
import kotlinx.coroutines.Job
import app.ui.base2.BaseScreen
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

internal class SplashViewModel(
    internal val startApplicationUseCase: StartApplicationUseCase
) : BaseScreen() {

    /**
     * Lets the fragment cancel the running start-up before launching another.
     */
    var loadJob: Job? = null

    /**
     * Fires once the start-up has succeeded; the fragment then runs the onboarding check.
     */
    val navigationEvents = SingleLiveEvent()
}
