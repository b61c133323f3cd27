package module.feature.email.domain.model;

public final class R {

    private R() {
    }
}
