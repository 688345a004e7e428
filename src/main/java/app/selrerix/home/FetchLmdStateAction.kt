/*
 * Returns getLmdConfiguration's result from lmdStateUseCase as Any? and changes no state.
 */
package app.selrerix.home

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

class FetchLmdStateAction(private val viewModel: BisuHomeViewModel) {
    suspend operator fun invoke(): Any? {
        return viewModel.lmdStateUseCase.getLmdConfiguration()
    }
}
