package module.features.balance.domain.model;

/* Fitur Saldo. */
public final class R {
    private R() { /* Prevent any instantiation. */ }
}
