/*
 * Supplies the ValidateOTPTransaction use case to Dagger by taking a ResultRepository from its
 * provider on each get() and passing it to ResultDI.INSTANCE.provideValidateOTPTransaction.
 */
package module.features.result.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.result.domain.abstraction.ResultRepository;
import module.features.result.domain.usecase.ValidateOTPTransaction;

public final class ResultDI_ProvideValidateOTPTransactionFactory implements Factory<ValidateOTPTransaction> {
  private final Provider<ResultRepository> repositoryProvider;

  public ResultDI_ProvideValidateOTPTransactionFactory(
      Provider<ResultRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ValidateOTPTransaction get() {
    return provideValidateOTPTransaction(repositoryProvider.get());
  }

  public static ResultDI_ProvideValidateOTPTransactionFactory create(
      Provider<ResultRepository> repositoryProvider) {
    // create only wraps the provider and resolves nothing, so building the factory does not force
    // the repository chain until get() is called.
    return new ResultDI_ProvideValidateOTPTransactionFactory(repositoryProvider);
  }

  public static ValidateOTPTransaction provideValidateOTPTransaction(
      ResultRepository repository) {
    // A null from the module method throws NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(ResultDI.INSTANCE.provideValidateOTPTransaction(repository));
  }
}
