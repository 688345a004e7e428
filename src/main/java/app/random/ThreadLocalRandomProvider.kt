/*
 * Backs PlatformRandom with ThreadLocalRandom, fetched on each call so each thread uses its own
 * generator.
 */
package app.random

import app.platform.PlatformRandom
import java.util.Random
import java.util.concurrent.ThreadLocalRandom

public class ThreadLocalRandomProvider : PlatformRandom() {

    override fun getImpl(): Random =
        ThreadLocalRandom.current()
}
