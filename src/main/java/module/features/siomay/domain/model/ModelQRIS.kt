/*
 * Models a parsed QRIS payment as one of five data-class cases, each extending BaseModelQRIS.
 * Callers can read parseId, amount, merchantName and transactionType from any case, and match on
 * the subtype to reach its own fields, such as tips, surprise content or currency conversion.
 */
package module.features.siomay.domain.model

sealed class ModelQRIS {
    /**
     * BaseModelQRIS is abstract but not sealed, so classes outside this file may also extend it,
     * unlike direct subclasses of ModelQRIS.
     */
    abstract class BaseModelQRIS : ModelQRIS() {
        abstract val parseId: String
        abstract val amount: Double
        abstract val merchantName: String
        abstract val transactionType: String
    }

    data class InputAmount(
        override val parseId: String,
        override val amount: Double,
        override val merchantName: String,
        override val transactionType: String,
        val isTipEnabled: Boolean,
        val tips: List<Tips>
    ): BaseModelQRIS()

    data class FixAmount(
        override val parseId: String,
        override val amount: Double,
        override val merchantName: String,
        override val transactionType: String,
    ): BaseModelQRIS()

    data class SnapQr(
        override val parseId: String,
        override val amount: Double,
        override val merchantName: String,
        override val transactionType: String,
        val surpriseHeader: String,
        val surpriseTitle: String,
        val surpriseContent: String,
        val surpriseImage: String,
    ): BaseModelQRIS()

    data class CBOP(
        override val parseId: String,
        override val amount: Double,
        override val merchantName: String,
        override val transactionType: String,
        val conversionToIdr: Double,
        val isTipEnabled: Boolean,
        val tips: List<Tips>,
        val currencySymbol: String
    ): BaseModelQRIS()

    /**
     * Unrecognized still fills all four shared fields and adds a message, so callers get a full
     * object rather than null.
     */
    data class Unrecognized(
        override val parseId: String,
        override val amount: Double,
        override val merchantName: String,
        override val transactionType: String,
        val message: String,
    ): BaseModelQRIS()
}
