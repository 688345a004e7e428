package presentation.event

import java.util.UUID

/**
 * A one-time event of a screen's state; the screen drops it by [id] once it has handled it.
 * [flags] is the value the subclasses pass (0 for all of them).
 */
abstract class BaseUiEvent(val flags: Int) {
    val id: String = UUID.randomUUID().toString()
}
