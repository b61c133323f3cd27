/*
 * Declares the hook a component implements to inject an InquiryCashInFragment.
 */
package module.feature.cardlesswithdrawal.presentation.indomaret.cashin;

public interface InquiryCashInFragment_GeneratedInjector {
  void injectInquiryCashInFragment(InquiryCashInFragment inquiryCashInFragment);
}
