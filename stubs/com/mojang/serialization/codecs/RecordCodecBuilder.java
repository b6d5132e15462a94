// Stand-in for DataFixerUpper's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;

@SuppressWarnings("unchecked")
public record RecordCodecBuilder<O, F>(Function<O, F> getter, MapCodec<F> field) {
    public static <O> Codec<O> create(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> b) { return mapCodec(b).codec(); }
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, ? extends RecordCodecBuilder<O, O>> b) { return b.apply(new Instance<>()).field(); }

    private static <O> RecordCodecBuilder<O, O> build(Function<Object[], O> ctor, List<RecordCodecBuilder<O, ?>> fs) {
        return new RecordCodecBuilder<>(o -> o, new MapCodec<>((ops, m) -> ctor.apply(fs.stream().map(f -> f.field.dec().apply(ops, m)).toArray()), (ops, o) -> {
            Map<String, Object> m = new LinkedHashMap<>();
            for (RecordCodecBuilder<O, ?> f : fs) m.putAll(((RecordCodecBuilder<O, Object>) f).field.enc().apply(ops, f.getter.apply(o)));
            return m;
        }));
    }

    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }

    /**
     * Only groups of one to three fields exist; DataFixerUpper's Instance takes up to sixteen.
     */
    public static final class Instance<O> {
        public <A> P1<O, A> group(RecordCodecBuilder<O, A> a) { return new P1<>(List.of(a)); }
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(List.of(a, b)); }
        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) { return new P3<>(List.of(a, b, c)); }
    }

    public record P1<O, A>(List<RecordCodecBuilder<O, ?>> fs) {
        /**
         * The Instance argument is ignored here.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> i, Function<A, O> f) { return build(v -> f.apply((A) v[0]), fs); }
    }
    public record P2<O, A, B>(List<RecordCodecBuilder<O, ?>> fs) {
        public RecordCodecBuilder<O, O> apply(Instance<O> i, BiFunction<A, B, O> f) { return build(v -> f.apply((A) v[0], (B) v[1]), fs); }
    }
    public record P3<O, A, B, C>(List<RecordCodecBuilder<O, ?>> fs) {
        public RecordCodecBuilder<O, O> apply(Instance<O> i, Function3<A, B, C, O> f) { return build(v -> f.apply((A) v[0], (B) v[1], (C) v[2]), fs); }
    }
}
