package module.features.menu.domain.model;

public final class R {
    private R() {
    }
}
