package tr.com.selrerix.app.bisu.presentation.screen.payment

import app.binding.AbstractDialogBinding
import com.google.android.material.button.MaterialButton

/** A saved method row's "change" button (BKM and Dranovo cards). */
val AbstractDialogBinding.buttonChange: MaterialButton get() = proceedButton
