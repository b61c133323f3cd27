/*
 * Declares one entry point for injecting a HomeActivity instance.
 */
package module.feature.home.presentation.home;

public interface HomeActivity_GeneratedInjector {
  void injectHomeActivity(HomeActivity homeActivity);
}
