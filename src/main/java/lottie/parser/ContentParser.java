/*
 * Reads one keyframe of PointF values from the JSON stream through ParserBridge and wraps it,
 * together with its composition, in a PathKeyframe.
 */
package lottie.parser;

import android.graphics.PointF;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.animation.keyframe.PathKeyframe;
import com.airbnb.lottie.parser.ParserBridge;
import com.airbnb.lottie.parser.PathParser;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;
import java.io.IOException;

public abstract class ContentParser {

    public static PathKeyframe parseContent(JsonReader reader, LottieComposition composition)
            throws IOException {
        // peek does not consume, so parseKeyframe still starts at this token; an object here
        // selects the multi-dimensional path, and Utils.dpScale() is passed as the scale factor.
        boolean multiDimensional = reader.peek() == JsonReader.Token.BEGIN_OBJECT;

        Keyframe<PointF> textParams =
                ParserBridge.parseKeyframe(reader, composition, Utils.dpScale(), PathParser.INSTANCE, multiDimensional,
                        false);

        return new PathKeyframe(composition, textParams);
    }
}
