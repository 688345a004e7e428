package support

import androidx.compose.runtime.Composable
import app.binding.BannerPagerBinding
import presentation.base.BaseFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportFragment
import tr.com.selrerix.app.bisu.presentation.screen.profile.support.BisuSupportViewModel
import tr.com.selrerix.app.core.domain.model.SupportChannel
import tr.com.selrerix.app.library.android.helper.BindingAdapter

/*
 * The names the support steps (SupportViewDataConsumer, ViewModelRefreshHandler,
 * SupportScreenComposable) use for members declared under other names.
 */

/** The channel's type code: 1 is the live chat, 2 the call centre, 3 the FAQ. */
val SupportChannel.typeId: Int get() = channelCode()

/** The chat widget's source path for this channel. */
val SupportChannel.src: String? get() = ixrefenSrc

/** The subscriber's id at the chat widget: the channel's token, which the server gives per subscriber. */
val SupportChannel.userUniqueId: String? get() = token

/** The screen's binding. */
fun <DB : androidx.databinding.ViewDataBinding> BaseFragment<DB>.getBinding(): DB = binding

/** Binds the help centre's view data. */
fun BannerPagerBinding.setViewData(viewData: SupportViewData) = setBannerState(viewData)

/** Shows these items; null shows none. */
fun <T : Any> BindingAdapter<T, *>.submitItems(items: List<T>?) = submitList(items)

/** The fragment's view model, which the decompiled steps read through its Lazy (`viewModel.value`). */
val BisuSupportViewModel.value: BisuSupportViewModel get() = this

/** The support screen with the fragment's chat, FAQ and call actions. */
@Composable
fun BisuSupportFragment.SupportScreen(viewModel: BisuSupportViewModel) = SupportContent(viewModel)
