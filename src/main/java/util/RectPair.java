/*
 * Pair whose first and second fields are set once from two Rect values and stored under the type
 * parameters F and S. It provides field-by-field equality, a hash that agrees with that equality,
 * and a string form of "Pair{first second}".
 */
package util;

import android.graphics.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class RectPair<F, S> {

    public final F first;

    public final S second;

    public RectPair(Rect rect, Rect rect2) {
        first = (F) rect;
        second = (S) rect2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RectPair)) {
            return false;
        }
        RectPair rectPair = (RectPair) obj;
        // Each field is compared with Intrinsics.areEqual, so two pairs with null in the same
        // slot can be equal.
        return Intrinsics.areEqual(rectPair.first, this.first) && Intrinsics.areEqual(rectPair.second, this.second);
    }

    @Override
    public final int hashCode() {
        F f = this.first;
        // Null fields hash as 0 and the two hashes are XORed, so equal pairs hash alike; swapped
        // pairs such as (a, b) and (b, a) also share a hash.
        int hashCode = 0;
        int hashCode2 = f == null ? 0 : f.hashCode();
        S s = this.second;
        if (s != null) {
            hashCode = s.hashCode();
        }
        return hashCode2 ^ hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Pair{");
        builder.append(this.first);
        builder.append(" ");
        builder.append(this.second);
        builder.append("}");
        return builder.toString();
    }
}
