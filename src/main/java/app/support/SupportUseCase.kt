package app.support

import app.network.source.SupportRemoteDataSourceImpl

/**
 * A support use case (categories, topics, feedback, a message, an order's request): the support
 * screens' steps reach the support data source through its [repository].
 */
class SupportUseCase(val repository: SupportRemoteDataSourceImpl) {
    /** The data source under the name the message step reads it by. */
    val supportRepository: SupportRemoteDataSourceImpl get() = repository
}
