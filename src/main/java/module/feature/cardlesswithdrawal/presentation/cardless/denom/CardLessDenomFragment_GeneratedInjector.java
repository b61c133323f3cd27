/*
 * Declares the entry point through which a Hilt component injects a CardLessDenomFragment.
 */
package module.feature.cardlesswithdrawal.presentation.cardless.denom;

public interface CardLessDenomFragment_GeneratedInjector {
  void injectCardLessDenomFragment(CardLessDenomFragment cardLessDenomFragment);
}
