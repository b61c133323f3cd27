package module.features.recurring.domain.model;

public final class R {
    private R() {
    }

    public final static class string {
        private string() {
        }

        public final static @androidx.annotation.StringRes
        int app_name = 0x7f120024;
    }
}
