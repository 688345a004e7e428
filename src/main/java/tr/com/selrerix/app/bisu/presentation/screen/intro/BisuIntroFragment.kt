/*
 * Shows the onboarding pager and routes the user onward through the activity-scoped
 * MainNavigationViewModel. IntroPagesLoader receives the intro view model's localized text, and
 * IntroViewDataConsumer handles the navigation events. Title clicks go to IntroNextPageAction, and
 * next-button clicks go to IntroFinishAction. navigateToNextScreen runs the auth check straight
 * away when notifications are allowed. Otherwise it first asks for POST_NOTIFICATIONS.
 */
package tr.com.selrerix.app.bisu.presentation.screen.intro

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import ixlato.mobi.waterboyandroid.R
import app.binding.IntroPageBinding
import app.binding.OnboardingBinding
import extensions.setDebouncedClickListener
import app.presentation.intro.IntroBaseFragment
import app.presentation.intro.IntroEvents
import app.presentation.intro.IntroFinishAction
import app.presentation.intro.IntroNextPageAction
import app.presentation.intro.IntroPagesLoader
import app.presentation.intro.IntroViewDataConsumer
import kotlinx.coroutines.launch
import app.presentation.navigation.CheckAuthStatusAction
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import presentation.base.BaseViewModel

class BisuIntroFragment : IntroBaseFragment<OnboardingBinding>(R.layout.fragment_bisu_intro) {

    val introViewModel by viewModels<BisuIntroViewModel>()
    /**
     * Scoped to the activity, so the navigation state and its coroutine scope outlive this
     * fragment.
     */
    val mainNavigationViewModel by activityViewModels<MainNavigationViewModel>()

    /**
     * Built on first use in onViewCreated, and binds each BisuIntroPageData through AdapterSetup.
     */
    val pagesAdapter: BindingAdapter<BisuIntroPageData, IntroPageBinding> by lazy {
        BindingAdapter(
            R.layout.item_bisu_intro,
            AdapterSetup
        )
    }

    override val viewModel: BaseViewModel
        get() = introViewModel

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * fragment starts. The callback ignores the user's answer and runs the auth check whether or
     * not permission was granted.
     */
    val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        mainNavigationViewModel.let { it.viewModelScope.launch { CheckAuthStatusAction(it)() } }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs another screen view.
        tracker.dispatch(IntroEvents.screenViewEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is set before the indicator is linked, so the indicator attaches to a pager
        // that already has its pages source.
        binding.pager.adapter = pagesAdapter
        binding.pager.run {
            binding.dotsIndicator.setViewPager2(this)
        }
        val currentBinding = binding
        currentBinding.titleView.setDebouncedClickListener(IntroNextPageAction(this, currentBinding))
        binding.nextButton.setDebouncedClickListener(IntroFinishAction(this))

        introViewModel.localizedText.observeLiveData(IntroPagesLoader(this))
        mainNavigationViewModel.navigationEvents.observeEvent(IntroViewDataConsumer(this))
    }

    fun navigateToNextScreen() {
        // True when notifications can already be posted. Below Android 13 there is no runtime
        // permission, so the value is true; on 13 and later it reflects the current grant.
        val permissionState = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                when {
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.POST_NOTIFICATIONS
                    ) == PackageManager.PERMISSION_GRANTED -> true

                    else -> false
                }
            }

            else -> true
        }

        when (permissionState) {
            true -> {
                // Launched in the activity view model's scope, so the auth check keeps running
                // even if this fragment is destroyed.
                val navigationViewModel = mainNavigationViewModel
                navigationViewModel.viewModelScope.launch { CheckAuthStatusAction(navigationViewModel)() }
            }

            // False only happens on Android 13 and later. The repeated version check satisfies the
            // API level needed by the POST_NOTIFICATIONS launch, and the else branch does nothing.
            false -> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                    notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }

                else -> Unit
            }
        }
    }
}
