/*
 * Reads one mask object from the JSON stream, turning its mode letter, shape path, opacity and
 * inverted flag into a Mask. It opens and closes the object itself, so the reader must sit on the
 * opening brace.
 */
package lottie.parser;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.parser.ParserBridge;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.utils.Logger;
import java.io.IOException;

public abstract class MaskParser {
    public static Mask parseMask(JsonReader reader,
                                            LottieComposition composition) throws IOException {
        // Each stays at this default when its key is absent, so {"mode":"s","inv":true} yields
        // SUBTRACT with a null shape path and null opacity.
        Mask.MaskMode maskMode = null;
        AnimatableShapeValue shapePath = null;
        AnimatableIntegerValue opacity = null;
        boolean inverted = false;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            switch (name) {
                // a maps to ADD, s to SUBTRACT, n to NONE and i to INTERSECT; an unrecognised
                // letter such as x is logged and treated as ADD.
                case "mode":
                    String modeName = reader.nextString();
                    switch (modeName) {
                        case "a":
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                            break;
                        case "s":
                            maskMode = Mask.MaskMode.MASK_MODE_SUBTRACT;
                            break;
                        case "n":
                            maskMode = Mask.MaskMode.MASK_MODE_NONE;
                            break;
                        case "i":
                            // Intersect keeps its own mode but is also recorded as a warning on
                            // the composition, while unknown letters only reach the logger.
                            composition.addWarning(
                                    "Animation contains intersect masks. They are not supported but will be treated like add masks.");
                            maskMode = Mask.MaskMode.MASK_MODE_INTERSECT;
                            break;
                        default:
                            Logger.warning("Unknown mask mode " + modeName + ". Defaulting to Add.");
                            maskMode = Mask.MaskMode.MASK_MODE_ADD;
                    }
                    break;
                case "pt":
                    shapePath = ParserBridge.parseShapeData(reader, composition);
                    break;
                case "o":
                    opacity = ParserBridge.parseInteger(reader, composition);
                    break;
                case "inv":
                    inverted = reader.nextBoolean();
                    break;
                // nextName has already consumed the key, so only its value needs skipping.
                default:
                    // Skip unknown keys.
                    reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left after this mask.
        reader.endObject();
        return new Mask(maskMode, shapePath, opacity, inverted);
    }
}
