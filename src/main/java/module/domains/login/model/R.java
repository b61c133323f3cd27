package module.domains.login.model;

public final class R {
  private R() {}
}
