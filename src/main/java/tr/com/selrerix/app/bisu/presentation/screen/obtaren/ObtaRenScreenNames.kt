package tr.com.selrerix.app.bisu.presentation.screen.obtaren

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import app.binding.MaskedFormBinding
import presentation.base.BaseFragment
import tr.com.selrerix.app.library.android.helper.BindingHolder

/*
 * The names the "write us" form uses for members declared under other names: the form's binding
 * (app.binding.ObtaRenBinding binds the subject to nameInput, the message to surnameInput and the
 * contact method labels to phoneLabel and emailLabel), its subject rows and its observers.
 */

val MaskedFormBinding.subjectInput get() = nameInput
val MaskedFormBinding.messageInput get() = surnameInput
val MaskedFormBinding.mailInput get() = emailInput
val MaskedFormBinding.textViewPhone get() = phoneLabel
val MaskedFormBinding.textViewMail get() = emailLabel

/** The per-bind block of a subject row. */
var <T, DB : ViewDataBinding> BindingHolder<T, DB>.bindItem: ((T) -> Unit)?
    get() = onBind
    set(value) {
        onBind = value
    }

/** Observes [data] for the view's lifetime. */
fun <T> BaseFragment<*>.observe(data: LiveData<T>, fn: (T) -> Unit) = data.observe(viewLifecycleOwner) { fn(it) }
