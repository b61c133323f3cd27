/*
 * Builds KYCPhotoKTPViewModel instances for Dagger. Each get() call pulls an UploadKTP from its
 * provider and passes it to the view model's constructor, so each call creates a new view model.
 */
package module.feature.kyc.presentation.ktp;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.kyc.domain.usecase.UploadKTP;

public final class KYCPhotoKTPViewModel_Factory implements Factory<KYCPhotoKTPViewModel> {
  private final Provider<UploadKTP> uploadKTPProvider;

  public KYCPhotoKTPViewModel_Factory(Provider<UploadKTP> uploadKTPProvider) {
    this.uploadKTPProvider = uploadKTPProvider;
  }

  @Override
  public KYCPhotoKTPViewModel get() {
    return newInstance(uploadKTPProvider.get());
  }

  public static KYCPhotoKTPViewModel_Factory create(Provider<UploadKTP> uploadKTPProvider) {
    return new KYCPhotoKTPViewModel_Factory(uploadKTPProvider);
  }

  /**
   * Plain constructor call needing no factory or provider; get() delegates here.
   */
  public static KYCPhotoKTPViewModel newInstance(UploadKTP uploadKTP) {
    return new KYCPhotoKTPViewModel(uploadKTP);
  }
}
