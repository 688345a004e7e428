/*
 * Returns m0_2.a as a c_2, after first passing it to js.a_2.l.
 */
package di.provider;

import coroutines.m0_2;
import pq.c_2;

public final class SharedInstanceProvider implements fp.a_2 {
    public static c_2 get() {
        c_2 source = m0_2.a;
        js.a_2.l(source);
        return source;
    }
}
