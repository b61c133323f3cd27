/*
 * Builds a new Random seeded from the current clock time on each invocation.
 */
package observers

import java.util.Random

class SeededRandomFactory : () -> Random {

    override operator fun invoke(): Random {
        return Random(System.currentTimeMillis())
    }

    companion object {
        val instance = SeededRandomFactory()
    }
}
