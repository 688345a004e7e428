/*
 * Exposes BaseBkmUseCase's error logging through the injected logger.
 */
package app.masterpass.usecase

import service.api.ServiceCaller

class BkmLogUseCase(private val logger: ServiceCaller) : BaseBkmUseCase() {

    override fun getLogger(): ServiceCaller = logger
}
