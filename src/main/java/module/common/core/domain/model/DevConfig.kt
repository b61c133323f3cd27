/*
 * Enum of two development configuration values with no further data attached.
 */
package module.common.core.domain.model

enum class DevConfig
{
    DEVELOPMENT,
    DEVELOPMENT_UAT
}
