/*
 * Validates a login identifier and posts login or registration requests through ApiClient,
 * exposing each outcome as a LiveData state. login and register set a loading state and return
 * their LiveData at once. LoginCallback and RegisterCallback later replace that state with success
 * or error. Input that both validators reject never reaches the network. profileResult is only
 * held here and is filled by CheckCallback.
 */
package app.dalredex

import androidx.lifecycle.MutableLiveData
import ixlato.mobi.waterboyandroid.R
import state.LoginViewState
import state.Resource
import response.OtpResponse
import response.OtpResponseV2
import response.ProfileResponse
import app.network.volley.ApiClient
import validation.isEmail
import validation.isGsm
import payment.request.AbstractLoginRequest
import request.LoginEmail
import payment.request.LoginGsm
import payment.request.RegisterRequest
import service.ModelHolder
import di.AppComponents
import errors.ApiError
import java.util.UUID

class AuthRepository(apiService: ModelHolder) {
    val apiService: ModelHolder
    private val loginResult: MutableLiveData<Resource<LoginViewState<OtpResponse>>>
    private val profileResult: MutableLiveData<Resource<LoginViewState<ProfileResponse>>>
    private val registerResult: MutableLiveData<Resource<LoginViewState<OtpResponseV2>>>

    fun getProfileResult(): MutableLiveData<Resource<LoginViewState<ProfileResponse>>> {
        return profileResult
    }

    fun getRegisterResult(): MutableLiveData<Resource<LoginViewState<OtpResponseV2>>> {
        return registerResult
    }

    fun getLoginResult(): MutableLiveData<Resource<LoginViewState<OtpResponse>>> {
        return loginResult
    }

    /**
     * Returns the same loginResult instance on every call, so observers attached once see every
     * later attempt. LiveData.setValue must run on the main thread, so this method must be called
     * there.
     */
    fun login(emailOrGsm: String): MutableLiveData<Resource<LoginViewState<OtpResponse>>> {
        var abstractLoginRequest: AbstractLoginRequest
        val str2: String
        val validEmail: Boolean = isEmail(emailOrGsm)
        val validGsm: Boolean = isGsm(emailOrGsm)
        // 0: contains letters (e-mail), 1: no letters (GSM number), 2: empty input
        val i: Int
        if (emailOrGsm.isEmpty()) {
            i = 2
        } else if (Regex(".*[a-zA-Z]+.*").matches(emailOrGsm)) {
            i = 0
        } else {
            i = 1
        }
        // Example: "0 555 000" becomes "0555000" and then "555000". Empty input and anything with
        // letters are sent as LoginEmail instead, each with a fresh random UUID string.
        if (i == 1) {
            // Keeps only the digits and drops the first one
            abstractLoginRequest =
                LoginGsm(Regex("[^\\d]").replace(emailOrGsm, "").drop(1), UUID.randomUUID().toString())
        } else {
            abstractLoginRequest = LoginEmail(emailOrGsm, UUID.randomUUID().toString())
        }
        // An error is posted only when both validators reject the input. If either accepts it, the
        // request is sent with whichever type the letter check chose. Inside this branch i2 always
        // ends as 4, 5 or 6, which picks the e-mail, GSM or combined message by input kind.
        if (!validEmail && !validGsm) {
            var i2: Int = 1
            if (i == 1 && !validGsm) {
                i2 = 5
            }
            if (i == 0 && !validEmail) {
                i2 = 4
            }
            if (i == 2 && !validEmail && !validGsm) {
                i2 = 6
            }
            when (i2) {
                2 -> str2 =
                    AppComponents.dranoVoSdkComponent.getString(R.string.validation_name_dranovo_sdk)
                3 -> str2 =
                    AppComponents.dranoVoSdkComponent.getString(R.string.validation_surname_dranovo_sdk)
                4 -> str2 =
                    AppComponents.dranoVoSdkComponent.getString(R.string.validation_email_dranovo_sdk)
                5 -> str2 =
                    AppComponents.dranoVoSdkComponent.getString(R.string.validation_gsm_dranovo_sdk)
                6 -> str2 =
                    AppComponents.dranoVoSdkComponent.getString(R.string.validation_email_or_gsm_dranovo_sdk)
                else -> str2 = ""
            }
            val apiError = ApiError(str2)
            // The error is set synchronously with code 0, and no loading state comes before it.
            apiError.code = 0
            loginResult.setValue(Resource(LoginViewState.ErrorState(apiError)))
        } else {
            loginResult.setValue(Resource(LoginViewState.LoadingState()))
            ApiClient.Companion.post(
                apiService.client as ApiClient?,
                abstractLoginRequest,
                "auth/login",
                LoginCallback(this)
            )
        }
        return loginResult
    }

    /**
     * Does no validation of its own: it sets loading, posts to auth/register, and returns the same
     * registerResult that RegisterCallback later fills.
     */
    fun register(registerRequest: RegisterRequest): MutableLiveData<Resource<LoginViewState<OtpResponseV2>>> {
        registerResult.setValue(Resource(LoginViewState.LoadingState()))
        ApiClient.Companion.post(
            apiService.client as ApiClient?,
            registerRequest,
            "auth/register",
            RegisterCallback(this)
        )
        return registerResult
    }

    /**
     * Runs at construction, so all three LiveData exist, still without a value, before any getter
     * or request method is used.
     */
    init {
        this.apiService = apiService
        loginResult = MutableLiveData<Resource<LoginViewState<OtpResponse>>>()
        registerResult = MutableLiveData<Resource<LoginViewState<OtpResponseV2>>>()
        profileResult = MutableLiveData<Resource<LoginViewState<ProfileResponse>>>()
    }
}
