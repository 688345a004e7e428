/*
 * Holds a single payment data source so it can be passed around as one object.
 */
package app.masterpass.usecase

import app.network.source.PaymentRemoteDataSourceImpl

class GatewayHolder(val gateway: PaymentRemoteDataSourceImpl)
