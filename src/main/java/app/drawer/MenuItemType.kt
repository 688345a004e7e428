package app.drawer

/**
 * The menu entry types of BisuProfileViewData.buildMenuItems, in display order: the first seven
 * open a screen, the last three act in place.
 */
internal object MenuItemType {
    const val HOME = 1
    const val ORDERS = 2
    const val PRIVACY_POLICY = 3
    const val LEGAL_INFO = 4
    const val TERMS_AND_CONDITIONS = 5
    const val HELP = 6
    const val NEARBY_POINTS = 7
    const val RATE_LIKE_TALENT = 8
    const val SHARE_APP = 9
    const val LOGOUT = 10
}
