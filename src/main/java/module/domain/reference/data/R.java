package module.domain.reference.data;

public final class R {
  private R() {}
}
