package module.feature.pin.domain.model;

public final class R {
  private R() {}
}
