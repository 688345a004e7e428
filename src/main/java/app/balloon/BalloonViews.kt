/*
 * Lets a View property trigger a redraw whenever its value changes.
 */
package app.balloon

import android.view.View

fun View.bindInvalidate(initialValue: Any?) =
    ObservableDelegate(initialValue) {
        invalidate()
    }
