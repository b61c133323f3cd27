package module.common.core.domain.abstraction;

public final class R {
    private R() {

    }

    public static final class string {
        public static final int app_name = 2131886116;

        private string(){

        }
    }
}
