/*
 * Applies a SupportViewData to the support fragment's screen. It binds the data to the view
 * binding, submits the support orders to the list adapter, and copies chat settings from a support
 * channel into the global Ixrefen fields. As a Function1, an instance can be used wherever a
 * (SupportViewData) -> Unit callback is expected.
 */
package support

import app.binding.BannerPagerBinding
import com.ixrefen.widget.Ixrefen
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment
import tr.com.selrerix.app.library.android.helper.BindingAdapter

class SupportViewDataConsumer(
    private val fragment: BisuSupportFragment,
) : Function1<SupportViewData, Unit> {
    override fun invoke(viewData: SupportViewData) {
        val binding = fragment.getBinding() as BannerPagerBinding
        binding.setViewData(viewData)
        // Applies the pending binding changes at once instead of waiting for the next frame.
        binding.executePendingBindings()
        val adapter = fragment.adapter.value as BindingAdapter
        adapter.submitItems(viewData.supportOrders)
        val supportChannels = viewData.supportChannels
        if (supportChannels != null) {
            for (supportChannel in supportChannels) {
                // Channels of type 1 configure the Ixrefen chat widget
                if (supportChannel.typeId == 1) {
                    // Null values become empty strings. If several type-1 channels exist, each one
                    // overwrites these global fields, so the last one in the list wins.
                    val src = supportChannel.src ?: ""
                    val channelId = supportChannel.ixrefenChannelId ?: ""
                    val name = viewData.profile?.name ?: ""
                    val surname = viewData.profile?.surname ?: ""
                    val userUniqueId = supportChannel.userUniqueId ?: ""
                    Ixrefen.src = src
                    Ixrefen.language = "tr"
                    Ixrefen.channelId = channelId
                    Ixrefen.name = name
                    Ixrefen.surname = surname
                    Ixrefen.phone = ""
                    Ixrefen.email = ""
                    Ixrefen.user_unique_id = userUniqueId
                }
            }
        }
    }
}
