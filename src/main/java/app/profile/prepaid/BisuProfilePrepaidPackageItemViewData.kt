/*
 * Pairs one prepaid package with the text localizer for a list row.
 */
package app.profile.prepaid

import tr.com.selrerix.app.bisu.domain.model.PrepaidPackage

data class BisuProfilePrepaidPackageItemViewData(
    val prepaidPackage: PrepaidPackage,
    val localizeText: (String) -> String
)
