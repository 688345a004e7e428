/*
 * A contact form screen with subject, phone, mail and message inputs and a submit button, backed
 * by BisuObtaRenViewModel. Each input and click is forwarded to a listener object that gets this
 * fragment. The view model's state and one-shot events are observed back into the view. The
 * subject is picked from a bottom-sheet list: choosing a row pushes SelectSubjectUpdate into the
 * state and closes the sheet.
 */
package tr.com.selrerix.app.bisu.presentation.screen.obtaren

import android.os.Bundle
import androidx.fragment.app.viewModels
import ixlato.mobi.waterboyandroid.R
import binding.ItemBisuObtaRenSubjectBinding
import app.binding.MaskedFormBinding
import obtaren.ObtaRenClickHandler as ClickHandler
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.customListAdapter
import extensions.updateValue
import tr.com.selrerix.app.library.android.helper.BindingAdapter
import obtaren.MailTextWatcher
import obtaren.MessageTextWatcher
import obtaren.NavigateBackAction
import obtaren.PhoneTextWatcher
import obtaren.SelectSubjectUpdate
import obtaren.SetMailTextAction
import obtaren.SetMessageTextAction
import obtaren.SubjectViewData
import obtaren.ObtaRenHiltFragment
import obtaren.ObtaRenSubmitAction
import app.order.state.onItemClick
import app.ui.campaigns.observeEvent

class BisuObtaRenFragment : ObtaRenHiltFragment<MaskedFormBinding>(R.layout.fragment_bisu_write_us) {

    /**
     * Built lazily on first use. Calling executePendingBindings applies the new label at once
     * rather than on the next frame, so a reused row never briefly shows the previous item's text.
     */
    val subjectAdapter by lazy {
        BindingAdapter<SubjectViewData, ItemBisuObtaRenSubjectBinding>(
            layoutId = R.layout.item_bisu_write_us_subject,
        ) {
            bindItem = { item ->
                binding.setLabel(item)
                binding.executePendingBindings()
            }

            // The state is updated before dismissing. subjectDialog already exists here, because
            // rows can only be clicked while the dialog is shown.
            onItemClick { item ->
                viewModel.state.updateValue(SelectSubjectUpdate(item.subject))
                subjectDialog.dismiss()
            }
        }
    }

    /**
     * requireContext and viewLifecycleOwner throw if the view does not exist, so the first access
     * must happen between onViewCreated and view destruction. Passing viewLifecycleOwner ties the
     * dialog's lifetime to the view rather than to the fragment.
     */
    val subjectDialog: MaterialDialog by lazy {
        MaterialDialog(requireContext(), BottomSheet(LayoutMode.WRAP_CONTENT))
            .customListAdapter(subjectAdapter)
            .lifecycleOwner(viewLifecycleOwner)
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            subjectInput.setOnClickListener(
                com.ixrefen.widget.view.m_2(19, this@BisuObtaRenFragment)
            )

            textViewPhone.setOnClickListener(
                com.ixrefen.widget.view.k_2(22, this@BisuObtaRenFragment)
            )

            textViewMail.setOnClickListener(
                com.ixrefen.widget.view.l_2(20, this@BisuObtaRenFragment)
            )

            mailInput.addTextChangedListener(
                MailTextWatcher(this@BisuObtaRenFragment)
            )

            phoneInput.addTextChangedListener(
                PhoneTextWatcher(this@BisuObtaRenFragment, phoneInput)
            )

            messageInput.addTextChangedListener(
                MessageTextWatcher(this@BisuObtaRenFragment)
            )

            submitButton.setOnClickListener(
                ClickHandler(23, this@BisuObtaRenFragment)
            )

            toolbar.setNavigationOnClickListener(
                com.ixrefen.widget.adaptor.f_2(20, this@BisuObtaRenFragment)
            )
        }

        // Observers are registered here, after the view exists, so their callbacks can write to
        // the binding.
        viewModel.apply {
            observe(stateLiveData, ObtaRenSubmitAction(this@BisuObtaRenFragment))
            observeEvent(sendResultLive, NavigateBackAction(this@BisuObtaRenFragment))
            observeEvent(errorMessageLive, SetMailTextAction(this@BisuObtaRenFragment))
            observeEvent(messageEventLive, SetMessageTextAction(this@BisuObtaRenFragment))
        }
    }

    /**
     * viewModels scopes the instance to this fragment, so it survives configuration changes while
     * the view is rebuilt.
     */
    override val viewModel by viewModels<BisuObtaRenViewModel>()

    companion object {
        const val NO_INDEX = 0
    }
}
