package bisu.network.source

import tr.com.selrerix.app.bisu.network.model.UpdateCartInvoiceInfoRequest
import tr.com.selrerix.app.bisu.network.model.CartResponse
import tr.com.selrerix.app.core.network.model.BaseResponse
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Wraps a cart invoice-info update as a suspend function object, so the stored service and request
 * reach the data source's cartApi only when the object is invoked.
 */
class UpdateInvoiceInfoInvoker(
    private val dataSource: BisuCartRemoteDataSourceImpl,
    private val service: Service,
    private val request: UpdateCartInvoiceInfoRequest,
) : suspend () -> BaseResponse<CartResponse> {
    override suspend fun invoke() = dataSource.cartApi.updateInvoiceInfo(
        service,
        request
    )
}
