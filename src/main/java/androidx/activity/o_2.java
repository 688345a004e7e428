/*
 * Static helpers for layout, drawing and text code: converting dp, sp and sizes between
 * density-independent and pixel units, appending to a string builder, setting a view value in a
 * composer and opening an updater scope, clipping a canvas, and supplying a fixed list of
 * exception handlers.
 */
package androidx.activity;

import androidx.compose.ui.platform.p2_2;

import coroutineandroid.ExceptionPreHandler;

import coroutines.ExceptionHandler;

import dpsize.DpSizes;

import geometry.Size;

import graphics.ClipPath;
import graphics.DrawCanvas;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

import mathutil.MathHelpers;

import runtime.Composer;
import runtime.UpdaterScope;

import sizes.Sizes;

import uinode.UiNode;

import unit.Density;
import unit.DpSize;
import unit.TextUnits;
import unit.UnitTypes;

import updater.Updaters;

public final class o_2 {
    /**
     * Appends the object, then the separator, and returns the builder's whole content; with "a,"
     * already present, 5 and ',' give "a,5,".
     */
    public static String f(StringBuilder stringBuilder, Object object, char separator) {
        stringBuilder.append(object);
        stringBuilder.append(separator);
        return stringBuilder.toString();
    }

    public static UpdaterScope h(Composer composer, p2_2 viewConfiguration, UiNode.Setters.ViewSetter setter, Composer scopeComposer) {
        Updaters.set(composer, viewConfiguration, setter);
        composer.record();
        return new UpdaterScope<>(scopeComposer);
    }

    /**
     * Rounds the pixel value of dp: 4 dp at density 2.5 gives 10 px, while an infinite result maps
     * to Integer.MAX_VALUE instead of being rounded.
     */
    public static int a(float dp, Density density) {
        float px = density.toPx(dp);
        if (!Float.isInfinite(px)) return MathHelpers.roundToInt(px);
        return Integer.MAX_VALUE;
    }

    /**
     * Any throwable while building the one-handler iterator is rethrown as
     * ServiceConfigurationError.
     */
    public static Iterator g() {
        try {
            return Arrays.asList(new ExceptionHandler[]{new ExceptionPreHandler()}).iterator();
        }
        catch (Throwable throwable) {
            throw new ServiceConfigurationError(throwable.getMessage(), throwable);
        }
    }

    public static void e(DrawCanvas canvas, ClipPath path) {
        canvas.clip(path, 1);
    }

    /**
     * Converts each axis from px to dp; an unspecified size stays unspecified rather than being
     * converted, and d() does the reverse.
     */
    public static long b(long size, Density density) {
        int sizeStable = Size.STABLE;
        if (size != Size.UNSPECIFIED) {
            return DpSizes.of(density.toDp(Size.getWidth(size)), density.toDp(Size.getHeight(size)));
        }
        int dpSizeStable = DpSize.STABLE;
        return DpSize.UNSPECIFIED;
    }

    public static long d(long dpSize, Density density) {
        int dpSizeStable = DpSize.STABLE;
        if (dpSize != DpSize.UNSPECIFIED) {
            return Sizes.of(density.toPx(DpSize.getWidth(dpSize)), density.toPx(DpSize.getHeight(dpSize)));
        }
        int sizeStable = Size.STABLE;
        return Size.UNSPECIFIED;
    }

    /**
     * Pixels equal the sp value times font scale times density: 14 sp at font scale 1.5 and
     * density 2 gives 42 px; any other unit type throws.
     */
    public static float c(long textUnit, Density density) {
        // the text unit must be of type Sp
        if (UnitTypes.isSame(TextUnits.getType(textUnit), 4294967296L)) return TextUnits.getValue(textUnit) * density.getFontScale() * density.getDensity();
        throw new IllegalStateException("Only Sp can convert to Px".toString());
    }
}
