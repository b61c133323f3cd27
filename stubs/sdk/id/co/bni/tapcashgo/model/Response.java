// Stand-in for the BNI TapCash SDK read result (id.co.bni.tapcashgo.model.Response): the card data, or the error, of one card read.
package id.co.bni.tapcashgo.model;

/**
 * isSuccessfull is true exactly when a card number is present; Card fills cardError only on
 * failure, and then every result field is null.
 */
public class Response {
    private final CardResult cardResult;
    private final CardError cardError;

    public Response(CardResult cardResult, CardError cardError) {
        this.cardResult = cardResult;
        this.cardError = cardError;
    }

    public CardResult getCardResult() { return cardResult; }
    public CardError getCardError() { return cardError; }

    public static class CardResult {
        private final String cardNumber;
        private final String amount;
        private final String currBalance;
        private final String cardXML;

        public CardResult(String cardNumber, String amount, String currBalance, String cardXML) {
            this.cardNumber = cardNumber;
            this.amount = amount;
            this.currBalance = currBalance;
            this.cardXML = cardXML;
        }

        public boolean isSuccessfull() { return cardNumber != null; }
        public String getCardNumber() { return cardNumber; }
        public String getAmount() { return amount; }
        public String getCurrBalance() { return currBalance; }
        public String getCardXML() { return cardXML; }
    }

    public static class CardError {
        private final String errorCode;

        public CardError(String errorCode) { this.errorCode = errorCode; }

        public String getErrorCode() { return errorCode; }
    }
}
