package module.features.ketupat.domain.model;

public final class R {
    private R() {
    }
}
