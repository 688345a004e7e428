package app.login

import binding2.InputFormBinding
import binding2.ToolbarBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import state.LoginViewState

/** The Dranovo login screen's views under the names LoginFragment reads them by. */
val InputFormBinding.textInputEditEmailOrGsmDranovoSdk: TextInputEditText get() = typedText
val InputFormBinding.submitButton: MaterialButton get() = addInput
val InputFormBinding.buttonRegisterDranovoSdk: MaterialButton get() = cancelWebViewBtn
val InputFormBinding.toolbarBinding: ToolbarBinding get() = toolbar

/** A success state's data, under the name the login observer reads it by. */
val LoginViewState.ResourceSuccess<*>.value: Any? get() = data
