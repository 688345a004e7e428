/*
 * A second email listener, which also just re-runs updateSubmitButton and ignores the passed text.
 */
package app.registration

internal class EmailRecheckHandler(
	val fragment: RegisterFragment
) : Function1<String, Unit> {
	override fun invoke(it: String) {
		fragment.updateSubmitButton()
	}
}
