// Stand-in for Minecraft's IntegerProperty.
package net.minecraft.world.level.block.state.properties;

public record IntegerProperty(String name) {
}
