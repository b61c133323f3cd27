package module.libraries.annotations

/**
 * Generate class model will generate explicit generation of model
 * Will be active when copying from one place to another place model
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.SOURCE)
annotation class Model
