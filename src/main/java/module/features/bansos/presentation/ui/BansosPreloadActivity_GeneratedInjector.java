/*
 * Single-method contract that hands a BansosPreloadActivity to whichever component implements it.
 */
package module.features.bansos.presentation.ui;

public interface BansosPreloadActivity_GeneratedInjector {
  void injectBansosPreloadActivity(BansosPreloadActivity bansosPreloadActivity);
}
