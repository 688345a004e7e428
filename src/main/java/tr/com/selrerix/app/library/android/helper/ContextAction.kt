/*
 * Contract for an object that is handed a Context through attach.
 */
package tr.com.selrerix.app.library.android.helper

import android.content.Context

interface ContextAction {
    fun attach(instance: Context)
}
