package module.corecustomer.baseabstraction;

public final class R {
    private R() {
    }
}
