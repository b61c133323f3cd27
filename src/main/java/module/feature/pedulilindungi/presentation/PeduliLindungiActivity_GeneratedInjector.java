/*
 * Declares the hook that injects dependencies into a PeduliLindungiActivity.
 */
package module.feature.pedulilindungi.presentation;

public interface PeduliLindungiActivity_GeneratedInjector {
  void injectPeduliLindungiActivity(PeduliLindungiActivity peduliLindungiActivity);
}
