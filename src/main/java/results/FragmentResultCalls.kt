package results

import androidx.fragment.app.Fragment
import navigation.FragmentResults

/** Hands [result] under [key] to the destination below this one (see [FragmentResults.setResult]). */
fun <T> Fragment.setResult(key: String, result: T) = FragmentResults.setResult(this, key, result)
