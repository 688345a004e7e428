/*
 * Suspends until the view model's repository finishes loading; nothing is returned or caught here.
 */
package presentation.main.lmd

import tr.com.selrerix.app.bisu.presentation.screen.main.BisuLmdViewModel

class LmdViewModelCollector(private val model: BisuLmdViewModel) {
    suspend fun collect() {
        model.repository.load()
    }
}
