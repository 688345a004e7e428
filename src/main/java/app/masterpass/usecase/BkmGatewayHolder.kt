/*
 * Bundles one payment data source and one BkmManager together.
 */
package app.masterpass.usecase

import app.bkm.BkmManager
import app.network.source.PaymentRemoteDataSourceImpl

class BkmGatewayHolder(val gateway: PaymentRemoteDataSourceImpl, val bkmManager: BkmManager)
