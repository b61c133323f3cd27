package com.component.secure.analytics.base

/**
 * A log entry whose level is a free-form string defaulting to "info".
 */
data class HyLogSpec(
  val tag: String = "",
  val message: String = "",
  val level: String = "info"
)
