/*
 * Implements the remote order data source by running each BisuOrdersApi call inside
 * bisuApiCall.execute, which gives back a LoadState that is either Success or Error. Success
 * payloads are unwrapped from their response envelopes into domain values, and list results become
 * empty when absent. Errors are passed on unchanged, with three exceptions: createOrder turns
 * status 477 into a dedicated exception, repeatOrder turns 406 into one, and rateOrder turns a
 * decodable error body into a map of localized field errors. Every rebuilt state carries over the
 * dialog of the state it replaces.
 */
package bisu.network.source

import app.core.network.BisuApiCall
import app.error.ApiException
import app.model.LoadState
import app.model.toUnitData
import app.model.unchecked
import exceptions.Error406Exception
import exceptions.Error477Exception
import exceptions.ErrorMapWrapper
import kotlinx.serialization.json.Json
import repository2.OrderRemoteDataSource
import tr.com.selrerix.app.bisu.domain.model.Cart
import tr.com.selrerix.app.bisu.domain.model.MasterpassPurchase
import tr.com.selrerix.app.bisu.domain.model.Order
import tr.com.selrerix.app.bisu.domain.model.OrderResult
import tr.com.selrerix.app.bisu.domain.model.PostOrderActionsResponse
import tr.com.selrerix.app.bisu.domain.model.PrepaidPackage
import tr.com.selrerix.app.bisu.domain.model.Slot
import tr.com.selrerix.app.bisu.network.api.BisuOrdersApi
import tr.com.selrerix.app.bisu.network.model.OrderAssistanceRequest
import tr.com.selrerix.app.bisu.network.model.OrderCancelRequest
import tr.com.selrerix.app.bisu.network.model.OrderRatingRequest
import tr.com.selrerix.app.bisu.network.model.OrderRequest
import tr.com.selrerix.app.bisu.network.model.OrderUpdateSlotRequest
import tr.com.selrerix.app.bisu.network.model.RepeatOrderRequest
import tr.com.selrerix.app.core.domain.model.DranovoPurchase
import tr.com.selrerix.app.core.domain.model.GalratorPurchase
import tr.com.selrerix.app.core.domain.model.Reason
import tr.com.selrerix.app.core.domain.model.Service
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.network.model.EmptyResponse
import tr.com.selrerix.app.core.network.model.DranovoPaymentRequest
import usecase.LocalizationHelper

/**
 * json is used only by rateOrder to decode error bodies, and getLocalizedTextUseCase only supplies
 * the text for each invalid field there.
 */
class BisuOrdersDataSourceImpl(
    private val bisuApiCall: BisuApiCall,
    private val bisuOrdersApi: BisuOrdersApi,
    private val json: Json,
    private val getLocalizedTextUseCase: LocalizationHelper,
) : OrderRemoteDataSource {
    override suspend fun cancelOrder(service: Service, orderNumber: String, reason: Reason?): LoadState<Unit> {
        // When the reason or its id is null, no request object is built and the API receives null
        // as the body.
        val request = reason?.id?.let { OrderCancelRequest(it) }
        return bisuApiCall.execute {
            bisuOrdersApi.cancelOrder(service, orderNumber, request)
        }.toUnitData()
    }

    override suspend fun completeOrder(service: Service, orderNumber: String): LoadState<Unit> {
        return bisuApiCall.execute {
            bisuOrdersApi.completeOrder(service, orderNumber)
        }.toUnitData()
    }

    override suspend fun createOrder(
        service: Service,
        isPickupCargo: Boolean?,
        note: String,
        masterpassPurchase: MasterpassPurchase?,
        dranoVoPurchase: DranovoPurchase?,
        galratorPurchase: GalratorPurchase?,
    ): LoadState<OrderResult> {
        // isPickupCargo is sent as doNotDisturb, while masterpass and galrator purchases are
        // forwarded as given.
        val orderRequest = OrderRequest(
            doNotDisturb = isPickupCargo,
            note = note,
            masterpass = masterpassPurchase,
            dranovo = dranoVoPurchase?.let {
                // Every transaction must carry a non-null transactionResult, because the map
                // collects those results in their original order and force-unwraps each one.
                DranovoPaymentRequest(
                    id = dranoVoPurchase.id,
                    orderNo = dranoVoPurchase.orderNo,
                    transactions = dranoVoPurchase.transactions.map { payment ->
                        payment.transactionResult!!
                    },
                )
            },
            galratorPurchase = galratorPurchase,
        )
        // Declared var so the error branch below can replace it with a remapped Error.
        var loadState = bisuApiCall.execute {
            bisuOrdersApi.createOrder(
                service = service,
                request = orderRequest,
            )
        }
        // Status 477 is reported as a dedicated exception
        if (loadState is LoadState.Error) {
            val error = loadState.exception
            // Only an ApiException has a status code; any other exception gives null and is kept.
            // For example, an ApiException with 477 becomes Error477Exception with the same
            // dialog, while one with 500 stays as it is.
            val statusCode = (error as? ApiException)?.statusCode
            loadState = LoadState.Error(
                if (statusCode == 477) Error477Exception() else error,
                loadState.dialog,
            )
        }
        return loadState.unchecked()
    }

    override suspend fun delayedOrder(service: Service, orderNumber: String): LoadState<Unit> {
        return bisuApiCall.execute {
            bisuOrdersApi.delayedOrder(service, orderNumber)
        }.toUnitData()
    }

    override suspend fun depositRefund(service: Service, orderNumber: String): LoadState<Unit> {
        return bisuApiCall.execute {
            bisuOrdersApi.depositRefund(service, orderNumber)
        }.toUnitData()
    }

    override suspend fun getAssistanceReasons(service: Service, orderNumber: String): LoadState<List<Reason>> {
        val result = bisuApiCall.execute {
            bisuOrdersApi.getAssistanceReasons(service, orderNumber)
        }
        // If data or its assistanceReasons is null, the result is a Success with an empty list and
        // the original dialog.
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.assistanceReasons.orEmpty(), result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun getCancelReasons(service: Service): LoadState<List<Reason>> {
        val result = bisuApiCall.execute {
            bisuOrdersApi.getCancelReasons(service)
        }
        // Same unwrapping as the assistance reasons: a missing cancelReasons list becomes an empty
        // list.
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.cancelReasons.orEmpty(), result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun getOrderDetail(service: Service, orderNumber: String): LoadState<Order> {
        val result = bisuApiCall.execute {
            bisuOrdersApi.getOrderDetail(service, orderNumber)
        }
        // data?.order may be null, so this Success has a nullable payload. unchecked turns it into
        // the declared LoadState<Order>.
        val mapped = when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.order, result.dialog)
            is LoadState.Error -> result
        }
        return mapped.unchecked()
    }

    override suspend fun getOrders(): LoadState<List<Order>> {
        val result = bisuApiCall.execute {
            bisuOrdersApi.getOrders()
        }
        // Missing data or orders yields an empty list rather than an error.
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.orders.orEmpty(), result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun getPostOrderActions(service: Service, orderNumber: String): LoadState<PostOrderActionsResponse?> {
        val result = bisuApiCall.execute {
            bisuOrdersApi.getPostOrderActions(service, orderNumber)
        }
        // Unlike the list getters, the whole data envelope is returned, and the declared type
        // allows it to be null.
        val mapped = when (result) {
            is LoadState.Success -> LoadState.Success(result.data, result.dialog)
            is LoadState.Error -> result
        }
        return mapped.unchecked()
    }

    override suspend fun getPrepaidPackages(service: Service): LoadState<List<PrepaidPackage>> {
        val result = bisuApiCall.execute {
            bisuOrdersApi.getPrepaidPackage(service)
        }
        // The API method is getPrepaidPackage; its prepaidPackages list defaults to empty.
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.prepaidPackages.orEmpty(), result.dialog)
            is LoadState.Error -> result
        }
    }

    /**
     * This call takes only the order number and no Service.
     */
    override suspend fun getRepeatOrders(orderNumber: String): LoadState<List<Order>> {
        val result = bisuApiCall.execute {
            bisuOrdersApi.getRepeatOrders(orderNumber)
        }
        return when (result) {
            is LoadState.Success -> LoadState.Success(result.data?.orders.orEmpty(), result.dialog)
            is LoadState.Error -> result
        }
    }

    override suspend fun rateOrder(
        service: Service,
        orderNumber: String,
        rating: Int,
        complaintReasonId: String,
        message: String,
    ): LoadState<Unit> {
        // rating, message and complaintReasonId are sent exactly as received; nothing here checks
        // their range or content.
        val request = OrderRatingRequest(
            rating = rating,
            message = message,
            complaintReasonId = complaintReasonId,
        )
        var loadState = bisuApiCall.execute {
            bisuOrdersApi.rateOrder(
                service = service,
                orderNumber = orderNumber,
                request = request,
            )
        }
        // Field errors in an API error body become localized messages keyed by parameter
        if (loadState is LoadState.Error) {
            // The dialog of the failed state is reused below, so only the exception changes.
            val previousError = loadState.exception
            // The ApiException's error body is read. If it does not decode as a
            // BaseResponse or has no errors list, the original exception is kept unchanged.
            val error = (previousError as? ApiException)?.errorMessage
                ?.let { body ->
                    runCatching {
                        // Decoded with an EmptyResponse payload because only the errors list is
                        // read. runCatching turns any decode failure into null, which selects the
                        // fallback.
                        json.decodeFromString(BaseResponse.serializer(EmptyResponse.serializer()), body)
                    }.getOrNull()
                }
                ?.errors
                ?.associate { error ->
                    error.parameter.toString() to getLocalizedTextUseCase.getString("core:textField:label:invalidInputError")
                }
                ?.let { ErrorMapWrapper(it) } ?: previousError
            // Every parameter maps to the same localized invalid-input text. For example, errors
            // for rating and message give two entries with that one text, and a parameter that
            // appears twice keeps a single entry.
            loadState = LoadState.Error(error, loadState.dialog)
        }
        return loadState.toUnitData()
    }

    override suspend fun repeatOrder(service: Service, orderNumber: String, isPickupCargo: Boolean): LoadState<Cart> {
        // isPickupCargo is sent as checkVendorAvailability.
        val request = RepeatOrderRequest(checkVendorAvailability = isPickupCargo)
        val response = bisuApiCall.execute {
            bisuOrdersApi.repeatOrder(
                service = service,
                orderNumber = orderNumber,
                request = request,
            )
        }
        // A Success must contain data with a cart; the !! throws instead of producing an Error
        // state when either is missing.
        var loadState: LoadState<Cart> = when (response) {
            is LoadState.Success -> LoadState.Success(response.data?.cart!!, response.dialog)
            is LoadState.Error -> response
        }
        // Status 406 is reported as a dedicated exception
        if (loadState is LoadState.Error) {
            val error = loadState.exception
            // As in createOrder, only an ApiException is checked. A 406 becomes Error406Exception,
            // and any other code or exception type is kept.
            val statusCode = (error as? ApiException)?.statusCode
            loadState = LoadState.Error(
                if (statusCode == 406) Error406Exception() else error,
                loadState.dialog,
            )
        }
        // Already typed as LoadState<Cart>, so it is returned without unchecked.
        return loadState
    }

    override suspend fun requestAssistance(service: Service, orderNumber: String, reason: Reason?): LoadState<Unit> {
        // As in cancelOrder, a null reason or reason id sends a null body.
        val request = reason?.id?.let { OrderAssistanceRequest(reason = it) }
        return bisuApiCall.execute {
            bisuOrdersApi.requestAssistance(
                service = service,
                orderNumber = orderNumber,
                request = request,
            )
        }.toUnitData()
    }

    override suspend fun updateSlot(service: Service, orderNumber: String, slot: Slot): LoadState<Unit> {
        // slot.date must be non-null because it is force-unwrapped; slot.id is sent as is.
        val request = OrderUpdateSlotRequest(
            slotId = slot.id,
            date = slot.date!!,
        )
        // Only success or failure matters to callers here, so the response is reduced with
        // toUnitData like the other command calls.
        return bisuApiCall.execute {
            bisuOrdersApi.updateSlot(
                service = service,
                orderNumber = orderNumber,
                request = request,
            )
        }.toUnitData()
    }
}
