package module.feature.result.domain.abstraction;

public final class R {
    private R() {
    }
}
