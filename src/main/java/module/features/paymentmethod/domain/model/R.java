package module.features.paymentmethod.domain.model;

public final class R {

    public static final class string {
        public static final int app_name = 2131886116;

        private string(){}
    }

    private R(){}
}
