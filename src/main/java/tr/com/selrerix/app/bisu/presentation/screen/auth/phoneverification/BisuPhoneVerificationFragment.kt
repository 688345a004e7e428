package tr.com.selrerix.app.bisu.presentation.screen.auth.phoneverification

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import ixlato.mobi.waterboyandroid.R
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import app.binding.EditFormBinding
import java.util.regex.Pattern
import phoneverification.BaseVerificationFragment
import phoneverification.PhoneVerificationEvents
import presentation.base.BaseViewModel
import tr.com.selrerix.app.bisu.presentation.navigation.MainNavigationViewModel

class BisuPhoneVerificationFragment :
    BaseVerificationFragment<EditFormBinding>(R.layout.fragment_bisu_phone_verification) {
    private val verificationViewModel: BisuPhoneVerificationViewModel by viewModels()

    /**
     * Shared with the activity, so navigation requests reach the host's navigation stream.
     */
    private val mainViewModel: MainNavigationViewModel by activityViewModels()

    override fun getViewModel(): BaseViewModel = verificationViewModel

    private val consentLauncher =
        registerForActivityResult(VerifyCodeContract()) { verifyCode ->
            binding.verifyEditText.setText(verifyCode)
        }

    private val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) {
                return
            }
            val extras = intent.extras
            val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
            if (smsRetrieverStatus.statusCode != CommonStatusCodes.SUCCESS) {
                return
            }

            // Without a consent intent no prompt can be shown, so the broadcast is ignored.
            val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                ?: return
            // Opens the consent prompt; the approved message comes back through VerifyCodeContract
            // into the code field.
            consentLauncher.launch(consentIntent)
        }
    }

    // Passes the consent intent through and extracts the 4-digit code from the SMS
    private class VerifyCodeContract : ActivityResultContract<Intent, String?>() {
        override fun createIntent(context: Context, input: Intent): Intent {
            return input
        }

        override fun parseResult(resultCode: Int, intent: Intent?): String? {
            // A declined prompt or a message without text leaves the code null.
            val code = if (resultCode == Activity.RESULT_OK) {
                val message = intent?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                if (message.isNullOrBlank()) {
                    null
                } else {
                    // Takes the first four consecutive digits found; for example "Your code is
                    // 482913" gives "4829". A message with no such run yields null.
                    val pattern = Pattern.compile("(\\d{4})")
                    val matcher = pattern.matcher(message)
                    if (matcher.find()) {
                        matcher.group(0)
                    } else {
                        null
                    }
                }
            } else {
                null
            }
            return code
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume; unregistering a receiver that is not
        // registered throws, so both must stay in matching lifecycle callbacks.
        requireActivity().unregisterReceiver(smsReceiver)
    }

    override fun onResume() {
        super.onResume()

        // A null sender accepts a matching message from any number; called on every resume so
        // listening restarts when the screen returns.
        SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
        events().send(PhoneVerificationEvents.verifyScreenEvent)

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // The permission argument only accepts broadcasts from senders holding the SMS Retriever
        // send permission.
        requireActivity().registerReceiver(
            smsReceiver,
            intentFilter,
            SmsRetriever.SEND_PERMISSION,
            null
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.verificationCodeNotReceivedButton.setOnClickListener {
            verificationViewModel.resendCode()
        }

        binding.verifyButton.setOnClickListener {
            verificationViewModel.verify(binding.verifyEditText.text.toString())
        }

        binding.verifyEditText.doAfterTextChanged {
            verificationViewModel.onCodeChanged(it?.toString().orEmpty())
        }

        collectState(verificationViewModel.uiStateFlow) { state ->
            binding.verifyButton.isEnabled = state.isVerifyButtonEnabled
        }

        observeEvents(verificationViewModel.event) { event ->
            mainViewModel.navigate(event)
        }

        observeEvents(mainViewModel.navigationEvents) { navigation ->
            findNavController().navigate(navigation)
        }
    }
}
