package datasource

import repository.OrderResultRepository
import app.storage2.MmkvStore

/**
 * Declares no overrides, so every OrderResultRepository member must have a default body.
 */
class OrderResultLocalDataSourceImpl(
    private val keyValueStorage: MmkvStore
) : OrderResultRepository {

    companion object
}
