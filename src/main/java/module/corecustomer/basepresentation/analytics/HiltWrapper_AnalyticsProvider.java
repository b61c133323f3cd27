/*
 * Dagger module that only pulls in AnalyticsProvider's bindings through includes.
 */
package module.corecustomer.basepresentation.analytics;

@dagger.Module(
  includes = AnalyticsProvider.class
)
public final class HiltWrapper_AnalyticsProvider {
}
