package support

import action.SupportActionChannel
import androidx.compose.runtime.Composable
import presentation.base.launchDefault
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportViewModel
import tr.com.selrerix.app.core.domain.model.SupportChannel
import tr.com.selrerix.app.library.android.helper.DialIntent

/** What the channel's card opens, from its type code (1 live chat, 2 call us, 3 questions). */
val SupportChannel.action: SupportActionChannel
    get() = when (channelCode()) {
        1 -> SupportActionChannel.LIVE_CHAT
        2 -> SupportActionChannel.PHONE
        else -> SupportActionChannel.FAQ
    }

/** The channel's card icon. */
val SupportChannel.icon: String? get() = image

/** The support screen's channel cards, with the callbacks under the names the support fragment passes. */
@Composable
fun SupportScreen(openChat: () -> Unit, openFaq: () -> Unit, callClick: () -> Unit) =
    SupportScreen(onNavigateToLiveChat = openChat, onNavigateToFAQ = openFaq, onNavigateToPhone = callClick)

/** The support screen's events: a phone number to call opens the dialer with it. */
class SupportEventObserver(
    @Suppress("unused") private val viewModel: BisuSupportViewModel,
    private val fragment: BisuSupportFragment,
) : (String) -> Unit {
    override fun invoke(phone: String) {
        // No dialer (a tablet) leaves the screen as it is.
        runCatching { fragment.startActivity(DialIntent(phone)) }
    }
}

/** A request about an order was sent: the orders' support actions are loaded again. */
class SupportOrderRequestResultListener(private val fragment: BisuSupportFragment) : (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        val viewModel = fragment.viewModel
        viewModel.launchDefault { FetchSupportOrdersCoroutine(viewModel)() }
    }
}
