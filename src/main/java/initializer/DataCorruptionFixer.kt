/*
 * Contract for a suspend repair step that reports its outcome as a LoadState of Unit.
 */
package initializer

import app.model.LoadState

interface DataCorruptionFixer {
  suspend fun fix(): LoadState<Unit>
}
