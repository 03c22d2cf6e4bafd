/*
 * Static pass-throughs that sit inside Lottie's parser package so callers elsewhere can reach
 * KeyframeParser and AnimatableValueParser. Each method forwards its arguments unchanged and lets
 * the reader's IOException propagate to the caller.
 */
package com.airbnb.lottie.parser;

import android.graphics.PointF;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.parser.moshi.JsonReader;
import com.airbnb.lottie.value.Keyframe;
import java.io.IOException;

/**
 * Public entry to the package-private parsers that the parsers in lottie.parser call.
 */
public final class ParserBridge {

    /**
     * Private constructor: the class holds only static methods and is never instantiated.
     */
    private ParserBridge() {
    }

    /**
     * Returns one PointF keyframe whose values valueParser reads; scale and both flags go to
     * KeyframeParser.parse unchanged.
     */
    public static Keyframe<PointF> parseKeyframe(JsonReader reader, LottieComposition composition, float scale,
            PathParser valueParser, boolean animated, boolean multiDimensional) throws IOException {
        return KeyframeParser.parse(reader, composition, scale, valueParser, animated, multiDimensional);
    }

    public static AnimatableShapeValue parseShapeData(JsonReader reader, LottieComposition composition)
            throws IOException {
        return AnimatableValueParser.parseShapeData(reader, composition);
    }

    public static AnimatableIntegerValue parseInteger(JsonReader reader, LottieComposition composition)
            throws IOException {
        return AnimatableValueParser.parseInteger(reader, composition);
    }
}
