package module.features.merchant.domain.abstraction;

public final class R {
    private R() {
    }
}
