package module.common.core.domain.model

/**
 * baseUrlCode selects the ServerConfig in ServerConfigBuilderImpl.build.
 */
data class ModuleConfig(
    val baseUrlCode: Int,
    val isEnabled: Boolean
)
