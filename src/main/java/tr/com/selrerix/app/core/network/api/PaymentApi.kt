/*
 * Declares the Retrofit endpoints for each payment provider a service can use, with every route
 * starting with the Service path segment. Each call is a suspend function that returns the shared
 * BaseResponse envelope, and Retrofit builds the implementation from the annotations alone, so
 * nothing here holds state. Most provider groups have the same shape: configuration or token
 * reads, action posts, and paired error and success log routes, each with its own body type. The
 * compiler keeps a log body on its own route.
 */
package tr.com.selrerix.app.core.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import tr.com.selrerix.app.core.domain.model.BkmCard
import tr.com.selrerix.app.core.domain.model.BkmLogs
import tr.com.selrerix.app.core.domain.model.BkmTicket
import tr.com.selrerix.app.core.domain.model.CheckMasterpassPurchase
import tr.com.selrerix.app.core.domain.model.HopiBalance
import tr.com.selrerix.app.core.domain.model.MasterpassConfiguration
import tr.com.selrerix.app.core.domain.model.MasterpassLogs
import tr.com.selrerix.app.core.domain.model.MasterpassToken
import tr.com.selrerix.app.core.domain.model.DranovoLogs
import tr.com.selrerix.app.core.domain.model.DranovoWalletToken
import tr.com.selrerix.app.core.domain.model.GalratorAccount
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.domain.model.Token
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.DranovoConfigurationResult
import tr.com.selrerix.app.core.network.model.DranovoValidateTransactionResponse
import tr.com.selrerix.app.core.network.model.GalratorUpdateAccountRequest
import tr.com.selrerix.app.core.network.model.SaveDranovoTokenRequest
import tr.com.selrerix.app.core.network.model.SplitDranovoPaymentResponse
import tr.com.selrerix.app.core.network.model.ValidateDranovoTransactionRequest

/**
 * Paths have no leading slash, so Retrofit resolves them against the base URL's path rather than
 * the host root. The {service} segment is filled from the Service argument after Retrofit converts
 * it to a string, which defaults to toString.
 */
interface PaymentApi {
    /**
     * The reply carries a Token, the same type that loginHopi takes as its request body.
     */
    @GET("{service}/payment/bkm/token")
    suspend fun getBkmToken(
        @Path("service") serviceType: Service
    ): BaseResponse<Token>

    @GET("{service}/payment/bkm/ticket")
    suspend fun getBkmTicket(
        @Path("service") serviceType: Service
    ): BaseResponse<BkmTicket>

    /**
     * No data comes back, so the outcome rests on the envelope and the HTTP status. A suspend
     * Retrofit call throws HttpException for any non-2xx reply.
     */
    @GET("{service}/payment/bkm/check")
    suspend fun checkBkm(
        @Path("service") serviceType: Service
    ): BaseResponse<Unit>

    @GET("{service}/payment/bkm/card")
    suspend fun getBkmCard(
        @Path("service") serviceType: Service
    ): BaseResponse<BkmCard>

    /**
     * Error and success logs go to separate routes with distinct body types, as they do for
     * Masterpass and Dranovo. Passing an error as a success sends it to the wrong route.
     */
    @POST("{service}/payment/bkm/error")
    suspend fun bkmErrorLog(
        @Path("service") serviceType: Service,
        @Body bkmError: BkmLogs.Error
    ): BaseResponse<Unit>

    /**
     * Accepts only BkmLogs.Success, so an Error value cannot compile into this call.
     */
    @POST("{service}/payment/bkm/log")
    suspend fun bkmSuccessLog(
        @Path("service") serviceType: Service,
        @Body bkmSuccess: BkmLogs.Success
    ): BaseResponse<Unit>

    @POST("{service}/payment/bkm/logout")
    suspend fun logoutBkm(
        @Path("service") serviceType: Service,
    ): BaseResponse<Unit>

    @GET("{service}/payment/masterpass/configuration")
    suspend fun getMasterpassConfiguration(
        @Path("service") serviceType: Service
    ): BaseResponse<MasterpassConfiguration>

    /**
     * When is3dSecure is null, Retrofit leaves the query parameter out entirely. True or false is
     * sent as is3dSecure=true or is3dSecure=false.
     */
    @GET("{service}/payment/masterpass/token")
    suspend fun getMasterpassToken(
        @Path("service") serviceType: Service,
        @Query("is3dSecure") is3dSecure: Boolean?
    ): BaseResponse<MasterpassToken>

    /**
     * The body is the Request member of MasterpassLogs, the same family the error and success log
     * routes use. The reply has no data, so no order number comes back from this call for
     * checkMasterpassPurchase.
     */
    @POST("{service}/payment/masterpass/init-purchase")
    suspend fun initMasterpassPurchase(
        @Path("service") serviceType: Service,
        @Body masterpassInitPurchase: MasterpassLogs.Request
    ): BaseResponse<Unit>

    /**
     * orderNo is non-null and Retrofit URL-encodes it as a query value. An empty string still
     * sends the key, as orderNo=.
     */
    @GET("{service}/payment/masterpass/check-purchase")
    suspend fun checkMasterpassPurchase(
        @Path("service") serviceType: Service,
        @Query("orderNo") orderNo: String
    ): BaseResponse<CheckMasterpassPurchase>

    @POST("{service}/payment/masterpass/error")
    suspend fun masterpassErrorLog(
        @Path("service") serviceType: Service,
        @Body masterpassError: MasterpassLogs.Error
    ): BaseResponse<Unit>

    @POST("{service}/payment/masterpass/log")
    suspend fun masterpassSuccessLog(
        @Path("service") serviceType: Service,
        @Body masterpassSuccess: MasterpassLogs.Success
    ): BaseResponse<Unit>

    @GET("{service}/payment/hopi/balance")
    suspend fun getHopiBalance(
        @Path("service") serviceType: Service
    ): BaseResponse<HopiBalance>

    /**
     * Login replies with the same HopiBalance type that getHopiBalance returns, so a balance is
     * already in hand after it succeeds.
     */
    @POST("{service}/payment/hopi/login")
    suspend fun loginHopi(
        @Path("service") serviceType: Service,
        @Body token: Token
    ): BaseResponse<HopiBalance>

    @POST("{service}/payment/hopi/logout")
    suspend fun logoutHopi(
        @Path("service") serviceType: Service
    ): BaseResponse<Unit>

    /**
     * Unlike the other configuration calls, the result type comes from the network model package,
     * not the domain model.
     */
    @GET("{service}/payment/dranovo/configuration")
    suspend fun getDranovoConfiguration(
        @Path("service") serviceType: Service
    ): BaseResponse<DranovoConfigurationResult>

    /**
     * The wallet-token path serves three verbs. GET reads the token, POST saves one from
     * SaveDranovoTokenRequest, and DELETE removes it with no body.
     */
    @GET("{service}/payment/dranovo/wallet-token")
    suspend fun getDranovoWalletToken(
        @Path("service") serviceType: Service
    ): BaseResponse<DranovoWalletToken>

    @POST("{service}/payment/dranovo/wallet-token")
    suspend fun saveDranovoWalletToken(
        @Path("service") serviceType: Service,
        @Body body: SaveDranovoTokenRequest
    ): BaseResponse<Unit>

    @DELETE("{service}/payment/dranovo/wallet-token")
    suspend fun deleteDranovoWalletToken(
        @Path("service") serviceType: Service
    ): BaseResponse<Unit>

    @POST("{service}/payment/dranovo/error")
    suspend fun dranovoErrorLog(
        @Path("service") serviceType: Service,
        @Body dranovoError: DranovoLogs.Error
    ): BaseResponse<Unit>

    @POST("{service}/payment/dranovo/log")
    suspend fun dranovoSuccessLog(
        @Path("service") serviceType: Service,
        @Body dranovoSuccess: DranovoLogs.Success
    ): BaseResponse<Unit>

    /**
     * The route is "compartmentalization" even though the method is named checkDranovo. The reply
     * is SplitDranovoPaymentResponse.
     */
    @GET("{service}/payment/dranovo/compartmentalization")
    suspend fun checkDranovo(
        @Path("service") serviceType: Service
    ): BaseResponse<SplitDranovoPaymentResponse>

    @POST("{service}/payment/dranovo/validate-transaction")
    suspend fun validateDranovoTransaction(
        @Path("service") service: Service,
        @Body body: ValidateDranovoTransactionRequest
    ): BaseResponse<DranovoValidateTransactionResponse>

    /**
     * The same path also takes a POST in updateGalratorAccount, so GET and POST share one route.
     */
    @GET("{service}/payment/galrator/account")
    suspend fun getGalratorAccount(
        @Path("service") serviceType: Service
    ): BaseResponse<GalratorAccount>

    /**
     * This shares the account path with getGalratorAccount. The POST updates the account and
     * returns the resulting GalratorAccount.
     */
    @POST("{service}/payment/galrator/account")
    suspend fun updateGalratorAccount(
        @Path("service") serviceType: Service,
        @Body galratorAccount: GalratorUpdateAccountRequest
    ): BaseResponse<GalratorAccount>
}
