/*
 * Collects the palette values that widgets read. The status and brand ramps come straight from
 * NusantaraColor. The light and dark background and item sets are built from its White and Black
 * ramps, and the overlay colour is passed through. Everything is fixed when the object is
 * initialised.
 */
package module.libraries.composewidget.foundation.color

object ColorDefaults {
    val error : ColorsLevel = NusantaraColor.Error
    val warning : ColorsLevel = NusantaraColor.Warning
    val success : ColorsLevel = NusantaraColor.Success
    val info : ColorsLevel = NusantaraColor.Info
    val brand : ColorsLevel = NusantaraColor.Tosca

    /**
     * Light sets put Black strengths on the high-numbered slots and White on the low ones. For
     * example, background100 is Black.massive and background10 is White.massive.
     */
    val lightBackground = ColorsBackground(
        background100 = NusantaraColor.Black.massive,
        background90 = NusantaraColor.Black.heavy,
        background80 = NusantaraColor.Black.fair,
        background30 = NusantaraColor.White.fair,
        background20 = NusantaraColor.White.heavy,
        background10 = NusantaraColor.White.massive,
    )

    /**
     * White takes the high slots, but each family runs in reverse strength order: background100 is
     * White.fair, while background80 is White.massive.
     */
    val darkBackground = ColorsBackground(
        background100 = NusantaraColor.White.fair,
        background90 = NusantaraColor.White.heavy,
        background80 = NusantaraColor.White.massive,
        background30 = NusantaraColor.Black.massive,
        background20 = NusantaraColor.Black.heavy,
        background10 = NusantaraColor.Black.fair,
    )

    val lightItem = ColorsItem(
        item100 = NusantaraColor.Black.massive,
        item90 = NusantaraColor.Black.heavy,
        item80 = NusantaraColor.Black.fair,
        item70 = NusantaraColor.Black.soft,
        item60 = NusantaraColor.Black.root,
        item50 = NusantaraColor.White.root,
        item40 = NusantaraColor.White.soft,
        item30 = NusantaraColor.White.fair,
        item20 = NusantaraColor.White.heavy,
        item10 = NusantaraColor.White.massive
    )

    /**
     * This is lightItem with White and Black exchanged slot for slot.
     */
    val darkItem = ColorsItem(
        item100 = NusantaraColor.White.massive,
        item90 = NusantaraColor.White.heavy,
        item80 = NusantaraColor.White.fair,
        item70 = NusantaraColor.White.soft,
        item60 = NusantaraColor.White.root,
        item50 = NusantaraColor.Black.root,
        item40 = NusantaraColor.Black.soft,
        item30 = NusantaraColor.Black.fair,
        item20 = NusantaraColor.Black.heavy,
        item10 = NusantaraColor.Black.massive
    )

    val overlay = NusantaraColor.Overlay

}
