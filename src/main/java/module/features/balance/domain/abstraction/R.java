package module.features.balance.domain.abstraction;

/* Fitur Saldo. */
public final class R {
    private R() { /* Prevent any instantiation. */ }
}
