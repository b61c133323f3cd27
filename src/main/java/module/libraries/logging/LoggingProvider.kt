package module.libraries.logging

/**
 * [T] General type of Object for creating any type of analytic
 * from 3rd party library {e.g: Firebase, NewRelic, etc}.
 */
interface LoggingProvider<T : Any> {
    /**
     * Create any type of analytic base implementation
     *
     * @return analytic instance to be initiated for
     * collecting every behaviour / log.
     */
    fun analyticInstance(): T

    /**
     * Returning a analytic abstraction name, can be used as identifier
     * to implementing behaviour log.
     *
     * @return a analytic name.
     */
    fun analyticName(): String
}
