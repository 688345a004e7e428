package service.api

import app.network.source.PaymentRemoteDataSourceImpl
import tr.com.selrerix.app.core.domain.model.Service

/**
 * Helper interface for calling service methods
 */
interface ServiceCaller {

    /**
     * Call a service method with the given service and no extra argument
     * @param service The service to call
     * @return The result of the service call
     */
    public suspend fun call(service: Service): Any? =
        (this as PaymentRemoteDataSourceImpl).getMasterpassToken(service, null)
}
