package obtaren

/**
 * Replaces the phone field of [ObtaRenViewData] with the given text.
 */
class SetNameUpdate(private val name: String?) : (ObtaRenViewData) -> ObtaRenViewData {

    override fun invoke(vd: ObtaRenViewData): ObtaRenViewData {
        // Null input sets phone to null; every other field is copied unchanged.
        return vd.copy(phone = name?.toString())
    }
}
