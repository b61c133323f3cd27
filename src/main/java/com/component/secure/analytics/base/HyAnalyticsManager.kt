package com.component.secure.analytics.base

/**
 * Takes analytics events through track and log lines through log.
 */
interface HyAnalyticsManager {
  fun track(hyAnalyticsSpec: HyAnalyticsSpec)
  fun log(hyLogSpec: HyLogSpec)
}
