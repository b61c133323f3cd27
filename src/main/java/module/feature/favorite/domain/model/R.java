package module.feature.favorite.domain.model;

public final class R {
  private R() {
  }
}
