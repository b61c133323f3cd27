// Stand-in for the BNI TapCash SDK card reader (id.co.bni.tapcashgo.card.Card): reads the purse of the tapped card over IsoDep
// (READ BINARY of 12 bytes: an 8-byte BCD card number, then a 4-byte big-endian balance). The update-balance mode needs the
// host settings in BniTapcashConfig; the BNI host exchange that would top the purse up is not reproduced, so the amount added is 0.
package id.co.bni.tapcashgo.card;

import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import id.co.bni.tapcashgo.BniTapcashSDK;
import id.co.bni.tapcashgo.model.BniTapcashConfig;
import id.co.bni.tapcashgo.model.Response;
import java.io.IOException;

public class Card {
    private static final byte[] READ_PURSE = {0x00, (byte) 0xB0, 0x00, 0x00, 0x0C};

    public static Response dumpTag(Tag tag) throws IOException {
        IsoDep isoDep = IsoDep.get(tag);
        if (isoDep == null) return error("TAPCASH05");
        if (BniTapcashSDK.getModule() == 2 && !BniTapcashConfig.isSet()) return error("TAPCASH10");
        if (!isoDep.isConnected()) isoDep.connect();
        byte[] reply = isoDep.transceive(READ_PURSE);
        int n = reply.length;
        if (n < 2 || reply[n - 2] != (byte) 0x90 || reply[n - 1] != 0x00) {
            return error(n < 2 ? "TAPCASH05" : String.format("%02X%02X", reply[n - 2], reply[n - 1]));
        }
        if (n < 14) return error("TAPCASH05");
        StringBuilder number = new StringBuilder();
        for (int i = 0; i < 8; i++) number.append(String.format("%02X", reply[i]));
        long balance = 0;
        for (int i = 8; i < 12; i++) balance = (balance << 8) | (reply[i] & 0xFF);
        String xml = "<card><serial>" + number + "</serial><balance>" + balance + "</balance></card>";
        return new Response(new Response.CardResult(number.toString(), "Rp0", String.valueOf(balance), xml), null);
    }

    private static Response error(String code) {
        return new Response(new Response.CardResult(null, null, null, null), new Response.CardError(code));
    }
}
