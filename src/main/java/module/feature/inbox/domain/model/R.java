package module.feature.inbox.domain.model;

public final class R {
  private R() {}
}
