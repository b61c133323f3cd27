/*
 * Declares the hook through which the injection graph fills an InboxDetailActivity instance.
 */
package module.feature.inbox.presentation;

public interface InboxDetailActivity_GeneratedInjector {
  void injectInboxDetailActivity(InboxDetailActivity inboxDetailActivity);
}
