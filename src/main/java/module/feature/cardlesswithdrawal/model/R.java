package module.feature.cardlesswithdrawal.model;

public final class R
{
    private R()
    {
    }

    public static final class string
    {
        public static final int app_name = 2131886116;

        private string()
        {
        }
    }
}
