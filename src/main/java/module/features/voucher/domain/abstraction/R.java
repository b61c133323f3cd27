package module.features.voucher.domain.abstraction;

public final class R {
  private R() {
  }
}
