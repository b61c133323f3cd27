package module.features.bansos.domain.model;

/* Fitur Bansos. */
public final class R {
    private R() { /* Prevent any instantiation. */ }

    public static final class string {
        public static final int app_name = 2131886116;

        private string() { /* Prevent any instantiation. */ }
    }
}
