/*
 * Callable that puts new VerificationCodeNotReceivedData into the fragment's binding, then runs
 * pending bindings straight away so the views reflect it now rather than on the next frame.
 */
package app.auth.verificationcodenotreceived

import tr.com.selrerix.app.bisu.presentation.screen.auth.verificationcodenotreceived.BisuVerificationCodeNotReceivedDialogFragment

class DataSubmitHandler

internal constructor(private val fragment : BisuVerificationCodeNotReceivedDialogFragment) :
    (VerificationCodeNotReceivedData) -> Unit {
    override fun invoke(data : VerificationCodeNotReceivedData) {

        val binding = fragment.binding

        binding.setItem(data)

        binding.executePendingBindings()
    }
}
