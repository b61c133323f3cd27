package module.feature.bonbal.domain.model;

public final class R {
  private R() {}
}
