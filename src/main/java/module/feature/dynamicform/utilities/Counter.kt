/*
 * Hands out increasing ids starting at 0 through an atomic increment-and-get.
 */
package module.feature.dynamicform.utilities

import java.util.concurrent.atomic.AtomicInteger

class Counter {

    private var counter: AtomicInteger =
        AtomicInteger(-1)

    fun getId(): Int = counter.incrementAndGet()
}
