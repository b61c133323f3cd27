package stubs.backend;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class BackendTest {
    private Backend backend;
    private Client client;

    @Before
    public void setUp() throws Exception {
        backend = new Backend();
        backend.start(0);
        client = new Client(backend);
        client.exchange();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void keyExchangeAgreesOnOneKey() throws Exception {
        String[] clientKey = client.exchange();
        assertArrayEquals(backend.keyOf(client.deviceId), clientKey);
    }

    @Test
    public void wrongOrExpiredOtpIsRefused() throws Exception {
        String refId = client.call("POST", "otp", Map.of("msisdn", "081200000001"), null).get("refId").getAsString();
        String wrong = backend.otpFor("081200000001").equals("000000") ? "111111" : "000000";
        assertEquals("10010013", client.call("POST", "onboard/validate-check",
                Map.of("msisdn", "081200000001", "otp", wrong, "refId", refId), null).get("status").getAsString());
        backend.otpTtlMs = -1;
        refId = client.call("POST", "otp", Map.of("msisdn", "081200000001"), null).get("refId").getAsString();
        assertEquals("10010013", client.call("POST", "onboard/validate-check", Map.of("msisdn", "081200000001",
                "otp", backend.otpFor("081200000001"), "refId", refId), null).get("status").getAsString());
    }

    @Test
    public void wrongPinIsRefusedAndCounted() throws Exception {
        client.register(backend, "081200000002", "123456");
        String timestamp = String.valueOf(System.currentTimeMillis());
        JsonObject reply = client.call("POST", "onboard/login", Map.of("msisdn", "081200000002",
                "pin", client.pin("654321", timestamp)), Map.of("x-koya-geheim", timestamp));
        assertEquals("10010006", reply.get("status").getAsString());
        assertEquals(2, reply.getAsJsonObject("data").get("chance").getAsInt());
        assertEquals("00", client.call("POST", "onboard/login", Map.of("msisdn", "081200000002",
                "pin", client.pin("123456", timestamp)), Map.of("x-koya-geheim", timestamp)).get("status").getAsString());
    }

    @Test
    public void expiredTokenIsRefusedThenRefreshed() throws Exception {
        backend.tokenTtlMs = -1;
        client.register(backend, "081200000003", "123456");
        client.call("GET", "user/balance", null, null);
        assertEquals(401, client.code);
        backend.tokenTtlMs = 60_000;
        JsonObject data = client.call("POST", "auth/session/refresh",
                Map.of("token", client.token, "refreshToken", client.refreshToken), null).getAsJsonObject("data");
        client.token = data.get("token").getAsString();
        assertEquals("0", client.call("GET", "user/balance", null, null).getAsJsonObject("data").get("value").getAsString());
    }

    @Test
    public void transferMovesBalanceAndIsRefusedPastIt() throws Exception {
        backend.openingBalance = 100_000;
        Client other = new Client(backend);
        other.exchange();
        other.register(backend, "081200000005", "654321");
        client.register(backend, "081200000004", "123456");
        String first = inquiry(60_000).get("transactionId").getAsString();
        String second = inquiry(60_000).get("transactionId").getAsString();
        assertEquals("00", confirm(first).get("status").getAsString());
        assertEquals(40_000, backend.balanceOf("081200000004"));
        assertEquals(160_000, backend.balanceOf("081200000005"));
        assertEquals(1, backend.historyOf("081200000005").size());
        assertEquals("60010015", confirm(second).get("status").getAsString());
        assertEquals("10010011", client.call("POST", "cico/p2p/inquiry",
                Map.of("destination", "081200000005", "amount", 50_000.0), null).get("status").getAsString());
    }

    private JsonObject inquiry(double amount) throws Exception {
        return client.call("POST", "cico/p2p/inquiry", Map.of("origin", "081200000004",
                "destination", "081200000005", "amount", amount, "note", "rent"), null).getAsJsonObject("data");
    }

    private JsonObject confirm(String transactionId) throws Exception {
        String timestamp = String.valueOf(System.currentTimeMillis());
        return client.call("POST", "cico/p2p/confirm", Map.of("transactionId", transactionId,
                "pin", client.pin("123456", timestamp)), Map.of("x-koya-geheim", timestamp));
    }
}
