// Stand-in for the banks' e-money card SDK (emoney.card.sdk.bank.ImplementBank, not served): reads a Mandiri or BRI
// card over the IsoDep it is handed (the card info record, whose first 8 bytes are the number in BCD, and the balance
// record, 4 bytes little-endian). The bank host exchange that would top the card up is not reproduced.
package emoney.card.sdk.bank;

import android.nfc.tech.IsoDep;

import java.io.IOException;

public class ImplementBank {
    private static final byte[] CARD_INFO = {0x00, (byte) 0xB3, 0x00, 0x00, 0x3F};
    private static final byte[] BALANCE = {0x00, (byte) 0xB5, 0x00, 0x00, 0x0A};

    /** The card's 16-digit number. */
    public String getCardNumber(IsoDep isoDep) throws IOException {
        byte[] reply = send(isoDep, CARD_INFO, 8);
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < 8; i++) number.append(String.format("%02X", reply[i]));
        return number.toString();
    }

    /** The card's balance, in rupiah. */
    public long getBalance(IsoDep isoDep) throws IOException {
        byte[] reply = send(isoDep, BALANCE, 4);
        long balance = 0;
        for (int i = 3; i >= 0; i--) balance = (balance << 8) | (reply[i] & 0xFF);
        return balance;
    }

    private static byte[] send(IsoDep isoDep, byte[] command, int length) throws IOException {
        if (!isoDep.isConnected()) isoDep.connect();
        byte[] reply = isoDep.transceive(command);
        int n = reply.length;
        if (n < length + 2 || reply[n - 2] != (byte) 0x90 || reply[n - 1] != 0x00) {
            throw new IOException(n < 2 ? "no answer" : String.format("%02X%02X", reply[n - 2], reply[n - 1]));
        }
        return reply;
    }
}
