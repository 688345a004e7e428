/*
 * Immutable state for the profile info screen: the loaded profile, the edited name, surname and
 * mail, and a loading flag.
 */
package app.profile.info

import tr.com.selrerix.app.core.domain.model.Profile

data class ViewData(
    val profile: Profile? = null,
    val name: String? = null,
    val surName: String? = null,
    val mail: String? = null,
    val loading: Boolean = false,
) {
    /**
     * The printed label says BisuProfileInfoViewData and isLoading, not the class and property
     * names.
     */
    override fun toString(): String {
        return "BisuProfileInfoViewData(profile=$profile, name=$name, surName=$surName, mail=$mail, isLoading=$loading)"
    }
}
