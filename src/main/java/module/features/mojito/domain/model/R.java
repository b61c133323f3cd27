package module.features.mojito.domain.model;

public final class R {
  private R() {
  }
}
