// Stand-in for DataFixerUpper's Either.
package com.mojang.datafixers.util;

import java.util.Optional;
import java.util.function.*;

/**
 * Unlike DataFixerUpper, the public constructor here accepts both sides or neither.
 */
public record Either<L, R>(Optional<L> left, Optional<R> right) {
    public static <L, R> Either<L, R> left(L v) { return new Either<>(Optional.of(v), Optional.empty()); }
    public static <L, R> Either<L, R> right(R v) { return new Either<>(Optional.empty(), Optional.of(v)); }
    public Either<L, R> ifLeft(Consumer<? super L> c) { left.ifPresent(c); return this; }
    public Either<L, R> ifRight(Consumer<? super R> c) { right.ifPresent(c); return this; }
    public <T> T map(Function<? super L, ? extends T> f, Function<? super R, ? extends T> g) { return left.isPresent() ? f.apply(left.get()) : g.apply(right.get()); }
}
