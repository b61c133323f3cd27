/*
 * Builds ScanQRViewModel instances for Dagger from four providers: a QR checker, two QR parsers
 * and an MSISDN source. get() resolves every provider and hands the results to newInstance, which
 * calls the constructor directly, so the argument order there must match the ScanQRViewModel
 * constructor.
 */
package module.feature.siomay.presentation.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import module.common.core.domain.usecase.GetMSISDN;
import module.features.siomay.domain.usecase.CheckerQr;
import module.features.siomay.domain.usecase.ParseMyQr;
import module.features.siomay.domain.usecase.ParseQr;

public final class ScanQRViewModel_Factory implements Factory<ScanQRViewModel> {
  private final Provider<CheckerQr> checkerQrProvider;

  private final Provider<ParseQr> parseQrProvider;

  private final Provider<ParseMyQr> parseMyQrProvider;

  private final Provider<GetMSISDN> getMSISDNProvider;

  public ScanQRViewModel_Factory(Provider<CheckerQr> checkerQrProvider,
      Provider<ParseQr> parseQrProvider, Provider<ParseMyQr> parseMyQrProvider,
      Provider<GetMSISDN> getMSISDNProvider) {
    this.checkerQrProvider = checkerQrProvider;
    this.parseQrProvider = parseQrProvider;
    this.parseMyQrProvider = parseMyQrProvider;
    this.getMSISDNProvider = getMSISDNProvider;
  }

  /**
   * Nothing is cached: each call asks all four providers again and builds a separate view model.
   */
  @Override
  public ScanQRViewModel get() {
    return newInstance(checkerQrProvider.get(), parseQrProvider.get(), parseMyQrProvider.get(), getMSISDNProvider.get());
  }

  public static ScanQRViewModel_Factory create(Provider<CheckerQr> checkerQrProvider,
      Provider<ParseQr> parseQrProvider, Provider<ParseMyQr> parseMyQrProvider,
      Provider<GetMSISDN> getMSISDNProvider) {
    return new ScanQRViewModel_Factory(checkerQrProvider, parseQrProvider, parseMyQrProvider, getMSISDNProvider);
  }

  /**
   * Static path for callers that already hold the four dependencies; it bypasses the providers
   * entirely.
   */
  public static ScanQRViewModel newInstance(CheckerQr checkerQr, ParseQr parseQr,
      ParseMyQr parseMyQr, GetMSISDN getMSISDN) {
    return new ScanQRViewModel(checkerQr, parseQr, parseMyQr, getMSISDN);
  }
}
