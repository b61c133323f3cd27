// Stand-in for the BNI TapCash SDK helpers (id.co.bni.tapcashgo.Utils): turns the card XML of a read into the displayed serial ("1234 5678 ...") and balance ("Rp10.000").
package id.co.bni.tapcashgo;

import id.co.bni.tapcashgo.transit.TransitData;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Utils {
    public static TransitData parseTransitData(String cardXML) {
        String serial = tag(cardXML, "serial").replaceAll("(.{4})(?!$)", "$1 ");
        long balance = Long.parseLong(tag(cardXML, "balance"));
        DecimalFormat format = new DecimalFormat("#,##0", new DecimalFormatSymbols(new Locale("in", "ID")));
        return new TransitData(serial, "Rp" + format.format(balance));
    }

    private static String tag(String xml, String name) {
        int start = xml.indexOf("<" + name + ">") + name.length() + 2;
        return xml.substring(start, xml.indexOf("</" + name + ">", start));
    }
}
