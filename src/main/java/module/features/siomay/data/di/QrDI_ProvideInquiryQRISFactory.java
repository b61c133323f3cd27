/*
 * Supplies InquiryQRIS by resolving a QRRepository and passing it to
 * QrDI.INSTANCE.provideInquiryQRIS. get() queries the provider on each call and builds through the
 * static provideInquiryQRIS. No result is kept between calls.
 */
package module.features.siomay.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.features.siomay.domain.abstraction.QRRepository;
import module.features.siomay.domain.usecase.InquiryQRIS;

public final class QrDI_ProvideInquiryQRISFactory implements Factory<InquiryQRIS> {
  private final Provider<QRRepository> repositoryProvider;

  public QrDI_ProvideInquiryQRISFactory(Provider<QRRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InquiryQRIS get() {
    return provideInquiryQRIS(repositoryProvider.get());
  }

  public static QrDI_ProvideInquiryQRISFactory create(Provider<QRRepository> repositoryProvider) {
    return new QrDI_ProvideInquiryQRISFactory(repositoryProvider);
  }

  /**
   * A null result from QrDI makes checkNotNullFromProvides throw instead of returning null.
   */
  public static InquiryQRIS provideInquiryQRIS(QRRepository repository) {
    return Preconditions.checkNotNullFromProvides(QrDI.INSTANCE.provideInquiryQRIS(repository));
  }
}
