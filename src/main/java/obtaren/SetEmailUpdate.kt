package obtaren

/**
 * Replaces the e-mail address of [ObtaRenViewData] with the given text.
 */
class SetEmailUpdate(private val email: CharSequence?) : (ObtaRenViewData) -> ObtaRenViewData {

    override fun invoke(data: ObtaRenViewData): ObtaRenViewData {
        // Null text sets mail to null; other fields are kept.
        return data.copy(mail = email?.toString())
    }
}
