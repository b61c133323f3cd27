package module.features.beagle.presentation

import android.app.Application
import module.features.beagle.presentation.modules.Module
import module.features.beagle.presentation.utils.Appearance

/**
 * Debug menu: keeps the application, its look and the modules it lists.
 */
object Beagle {
    var application: Application? = null
        private set
    var appearance: Appearance? = null
        private set
    var modules: List<Module> = emptyList()
        private set

    fun initialize(application: Application, appearance: Appearance) {
        this.application = application
        this.appearance = appearance
    }

    /**
     * Replaces the listed modules, in the given order.
     */
    fun set(vararg modules: Module) {
        this.modules = modules.toList()
    }
}
