/*
 * Collects color-science constants and helpers used by Cam16Color: the sRGB-to-XYZ and CAT16
 * matrices, a white point, channel linearization and an L*-to-int conversion. Alongside these sit
 * a logger gated by debugLogging, an int ValueAnimator builder, a text-change flow for a
 * TextInputEditText and a RecyclerView attribute array. It also implements r1_2 through c(),
 * reachable via the shared INSTANCE.
 */
package app.color.cam16;

import android.animation.ValueAnimator;
import android.util.Log;
import android.view.animation.DecelerateInterpolator;

import com.lantefen.bexandroidsdk.R;
import com.google.android.material.textfield.TextInputEditText;

import analytics2.AnimationEndListener;
import analytics2.IntAnimatorUpdateListener;
import analytics2.UnitNoOpLambda;

import app.flow2.DelegatingFlow;
import app.flow2.InitialValueSuspendLambda;

import app.text.TextChangesFlow;
import app.text.TextReader;

import java.util.List;

import lc.p9_2;

import lq.n_2;

import uc.r1_2;
import uc.t1_2;

public final class ColorUtils implements r1_2 {

    // Enables logDebug output
    public static volatile boolean debugLogging;

    public ColorUtils() {
    }

    // White point used to turn L* into XYZ
    public static final float[] whitePoint = { 95.047f, 100.0f, 108.883f };  // D65
    // RecyclerView styleable attributes
    public static final int[] recyclerViewAttrs = {android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability, R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable, R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable, R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount, R.attr.stackFromEnd};
    // CAT16 matrix, XYZ to cone responses
    public static final float[][] cat16Matrix = {
        { 0.401288f, 0.650173f, -0.051461f },
        { -0.250268f, 1.204414f, 0.045854f },
        { -0.002079f, 0.048952f, 0.953127f }
    };
    // Inverse of the CAT16 matrix, cone responses back to XYZ
    public static final float[][] cat16InverseMatrix = {
        { 1.8620678f, -1.0112547f, 0.14918678f },
        { 0.38752654f, 0.62144744f, -0.00897398f },
        { -0.0158415f, -0.03412294f, 1.0499644f }
    };

    /**
     * Matrix to convert linear sRGB to XYZ.
     */
    public static final float[][] srgbToXyzMatrix = {  { 0.41233894f, 0.35762063f, 0.18051042f }, { 0.2126f, 0.7152f, 0.0722f }, { 0.01932141f, 0.11916382f, 0.9503448f } };

    public static final ColorUtils INSTANCE = new ColorUtils();

    /**
     * Returns the relative luminance Y of mid gray (L* = 50).
     */
    public static float midGrayLuminance() {
        // (50+16)/116 = 0.5690, which cubed is 0.1842; times 100 this gives about 18.42.
        return (float) Math.pow((50.0f + 16.0) / 116.0, 3.0) * 100.0f;
    }

    /**
     * Nothing is formatted or printed unless debugLogging is true, so disabled debug calls cost
     * only the flag check.
     */
    public static void logDebug(String msg, Object... args) {
        if (debugLogging) {
            log(Log.DEBUG, null, msg, args);
        }
    }

    public static void logError(Throwable throwable) {
        log(Log.ERROR, throwable, null);
    }

    public static void log(int priority, Throwable throwable, String msg, Object... args) {
        // msg goes through String.format only when args are given, so a message containing % with
        // no args is printed as is.
        if (args.length > 0) {
            msg = String.format(msg, args);
        }
        if (throwable != null) {
            // With no message, the throwable's own message is used. The stack trace is then
            // appended on a new line, and a null message prints as "null".
            if (msg == null) {
                msg = throwable.getMessage();
            }
            msg = String.format("%1$s\n%2$s", msg, Log.getStackTraceString(throwable));
        }
        // Every entry is written under the tag "d" at the given priority.
        Log.println(priority, "d", msg);
    }

    public static int labToArgb(final float lstar) {
        // Outside 1..99 the result is opaque black or opaque white, with no conversion.
        if (lstar < 1) return 0xFF000000;
        if (lstar > 99) return 0xFFFFFFFF;

        final float y = (lstar + 16.0f) / 116.0f;
        // Both branches switch at L* = 8, because (8+16)/116 cubed is 0.0088565, the threshold
        // used for x and z. Since y*116-16 equals lstar, x and z below that threshold are also
        // lstar/903.2963.
        final float ydouble = lstar > 8.0f ? y * y * y : lstar / 903.2963f;

        final float ycube = y * y * y;
        final float x = ycube > 0.008856452f ? ycube : (y * 116.0f - 16.0f) / 903.2963f;
        final float z = ycube > 0.008856452f ? ycube : (y * 116.0f - 16.0f) / 903.2963f;

        // For L* = 50, y cubed is 0.1842, which becomes 17.51, 18.42 and 20.05 once scaled by the
        // white point.
        final float us = x * whitePoint[0];
        final float vs = ydouble * whitePoint[1];
        final float zs = z * whitePoint[2];

        return f3.a_2.a(us, vs, zs);
    }

    public static float linearizeChannel(final int channel) {
        float linearizeChannel = (float) channel / 255;
        // This is the piecewise sRGB decode. A channel of 10 gives 0.0392, which is under 0.04045,
        // so it becomes 0.0392/12.92 = 0.00304 and is returned as 0.30. A channel of 255 returns
        // 100.
        linearizeChannel = (linearizeChannel <= 0.04045f) ? linearizeChannel / 12.92f : (float) Math.pow((linearizeChannel + 0.055f) / 1.055f, 2.4f);
        return linearizeChannel * 100;
    }

    @Override
    public Object c() {
        final List flags = t1_2.a;
        // Returns p9_2.b.c().j() cast to int and boxed as the Object result.
        return (int) p9_2.b.c().j();
    }

    /**
     * Builds the animator but does not start it. It eases from 'from' to 'to' with a
     * DecelerateInterpolator, forwards each int value to onUpdate, and attaches an end listener
     * holding a no-op callback.
     */
    public static ValueAnimator animateInt(int from, int to, long duration, tp.l_2 onUpdate) {
        UnitNoOpLambda onEnd = UnitNoOpLambda.INSTANCE;
        up.l_2.f(onEnd, "onEnd");
        ValueAnimator animator = ValueAnimator.ofInt(new int[]{from, to});
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new IntAnimatorUpdateListener(onUpdate));
        animator.addListener(new AnimationEndListener(onEnd));
        return animator;
    }

    public static final DelegatingFlow textChangesFlow(TextInputEditText text) {
        TextChangesFlow producer = new TextChangesFlow(text, null);
        lp.g_2 dispatcher = lp.g_2.a;
        kq.e_2 onOverflow = kq.e_2.SUSPEND;
        // The producer is wrapped in lq.b_2 with dispatcher lp.g_2.a, capacity -2 and SUSPEND
        // overflow, then passed to up.k_2.i with -1.
        lq.f_2 flow = up.k_2.i(new lq.b_2<>(producer, dispatcher, -2, onOverflow), -1);
        TextReader listener = new TextReader(text);
        up.l_2.f(flow, "<this>");
        InitialValueSuspendLambda suspendLambda = new InitialValueSuspendLambda(listener, null);
        // The returned flow joins that stream, via n_2, with a suspend lambda holding a TextReader
        // over the same field, all wrapped in DelegatingFlow.
        return new DelegatingFlow(new n_2(suspendLambda, flow));
    }
}
