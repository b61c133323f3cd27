package module.feature.securityquestion.domain.model;

public final class R {
  private R() {
  }
}
