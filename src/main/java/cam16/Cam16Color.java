/*
 * Converts sRGB color ints into CAM16 hue, chroma and lightness plus CAM16-UCS coordinates, and
 * converts such a color back to a color int. fromInt runs the forward model under androidx's
 * default viewing conditions, and fromJch builds the same six fields straight from J, C and h.
 * toXyz inverts the forward steps under the viewing conditions it is given. The matrices and
 * viewing-condition constants come from androidx CamUtils and ViewingConditions, and each instance
 * holds only final fields.
 */
package cam16;

import android.graphics.Color;

import androidx.core.content.res.CamUtils;
import androidx.core.content.res.ViewingConditions;

/**
 * A color in the CAM16 color appearance model, together with its CAM16-UCS coordinates.
 */
public final class Cam16Color {

  /**
   * Creates a CAM16 color.
   */
  public Cam16Color(float hue, float chroma, float lightness, float ucsLightness, float ucsA, float ucsB) {
    this.hue = hue;
    this.chroma = chroma;
    this.lightness = lightness;
    this.ucsLightness = ucsLightness;
    this.ucsA = ucsA;
    this.ucsB = ucsB;
  }

  /** CAM16 hue, in degrees. */
  public final float hue;

  /** CAM16 chroma. */
  public final float chroma;

  /** CAM16 lightness J. */
  public final float lightness;

  /** CAM16-UCS lightness. */
  public final float ucsLightness;

  /** CAM16-UCS a* coordinate. */
  public final float ucsA;

  /** CAM16-UCS b* coordinate. */
  public final float ucsB;

  /**
   * Create a CAM16 color from a color in the ARGB format (as in {@link Color}),
   * under the default viewing conditions.
   */
  public static Cam16Color fromInt(int argb) {
    ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
    // 1. Convert the linearized sRGB components to XYZ.
    float redL = CamUtils.linearized(Color.red(argb));
    float greenL = CamUtils.linearized(Color.green(argb));
    float blueL = CamUtils.linearized(Color.blue(argb));
    float[][] srgbToXyz = CamUtils.SRGB_TO_XYZ;
    float x = srgbToXyz[0][0] * redL + srgbToXyz[0][1] * greenL + srgbToXyz[0][2] * blueL;
    float y = srgbToXyz[1][0] * redL + srgbToXyz[1][1] * greenL + srgbToXyz[1][2] * blueL;
    float z = srgbToXyz[2][0] * redL + srgbToXyz[2][1] * greenL + srgbToXyz[2][2] * blueL;

    // 2. Apply CAT16 to get RGB_c.
    float[][] xyzToCam16Rgb = CamUtils.XYZ_TO_CAM16RGB;
    float rC = xyzToCam16Rgb[0][0] * x + xyzToCam16Rgb[0][1] * y + xyzToCam16Rgb[0][2] * z;
    float gC = xyzToCam16Rgb[1][0] * x + xyzToCam16Rgb[1][1] * y + xyzToCam16Rgb[1][2] * z;
    float bC = xyzToCam16Rgb[2][0] * x + xyzToCam16Rgb[2][1] * y + xyzToCam16Rgb[2][2] * z;

    // 3. Discount illuminant.
    float rD = viewingConditions.rgbD[0] * rC;
    float gD = viewingConditions.rgbD[1] * gC;
    float bD = viewingConditions.rgbD[2] * bC;

    // 4. Compute appearance correlates.
    float rAF = (float) Math.pow((viewingConditions.fl * Math.abs(rD)) / 100.0, 0.42);
    float gAF = (float) Math.pow((viewingConditions.fl * Math.abs(gD)) / 100.0, 0.42);
    float bAF = (float) Math.pow((viewingConditions.fl * Math.abs(bD)) / 100.0, 0.42);
    // The x / (x + 27.13) form keeps each adapted response below 400 in magnitude.
    float rA = (Math.signum(rD) * 400.0f * rAF) / (rAF + 27.13f);
    float gA = (Math.signum(gD) * 400.0f * gAF) / (gAF + 27.13f);
    float bA = (Math.signum(bD) * 400.0f * bAF) / (bAF + 27.13f);
    // redness-greenness
    float a = (float) (11.0 * rA + -12.0 * gA + bA) / 11.0f;
    // yellowness-blueness
    float b = (float) (rA + gA - 2.0 * bA) / 9.0f;
    // auxiliary components
    float u = (20.0f * rA + 20.0f * gA + 21.0f * bA) / 20.0f;
    float p2 = (40.0f * rA + 20.0f * gA + bA) / 20.0f;
    // hue
    float atan2 = (float) Math.atan2(b, a);
    // atan2 gives degrees in [-180, 180], and negative values are moved up by 360. For example,
    // -90 becomes 270, so hue ends in [0, 360).
    float atanDegrees = (atan2 * 180.0f) / 3.1415927f;
    float hue =
        atanDegrees < 0.0f
            ? atanDegrees + 360.0f
            : atanDegrees >= 360.0f ? atanDegrees - 360.0f : atanDegrees;
    float hueRadians = (3.1415927f * hue) / 180.0f;
    // achromatic response to color
    float ac = p2 * viewingConditions.nbb;
    // CAM16 lightness
    float J = 100.0f * (float) Math.pow(ac / viewingConditions.aw, viewingConditions.c * viewingConditions.z);
    float luni = (float) Math.sqrt(J / 100.0f);
    // hue shifted by a full turn below 20.14 degrees for the eccentricity factor
    float huePrime = hue < 20.14 ? hue + 360.0f : hue;
    float eHue = 0.25f * (float) (Math.cos(huePrime * Math.PI / 180.0 + 2.0) + 3.8);
    // temp
    float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
    // temp
    float t = (p1 * (float) Math.sqrt(a * a + b * b)) / (u + 0.305f);
    float alpha =
        (float) (Math.pow(1.64 - Math.pow(0.29, viewingConditions.n), 0.73)) * (float) Math.pow(t, 0.9);
    // CAM16 chroma, colorfulness, saturation
    float C = alpha * (float) Math.sqrt(J / 100.0);
    float M = C * viewingConditions.flRoot;
    float saturation = (float) Math.sqrt(alpha * viewingConditions.c / (viewingConditions.aw + 4.0f));
    // CAM16UCS components
    float l = 1.7f * J / (1.0f + (0.007f * J));
    // The multiplier is 1 / 0.0228, so this is ln(1 + 0.0228 M) / 0.0228; M = 0 gives 0.
    float mp = (float) Math.log(1.0f + 0.0228f * M) * 43.85965f;
    float mC = mp * (float) Math.cos(hueRadians);
    float mS = mp * (float) Math.sin(hueRadians);
    // Argument order is hue, chroma, J, then the three UCS values, matching the constructor.
    return new Cam16Color(hue, C, J, l, mC, mS);
  }

  /**
   * Create a CAM16 color from its J, C, h coordinates in the default viewing conditions.
   */
  public static Cam16Color fromJch(float J, float C, float h) {
    ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
    float luni = (float) Math.sqrt(J / 100.0);
    // Uses the same M and UCS formulas as fromInt, so colors from either factory have comparable
    // UCS coordinates.
    float M = C * viewingConditions.flRoot;
    float saturation =
        (float) Math.sqrt(C / (float) Math.sqrt(J / 100.0) * viewingConditions.c / (viewingConditions.aw + 4.0f));
    float ucsC = (float) Math.log(1.0 + (0.0228 * M)) * 43.85965f;
    float hueRadians = 3.1415927f * h / 180.0f;
    float ucsA = ucsC * (float) Math.cos(hueRadians);
    float ucsB = ucsC * (float) Math.sin(hueRadians);
    float l = 1.7f * J / (1.0f + (0.007f * J));
    // h is stored as given and is not wrapped into [0, 360).
    return new Cam16Color(h, C, J, l, ucsA, ucsB);
  }


  /**
   * Converts this color back through XYZ into a color int under the given viewing conditions.
   */
  public int toXyz(final ViewingConditions viewingConditions) {
    // Forced to zero when chroma or lightness is zero; otherwise a zero lightness would divide by
    // sqrt(0).
    float alpha = (chroma == 0.0 || lightness == 0.0) ? 0.0f : (chroma / (float) (Math.sqrt(lightness / 100.0)));
    // Inverts the alpha formula from fromInt by dividing out the same (1.64 - 0.29^n)^0.73 factor
    // and raising to 1/0.9.
    double tInner = alpha / (Math.pow(1.64 - (Math.pow(0.29, viewingConditions.n)), 0.73));
    float t = (float) Math.pow(tInner, (1.0 / 0.9));

    float hueRadians = 3.1415927f * hue / 180.0f;
    // The hue is not shifted as in fromInt, which gives the same result because a 360-degree shift
    // does not change the cosine.
    float eHue = 0.25f * (float) (Math.cos((hueRadians + 2.0)) + 3.8);
    // Inverts J = 100 (A / aw)^(c z) to recover the achromatic response, and p2 then undoes the
    // nbb scaling.
    float ac = viewingConditions.aw * (float) (Math.pow(lightness / 100.0, (1.0 / viewingConditions.c / viewingConditions.z)));

    float p1 = eHue * (50000.0f / 13.0f) * viewingConditions.nc * viewingConditions.ncb;
    float p2 = ac / viewingConditions.nbb;

    float hSin = (float) Math.sin(hueRadians);
    float hCos = (float) Math.cos(hueRadians);

    // Solves for the magnitude gamma of the opponent vector, from which a and b follow along the
    // hue direction.
    float gamma = (23.0f * (p2 + 0.305f) * t) / (23.0f * p1 + 11.0f * t * hCos + 108.0f * t * hSin);
    float a = gamma * hCos;
    float b = gamma * hSin;
    // These linear combinations invert the p2, a and b equations from fromInt to recover the
    // adapted channel responses.
    float rA = (460.0f * p2 + 451.0f * a + 288.0f * b) / 1403.0f;
    float gA = (460.0f * p2 - 891.0f * a - 261.0f * b) / 1403.0f;
    float bA = (460.0f * p2 - 220.0f * a - 6300.0f * b) / 1403.0f;

    // Undoes the 400x / (x + 27.13) compression. Math.max clamps to zero when |rA| exceeds 400,
    // where the denominator turns negative.
    float redFactor = (float) Math.max(0.0, (27.13 * Math.abs(rA)) / (400.0 - Math.abs(rA)));
    float rC = Math.signum(rA) * (100.0f / viewingConditions.fl) * (float) Math.pow(redFactor, 1.0 / 0.42);
    float greenFactor = (float) Math.max(0.0, (27.13 * Math.abs(gA)) / (400.0 - Math.abs(gA)));
    float gC = Math.signum(gA) * (100.0f / viewingConditions.fl) * (float) Math.pow(greenFactor, 1.0 / 0.42);
    float blueFactor = (float) Math.max(0.0, (27.13 * Math.abs(bA)) / (400.0 - Math.abs(bA)));
    float bC = Math.signum(bA) * (100.0f / viewingConditions.fl) * (float) Math.pow(blueFactor, 1.0 / 0.42);
    // Divides out the rgbD factors applied in fromInt.
    float rF = rC / viewingConditions.rgbD[0];
    float gF = gC / viewingConditions.rgbD[1];
    float bF = bC / viewingConditions.rgbD[2];

    float[][] cam16RgbToXyz = CamUtils.CAM16RGB_TO_XYZ;
    float x = cam16RgbToXyz[0][0] * rF + cam16RgbToXyz[0][1] * gF + cam16RgbToXyz[0][2] * bF;
    float y = cam16RgbToXyz[1][0] * rF + cam16RgbToXyz[1][1] * gF + cam16RgbToXyz[1][2] * bF;
    float z = cam16RgbToXyz[2][0] * rF + cam16RgbToXyz[2][1] * gF + cam16RgbToXyz[2][2] * bF;

    // The result is a packed color int built from the XYZ components, not the XYZ values
    // themselves.
    return CamUtils.intFromXyzComponents(x, y, z);
  }
}
