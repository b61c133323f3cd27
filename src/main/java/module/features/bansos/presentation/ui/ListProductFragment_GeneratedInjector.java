/*
 * Single-method contract that hands a ListProductFragment to whichever component implements it.
 */
package module.features.bansos.presentation.ui;

public interface ListProductFragment_GeneratedInjector {
  void injectListProductFragment(ListProductFragment listProductFragment);
}
