/*
 * Builds ScanQRViewModel instances for Dagger: each get call pulls a RequestInquiry and a
 * SavedStateHandle from their providers and passes both to the view model constructor through
 * newInstance.
 */
package module.feature.pedulilindungi.presentation.scanqr;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.feature.pedulilindungi.domain.usecase.RequestInquiry;

public final class ScanQRViewModel_Factory implements Factory<ScanQRViewModel> {
  /**
   * This provider is read once per get call, so each view model receives whatever the provider
   * supplies at that moment.
   */
  private final Provider<RequestInquiry> requestInquiryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ScanQRViewModel_Factory(Provider<RequestInquiry> requestInquiryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.requestInquiryProvider = requestInquiryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ScanQRViewModel get() {
    return newInstance(requestInquiryProvider.get(), savedStateHandleProvider.get());
  }

  public static ScanQRViewModel_Factory create(
      Provider<RequestInquiry> requestInquiryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ScanQRViewModel_Factory(requestInquiryProvider, savedStateHandleProvider);
  }

  /**
   * Static path that bypasses the providers, for callers that already hold both dependencies.
   */
  public static ScanQRViewModel newInstance(RequestInquiry requestInquiry,
      SavedStateHandle savedStateHandle) {
    return new ScanQRViewModel(requestInquiry, savedStateHandle);
  }
}
