package app.color.cam16;

import android.graphics.Color;

/**
 * Color described in the CAM16 appearance model, with its CAM16-UCS coordinates.
 */
public final class Cam16Color {
    public final float astar;
    public final float bstar;
    public final float brightness;
    public final float chroma;
    public final float hue;
    public final float lightness;

    /**
     * The argument order is hue, chroma, lightness, brightness, a*, b*, while fromJch takes
     * lightness first, so keep the order straight when calling either.
     */
    public Cam16Color(final float hue, final float chroma, final float lightness, final float brightness, final float astar, final float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.lightness = lightness;
        this.brightness = brightness;
        this.astar = astar;
        this.bstar = bstar;
    }

    public static Cam16Color fromInt(final int color) {
        final e3.l_2 conditions = e3.l_2.k;
        // linearizeChannel returns each channel on a 0 to 100 scale, so x, y and z below are on
        // that scale too.
        final float red = ColorUtils.linearizeChannel(Color.red(color));
        final float green = ColorUtils.linearizeChannel(Color.green(color));
        final float blue = ColorUtils.linearizeChannel(Color.blue(color));
        final float[][] srgbToXyzMatrix = ColorUtils.srgbToXyzMatrix;
        final float[] xRow = srgbToXyzMatrix[0];
        final float x = xRow[0] * red + xRow[1] * green + xRow[2] * blue;
        final float[] yRow = srgbToXyzMatrix[1];
        final float y = yRow[0] * red + yRow[1] * green + yRow[2] * blue;
        final float[] zRow = srgbToXyzMatrix[2];
        final float z = red * zRow[0] + green * zRow[1] + blue * zRow[2];
        final float[][] cat16Matrix = ColorUtils.cat16Matrix;
        final float[] lRow = cat16Matrix[0];
        final float rCone = lRow[0] * x + lRow[1] * y + lRow[2] * z;
        final float[] mRow = cat16Matrix[1];
        final float gCone = mRow[0] * x + mRow[1] * y + mRow[2] * z;
        final float[] sRow = cat16Matrix[2];
        final float bCone = x * sRow[0] + y * sRow[1] + z * sRow[2];
        final float[] g = conditions.g;
        final float rDiscounted = g[0] * rCone;
        final float gDiscounted = g[1] * gCone;
        final float bDiscounted = g[2] * bCone;
        // Compression runs on the magnitude and the sign is put back on the next lines, so
        // negative cone values stay negative. The result approaches 400 as the factor grows, since
        // factor/(factor+27.13) tends to 1.
        final float rAdaptedFactor = (float) Math.pow(Math.abs(rDiscounted) * conditions.h / 100.0, 0.42);
        final float gAdaptedFactor = (float) Math.pow(Math.abs(gDiscounted) * conditions.h / 100.0, 0.42);
        final float bAdaptedFactor = (float) Math.pow(Math.abs(bDiscounted) * conditions.h / 100.0, 0.42);
        final float rAdapted = Math.signum(rDiscounted) * 400.0f * rAdaptedFactor / (rAdaptedFactor + 27.13f);
        final float gAdapted = Math.signum(gDiscounted) * 400.0f * gAdaptedFactor / (gAdaptedFactor + 27.13f);
        final float bAdapted = Math.signum(bDiscounted) * 400.0f * bAdaptedFactor / (bAdaptedFactor + 27.13f);
        final float redGreen = (float) (gAdapted * -12.0 + rAdapted * 11.0 + bAdapted) / 11.0f;
        final float yellowBlue = (float) (rAdapted + gAdapted - bAdapted * 2.0) / 9.0f;
        final float u = (21.0f * bAdapted + (rAdapted * 20.0f + gAdapted * 20.0f)) / 20.0f;
        final float achromatic = (rAdapted * 40.0f + gAdapted * 20.0f + bAdapted) / 20.0f;
        // atan2 gives degrees in -180..180; a negative result is moved into 0..360, so -90 becomes
        // 270.
        float hue = (float) Math.atan2(yellowBlue, redGreen) * 180.0f / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        }
        else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        final float hueRadians = 3.1415927f * hue / 180.0f;
        // Lightness is 100 times the achromatic ratio raised to conditions.d times conditions.j;
        // toInt undoes this with the exponent 1/d/j.
        final float lightness = (float) Math.pow(achromatic * conditions.b / conditions.a, conditions.d * conditions.j) * 100.0f;
        Math.sqrt(lightness / 100.0f);
        final float t = (float) (Math.cos((hue < 20.14 ? 360.0f + hue : hue) * 3.141592653589793 / 180.0 + 2.0) + 3.8)
                * 0.25f * 3846.1538f * conditions.e * conditions.c * (float) Math.sqrt(yellowBlue * yellowBlue + redGreen * redGreen) / (u + 0.305f);
        // The hue-dependent term t is raised to 0.9 here; toInt reverses this with the exponent
        // 1/0.9.
        final float alpha = (float) Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73) * (float) Math.pow(t, 0.9);
        final float chroma = alpha * (float) Math.sqrt(lightness / 100.0);
        final float colorfulness = conditions.i * chroma;
        Math.sqrt(alpha * conditions.d / (conditions.a + 4.0f));
        // M* is ln(1 + 0.0228·M) times 43.85965, which is 1/0.0228. a* and b* then place M* along
        // the hue angle.
        final float mstar = (float) Math.log(colorfulness * 0.0228f + 1.0f) * 43.85965f;
        final float astar = mstar * (float) Math.cos(hueRadians);
        final float bstar = mstar * (float) Math.sin(hueRadians);
        // Brightness comes from lightness alone as 1.7L/(0.007L+1). For L = 100 that is 170/1.7 =
        // 100.
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (0.007f * lightness + 1.0f), astar, bstar);
    }

    public static Cam16Color fromJch(final float lightness, final float chroma, final float hue) {
        final e3.l_2 conditions = e3.l_2.k;
        final float exponent = conditions.d;
        final double lightnessRatio = lightness / 100.0;
        final double sqrt = Math.sqrt(lightnessRatio);
        final float colorfulness = conditions.i * chroma;
        Math.sqrt(chroma / (float) Math.sqrt(lightnessRatio) * conditions.d / (conditions.a + 4.0f));
        final float mstar = 43.85965f * (float) Math.log(colorfulness * 0.0228 + 1.0);
        final double hueRadians = 3.1415927f * hue / 180.0f;
        return new Cam16Color(hue, chroma, lightness, 1.7f * lightness / (lightness * 0.007f + 1.0f), (float) Math.cos(hueRadians) * mstar, (float) Math.sin(hueRadians) * mstar);
    }

    public final int toInt(final e3.l_2 conditions) {
        float alpha;
        // Zero chroma or zero lightness yields alpha 0 directly, which avoids dividing by sqrt(0)
        // when lightness is 0.
        if (this.chroma == 0.0f || this.lightness == 0.0f) {
            alpha = 0.0f;
        }
        else {
            alpha = this.chroma / (float) Math.sqrt(this.lightness / 100.0);
        }
        // The exponent 1.1111 is 1/0.9, reversing the pow(t, 0.9) step of fromInt.
        final float t = (float) Math.pow(alpha / Math.pow(1.64 - Math.pow(0.29, conditions.f), 0.73), 1.1111111111111112);
        final double hueRadians = this.hue * 3.1415927f / 180.0f;
        final float eHue = (float) (Math.cos(2.0 + hueRadians) + 3.8) * 0.25f;
        // The exponent 1/d/j reverses the lightness power used in fromInt, recovering the
        // achromatic value from lightness.
        final float achromatic = conditions.a * (float) Math.pow(this.lightness / 100.0, 1.0 / conditions.d / conditions.j);
        final float p1 = eHue * 3846.1538f * conditions.e * conditions.c;
        final float p2 = achromatic / conditions.b;
        final float hueSin = (float) Math.sin(hueRadians);
        final float hueCos = (float) Math.cos(hueRadians);
        // gamma is the opponent magnitude solved from t, p1 and p2. redGreen and yellowBlue are
        // that magnitude along the hue's cosine and sine.
        final float gamma = (0.305f + p2) * 23.0f * t / (t * 108.0f * hueSin + (11.0f * t * hueCos + p1 * 23.0f));
        final float redGreen = hueCos * gamma;
        final float yellowBlue = gamma * hueSin;
        final float p2Scaled = p2 * 460.0f;
        // These three lines recover the adapted cone responses from p2, redGreen and yellowBlue,
        // each combination divided by 1403.
        final float rAdapted = (288.0f * yellowBlue + (451.0f * redGreen + p2Scaled)) / 1403.0f;
        final float gAdapted = (p2Scaled - 891.0f * redGreen - 261.0f * yellowBlue) / 1403.0f;
        final float bAdapted = (p2Scaled - redGreen * 220.0f - yellowBlue * 6300.0f) / 1403.0f;
        // The exponent 2.3809524 is 1/0.42, reversing the forward compression. Math.max clamps the
        // base to 0 when |adapted| exceeds 400, where the denominator turns negative.
        final float rBase = (float) Math.max(0.0, Math.abs(rAdapted) * 27.13 / (400.0 - Math.abs(rAdapted)));
        final float rCone = 100.0f / conditions.h * Math.signum(rAdapted) * (float) Math.pow(rBase, 2.380952380952381);
        final float gBase = (float) Math.max(0.0, Math.abs(gAdapted) * 27.13 / (400.0 - Math.abs(gAdapted)));
        final float gCone = 100.0f / conditions.h * Math.signum(gAdapted) * (float) Math.pow(gBase, 2.380952380952381);
        final float bBase = (float) Math.max(0.0, Math.abs(bAdapted) * 27.13 / (400.0 - Math.abs(bAdapted)));
        final float bCone = 100.0f / conditions.h * Math.signum(bAdapted) * (float) Math.pow(bBase, 2.380952380952381);
        final float[] g = conditions.g;
        // Dividing by conditions.g reverses the forward multiplication; the CAT16 inverse matrix
        // then maps back to x, y and z.
        final float rUndiscounted = rCone / g[0];
        final float gUndiscounted = gCone / g[1];
        final float bUndiscounted = bCone / g[2];
        final float[][] cat16InverseMatrix = ColorUtils.cat16InverseMatrix;
        final float[] xRow = cat16InverseMatrix[0];
        final float x = xRow[0] * rUndiscounted + xRow[1] * gUndiscounted + xRow[2] * bUndiscounted;
        final float[] yRow = cat16InverseMatrix[1];
        final float y = yRow[0] * rUndiscounted + yRow[1] * gUndiscounted + yRow[2] * bUndiscounted;
        final float[] zRow = cat16InverseMatrix[2];
        final float z = rUndiscounted * zRow[0] + gUndiscounted * zRow[1] + bUndiscounted * zRow[2];
        return f3.a_2.a(x, y, z);
    }
}
