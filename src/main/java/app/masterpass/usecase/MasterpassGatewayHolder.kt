/*
 * Holds one payment remote data source in a read-only property.
 */
package app.masterpass.usecase

import app.network.source.PaymentRemoteDataSourceImpl

class MasterpassGatewayHolder(
    val gateway: PaymentRemoteDataSourceImpl
) {
}
