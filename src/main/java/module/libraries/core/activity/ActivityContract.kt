package module.libraries.core.activity

/**
 * BaseActivity calls viewConfigurator from onCreate and routes every view model's exceptions to
 * handleDefaultException.
 */
interface ActivityContract {
    /**
     * The [viewConfigurator] function is used to configure the activity's view.
     * It typically includes setting the content view, initializing views, and handling any necessary UI setup.
     */
    fun viewConfigurator()

    /**
     * The [handleDefaultException] function is used to handle default exceptions that may occur during the activity's lifecycle.
     * It allows for centralized error handling and can display error messages or take corrective actions based on the error code and message.
     */
    fun handleDefaultException(errorCode: Int, errorMessage: String) {}
}
