package module.features.result.domain.model;

public final class R {
  private R() {
  }
}
