/*
 * Idle implementation of the model controller: update, start and stop only log that nothing is
 * done. It also implements b_2 through d. That method collects characters from a c_2 context,
 * prefixes their length when more data follows, and writes each character out with an offset that
 * depends on encoderContext.a(). Static fields hold shared instances, and Table's constructor
 * creates the first one.
 */
package flatbuffers;

import android.os.Looper;

import app.util.a_2;
import common.StaticHolder;
import controller.ModelController;
import host.ModelHost;
import kg.b_2;
import kg.c_2;
import listener.ModelListener;
import logging.Logger;
import text.FragmentTagBuilder;

public final class IdleModel implements ModelController, b_2, ModelListener {
    /**
     * Set lazily by Table's constructor when still null.
     */
    public static IdleModel instance;
    public static IdleModel secondaryInstance;

    public IdleModel() {
    }

    public IdleModel(Object o) {
    }

    public IdleModel(ModelHost host) {
    }

    public IdleModel(int i) {
        // Only reads the shared value; the result is not used
        Object shared = StaticHolder.value;
    }

    /**
     * True only when the calling thread's looper is the main looper; a thread without a looper
     * gets null and returns false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override
    public final void update(long timeoutMillis) {
        Logger.log("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public final void start() {
        Logger.log("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public final void stop() {
        Logger.log("IdleModel", "current model is idle,do nothing");
    }

    @Override
    public final void d(c_2 encoderContext) {
        StringBuilder buffer = FragmentTagBuilder.create('\0');
        // Collects characters until c() reports none left, or until a_2.J at the new position
        // returns something other than 5, which also sets g to 0.
        while (encoderContext.c()) {
            buffer.append(encoderContext.b());
            int nextPosition = ++encoderContext.f;
            if (a_2.J(encoderContext.a, nextPosition, 5) != 5) {
                encoderContext.g = 0;
                break;
            }
        }
        // Excludes the buffer's first character, which later holds the length prefix when one is
        // written.
        int messageLength = buffer.length() - 1;
        int dataCount = encoderContext.a() + messageLength + 1;
        encoderContext.d(dataCount);
        boolean hasMoreCharacters = encoderContext.h.b - dataCount > 0;
        // The length prefix is only written when more data follows
        if (encoderContext.c() || hasMoreCharacters) {
            // Lengths up to 249 fit in the first slot, and 250 to 1555 use two. For example, 300
            // gives 300/250+249 = 250 followed by 300%250 = 50.
            if (messageLength <= 249) {
                buffer.setCharAt(0, (char) messageLength);
            } else if (messageLength <= 1555) {
                buffer.setCharAt(0, (char) ((messageLength / 250) + 249));
                buffer.insert(1, (char) (messageLength % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: ".concat(String.valueOf(messageLength)));
            }
        }
        int length = buffer.length();
        for (int index = 0; index < length; index++) {
            char charAt = buffer.charAt(index);
            // The offset depends on encoderContext.a(). When it returns 0 the offset is 149 % 255
            // = 149, so a char 10 is written as 10 + 1 + 149 = 160.
            int a = ((encoderContext.a() + 1) * 149) % 255;
            a = charAt + 1 + a;
            // Wraps the sum back into range: char 200 with the same offset gives 350, written as
            // 94.
            if (a > 255) {
                a -= 256;
            }
            encoderContext.e((char) a);
        }
    }
}
