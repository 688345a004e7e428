package app.lambdas

/**
 * The once-flags' builder under the shrunk names the tutorial tooltip's action
 * (app.main.ShowTutorialTooltipAction) calls: `a_2(key)` is [OnlyPreferences.Builder] of the key
 * (run once), its `a` the block run the first time, its `a()` the run.
 */
object e_2 {
    fun a_2(key: String): OnlyPreferences.Builder = OnlyPreferences.Builder(key)
}
