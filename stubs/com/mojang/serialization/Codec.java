// Stand-in for DataFixerUpper's Codec.
package com.mojang.serialization;

import java.util.*;
import java.util.function.*;

/**
 * Unlike DataFixerUpper's Codec interface, this record holds two functions that may throw, and
 * parse and encodeStart turn a RuntimeException into an error result.
 */
public record Codec<A>(BiFunction<DynamicOps<Object>, Object, A> dec, BiFunction<DynamicOps<Object>, A, Object> enc) {
    public static final Codec<Integer> INT = num(Number::intValue);
    public static final Codec<Float> FLOAT = num(Number::floatValue);
    public static final Codec<Boolean> BOOL = new Codec<>((o, t) -> o.read(t) instanceof Number n ? n.intValue() != 0 : o.get(t, Boolean.class), DynamicOps::create);
    public static final Codec<String> STRING = new Codec<>((o, t) -> o.get(t, String.class), DynamicOps::create);

    private static <N extends Number> Codec<N> num(Function<Number, N> f) { return new Codec<>((o, t) -> f.apply(o.get(t, Number.class)), DynamicOps::create); }
    private static <R> DataResult<R> run(Supplier<R> s) { try { return DataResult.success(s.get()); } catch (RuntimeException e) { return DataResult.error(e::getMessage); } }
    private static Map<String, Object> one(String n, Object v) { Map<String, Object> m = new LinkedHashMap<>(); m.put(n, v); return m; }

    @SuppressWarnings("unchecked")
    public <T> DataResult<A> parse(DynamicOps<T> ops, T in) { return run(() -> dec.apply((DynamicOps<Object>) ops, in)); }
    @SuppressWarnings("unchecked")
    public <T> DataResult<T> encodeStart(DynamicOps<T> ops, A a) { return run(() -> (T) enc.apply((DynamicOps<Object>) ops, a)); }
    public <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) { return new Codec<>((o, t) -> to.apply(dec.apply(o, t)), (o, s) -> enc.apply(o, from.apply(s))); }

    public MapCodec<A> fieldOf(String n) {
        return new MapCodec<>((o, m) -> {
            if (!m.containsKey(n)) throw new IllegalStateException("No key " + n + " in " + m);
            return dec.apply(o, m.get(n));
        }, (o, a) -> one(n, enc.apply(o, a)));
    }

    public MapCodec<Optional<A>> optionalFieldOf(String n) {
        return new MapCodec<>((o, m) -> m.containsKey(n) ? Optional.of(dec.apply(o, m.get(n))) : Optional.empty(),
                (o, a) -> a.isPresent() ? one(n, enc.apply(o, a.get())) : new LinkedHashMap<>());
    }

    public MapCodec<A> optionalFieldOf(String n, A dflt) { return optionalFieldOf(n).xmap(a -> a.orElse(dflt), a -> Optional.ofNullable(a).filter(x -> !x.equals(dflt))); }
    public Codec<List<A>> listOf() {
        return new Codec<>((o, t) -> ((List<?>) o.get(t, List.class)).stream().map(v -> dec.apply(o, v)).toList(), (o, l) -> o.create(l.stream().map(a -> enc.apply(o, a)).toList()));
    }

    public <E> Codec<E> dispatch(Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) { return dispatch("type", type, codec); }
    @SuppressWarnings("unchecked")
    public <E> Codec<E> dispatch(String key, Function<? super E, ? extends A> type, Function<? super A, ? extends MapCodec<? extends E>> codec) {
        MapCodec<A> k = fieldOf(key);
        return new Codec<>((o, t) -> {
            Map<String, Object> m = o.get(t, Map.class);
            return codec.apply(k.dec().apply(o, m)).dec().apply(o, m);
        }, (o, e) -> {
            Map<String, Object> m = k.enc().apply(o, type.apply(e));
            m.putAll(((MapCodec<E>) codec.apply(type.apply(e))).enc().apply(o, e));
            return o.create(m);
        });
    }
}
