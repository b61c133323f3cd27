/*
 * Declares the single hook that injects dependencies into a DashboardFragment.
 */
package module.feature.home.presentation.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment dashboardFragment);
}
