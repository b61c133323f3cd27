package module.features.p2p.domain.abstraction;

public final class R {

    private R() {
    }

    public static final class string {
        public static final int app_name = 0x7f120024;

        private string() {
        }
    }
}
