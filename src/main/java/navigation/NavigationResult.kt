package navigation

import androidx.fragment.app.Fragment

/** Hands [result] under [key] to the screen below this one ([FragmentResults.setResult]); call it before popping. */
fun <T> Fragment.setNavigationResult(key: String, result: T) = FragmentResults.setResult(this, key, result)
