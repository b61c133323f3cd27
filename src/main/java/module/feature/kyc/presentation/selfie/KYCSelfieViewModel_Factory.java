/*
 * Builds KYCSelfieViewModel instances for Dagger. Each get() call pulls an UploadSelfie from its
 * provider and passes it to the view model's constructor, so each call creates a new view model.
 */
package module.feature.kyc.presentation.selfie;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.kyc.domain.usecase.UploadSelfie;

public final class KYCSelfieViewModel_Factory implements Factory<KYCSelfieViewModel> {
  private final Provider<UploadSelfie> uploadSelfieProvider;

  public KYCSelfieViewModel_Factory(Provider<UploadSelfie> uploadSelfieProvider) {
    this.uploadSelfieProvider = uploadSelfieProvider;
  }

  @Override
  public KYCSelfieViewModel get() {
    return newInstance(uploadSelfieProvider.get());
  }

  public static KYCSelfieViewModel_Factory create(Provider<UploadSelfie> uploadSelfieProvider) {
    return new KYCSelfieViewModel_Factory(uploadSelfieProvider);
  }

  /**
   * Plain constructor call needing no factory or provider; get() delegates here.
   */
  public static KYCSelfieViewModel newInstance(UploadSelfie uploadSelfie) {
    return new KYCSelfieViewModel(uploadSelfie);
  }
}
