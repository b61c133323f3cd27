/*
 * Pairs a scanned barcode string with the source it came from.
 */
package module.feature.scanner.model

data class ScannerResult(
  val barcode: String,
  val scannerType: ScannerType
)
