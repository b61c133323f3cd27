/*
 * Holds a transaction name code used by history presentation mappers.
 */
package module.feature.history.presentation.mapper

internal object TransactionName {
    const val QR_INTERNATIONAL = "CBOP"
}
