package module.features.beagle.presentation

import module.common.core.domain.model.DevConfig
import module.features.beagle.presentation.modules.SingleSelectionListModule

/**
 * A server environment the debug menu can pick; name is the value stored under "env".
 */
data class Environment(override val name: String) : SingleSelectionListModule.Item {
    companion object {
        val ALL = DevConfig.values().map { Environment(it.name.lowercase()) }
    }
}
