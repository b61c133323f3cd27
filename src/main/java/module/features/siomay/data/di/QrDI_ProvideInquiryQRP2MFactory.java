/*
 * Supplies InquiryQRP2M by resolving a QRRepository and passing it to
 * QrDI.INSTANCE.provideInquiryQRP2M. get() queries the provider on each call and builds through
 * the static provideInquiryQRP2M. No result is kept between calls.
 */
package module.features.siomay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.siomay.domain.abstraction.QRRepository;
import module.features.siomay.domain.usecase.InquiryQRP2M;

public final class QrDI_ProvideInquiryQRP2MFactory implements Factory<InquiryQRP2M> {
  private final Provider<QRRepository> repositoryProvider;

  public QrDI_ProvideInquiryQRP2MFactory(Provider<QRRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InquiryQRP2M get() {
    return provideInquiryQRP2M(repositoryProvider.get());
  }

  public static QrDI_ProvideInquiryQRP2MFactory create(Provider<QRRepository> repositoryProvider) {
    return new QrDI_ProvideInquiryQRP2MFactory(repositoryProvider);
  }

  /**
   * A null result from QrDI makes checkNotNullFromProvides throw instead of returning null.
   */
  public static InquiryQRP2M provideInquiryQRP2M(QRRepository repository) {
    return Preconditions.checkNotNullFromProvides(QrDI.INSTANCE.provideInquiryQRP2M(repository));
  }
}
