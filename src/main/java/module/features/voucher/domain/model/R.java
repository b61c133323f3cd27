package module.features.voucher.domain.model;

public final class R {
  private R() {
  }
}
