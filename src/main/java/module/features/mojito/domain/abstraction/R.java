package module.features.mojito.domain.abstraction;

public final class R {
  private R() {
  }
}
