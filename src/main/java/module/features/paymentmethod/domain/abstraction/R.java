package module.features.paymentmethod.domain.abstraction;

public final class R {
    private R() {
    }

    public static final class string {
        public final static int app_name = 2131886116;
        private string() {}
    }
}
