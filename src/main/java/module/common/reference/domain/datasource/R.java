package module.common.reference.domain.datasource;

public final class R {
    private R() {
    }
}
