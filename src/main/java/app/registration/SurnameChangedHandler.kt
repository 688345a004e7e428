/*
 * Re-evaluates the register button on each surname text change and ignores the text itself.
 */
package app.registration

internal class SurnameChangedHandler(
	val fragment: RegisterFragment
) : Function1<String, Unit> {
	override fun invoke(it: String) {
		fragment.updateSubmitButton()
	}
}
