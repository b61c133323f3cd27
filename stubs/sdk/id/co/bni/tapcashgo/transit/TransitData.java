// Stand-in for the BNI TapCash SDK card view (id.co.bni.tapcashgo.transit.TransitData): serial number and balance as shown to the user.
package id.co.bni.tapcashgo.transit;

public class TransitData {
    private final String serialNumber;
    private final String balanceString;

    public TransitData(String serialNumber, String balanceString) {
        this.serialNumber = serialNumber;
        this.balanceString = balanceString;
    }

    public String getSerialNumber() { return serialNumber; }
    public String getBalanceString() { return balanceString; }
}
