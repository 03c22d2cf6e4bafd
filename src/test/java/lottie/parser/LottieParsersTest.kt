/*
 * Feeds small JSON snippets through ContentParser, MaskDataParser and MaskParser and checks the
 * keyframes, merge-path settings and masks they produce. Each snippet is read by Lottie's
 * JsonReader over an okio Buffer. Point values come back multiplied by Utils.dpScale, so expected
 * points are built from s rather than raw numbers.
 */
package lottie.parser

import android.graphics.PointF
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.model.content.Mask
import com.airbnb.lottie.model.content.MergePaths
import com.airbnb.lottie.parser.moshi.JsonReader
import com.airbnb.lottie.utils.Utils
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LottieParsersTest {
    private fun reader(json: String) = JsonReader.of(Buffer().writeUtf8(json))
    private val s = Utils.dpScale()

    @Test
    fun contentParserReadsStaticPoint() {
        // A bare array is a static point, returned scaled.
        val kf = ContentParser.parseContent(reader("[1,2]"), LottieComposition())
        assertEquals(PointF(s, 2 * s), kf.endValue)
    }

    @Test
    fun contentParserReadsObjectAsAnimatedKeyframe() {
        // An object is one keyframe: t is its start frame and e its end value, also scaled.
        val kf = ContentParser.parseContent(reader("""{"t":4,"s":[1,2],"e":[3,4]}"""), LottieComposition())
        assertEquals(4f, kf.startFrame)
        assertEquals(PointF(3 * s, 4 * s), kf.endValue)
    }

    @Test
    fun maskDataParserReadsMergePaths() {
        val r = reader("""{"x":[1],"nm":"m","mm":3,"hd":true}""")
        // parseMaskData reads the members of an object that is already open and leaves it open,
        // hence the explicit beginObject and endObject; the leading unknown x member must be
        // skipped to reach nm.
        r.beginObject()
        val merge = MaskDataParser.parseMaskData(r)
        r.endObject()
        assertEquals("m", merge.name)
        // mm 3 maps to SUBTRACT.
        assertEquals(MergePaths.MergePathsMode.SUBTRACT, merge.mode)
        assertTrue(merge.isHidden)
    }

    @Test
    fun maskParserReadsMask() {
        // The unknown x object must be skipped whole; c true marks a closed path, so two vertices
        // give two curves, the second closing back to the first.
        val r = reader("""{"mode":"s","inv":true,"o":{"a":0,"k":50},"x":{"y":1},
            "pt":{"a":0,"k":{"c":true,"v":[[0,0],[1,0]],"i":[[0,0],[0,0]],"o":[[0,0],[0,0]]}}}""")
        val mask = MaskParser.parseMask(r, LottieComposition())
        assertEquals(Mask.MaskMode.MASK_MODE_SUBTRACT, mask.maskMode)
        assertTrue(mask.isInverted)
        assertEquals(50, mask.opacity.keyframes[0].startValue)
        assertEquals(2, mask.maskPath.keyframes[0].startValue!!.curves.size)
        // parseMask opens and closes the object itself, so the reader is left at END_DOCUMENT.
        assertEquals(JsonReader.Token.END_DOCUMENT, r.peek())
    }

    @Test
    fun maskModesIntersectWarnsAndUnknownFallsBackToAdd() {
        val comp = LottieComposition()
        assertEquals(Mask.MaskMode.MASK_MODE_INTERSECT, MaskParser.parseMask(reader("""{"mode":"i"}"""), comp).maskMode)
        // Intersect still parses, but it adds a warning to the composition.
        assertEquals(1, comp.warnings.size)
        // An unknown mode letter falls back to ADD.
        assertEquals(Mask.MaskMode.MASK_MODE_ADD, MaskParser.parseMask(reader("""{"mode":"q"}"""), comp).maskMode)
    }
}
