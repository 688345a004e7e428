package initializer

import app.model.LoadState
import app.repository.MasterpassRepository

class FixMasterpassDataCorruption(
  private val masterpassCardsLocalDataSource: MasterpassRepository
) : DataCorruptionFixer {
    override suspend fun fix(): LoadState<Unit> {
        // Stored cards that can no longer be read are cleared.
        try {
          masterpassCardsLocalDataSource.fetchCards()
        } catch (e: Exception) {
          masterpassCardsLocalDataSource.clearCards()
        }
        // Success is returned whether or not cards were cleared; an exception from clearCards is
        // not caught.
        return LoadState.success()
    }
}
