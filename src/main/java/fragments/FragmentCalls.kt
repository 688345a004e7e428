package fragments

import androidx.fragment.app.Fragment
import extensions.replaceFragment as replaceWith

/** [next] takes [fragment]'s place in its container (Back returns to [fragment]), as ClickDispatcher2 calls it. */
fun replaceFragment(fragment: Fragment, next: Fragment) = fragment.replaceWith(next)
