package module.features.promo.domain.abstraction;

public final class R {
    private R() {
    }

}
