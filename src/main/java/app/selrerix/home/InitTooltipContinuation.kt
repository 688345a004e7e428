/*
 * Sends Unit on the tooltip use case's channel and suspends until the channel accepts it.
 */
package app.selrerix.home

import tr.com.selrerix.app.bisu.presentation.screen.home.home.BisuHomeViewModel

internal class InitTooltipContinuation(private val viewModel: BisuHomeViewModel) {
    suspend operator fun invoke() {
        viewModel.tooltipUseCase.channel.send(Unit)
    }
}
