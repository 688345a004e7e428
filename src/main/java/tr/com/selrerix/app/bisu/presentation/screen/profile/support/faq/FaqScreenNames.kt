package tr.com.selrerix.app.bisu.presentation.screen.profile.support.faq

import androidx.databinding.ViewDataBinding
import app.binding.FeedbackBindingBase
import app.binding.FormBinding2
import app.binding.ImageRecyclerTextBinding
import app.binding.ListHeaderBinding2
import app.support.BisuSupportFAQViewData
import event.LoadingObserver
import kotlinx.coroutines.flow.MutableStateFlow
import tr.com.selrerix.app.library.android.helper.BindingHolder

/*
 * The names the support FAQ screen and its rows use for members declared under other names: its
 * binding's view data, the bottom sheets' close buttons, the topic row's message field, the rows'
 * bind and tap blocks, and the view model's state and scroll event.
 */

/** The topic rows' setup. */
internal typealias TopicAdapterSetup = FaqAdapterConfigurer

/** The screen's bound view data (the category, the service and the topics). */
var FormBinding2.item: BisuSupportFAQViewData?
    get() = viewModel
    set(value) = setFormState(value)

/** The close button of the category sheet. */
val ImageRecyclerTextBinding.imageButtonClose get() = closeButton

/** The close button of the service sheet. */
val ListHeaderBinding2.imageButtonClose get() = backButton

/** The message field under an open topic. */
val FeedbackBindingBase.textInputMessage get() = codeInput

fun <T, DB : ViewDataBinding> BindingHolder<T, DB>.onClick(listener: (T) -> Unit) = setClickListener(listener)

val BisuSupportFAQViewModel.state: MutableStateFlow<BisuSupportFAQViewData> get() = uiState

/** Scrolls the topic list to an index. */
val BisuSupportFAQViewModel.scrollToPositionEvent: LoadingObserver<Int> get() = selectedIndexEvent

fun <T> LoadingObserver<T>.dispatch(value: T) = post(value)
