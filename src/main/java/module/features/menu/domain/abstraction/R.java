package module.features.menu.domain.abstraction;

public final class R {
    private R() {
    }
}
