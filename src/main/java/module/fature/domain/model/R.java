package module.fature.domain.model;

public final class R {
  private R() {}
}
