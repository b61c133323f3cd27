/*
 * Supplies the UpdateInquiry use case, the widest binding here, from four dependencies: a
 * ReferenceRepository, a BalanceRepository from the balance feature, a LanguageRepository and a
 * UserConfigRepository. Each is drawn from its own provider at get() time and passed in that order
 * to PaymentDI.INSTANCE.updateInquiry, whose result must be non-null. It takes no
 * TransactionRepository, so it does not sit on the payment repository chain.
 */
package module.features.payment.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.common.core.domain.repository.LanguageRepository;
import module.common.core.domain.repository.UserConfigRepository;
import module.corecustomer.coredomain.reference.data.repository.ReferenceRepository;
import module.features.balance.domain.abstraction.repository.BalanceRepository;
import module.features.payment.domain.usecase.UpdateInquiry;

public final class PaymentDI_UpdateInquiryFactory implements Factory<UpdateInquiry> {
  private final Provider<ReferenceRepository> referenceRepoProvider;

  /**
   * This reaches into the balance feature's repository abstraction, so a BalanceRepository binding
   * must be present in the same Dagger graph for this factory to be satisfied.
   */
  private final Provider<BalanceRepository> balanceRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserConfigRepository> userConfigRepositoryProvider;

  public PaymentDI_UpdateInquiryFactory(Provider<ReferenceRepository> referenceRepoProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    this.referenceRepoProvider = referenceRepoProvider;
    this.balanceRepositoryProvider = balanceRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userConfigRepositoryProvider = userConfigRepositoryProvider;
  }

  @Override
  public UpdateInquiry get() {
    // All four providers are resolved on every call, in the order the PaymentDI method expects
    // them, and none are cached here.
    return updateInquiry(referenceRepoProvider.get(), balanceRepositoryProvider.get(), languageRepositoryProvider.get(), userConfigRepositoryProvider.get());
  }

  public static PaymentDI_UpdateInquiryFactory create(
      Provider<ReferenceRepository> referenceRepoProvider,
      Provider<BalanceRepository> balanceRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserConfigRepository> userConfigRepositoryProvider) {
    return new PaymentDI_UpdateInquiryFactory(referenceRepoProvider, balanceRepositoryProvider, languageRepositoryProvider, userConfigRepositoryProvider);
  }

  public static UpdateInquiry updateInquiry(ReferenceRepository referenceRepo,
      BalanceRepository balanceRepository, LanguageRepository languageRepository,
      UserConfigRepository userConfigRepository) {
    // A null from updateInquiry raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(PaymentDI.INSTANCE.updateInquiry(referenceRepo, balanceRepository, languageRepository, userConfigRepository));
  }
}
