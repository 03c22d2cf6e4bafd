/*
 * Reads name, mode and a boolean from the current JSON object into a MergePaths; the caller must
 * already have begun the object and must end it, since only the fields are consumed here.
 */
package lottie.parser;

import com.airbnb.lottie.model.content.MergePaths;
import com.airbnb.lottie.parser.moshi.JsonReader;
import java.io.IOException;

public abstract class MaskDataParser {

    /**
     * selectName returns a key's position in this list, so switch cases 0, 1 and 2 depend on this
     * order.
     */
    public static final JsonReader.Options NAMES = JsonReader.Options.of("nm", "mm", "hd");

    public static MergePaths parseMaskData(JsonReader reader) throws IOException {
        String name = null;
        MergePaths.MergePathsMode mode = null;
        boolean inverted = false;
        while (reader.hasNext()) {
            switch (reader.selectName(NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    mode = MergePaths.MergePathsMode.forId(reader.nextInt());
                    break;
                case 2:
                    inverted = reader.nextBoolean();
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        return new MergePaths(name, mode, inverted);
    }
}
