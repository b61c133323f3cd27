package module.feature.splash.domain.abstraction;

public final class R {
  private R() {}
}
