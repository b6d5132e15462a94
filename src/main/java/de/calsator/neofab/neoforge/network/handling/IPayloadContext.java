/*
 * What a payload handler gets beside the payload.
 */
package de.calsator.neofab.neoforge.network.handling;

import net.minecraft.world.entity.player.Player;

/** Kontext einer Nutzlast. */
public interface IPayloadContext {
    Player player();
}
