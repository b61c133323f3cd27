package com.component.secure.analytics.base

/**
 * A named event with arbitrary parameters; both default to empty.
 */
data class HyAnalyticsSpec(
  val eventName: String = "",
  val params: Map<String, Any> = emptyMap()
)
