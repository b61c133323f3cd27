/*
 * Supplies InquiryQRP2O by resolving a QRRepository and passing it to
 * QrDI.INSTANCE.provideInquiryQRP2O. get() queries the provider on each call and builds through
 * the static provideInquiryQRP2O. No result is kept between calls.
 */
package module.features.siomay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.siomay.domain.abstraction.QRRepository;
import module.features.siomay.domain.usecase.InquiryQRP2O;

public final class QrDI_ProvideInquiryQRP2OFactory implements Factory<InquiryQRP2O> {
  private final Provider<QRRepository> repositoryProvider;

  public QrDI_ProvideInquiryQRP2OFactory(Provider<QRRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InquiryQRP2O get() {
    return provideInquiryQRP2O(repositoryProvider.get());
  }

  public static QrDI_ProvideInquiryQRP2OFactory create(Provider<QRRepository> repositoryProvider) {
    return new QrDI_ProvideInquiryQRP2OFactory(repositoryProvider);
  }

  /**
   * A null result from QrDI makes checkNotNullFromProvides throw instead of returning null.
   */
  public static InquiryQRP2O provideInquiryQRP2O(QRRepository repository) {
    return Preconditions.checkNotNullFromProvides(QrDI.INSTANCE.provideInquiryQRP2O(repository));
  }
}
