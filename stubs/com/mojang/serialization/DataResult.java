// Stand-in for DataFixerUpper's DataResult.
package com.mojang.serialization;

import java.util.Optional;
import java.util.function.*;

public final class DataResult<R> {
    private final R value;
    private final Supplier<String> err;

    private DataResult(R v, Supplier<String> e) { value = v; err = e; }
    public static <R> DataResult<R> success(R r) { return new DataResult<>(r, null); }
    public static <R> DataResult<R> error(Supplier<String> message) { return new DataResult<>(null, message); }
    public Optional<R> result() { return err == null ? Optional.ofNullable(value) : Optional.empty(); }
    public Optional<Error<R>> error() { return err == null ? Optional.empty() : Optional.of(new Error<>(err.get())); }
    public R getOrThrow() { if (err != null) throw new IllegalStateException(err.get()); return value; }

    /**
     * toString gives the bare message; DataFixerUpper's Error prints DataResult.Error['message']
     * instead.
     */
    public record Error<R>(String message) { public String toString() { return message; } }
}
