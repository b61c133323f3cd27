/*
 * Defines the raw palette as private ARGB constants and wraps them into seven ColorsLevel ramps
 * plus two single colours. Each ramp passes its five constants through Compose's Color in
 * massive-to-root order. The object is internal, so code outside the module reaches these values
 * only through ColorDefaults. The constants are const vals, which are compile-time constants. That
 * lets the ramps be declared above them without reading uninitialised fields, which would happen
 * with plain vals in an object.
 */
package module.libraries.composewidget.foundation.color

import androidx.compose.ui.graphics.Color

internal object NusantaraColor {
    val Error = ColorsLevel(
        massive = Color(ERROR_MASSIVE),
        heavy = Color(ERROR_HEAVY),
        fair = Color(ERROR_FAIR),
        soft = Color(ERROR_SOFT),
        root = Color(ERROR_ROOT)
    )

    /**
     * ColorDefaults exposes this ramp as brand.
     */
    val Tosca = ColorsLevel(
        massive = Color(TOSCA_MASSIVE),
        heavy = Color(TOSCA_HEAVY),
        fair = Color(TOSCA_FAIR),
        soft = Color(TOSCA_SOFT),
        root = Color(TOSCA_ROOT)
    )

    val Warning = ColorsLevel(
        massive = Color(WARNING_MASSIVE),
        heavy = Color(WARNING_HEAVY),
        fair = Color(WARNING_FAIR),
        soft = Color(WARNING_SOFT),
        root = Color(WARNING_ROOT)
    )

    val Success = ColorsLevel(
        massive = Color(SUCCESS_MASSIVE),
        heavy = Color(SUCCESS_HEAVY),
        fair = Color(SUCCESS_FAIR),
        soft = Color(SUCCESS_SOFT),
        root = Color(SUCCESS_ROOT)
    )

    val Info = ColorsLevel(
        massive = Color(INFO_MASSIVE),
        heavy = Color(INFO_HEAVY),
        fair = Color(INFO_FAIR),
        soft = Color(INFO_SOFT),
        root = Color(INFO_ROOT)
    )

    /**
     * White and Black are the neutral ramps. ColorDefaults maps them onto background and item
     * slots instead of exposing them as ramps.
     */
    val White = ColorsLevel(
        massive = Color(WHITE_MASSIVE),
        heavy = Color(WHITE_HEAVY),
        fair = Color(WHITE_FAIR),
        soft = Color(WHITE_SOFT),
        root = Color(WHITE_ROOT)
    )

    val Black = ColorsLevel(
        massive = Color(BLACK_MASSIVE),
        heavy = Color(BLACK_HEAVY),
        fair = Color(BLACK_FAIR),
        soft = Color(BLACK_SOFT),
        root = Color(BLACK_ROOT)
    )

    val Overlay: Color = Color(OVERLAY)

    val Transparent: Color = Color(TRANSPARENT)

    /**
     * Each Long is an 0xAARRGGBB value for Color(Long). Every ramp constant starts with alpha byte
     * FF, so every ramp colour is opaque.
     */
    private const val WARNING_MASSIVE: Long = 0xFF704100

    private const val WARNING_HEAVY: Long = 0xFFC27100

    private const val WARNING_FAIR: Long = 0xFFFA9200

    private const val WARNING_SOFT: Long = 0xFFFFE2B8

    private const val WARNING_ROOT: Long = 0xFFFFF0DB

    private const val SUCCESS_MASSIVE: Long = 0xFF23561A

    private const val SUCCESS_HEAVY: Long = 0xFF3D942E

    private const val SUCCESS_FAIR: Long = 0xFF50BF3B

    private const val SUCCESS_SOFT: Long = 0xFFCEEEC8

    private const val SUCCESS_ROOT: Long = 0xFFE7F7E4

    private const val INFO_MASSIVE: Long = 0xFF005670

    private const val INFO_HEAVY: Long = 0xFF0095C2

    private const val INFO_FAIR: Long = 0xFF00ACE0

    private const val INFO_SOFT: Long = 0xFFB8EFFF

    private const val INFO_ROOT: Long = 0xFFDBF7FF

    private const val TOSCA_MASSIVE: Long = 0xFF007261

    private const val TOSCA_HEAVY: Long = 0xFF00A796

    private const val TOSCA_FAIR: Long = 0xFF3DBEB0

    private const val TOSCA_SOFT: Long = 0xFFC9EEE9

    private const val TOSCA_ROOT: Long = 0xFFE4F6F4

    private const val ERROR_MASSIVE: Long = 0xFF660909

    private const val ERROR_HEAVY: Long = 0xFFBC040E

    private const val ERROR_FAIR: Long = 0xFFE3292B

    private const val ERROR_SOFT: Long = 0xFFF7BFC0

    private const val ERROR_ROOT: Long = 0xFFFBDFE0

    private const val BLACK_MASSIVE: Long = 0xFF001122

    private const val BLACK_HEAVY: Long = 0xFF0B1726

    private const val BLACK_FAIR: Long = 0xFF19202D

    private const val BLACK_SOFT: Long = 0xFF212936

    private const val BLACK_ROOT: Long = 0xFF293142

    private const val WHITE_MASSIVE: Long = 0xFFFFFFFF

    private const val WHITE_HEAVY: Long = 0xFFF8F8FC

    private const val WHITE_FAIR: Long = 0xFFEFEFF7

    private const val WHITE_SOFT: Long = 0xFFE7E8F3

    private const val WHITE_ROOT: Long = 0xFF989EB8

    /**
     * This uses the same RGB bits as BLACK_MASSIVE, but with alpha byte CC instead of FF, so
     * Overlay draws translucently over what lies beneath.
     */
    private const val OVERLAY: Long = 0xCC001122

    /**
     * Declared as Int, so the Color(Int) overload reads it as ARGB. A value of zero has zero alpha
     * and yields a fully transparent colour.
     */
    private const val TRANSPARENT: Int = 0

}
