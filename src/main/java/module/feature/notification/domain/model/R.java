package module.feature.notification.domain.model;

public final class R {
    private R() {}
}
