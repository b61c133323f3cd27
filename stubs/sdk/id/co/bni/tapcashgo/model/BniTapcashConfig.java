// Stand-in for the BNI TapCash SDK configuration (id.co.bni.tapcashgo.model.BniTapcashConfig): keeps the host settings the app passes in.
package id.co.bni.tapcashgo.model;

public class BniTapcashConfig {
    private static String urlServer;
    private static String clientId;
    private static String clientKey;
    private static boolean isTapcashLive;

    public static void setUrlServer(String value) { urlServer = value; }
    public static void setClientId(String value) { clientId = value; }
    public static void setClientKey(String value) { clientKey = value; }
    public static void setIsTapcashLive(boolean value) { isTapcashLive = value; }

    public static boolean isSet() {
        return urlServer != null && clientId != null && clientKey != null;
    }
}
