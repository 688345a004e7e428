/*
 * Decides where the app goes at start. checkOnboarding first runs a preference builder keyed
 * "checkUserUpdated" with TutorialToolTipToggle as its callback, then a "showIntro" builder that
 * either posts a global action to the intro fragment through navigationEvents or launches
 * CheckAuthStatusAction. dismissTooltip only fires tooltipEvent for its observer. The constructor
 * dependencies are internal fields, reachable by code in the same module that holds this view
 * model, and CheckAuthStatusAction is handed this instance.
 */
package tr.com.selrerix.app.bisu.presentation.navigation

import datasource.CartLocalDataSourceImpl
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.auth.usecase.GetAuthStatusUseCase
import app.domain.cart.FetchCartUseCase
import app.lambdas.OnlyPreferences
import event.LoadingObserver
import app.presentation.navigation.CheckAuthStatusAction
import configuration.usecase.ConfigurationSource
import kotlinx.coroutines.launch
import presentation.base.BaseViewModel
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent

class MainNavigationViewModel internal constructor(
    internal val getAuthStatusUseCase: GetAuthStatusUseCase,
    internal val getAddressStatusUseCase: ConfigurationSource,
    internal val sessionStore: FetchCartUseCase,
    internal val appConfig: CartLocalDataSourceImpl
) : BaseViewModel() {

    val navigationEvents = LoadingObserver<NavDirections>()
    val loadingState2 = SingleLiveEvent()
    val tooltipEvent = SingleLiveEvent()

    fun checkOnboarding() {

        OnlyPreferences.Builder("checkUserUpdated").onDo(TutorialToolTipToggle).run()
        OnlyPreferences.Builder("showIntro").apply {
            onDo {
                navigationEvents.post(ActionOnlyNavDirections(ixlato.mobi.waterboyandroid.R.id.action_global_bisuIntroFragment))
            }
            onMissing {
                // Launched in viewModelScope, so the auth check is cancelled if the view model is
                // cleared before it finishes.
                viewModelScope.launch { CheckAuthStatusAction(this@MainNavigationViewModel)() }
            }
        }.run()


    }

    fun dismissTooltip() {
        tooltipEvent.fire()
    }



}
