/*
 * Declares the method a Dagger component implements to inject dependencies into a
 * CardLessTokenFragment.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.token;

public interface CardLessTokenFragment_GeneratedInjector {
  void injectCardLessTokenFragment(CardLessTokenFragment cardLessTokenFragment);
}
