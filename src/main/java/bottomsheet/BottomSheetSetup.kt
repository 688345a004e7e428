package bottomsheet

import com.google.android.material.bottomsheet.BottomSheetDialog
import extensions.setupBottomSheet

/** The register card dialog's name for [setupBottomSheet]. */
fun BottomSheetDialog.setup() = setupBottomSheet()
