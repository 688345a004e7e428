/*
 * Holds one payment data source reference as a single value that can be passed around.
 */
package app.masterpass.usecase

import app.network.source.PaymentRemoteDataSourceImpl

class GatewayWrapper(val gateway: PaymentRemoteDataSourceImpl)
