package app.vector

import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.util.Xml
import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import org.xmlpull.v1.XmlPullParserException
import vectorxml.VectorXmlReader
import vectorxml.XmlAttributeReader

/**
 * Loads a vector drawable resource into an [ImageVector].
 * Parse the vector resource synchronously.
 *
 * @param theme Resources.theme for resolving theme attributes
 * @param res Resources instance for loading the vector XML
 * @param resourceId Resource ID of the vector drawable (e.g., R.drawable.my_vector)
 * @return Loaded [ImageVector] instance
 */
@Throws(XmlPullParserException::class)
fun ImageVector.Companion.loadVector(
    theme: Resources.Theme?,
    res: Resources,
    @DrawableRes resourceId: Int,
): ImageVector {
    // toImageVector expects the parser to already sit on the vector's start tag.
    val xml = res.getXml(resourceId)
    try {
        xml.apply {
            VectorXmlReader.seekToStartTag(this)
        }
        // The configuration flags are dropped here, since this path does no caching.
        return toImageVector(theme, res, xml).imageVector
    } finally {
        xml.close()
    }
}

/**
 * Parses an XML parser into an [ImageVector] together with its configuration flags.
 *
 * Processes the XML element-by-element, tracking the depth of nested groups.
 *
 * @param theme Resources theme for resolving theme attributes
 * @param res Resources instance for loading referenced resources
 * @param parser Parser positioned at the start tag of the vector
 * @return The loaded vector and its configuration flags
 */
@Throws(XmlPullParserException::class)
fun toImageVector(
    theme: Resources.Theme?,
    res: Resources,
    parser: XmlResourceParser,
): ImageVectorCache.ImageVectorEntry {
    // Both wrap the same parser, so they always read the element it currently points at.
    val attrs = Xml.asAttributeSet(parser)
    val reader = XmlAttributeReader(parser)
    val imageVectorBuilder = VectorXmlReader.readRoot(reader, res, theme, attrs)
    // Depth 0 is the root vector. readElement returns the depth after handling the current
    // element.
    var currentDepth = 0
    while (!VectorXmlReader.isEndOfDocument(parser)) {
        currentDepth = VectorXmlReader.readElement(
            reader = reader,
            res = res,
            attrs = attrs,
            theme = theme,
            vectorBuilder = imageVectorBuilder,
            currentDepth = currentDepth,
        )
        // Advance only after the element is read, so the root's children are read in document
        // order.
        parser.next()
    }
    // Flags gathered by the reader while parsing decide later cache invalidation.
    return ImageVectorCache.ImageVectorEntry(imageVectorBuilder.build(), reader.config)
}

/**
 * Retrieves or loads an ImageVector from the given resource ID.
 *
 * Remembers the resulting ImageVector across recompositions for the same resource ID.
 *
 * Example:
 * ```kotlin
 * ImageVector.rememberVector(resourceId = R.drawable.icon)
 * ```
 *
 * @param resourceId The resource id of the vector drawable
 */
@Composable
fun ImageVector.Companion.rememberVector(
    @DrawableRes resourceId: Int,
): ImageVector {
    val theContext = LocalContext.current
    val res = theContext.resources
    val theme = theContext.theme
    // Parsing runs synchronously during composition, once per resourceId.
    return remember(resourceId) { loadVector(theme, res, resourceId) }
}
