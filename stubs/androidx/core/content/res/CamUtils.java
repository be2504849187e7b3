// Stand-in for androidx.core.content.res.CamUtils (colour math of androidx.core 1.7 and later; the
// pinned androidx.core 1.6.0 has none): sRGB and CAM16 matrices and the sRGB <-> XYZ steps that
// cam16.Cam16Color uses. XYZ is on the 0..100 scale.
package androidx.core.content.res;

import android.graphics.Color;

public final class CamUtils {

    /** Linear sRGB (0..100) to XYZ under D65. */
    public static final float[][] SRGB_TO_XYZ = {
        {0.41233895f, 0.35762064f, 0.18051042f},
        {0.2126f, 0.7152f, 0.0722f},
        {0.01932141f, 0.11916382f, 0.95034478f}
    };

    /** XYZ to the CAM16 cone responses (the CAT16 matrix M16). */
    public static final float[][] XYZ_TO_CAM16RGB = {
        {0.401288f, 0.650173f, -0.051461f},
        {-0.250268f, 1.204414f, 0.045854f},
        {-0.002079f, 0.048952f, 0.953127f}
    };

    /** The inverse of XYZ_TO_CAM16RGB. */
    public static final float[][] CAM16RGB_TO_XYZ = {
        {1.862067855f, -1.011254631f, 0.149186775f},
        {0.387526543f, 0.621447442f, -0.008973985f},
        {-0.015841499f, -0.034122938f, 1.049964437f}
    };

    /** The inverse of SRGB_TO_XYZ. */
    static final float[][] XYZ_TO_SRGB = {
        {3.241377479f, -1.53766524f, -0.498853668f},
        {-0.969145251f, 1.875885345f, 0.041565856f},
        {0.055620937f, -0.203955246f, 1.057179911f}
    };

    static final float[] WHITE_POINT_D65 = {95.047f, 100.0f, 108.883f};

    private CamUtils() {
    }

    /** An 8-bit sRGB component (0..255) as linear light on the 0..100 scale. */
    public static float linearized(int rgbComponent) {
        float normalized = rgbComponent / 255.0f;
        if (normalized <= 0.04045f) {
            return normalized / 12.92f * 100.0f;
        }
        return (float) Math.pow((normalized + 0.055f) / 1.055f, 2.4f) * 100.0f;
    }

    /** An opaque sRGB colour int from XYZ on the 0..100 scale. */
    public static int intFromXyzComponents(float x, float y, float z) {
        x /= 100.0f;
        y /= 100.0f;
        z /= 100.0f;
        float[][] m = XYZ_TO_SRGB;
        return Color.rgb(delinearized(m[0][0] * x + m[0][1] * y + m[0][2] * z),
                delinearized(m[1][0] * x + m[1][1] * y + m[1][2] * z),
                delinearized(m[2][0] * x + m[2][1] * y + m[2][2] * z));
    }

    /** Y (0..100) of the CIE L* lightness. */
    static float yFromLstar(float lstar) {
        if (lstar > 8.0f) {
            float t = (lstar + 16.0f) / 116.0f;
            return t * t * t * 100.0f;
        }
        return lstar / (24389.0f / 27.0f) * 100.0f;
    }

    private static int delinearized(float linear) {
        float v = linear <= 0.0031308f ? linear * 12.92f : 1.055f * (float) Math.pow(linear, 1.0f / 2.4f) - 0.055f;
        return Math.max(0, Math.min(255, Math.round(v * 255.0f)));
    }
}
