/*
 * Holds a module's base URL code and whether it is enabled.
 */
package com.branero.multiplatform.core.domain.model

data class ModuleConfig(val baseUrlCode: Int, val isEnabled: Boolean)
