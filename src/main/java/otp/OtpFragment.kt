/*
 * Shows the one-time-code screen. It reads its arguments, shows a masked phone number and a resend
 * countdown, and submits the code once the pin view holds the full length. Typed input and resend
 * taps are pushed into OtpViewModel LiveData. The repository results come back through three
 * observers, which call back into this fragment's public members. The view model is created in
 * onCreateView so it exists when onViewCreated registers observers, and onViewCreated starts
 * countDownTimer before anything else cancels it.
 */
package otp

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import ixlato.mobi.waterboyandroid.R
import ui.base.BaseBindingFragment
import databinding.FragmentOtpMultipaySdkBinding
import auth.AuthType
import network.ModelHolder
import app.dalredex.AuthRepository
import app.dalredex.ConfigRepository
import payment.request.OtpConfirmation
import payment.request.RegisterRequest
import sdk.AppComponents
import state.Resource
import state.StateObserver
import toolbar.setHomeAsUpCancel
import toolbar.setToolbarTitle
import toolbar.toolBar
import widget.TextWatcherAdapter
import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

class OtpFragment : BaseBindingFragment<FragmentOtpMultipaySdkBinding>() {
    private var email: String? = null
    private var registerModel: RegisterRequest? = null
    /**
     * Replaced by the resend observers with the server's new code, number and time.
     * startResendTimer and the text watcher read it at call time, so a resend changes both the
     * countdown and the code sent with the next confirmation.
     */
    var navigationArgs: OtpNavigationArgs? = null
    var direction: AuthType? = null
    /**
     * Public so ResourceObserver can stop it on one error code; onDestroyView cancels it assuming
     * onViewCreated already started it.
     */
    lateinit var countDownTimer: CountDownTimer

    private val component: ModelHolder = AppComponents.dranoVoSdkComponent.modelHolder

    private lateinit var viewModel: OtpViewModel

    companion object Factory {
        private const val OTP_ARG_EMAIL_OR_GSM = "arg_email_or_gsm"
        private const val OTP_ARG_NAVIGATION = "arg_otp_navigation"
        private const val OTP_ARG_DIRECTION_FROM = "arg_otp_direction_from"
        private const val OTP_ARG_REGISTER = "arg_otp_register_model"

        /**
         * All four values may be null; onViewCreated reads them back under the same keys.
         */
        fun create(
            email: String?,
            navigationArgs: OtpNavigationArgs?,
            registerRequest: RegisterRequest?,
            direction: AuthType?
        ): OtpFragment {
            return OtpFragment().apply {
                arguments = Bundle().apply {
                    putString(OTP_ARG_EMAIL_OR_GSM, email)
                    putParcelable(OTP_ARG_NAVIGATION, navigationArgs)
                    putParcelable(OTP_ARG_DIRECTION_FROM, direction)
                    putParcelable(OTP_ARG_REGISTER, registerRequest)
                }
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?) =
        FragmentOtpMultipaySdkBinding.inflate(inflater, parent, false)

    fun setProgressVisibility(visibility: Int) {
        requireBinding().otpProgressDranovoSdk.contentLayout.visibility = visibility
    }


    fun startResendTimer() {
        // Seconds from the last server response, or 100 when none was given; for example, 90 gives
        // a 90000 ms countdown that ticks once a second.
        val remainingTime: Long = navigationArgs?.remainingTime?.toLong() ?: 100

        // A resend restarts the countdown, so the old timer is cancelled first to keep two timers
        // from writing the same label.
        if (::countDownTimer.isInitialized)
            countDownTimer.cancel()

        countDownTimer = object : CountDownTimer(
            TimeUnit.SECONDS.toMillis(remainingTime),
            1_000
        ) {

            override fun onTick(millisUntilFinished: Long) {

                // Integer division floors the value, so with 89999 ms left the label shows 89.
                val text = getString(R.string.otp_remaining_time_dranovo_sdk).format(
                    millisUntilFinished / 1_000
                )

                requireBinding().textRemainingTimeDranovoSdk.text = text
            }

            override fun onFinish() {
                requireBinding().buttonResendDranovoSdk.visibility = View.VISIBLE
            }
        }
        countDownTimer.start()
    }

    /**
     * Submits once the typed length equals the configured OTP length. Each submission carries the
     * current verificationCode and a fresh random UUID, and setting otpResult makes the view model
     * call confirmOtp.
     */
    private val textWatcher = object : TextWatcherAdapter() {
        override fun afterTextChanged(editableText: Editable?) {
            val otp = editableText.toString()
            if (otp.length == resources.getInteger(R.integer.otp_length_dranovo_sdk)) {
                viewModel.otpResult.value = Resource(
                    OtpConfirmation(
                        navigationArgs?.verificationCode,
                        otp,
                        UUID.randomUUID().toString()
                    )
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        viewModel = ViewModelProvider(
            this,
            OtpViewModelFactory(
                otpRepository = ConfigRepository(component),
                authenticationRepository = AuthRepository(component)
            )
        ).get(OtpViewModel::class.java)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // Detached with the view so typing no longer reaches the view model, and the timer is
        // stopped before the binding goes away.
        requireBinding().viewPinDranovoSdk.removeTextChangedListener(textWatcher)
        countDownTimer.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        toolBar(true)
        setHomeAsUpCancel()
        setToolbarTitle(R.string.otp_navigation_title_dranovo_sdk)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so they stop with the view. otpState goes to
        // ResourceObserver, gsmState (login resend) goes to OtpInfoObserver, and registrationState
        // (registration resend) goes to OtpNavigationObserver.
        viewModel.otpState.observe(
            viewLifecycleOwner,
            StateObserver(ResourceObserver(fragment = this))
        )
        viewModel.gsmState.observe(
            viewLifecycleOwner,
            StateObserver(OtpInfoObserver(fragment = this))
        )
        viewModel.registrationState.observe(
            viewLifecycleOwner,
            StateObserver(OtpNavigationObserver(fragment = this))
        )

        email = arguments?.getString(OTP_ARG_EMAIL_OR_GSM)
        navigationArgs = arguments?.getParcelable(OTP_ARG_NAVIGATION)
        direction = arguments?.getParcelable(OTP_ARG_DIRECTION_FROM)
        registerModel = arguments?.getParcelable(OTP_ARG_REGISTER)

        requireBinding().viewPinDranovoSdk.addTextChangedListener(textWatcher)
        val description = getString(
            R.string.otp_description_dranovo_sdk,
            // Masks the middle digits of the phone number
            navigationArgs?.gsmNumber?.let {
                // Splits a ten-digit number into 3-3-2-2 groups and keeps the first and last, so
                // 5321234567 becomes 0(532) ***** 67; a number that does not match is left
                // unchanged.
                Pattern.compile("(\\d{3})(\\d{3})(\\d{2})(\\d{2})")
                    .matcher(it)
                    .replaceFirst("0($1) ***** $4")
            }
        )
        requireBinding().textTitleDranovoSdk.text =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(description, Html.FROM_HTML_MODE_LEGACY)
            } else {
                Html.fromHtml(description)
            }

        val pinEntry = requireBinding().viewPinDranovoSdk
        val imm = pinEntry.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        pinEntry.requestFocus()
        imm.showSoftInput(pinEntry, 0)
        startResendTimer()
        requireBinding().buttonResendDranovoSdk.setOnClickListener {
            // LOGIN pushes the stored email-or-GSM value into gsmNumberLiveData, which calls
            // login. REGISTER pushes the register request, which calls register. Any other
            // direction, including null, does nothing.
            when (direction) {
                AuthType.LOGIN -> viewModel.gsmNumberLiveData.value = email
                AuthType.REGISTER -> viewModel.registrationLiveData.value = registerModel
                else -> {
                }
            }
        }
    }
}
