package app.usecase.tip

import bisu.network.source.LmdTipDataSourceImpl
import repository2.TipService

/** Holds the tip data source. */
class CartHolder(lmdTipDataSource: LmdTipDataSourceImpl) {
    /**
     * Exposes the tip data source only through its TipService interface.
     */
    val cartService: TipService = lmdTipDataSource
}
