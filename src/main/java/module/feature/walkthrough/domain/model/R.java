package module.feature.walkthrough.domain.model;

public final class R {
  private R() {
  }
}
