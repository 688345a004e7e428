package extensions

import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Shows the sheet at full height, opened and without a collapsed stop, once the dialog is shown.
 */
fun BottomSheetDialog.setupBottomSheet() {
    setOnShowListener {
        val sheet = findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) ?: return@setOnShowListener
        sheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        behavior.skipCollapsed = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
