/*
 * Client payload handlers by type, and the context they get.
 */
package de.calsator.neofab;

import de.calsator.neofab.neoforge.network.handling.IPayloadContext;
import de.calsator.neofab.neoforge.network.handling.IPayloadHandler;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;

/** Nutzlast-Empfang auf dem Client. */
public final class Netz {
    /** Empfänger je Typ. */
    public static final Map<CustomPacketPayload.Type<?>, IPayloadHandler<?>> KLIENT = new LinkedHashMap<>();

    /** Kontext mit dem empfangenden Spieler. */
    static IPayloadContext kontext(Player spieler) {
        return () -> spieler;
    }
}
