/*
 * Keeps the contact form's state in a MutableStateFlow, shown to the screen as LiveData, and adds
 * three event streams for the send result, an error text and a message text. On creation it starts
 * loading the user profile in viewModelScope and fills the state with six localized subjects.
 * Several properties are second names for the same objects, so a value sent through one name
 * reaches the observers of the other.
 */
package tr.com.selrerix.app.bisu.presentation.screen.obtaren

import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.WriteUsViewModel
import event.LiveEvent
import extensions.updateValue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.network.source.ContactRemoteDataSourceImpl
import app.profile.GetLocalProfileUseCase
import tr.com.selrerix.app.library.android.helper.SingleLiveEvent
import usecase.LocalizationHelper
import obtaren.loadUserProfile
import obtaren.SetSubjectsUpdate
import obtaren.SubjectViewData
import obtaren.ObtaRenViewData

class BisuObtaRenViewModel internal constructor(
    val getLocalProfileUseCase: GetLocalProfileUseCase,
    internal val contactDataSource: ContactRemoteDataSourceImpl,
    localized: LocalizationHelper,
) : WriteUsViewModel() {

    /**
     * All form changes go through updateValue with update objects, such as SetSubjectsUpdate below
     * and SelectSubjectUpdate from the screen.
     */
    val state = MutableStateFlow(ObtaRenViewData())
    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val stateLiveData = state.asLiveData()
    val sendResult = SingleLiveEvent()
    /**
     * Same instance as sendResult, not a copy, and the same holds for errorMessageLive and
     * messageEventLive.
     */
    val sendResultLive = sendResult
    val errorMessage = LiveEvent<String>()
    val errorMessageLive = errorMessage
    val messageEvent = LiveEvent<String>()
    val messageEventLive = messageEvent

    /** The names the form's steps read these by. */
    val localProfileUseCase: GetLocalProfileUseCase get() = getLocalProfileUseCase
    val viewData: MutableStateFlow<ObtaRenViewData> get() = state
    val ticketSentEvent: SingleLiveEvent get() = sendResult

    init {
        // Launched in viewModelScope, so the load is cancelled if the view model is cleared before
        // it finishes.
        viewModelScope.launch { loadUserProfile(this@BisuObtaRenViewModel) }

        // Six localized labels, kept in this order, each become a SubjectViewData with its flag
        // set to false and replace the subject list in state.
        state.updateValue(
            SetSubjectsUpdate(
                listOf(
                    localized.getString("bisu:obtaRen:label:subscriptionTransactions"),
                    localized.getString("bisu:obtaRen:label:deliveryProcess"),
                    localized.getString("bisu:obtaRen:label:wrongProduct"),
                    localized.getString("bisu:obtaRen:label:orderCancel"),
                    localized.getString("bisu:obtaRen:label:campaigns"),
                    localized.getString("bisu:obtaRen:label:orderOther")
                ).map { subject ->
                    SubjectViewData(subject, false)
                }
            )
        )
    }
}
