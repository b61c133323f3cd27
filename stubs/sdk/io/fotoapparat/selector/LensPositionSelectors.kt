// Stand-in for Fotoapparat's lens selectors (io.fotoapparat:fotoapparat, not served), called members
// only.
package io.fotoapparat.selector

import io.fotoapparat.characteristic.LensPosition

fun back(): Collection<LensPosition>.() -> LensPosition? = { firstOrNull { it == LensPosition.Back } }
