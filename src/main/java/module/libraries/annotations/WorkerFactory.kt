package module.libraries.annotations

/**
 *
 * This class will be created as WorkerFactory
 *
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class WorkerFactory
