/*
 * Typography wrappers over the Material Text. Each composable reads one style from
 * NusantaraTheme.typography. Text, modifier, color and font size are passed to Text by position,
 * and overflow and max lines by name. Only these six values can be set; other Text options such as
 * weight or alignment come from the style or from Text's defaults. The thirteen functions differ
 * only in the style they read.
 */
package module.libraries.composewidget.atom.text

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import module.libraries.composewidget.foundation.NusantaraTheme

/**
 * One text composable per step of the Nusantara type scale; each draws [text] in its style, and
 * [color] and [fontSize] override the style's own when given.
 */
@Composable
fun TextHeading1(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.heading1)

/**
 * Uses heading2. Leaving color Unspecified lets Text take the color from the style, or from
 * LocalContentColor when the style has none.
 */
@Composable
fun TextHeading2(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.heading2)

/**
 * Uses heading3. A fontSize such as 18.sp replaces the style's size while the rest of the style
 * stays.
 */
@Composable
fun TextHeading3(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.heading3)

/**
 * Uses heading4. With the defaults, Clip and Int.MAX_VALUE, long text wraps onto as many lines as
 * it needs.
 */
@Composable
fun TextHeading4(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.heading4)

/**
 * Uses heading5. With maxLines = 1 and TextOverflow.Ellipsis, a long string is cut to one line
 * ending in an ellipsis.
 */
@Composable
fun TextHeading5(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.heading5)

/**
 * Uses heading6. The caller's modifier goes straight to Text, so padding or size set there applies
 * to the text itself.
 */
@Composable
fun TextHeading6(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.heading6)

/**
 * Uses titleLarge. With maxLines = 2 and the default Clip, anything past the second line is cut
 * without an ellipsis.
 */
@Composable
fun TextTitleLarge(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.titleLarge)

/**
 * Uses titleMedium. A color given here, such as Color.Red, wins over the style's color.
 */
@Composable
fun TextTitleMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.titleMedium)

/**
 * Uses titleSmall. Like the others it takes only a String, so annotated text has to go to Text
 * directly.
 */
@Composable
fun TextTitleSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.titleSmall)

/**
 * Uses bodyMedium. The overflow setting only matters once maxLines or the available size cuts the
 * text.
 */
@Composable
fun TextBodyMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.bodyMedium)

/**
 * Uses bodySmall. A fontSize left Unspecified keeps the style's own size.
 */
@Composable
fun TextBodySmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.bodySmall)

/**
 * Uses captionMedium. TextOverflow.Visible under a width limit lets text draw past its bounds
 * instead of being clipped.
 */
@Composable
fun TextCaptionMedium(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.captionMedium)

/**
 * Uses captionSmall, with the same six parameters and defaults as the rest.
 */
@Composable
fun TextCaptionSmall(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) = Text(text, modifier, color, fontSize, overflow = overflow, maxLines = maxLines, style = NusantaraTheme.typography.captionSmall)
