/*
 * Builds InboxCollectionViewModel instances for Dagger from three providers: the mark-read use
 * case, the list-inbox use case and ParseReminder. get() resolves each provider and hands the
 * values to newInstance, which calls the view model constructor. create wraps a set of providers
 * into a new factory.
 */
package module.feature.home.presentation.inbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.inbox.domain.usecase.RequestListInbox;
import module.feature.inbox.domain.usecase.RequestMarkReadInbox;
import module.feature.menu.domain.usecase.ParseReminder;

public final class InboxCollectionViewModel_Factory implements Factory<InboxCollectionViewModel> {
  private final Provider<RequestMarkReadInbox> requestMarkReadInboxProvider;

  /**
   * Supplies RequestListInbox, which becomes the view model's second constructor argument.
   */
  private final Provider<RequestListInbox> requestGetListInboxProvider;

  private final Provider<ParseReminder> parseReminderProvider;

  public InboxCollectionViewModel_Factory(
      Provider<RequestMarkReadInbox> requestMarkReadInboxProvider,
      Provider<RequestListInbox> requestGetListInboxProvider,
      Provider<ParseReminder> parseReminderProvider) {
    this.requestMarkReadInboxProvider = requestMarkReadInboxProvider;
    this.requestGetListInboxProvider = requestGetListInboxProvider;
    this.parseReminderProvider = parseReminderProvider;
  }

  @Override
  public InboxCollectionViewModel get() {
    // Java evaluates the arguments left to right, so the providers are read in this order:
    // mark-read first, then the list request, then the reminder parser. newInstance lets callers
    // that already hold these dependencies skip the providers entirely.
    return newInstance(requestMarkReadInboxProvider.get(), requestGetListInboxProvider.get(), parseReminderProvider.get());
  }

  public static InboxCollectionViewModel_Factory create(
      Provider<RequestMarkReadInbox> requestMarkReadInboxProvider,
      Provider<RequestListInbox> requestGetListInboxProvider,
      Provider<ParseReminder> parseReminderProvider) {
    return new InboxCollectionViewModel_Factory(requestMarkReadInboxProvider, requestGetListInboxProvider, parseReminderProvider);
  }

  public static InboxCollectionViewModel newInstance(
      RequestMarkReadInbox requestMarkReadInbox, RequestListInbox requestGetListInbox,
      ParseReminder parseReminder) {
    return new InboxCollectionViewModel(requestMarkReadInbox, requestGetListInbox, parseReminder);
  }
}
