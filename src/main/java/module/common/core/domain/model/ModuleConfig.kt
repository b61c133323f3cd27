package module.common.core.domain.model

/**
 * baseUrlCode selects the ServerConfig in ServerConfigBuilderImpl.build; baseUrl, when set, replaces
 * its base URL.
 */
data class ModuleConfig(
    val baseUrlCode: Int,
    val isEnabled: Boolean,
    val baseUrl: String? = null
)
