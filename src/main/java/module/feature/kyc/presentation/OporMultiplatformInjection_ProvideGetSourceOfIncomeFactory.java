/*
 * Supplies the GetSourceOfIncome use case. Each get() takes the OporRepository from its provider
 * and passes it to OporMultiplatformInjection.INSTANCE.provideGetSourceOfIncome, so a new lookup
 * happens per call and no result is kept.
 */
package module.feature.kyc.presentation;

import com.branero.multiplatform.opor.domain.abstraction.repository.OporRepository;
import com.branero.multiplatform.opor.domain.usecase.GetSourceOfIncome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OporMultiplatformInjection_ProvideGetSourceOfIncomeFactory implements Factory<GetSourceOfIncome> {
  private final Provider<OporRepository> oporRepositoryProvider;

  public OporMultiplatformInjection_ProvideGetSourceOfIncomeFactory(
      Provider<OporRepository> oporRepositoryProvider) {
    this.oporRepositoryProvider = oporRepositoryProvider;
  }

  @Override
  public GetSourceOfIncome get() {
    return provideGetSourceOfIncome(oporRepositoryProvider.get());
  }

  public static OporMultiplatformInjection_ProvideGetSourceOfIncomeFactory create(
      Provider<OporRepository> oporRepositoryProvider) {
    return new OporMultiplatformInjection_ProvideGetSourceOfIncomeFactory(oporRepositoryProvider);
  }

  /**
   * Direct entry for callers holding a repository. A null returned by provideGetSourceOfIncome is
   * turned into a NullPointerException here, the same as through get().
   */
  public static GetSourceOfIncome provideGetSourceOfIncome(OporRepository oporRepository) {
    return Preconditions.checkNotNullFromProvides(OporMultiplatformInjection.INSTANCE.provideGetSourceOfIncome(oporRepository));
  }
}
