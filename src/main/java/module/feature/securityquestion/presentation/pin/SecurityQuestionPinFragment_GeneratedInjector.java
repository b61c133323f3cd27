/*
 * Declares the method a Hilt component implements to fill the injected members of a
 * SecurityQuestionPinFragment passed to it.
 */
package module.feature.securityquestion.presentation.pin;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public interface SecurityQuestionPinFragment_GeneratedInjector {
  void injectSecurityQuestionPinFragment(SecurityQuestionPinFragment securityQuestionPinFragment);
}
