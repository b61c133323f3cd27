package module.features.ketupat.domain.abstraction;

public final class R {
    private R() {
    }
}
