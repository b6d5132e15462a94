// Stand-in for Minecraft's AbstractClientPlayer.
package net.minecraft.client.player;
import net.minecraft.world.entity.player.*;
public abstract class AbstractClientPlayer extends Player {}
