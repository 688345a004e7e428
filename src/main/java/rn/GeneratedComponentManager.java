package rn;

/** Hilt's GeneratedComponentManager under the name the write-us fragment's base implements. */
public interface GeneratedComponentManager<T> extends dagger.hilt.internal.GeneratedComponentManager<T> {
}
