/*
 * Declares the method through which Hilt's component field-injects a KYCPhotoKTPFragment.
 */
package module.feature.kyc.presentation.ktp;

public interface KYCPhotoKTPFragment_GeneratedInjector {
  void injectKYCPhotoKTPFragment(KYCPhotoKTPFragment kYCPhotoKTPFragment);
}
