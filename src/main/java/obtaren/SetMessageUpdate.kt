package obtaren

/**
 * Replaces the message of [ObtaRenViewData] with the given text.
 */
class SetMessageUpdate(private val message: CharSequence?) : (ObtaRenViewData) -> ObtaRenViewData {

    override fun invoke(data: ObtaRenViewData): ObtaRenViewData {
        // Null text sets the message to null, not left unchanged.
        return data.copy(message = message?.toString())
    }
}
