package app.lambdas

import android.content.SharedPreferences

/**
 * Once-flags ("Only"): a block runs the first time a key is met, and the count of runs is kept in
 * the "Only" preferences (set up by OnlyInitializer), so it survives restarts of the app.
 */
object OnlyPreferences {

    var preferences: SharedPreferences? = null

    var version: String? = null

    /** How many times the key's block has run. */
    fun getInt(key: String): Int = preferences?.getInt(key, 0) ?: 0

    fun setInt(value: Int, key: String) {
        preferences?.edit()?.putInt(key, value)?.apply()
    }

    /**
     * Runs onDo while the key has run fewer than [times] times (with the new count), else
     * onMissing.
     */
    class Builder(private val key: String, private val times: Int = 1) {
        private var doBlock: (Int) -> Unit = {}
        private var missingBlock: () -> Unit = {}

        fun onDo(block: (Int) -> Unit): Builder = apply { doBlock = block }

        fun onMissing(block: () -> Unit): Builder = apply { missingBlock = block }

        /** The block run the first time ([onDo]), under the shrunk name its callers set (app.lambdas.e_2). */
        var a: (Int) -> Unit
            get() = doBlock
            set(block) { doBlock = block }

        /** [run] under the shrunk name its callers call (app.lambdas.e_2). */
        fun a() = run()

        fun run() {
            val count = getInt(key)
            if (count < times) {
                setInt(count + 1, key)
                doBlock(count + 1)
            } else {
                missingBlock()
            }
        }
    }
}
