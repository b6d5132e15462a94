// Stand-in for DataFixerUpper's MapCodec.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.Map;
import java.util.function.*;

/**
 * Reads plain maps, whereas DataFixerUpper's MapCodec reads MapLike and lists its keys.
 */
public record MapCodec<A>(BiFunction<DynamicOps<Object>, Map<String, Object>, A> dec, BiFunction<DynamicOps<Object>, A, Map<String, Object>> enc) {
    @SuppressWarnings("unchecked")
    public Codec<A> codec() { return new Codec<>((o, t) -> dec.apply(o, (Map<String, Object>) o.get(t, Map.class)), (o, a) -> o.create(enc.apply(o, a))); }
    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new MapCodec<>((o, m) -> to.apply(dec.apply(o, m)), (o, s) -> enc.apply(o, from.apply(s))); }
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> g) { return new RecordCodecBuilder<>(g, this); }
}
