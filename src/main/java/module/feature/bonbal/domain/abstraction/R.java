package module.feature.bonbal.domain.abstraction;

public final class R {
  private R() {}
}
