// Stand-in for Minecraft's BlocksAttacks.
package net.minecraft.world.item.component;

public record BlocksAttacks() {
}
