package module.feature.user.domain.abstraction;

public final class R {
  private R() {
  }
}
