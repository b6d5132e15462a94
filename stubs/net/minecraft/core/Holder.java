// Stand-in for Minecraft's Holder.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    T value();
    Optional<ResourceKey<T>> unwrapKey();
    boolean is(TagKey<T> tag);

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.empty(); }
        public boolean is(TagKey<T> tag) { return false; }
    }

    record Reference<T>(MappedRegistry<T> owner, ResourceKey<T> key, T value) implements Holder<T> {
        public Optional<ResourceKey<T>> unwrapKey() { return Optional.of(key); }
        /**
         * This stub works the answer out from the owner registry's tag contents each call and
         * gives false for a tag that the registry lacks; Minecraft's Reference reads the tags
         * bound to it and throws IllegalStateException while no tags are bound.
         */
        public boolean is(TagKey<T> tag) { return owner.get(tag).map(s -> s.holders().contains(this)).orElse(false); }
    }
}
