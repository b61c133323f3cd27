/*
 * Declares the one method a component uses to inject dependencies into a BonbalDashboard.
 */
package module.feature.bonbal.presentation.fragment;

public interface BonbalDashboard_GeneratedInjector {
  void injectBonbalDashboard(BonbalDashboard bonbalDashboard);
}
