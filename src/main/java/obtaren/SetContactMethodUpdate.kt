/*
 * State reducer that returns a copy of the form data with only contactMethod replaced.
 */
package obtaren

import app.model.VerificationChannel

class SetContactMethodUpdate(
    private val contactMethod: VerificationChannel
) : Function1<BisuObtaRenViewData, BisuObtaRenViewData> {

    override fun invoke(viewData: BisuObtaRenViewData): BisuObtaRenViewData =
        viewData.copy(contactMethod = contactMethod)
}
