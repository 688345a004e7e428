package lang;

/**
 * Kotlin's captured-variable holder (kotlin.jvm.internal.Ref.ObjectRef) under the shrunk name that the
 * decompiled click listeners name: {@code value} is the captured variable.
 */
public final class Payload {
    public Object value;
}
