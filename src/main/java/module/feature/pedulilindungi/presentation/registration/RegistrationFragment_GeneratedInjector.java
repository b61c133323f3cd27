/*
 * Declares the entry point Hilt calls to inject dependencies into RegistrationFragment.
 */
package module.feature.pedulilindungi.presentation.registration;

public interface RegistrationFragment_GeneratedInjector {
  void injectRegistrationFragment(RegistrationFragment registrationFragment);
}
