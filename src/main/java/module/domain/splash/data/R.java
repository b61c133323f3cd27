package module.domain.splash.data;

public final class R {
  private R() {}
}
