package subcity

import dialog.DialogEventSource

/**
 * The session's source as the special-occasion interceptor is given it (the DI component passes
 * the session holder).
 */
class SubcityDataSource(val dialogEventSource: DialogEventSource)
