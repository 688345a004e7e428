/*
 * Holds the prepaid packages screen state and turns its package list into row items that all share
 * the screen's localizer.
 */
package app.profile.prepaid

import tr.com.selrerix.app.bisu.domain.model.PrepaidPackage

data class BisuProfilePrepaidPackagesViewData(
    val prepaidPackages: List<PrepaidPackage>?,
    val localizeText: (String) -> String
) {

    fun buildItems(): List<BisuProfilePrepaidPackageItemViewData> {
        // A null list yields no rows.
        return prepaidPackages?.map {
            BisuProfilePrepaidPackageItemViewData(
                prepaidPackage = it,
                localizeText = localizeText
            )
        } ?: emptyList()
    }
}
