package com.google.android.material.bottomsheet

/** Shrunk name of Material's BottomSheetDialogFragment, as the chat widget's click dispatchers hand its sheets on. */
open class b_2 : BottomSheetDialogFragment()
