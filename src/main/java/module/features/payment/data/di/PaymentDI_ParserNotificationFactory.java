/*
 * Builds a ParserPayloadNotification for Dagger. It resolves a TransactionRepository from its
 * provider and hands it to PaymentDI.INSTANCE.parserNotification, and the result is checked for
 * null before it is returned.
 */
package module.features.payment.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.payment.domain.abstraction.repository.TransactionRepository;
import module.features.payment.domain.usecase.ParserPayloadNotification;

public final class PaymentDI_ParserNotificationFactory implements Factory<ParserPayloadNotification> {
  private final Provider<TransactionRepository> repositoryProvider;

  public PaymentDI_ParserNotificationFactory(Provider<TransactionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ParserPayloadNotification get() {
    // The repository is fetched from the provider on each call, not at construction, so every
    // get() runs the PaymentDI method again.
    return parserNotification(repositoryProvider.get());
  }

  public static PaymentDI_ParserNotificationFactory create(
      Provider<TransactionRepository> repositoryProvider) {
    return new PaymentDI_ParserNotificationFactory(repositoryProvider);
  }

  public static ParserPayloadNotification parserNotification(TransactionRepository repository) {
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.parserNotification(repository));
  }
}
