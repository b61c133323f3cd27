/*
 * Defines the app's set of named text styles and the composition local that hands them to
 * composables. Callers either pass finished styles to the primary constructor or use the secondary
 * constructor. That constructor's defaults give each role a size, weight and line height, and it
 * runs every style through withDefaultFontFamily so that styles without a family pick up the
 * shared one. LocalTypography builds its fallback with that secondary constructor, because only it
 * has defaults for every parameter, so readers without a provider see the default font on every
 * role. Equality and hashing cover all thirteen styles, letting two separately built instances
 * compare equal.
 */
package module.libraries.composewidget.foundation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import module.libraries.widget.R

/**
 * Holds thirteen roles; the primary constructor stores each style exactly as given, with no font
 * family filled in. In the secondary constructor's defaults, heading sizes step down by 2sp from
 * heading1 at 26sp to heading6 at 16sp. titleLarge shares heading6's 16sp size and 24sp line
 * height but is Bold rather than ExtraBold.
 */
class Typography(
    val heading1: TextStyle,
    val heading2: TextStyle,
    val heading3: TextStyle,
    val heading4: TextStyle,
    val heading5: TextStyle,
    val heading6: TextStyle,
    val titleLarge: TextStyle,
    val titleMedium: TextStyle,
    val titleSmall: TextStyle,
    val bodyMedium: TextStyle,
    val bodySmall: TextStyle,
    val captionMedium: TextStyle,
    val captionSmall: TextStyle,
) {
    // Applies the given font family to every style that does not set one.
    constructor(
        defaultFontFamily: FontFamily = getDefaultFontFamily(),
        heading1: TextStyle = TextStyle(
            fontSize = 26.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 38.sp,
        ),
        heading2: TextStyle = TextStyle(
            fontSize = 24.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 36.sp,
        ),
        heading3: TextStyle = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 32.sp,
        ),
        heading4: TextStyle = TextStyle(
            fontSize = 20.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 30.sp,
        ),
        heading5: TextStyle = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 26.sp,
        ),
        heading6: TextStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.ExtraBold,
            lineHeight = 24.sp,
        ),
        titleLarge: TextStyle = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
        ),
        titleMedium: TextStyle = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 20.sp,
        ),
        titleSmall: TextStyle = TextStyle(
            fontSize = 12.sp, fontWeight = FontWeight.Bold,
            lineHeight = 18.sp,
        ),
        bodyMedium: TextStyle = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal, lineHeight = 20.sp,
        ),
        bodySmall: TextStyle = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
        ),
        captionMedium: TextStyle = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 16.sp,
        ),
        captionSmall: TextStyle = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 16.sp,
        ),
    ) : this(
        heading1 = heading1.withDefaultFontFamily(defaultFontFamily),
        heading2 = heading2.withDefaultFontFamily(defaultFontFamily),
        heading3 = heading3.withDefaultFontFamily(defaultFontFamily),
        heading4 = heading4.withDefaultFontFamily(defaultFontFamily),
        heading5 = heading5.withDefaultFontFamily(defaultFontFamily),
        heading6 = heading6.withDefaultFontFamily(defaultFontFamily),
        titleLarge = titleLarge.withDefaultFontFamily(defaultFontFamily),
        titleMedium = titleMedium.withDefaultFontFamily(defaultFontFamily),
        titleSmall = titleSmall.withDefaultFontFamily(defaultFontFamily),
        bodyMedium = bodyMedium.withDefaultFontFamily(defaultFontFamily),
        bodySmall = bodySmall.withDefaultFontFamily(defaultFontFamily),
        captionMedium = captionMedium.withDefaultFontFamily(defaultFontFamily),
        captionSmall = captionSmall.withDefaultFontFamily(defaultFontFamily),
    )

    /**
     * Two instances are equal when every one of the thirteen styles matches under TextStyle's own
     * equality, checked in declaration order; the first mismatch returns false without looking at
     * the rest.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing runtime classes rejects null and any object of another class, so the cast
        // below cannot fail.
        if (javaClass != other?.javaClass) return false

        other as Typography

        if (heading1 != other.heading1) return false
        if (heading2 != other.heading2) return false
        if (heading3 != other.heading3) return false
        if (heading4 != other.heading4) return false
        if (heading5 != other.heading5) return false
        if (heading6 != other.heading6) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false
        if (captionMedium != other.captionMedium) return false
        if (captionSmall != other.captionSmall) return false

        return true
    }

    /**
     * Only the style fields that equals compares feed this value, so two instances that equals
     * accepts always produce the same hash. Int overflow in the repeated multiply-and-add wraps
     * around rather than throwing.
     */
    override fun hashCode(): Int {
        var result = heading1.hashCode()
        result = HASH_NUMBER * result + heading1.hashCode()
        result = HASH_NUMBER * result + heading2.hashCode()
        result = HASH_NUMBER * result + heading3.hashCode()
        result = HASH_NUMBER * result + heading4.hashCode()
        result = HASH_NUMBER * result + heading5.hashCode()
        result = HASH_NUMBER * result + heading6.hashCode()
        result = HASH_NUMBER * result + titleLarge.hashCode()
        result = HASH_NUMBER * result + titleMedium.hashCode()
        result = HASH_NUMBER * result + titleSmall.hashCode()
        result = HASH_NUMBER * result + bodyMedium.hashCode()
        result = HASH_NUMBER * result + bodySmall.hashCode()
        result = HASH_NUMBER * result + captionMedium.hashCode()
        result = HASH_NUMBER * result + captionSmall.hashCode()
        return result
    }

    companion object {
        /**
         * Multiplier applied to the running hash before each style's hash is added to it.
         */
        private const val HASH_NUMBER = 31
    }
}

/**
 * The app font, used for every style that sets no family of its own.
 */
fun getDefaultFontFamily(): FontFamily = FontFamily(Font(R.font.la_regular))

/**
 * Replaces the family only when the style has none, so a style given an explicit family keeps it,
 * for example a serif style passed to the secondary constructor. When a family is already set, the
 * same instance is returned unchanged rather than a copy.
 */
fun TextStyle.withDefaultFontFamily(defaultFontFamily: FontFamily): TextStyle =
    if (fontFamily == null) copy(fontFamily = defaultFontFamily) else this

/**
 * Readers without a provider get the default typography.
 */
internal val LocalTypography = staticCompositionLocalOf { Typography() }
