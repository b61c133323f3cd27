/*
 * Declares the single method through which a Dagger component injects InboxFragment's members.
 */
package module.feature.home.presentation.inbox;

public interface InboxFragment_GeneratedInjector {
  void injectInboxFragment(InboxFragment inboxFragment);
}
