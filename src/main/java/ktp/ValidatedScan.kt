/*
 * Holds a scan reference with its photo, and toString prints it as Validated(...).
 */
package ktp

import java.io.File

internal data class ValidatedScan(
  val scanRef: String,
  val photo: File,
) : ProviderMarker {
  override fun toString(): String = "Validated(scanRef=$scanRef, photo=$photo)"
}
