package tr.com.selrerix.app.bisu.presentation.screen.auth.phoneauthentication

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import ixlato.mobi.waterboyandroid.R
import app.binding.ApprovalsBinding
import com.ixrefen.widget.adaptor.ClickDispatcher
import com.ixrefen.widget.view.ClickDispatcher2
import com.ixrefen.widget.view.SwitchingClickListener
import livedata.asLiveData
import app.phoneauth.AppBarOpenHandler
import app.phoneauth.ApprovalsRenderer
import app.phoneauth.BasePhoneAuthFragment
import app.phoneauth.LinkClickHandler
import app.phoneauth.NavigateToVerification
import app.phoneauth.PhoneAuthAnalytics
import app.phoneauth.PhoneAuthenticationFragmentArgs
import phoneauth.PhoneInputWatcher
import app.phoneauth.RegisterClickHandler
import app.phoneauth.TutorialRenderer
import app.phoneauth.ViewDataRenderer
import tr.com.selrerix.app.library.android.helper.AppBarEvents
import tr.com.selrerix.app.library.android.helper.KeyboardUtils
import tr.com.selrerix.app.library.android.helper.LiveDataObserver
import app.ui.AppUtils

class BisuPhoneAuthenticationFragment : BasePhoneAuthFragment<ApprovalsBinding>(R.layout.fragment_bisu_phone_authentication) {

    override val viewModel: BisuPhoneAuthenticationViewModel by viewModels()

    /**
     * Reading this throws if the fragment was opened without its navigation arguments.
     */
    private val navArgs: PhoneAuthenticationFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only when the screen is first shown.
        tracker.track(PhoneAuthAnalytics.phoneRegistrationEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val appBarLayout = binding.appBar
        KeyboardUtils.attach(this)
        AppBarEvents.open.observe(viewLifecycleOwner, AppBarOpenHandler(appBarLayout))

        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(7, this))

        val editText = binding.maskedInput
        editText.addTextChangedListener(PhoneInputWatcher(this, editText))
        binding.approveButton.setOnClickListener(SwitchingClickListener(4, this))

        binding.approvalsView.setOnLinkClick(LinkClickHandler(this))

        binding.rejectButton.setOnClickListener(ClickDispatcher2(7, this))
        AppUtils.setDebouncedClickListener(binding.titleText, RegisterClickHandler(this))

        val viewModel = viewModel
        observe(viewModel.viewData.asLiveData(), ViewDataRenderer(this))
        observe(viewModel.approvals.asLiveData(), ApprovalsRenderer(this))
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed and
        // is not duplicated when the view is recreated.
        LiveDataObserver.observe(
            viewModel.tutorialItems,
            viewLifecycleOwner,
            TutorialRenderer(
                this
            )
        )
        LiveDataObserver.observe(viewModel.navigateEvent, viewLifecycleOwner, NavigateToVerification(this))
    }

    /**
     * With a temporary address required, opens the address URI and leaves this screen on the back
     * stack. Otherwise it returns to the previous destination.
     */
    fun navigateNext() {
        if (navArgs.isTemporaryAddressRequired) {
            openUri(AppUtils.getTemporaryAddressUri())
        } else {
            findNavController().navigateUp()
        }
    }

}
