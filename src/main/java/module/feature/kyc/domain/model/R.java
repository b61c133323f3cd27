package module.feature.kyc.domain.model;

public final class R {
    private R() {}
}
