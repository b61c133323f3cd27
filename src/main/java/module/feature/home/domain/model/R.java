package module.feature.home.domain.model;

public final class R {
  private R() {
  }
}
