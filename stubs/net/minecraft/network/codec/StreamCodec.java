// Stand-in for Minecraft's StreamCodec.
package net.minecraft.network.codec;

import java.util.function.*;

public interface StreamCodec<B, V> {
    V decode(B b);
    void encode(B b, V v);

    static <B, V> StreamCodec<B, V> of(BiConsumer<B, V> enc, Function<B, V> dec) {
        return new StreamCodec<>() {
            public V decode(B b) { return dec.apply(b); }
            public void encode(B b, V v) { enc.accept(b, v); }
        };
    }

    default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> to, Function<? super O, ? extends V> from) { return of((b, o) -> encode(b, from.apply(o)), b -> to.apply(decode(b))); }
    default <O> StreamCodec<O, V> mapStream(Function<O, ? extends B> f) { return of((o, v) -> encode(f.apply(o), v), o -> decode(f.apply(o))); }
}
