package module.corecustomer.coredomain.user.data;

public final class R {
  private R() {}
}
