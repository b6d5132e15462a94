// Stand-in for Minecraft's IdMapProvider.
package net.minecraft.core.registries;

public interface IdMapProvider {
}
