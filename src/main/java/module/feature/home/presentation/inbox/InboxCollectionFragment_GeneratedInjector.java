/*
 * Declares the single method through which a Dagger component injects InboxCollectionFragment's
 * members.
 */
package module.feature.home.presentation.inbox;

public interface InboxCollectionFragment_GeneratedInjector {
  void injectInboxCollectionFragment(InboxCollectionFragment inboxCollectionFragment);
}
