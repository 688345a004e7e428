/*
 * Composes the profile header from state: the full name, a regrouped phone number, and a
 * remembered handler that logs before clicking.
 */
package app.drawer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.tracking.Trackable

internal class ProfileItem(
    private val state: BisuProfileViewData,
    private val onLogEvent: (Trackable) -> Unit,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val profile = state.profile
        val name = profile?.name?.plus(" ") ?: ""
        val surname = profile?.surname ?: ""
        val fullUserName = "$name$surname"
        
        // Regrouping needs at least seven digits, e.g. "5001234567" becomes "0 (500) 123 4567";
        // shorter or empty input stays as is.
        val rawPhone = profile?.phoneNumber ?: ""
        // Groups the digits as "0 (XXX) XXX rest"
        val formattedPhone = Regex("(\\d{3})(\\d{3})(\\d+)").replaceFirst(rawPhone, "0 (\$1) \$2 \$3")
        
        // The handler is rebuilt only if either callback changes.
        val handler = remember(onLogEvent, onClick) {
            ClickHandler(onClick, onLogEvent)
        }
        
        UserHeader(displayName = fullUserName, formattedPhone = formattedPhone, onClick = handler)
    }
}
