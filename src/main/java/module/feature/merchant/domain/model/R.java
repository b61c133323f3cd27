package module.feature.merchant.domain.model;

public final class R {
    private R() {}
}
