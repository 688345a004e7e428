/*
 * Shared base that gives location providers the activity as their Context.
 */
package app.location

import android.content.Context
import androidx.fragment.app.FragmentActivity

internal abstract class BaseLocationProvider(

    activity: FragmentActivity

) : LocationProvider {

    protected val context: Context = activity
}
