package module.features.payment.domain.model.bill

/**
 * Declaration order gives SUCCESS ordinal 0, FAILED 1 and PENDING 2.
 */
enum class TransactionStatus {
    SUCCESS,  // Transaksi berhasil
    FAILED,   // Transaksi gagal
    PENDING   // Transaksi masih proses
}
