/*
 * Declares the single method through which a Dagger component injects InboxCategoryFragment's
 * members.
 */
package module.feature.home.presentation.inbox;

public interface InboxCategoryFragment_GeneratedInjector {
  void injectInboxCategoryFragment(InboxCategoryFragment inboxCategoryFragment);
}
