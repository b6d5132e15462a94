// Stand-in for Minecraft's ClientPacketListener.
package net.minecraft.client.multiplayer;
import net.minecraft.core.*;
import net.minecraft.network.*;
public record ClientPacketListener(Connection getConnection, RegistryAccess registryAccess) {}
