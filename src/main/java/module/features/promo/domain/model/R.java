package module.features.promo.domain.model;

public final class R {
    private R() {
    }

}
