package lottie.parser;

import java.io.EOFException;
import lottie.LottieComposition;
import lottie.animation.ContentModel;
import lottie.logger.Utils;
import lottie.parser.moshi.JsonParseException;
import lottie.parser.moshi.JsonReader;
import lottie.value.TextProperties;

public abstract class ContentParser {

    public static ContentModel parseContent(JsonReader reader, LottieComposition composition)
            throws JsonParseException, EOFException {
        // peek does not consume the token, so KeyframeParser still reads the whole value. An
        // object start marks the value as multi-dimensional.
        boolean multiDimensional = reader.peek() == JsonReader.Token.BEGIN_OBJECT;

        TextProperties textParams =
                KeyframeParser.parse(reader, composition, Utils.scale(), ContentValueParser.INSTANCE, multiDimensional,
                        false);

        return new ContentModel(composition, textParams);
    }
}
