/*
 * Declares the single method through which a BonbalActivity receives its injected members.
 */
package module.feature.bonbal.presentation;

public interface BonbalActivity_GeneratedInjector {
  void injectBonbalActivity(BonbalActivity activity);
}
