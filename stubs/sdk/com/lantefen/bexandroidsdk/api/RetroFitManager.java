package com.lantefen.bexandroidsdk.api;

import com.lantefen.bexandroidsdk.n.bexrequests.AppParametersRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CancelPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsListRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CardsQueryRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckBinWithTicket;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckCardNumberRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckExistingUserRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.CheckNewUserRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.EmailQueryRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.InitPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ProceedPaymentRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.QueryEmailForPasswordResetRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegisterSubmitConsumerAddCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.RegistrationWithCardRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ResetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.EmailQueryResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.PaymentVerifyResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.ProceedPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.RegisterWithCardResponse;
import com.lantefen.bexandroidsdk.n.bexrequests.InitConsumerRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.LoginRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.OtpVerifyRegisterCardAddRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.SelectMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.StartForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexrequests.ValidateMsisdnForgetPasswordRequest;
import com.lantefen.bexandroidsdk.n.bexresponses.AccountResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.AppParametersResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.BaseResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CancelPaymentResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CardsResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.CheckExistingUserResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LoginResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.LogoutResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.OtpInfoResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.SelectMsisdnForgetPasswordResponse;
import com.lantefen.bexandroidsdk.n.bexresponses.StartForgetPasswordResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Stand-in for the BKM Express SDK (com.lantefen.bexandroidsdk, not served by a public registry): the pay service's calls, as its screens make them. Each takes the call's path (relative
 * to the environment's base URL, from the SDK's strings) last. "Authorization" carries the merchant's token
 * or the signed-in session, "X-Session" the signed-in session where both go.
 */
public interface RetroFitManager {
    @POST
    Call<CheckExistingUserResponse> requestCheckExistingUser(@Header("Authorization") String clientToken, @Body CheckExistingUserRequest request, @Url String url);

    @POST
    Call<CardsResponse> requestCardsByTicket(@Body CardsQueryRequest request, @Url String url);

    @POST
    Call<LoginResponse> requestLogin(@Body LoginRequest request, @Url String url);

    @POST
    Call<AccountResponse> requestBasicInfo(@Header("Authorization") String clientToken, @Header("X-Session") String token, @Url String url);

    @POST
    Call<CardsResponse> requestCardsWithPost(@Header("Authorization") String clientToken, @Body CardsListRequest request, @Url String url);

    @POST
    Call<CancelPaymentResponse> requestCancelPaymentBeforeLogin(@Header("Authorization") String token, @Body CancelPaymentRequest request, @Url String url);

    @POST
    Call<BaseResponse> requestInitConsumer(@Header("Authorization") String authToken, @Body InitConsumerRequest request, @Url String url);

    @POST
    Call<BaseResponse> requestCheckBinWithTicket(@Header("Authorization") String authToken, @Body CheckBinWithTicket request, @Url String url);

    @POST
    Call<BaseResponse> requestCheckCardNumber(@Header("Authorization") String authToken, @Body CheckCardNumberRequest request, @Url String url);

    @POST
    Call<BaseResponse> requestReSubmitConsumerForQuickPay(@Body CardsQueryRequest request, @Url String url);

    @GET
    Call<BaseResponse> requestCheckBin(@Url String url);

    @POST
    Call<LoginResponse> requestValidateMsisdnForgetPassword(@Body ValidateMsisdnForgetPasswordRequest request, @Url String url);

    @POST
    Call<SelectMsisdnForgetPasswordResponse> requestSelectMsisdnForgetPassword(@Body SelectMsisdnForgetPasswordRequest request, @Url String url);

    @POST
    Call<StartForgetPasswordResponse> requestStartForgetPassword(@Body StartForgetPasswordRequest request, @Url String url);

    @POST
    Call<AppParametersResponse> requestAppParameters(@Body AppParametersRequest request, @Url String url);

    @POST
    Call<LogoutResponse> requestLogout(@Header("Authorization") String sessionToken, @Url String url);

    /** Sends a one-time code for pairing the chosen card with the merchant (OtpActivityHelper). */
    @POST
    Call<OtpInfoResponse> requestSubmitConsumerOtp(@Header("Authorization") String authToken, @Body CardsQueryRequest request, @Url String url);

    /** Pairs the card with the merchant with the one-time code. */
    @POST
    Call<BaseResponse> requestSubmitConsumer(@Header("Authorization") String authToken, @Body OtpVerifyRegisterCardAddRequest request, @Url String url);

    /** Sends a one-time code for adding a card to the wallet. */
    @POST
    Call<OtpInfoResponse> requestAddCardOtp(@Header("Authorization") String authToken, @Body CardAddRequest request, @Url String url);

    /** Adds the card with the one-time code (and, with the merchant's token in the request, pairs it). */
    @POST
    Call<CardsResponse> requestAddCard(@Header("Authorization") String authToken, @Body OtpVerifyRegisterCardAddRequest request, @Url String url);

    /** Registration: whether the phone and e-mail may open a new wallet (RegisterForm). */
    @POST
    Call<BaseResponse> requestCheckNewUser(@Body CheckNewUserRequest request, @Url String url);

    /** Registration with the first card, to be paired with the merchant (CardRegisterForm); texts a one-time code. */
    @POST
    Call<RegisterWithCardResponse> requestRegisterWithCardAndSubmitConsumer(@Body RegisterSubmitConsumerAddCardRequest request, @Url String url);

    /** Registration with the first card in the payment flow (CardRegisterForm). */
    @POST
    Call<RegisterWithCardResponse> requestRegisterWithCard(@Body RegistrationWithCardRequest request, @Url String url);

    /** Completes a registration with the one-time code (the registration's code screens, OtpActivityHelper). */
    @POST
    Call<BaseResponse> requestCompleteRegistration(@Body OtpVerifyRegisterCardAddRequest request, @Url String url);

    /** Mails a link for a new password (ForgotPasswordPresenter). */
    @POST
    Call<BaseResponse> requestEmailQuery(@Body EmailQueryRequest request, @Url String url);

    /** Looks up the e-mail before a password reset in the payment flow (ForgotPasswordPresenter). */
    @POST
    Call<EmailQueryResponse> requestQueryEmailForResetPassword(@Header("Authorization") String authToken, @Body QueryEmailForPasswordResetRequest request, @Url String url);

    /** Sets the new password with the mailed code (ResetPasswordPresenter). */
    @POST
    Call<BaseResponse> requestResetPassword(@Header("Authorization") String authToken, @Body ResetPasswordRequest request, @Url String url);

    /** The signed-in wallet's cards (ResetPasswordPresenter). */
    @POST
    Call<CardsResponse> requestCards(@Header("Authorization") String authToken, @Header("X-Session") String userId, @Url String url);

    /** The payment flow's calls (PaymentHelper; the app never starts that flow). */
    @POST
    Call<PaymentVerifyResponse> requestInitPayment(@Header("Authorization") String authToken, @Body InitPaymentRequest request, @Url String url);

    @POST
    Call<CancelPaymentResponse> requestCancelPayment(@Header("Authorization") String authToken, @Body CancelPaymentRequest request, @Url String url);

    @POST
    Call<ProceedPaymentResponse> requestProceedPayment(@Header("Authorization") String authToken, @Body ProceedPaymentRequest request, @Url String url);
}
