/*
 * Single-method contract that hands a BansosActivity to whichever component implements it.
 */
package module.features.bansos.presentation.ui;

public interface BansosActivity_GeneratedInjector {
  void injectBansosActivity(BansosActivity bansosActivity);
}
