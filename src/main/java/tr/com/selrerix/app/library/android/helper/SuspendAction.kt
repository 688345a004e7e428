package tr.com.selrerix.app.library.android.helper

interface SuspendAction {
    /**
     * Execute this action
     */
    suspend fun execute()
}
