package module.features.pulsa.domain.abstraction;

/**
 * Utility class that wraps access to the runtime resources.
 */
public final class R {
    private R() {
    }  // prevent instantiation

    public static final class string {
        private string() {
        }  // prevent instantiation

        public static final int app_name = 2131886116; /* 0x7f120024 */
    }
}
