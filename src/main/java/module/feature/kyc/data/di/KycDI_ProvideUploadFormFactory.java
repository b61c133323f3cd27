/*
 * Dagger factory that builds UploadFormKYC from a KYCRepository. get() resolves the repository
 * provider and passes the result to provideUploadForm, which delegates to KycDI.INSTANCE and fails
 * on null.
 */
package module.feature.kyc.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.feature.kyc.domain.repository.KYCRepository;
import module.feature.kyc.domain.usecase.UploadFormKYC;

public final class KycDI_ProvideUploadFormFactory implements Factory<UploadFormKYC> {
  private final Provider<KYCRepository> repositoryProvider;

  public KycDI_ProvideUploadFormFactory(Provider<KYCRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UploadFormKYC get() {
    // The repository is looked up at each call. Building this factory therefore does not construct
    // the repository early.
    return provideUploadForm(repositoryProvider.get());
  }

  public static KycDI_ProvideUploadFormFactory create(Provider<KYCRepository> repositoryProvider) {
    return new KycDI_ProvideUploadFormFactory(repositoryProvider);
  }

  public static UploadFormKYC provideUploadForm(KYCRepository repository) {
    return Preconditions.checkNotNullFromProvides(KycDI.INSTANCE.provideUploadForm(repository));
  }
}
