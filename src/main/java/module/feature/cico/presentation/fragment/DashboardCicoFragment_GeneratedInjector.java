/*
 * Declares the call through which a DashboardCicoFragment receives its injected fields.
 */
package module.feature.cico.presentation.fragment;

public interface DashboardCicoFragment_GeneratedInjector {
  void injectDashboardCicoFragment(DashboardCicoFragment dashboardCicoFragment);
}
