package module.domains.register.model;

public final class R {
  private R() {}
}
