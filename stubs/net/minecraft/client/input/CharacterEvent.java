// Stand-in for Minecraft's CharacterEvent.
package net.minecraft.client.input;
public record CharacterEvent() {}
