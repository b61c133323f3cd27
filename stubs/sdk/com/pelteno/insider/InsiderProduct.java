// Stand-in for an Insider SDK product (com.useinsider.insider, not served).
package com.pelteno.insider;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds product fields under fixed keys; toMap returns a shallow copy.
 */
public class InsiderProduct {
    private final Map<String, Object> fields = new HashMap<>();

    InsiderProduct(String id, String name, String[] taxonomy, String imageURL, double price, String currency) {
        fields.put("product_id", id);
        fields.put("name", name);
        fields.put("taxonomy", taxonomy);
        fields.put("image_url", imageURL);
        fields.put("unit_price", price);
        fields.put("currency", currency);
    }

    Map<String, Object> toMap() {
        return new HashMap<>(fields);
    }
}
