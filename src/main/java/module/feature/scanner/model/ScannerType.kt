/*
 * A closed set of scan sources, each carrying a fixed type string.
 */
package module.feature.scanner.model

sealed class ScannerType(val type: String) {
  object FromCamera : ScannerType("SCAN_FROM_CAMERA")
  object FromGallery : ScannerType("SCAN_FROM_GALLERY")
}
