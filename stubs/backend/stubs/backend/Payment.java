package stubs.backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the backend's payment endpoints that the transfer flow calls besides the P2P
 * inquiry and confirm in Backend (module/features/payment data/api): the recent destinations of
 * the signed-in account, taken from its history.
 */
class Payment {

    static void install(Backend b) {
        b.routes.put("POST activity/get", r -> {
            List<Map<String, Object>> recent = new ArrayList<>();
            for (Map<String, Object> h : r.account.history) {
                if (r.account.msisdn.equals(h.get("orderOriginId")) && r.get("recentType").equals(h.get("transactionCategory"))) {
                    recent.add(0, Backend.map("id", String.valueOf(h.get("orderId")), "msisdn", r.account.msisdn,
                            "recentType", h.get("transactionCategory"), "category", "RECENT", "data", Backend.map(
                                    "transactionType", "INTERNAL_TRANSFER", "transactionDate", h.get("transactionDate"),
                                    "customerNumber", h.get("orderDestinationId"), "destination", h.get("orderDestinationId"),
                                    "destinationName", h.get("OrderDataDestinationName"))));
                }
            }
            return Backend.envelope("00", "Success", Backend.map("favorite", List.of(), "recent", recent));
        });
        Backend.AUTHORIZED.add("activity/get");
    }
}
