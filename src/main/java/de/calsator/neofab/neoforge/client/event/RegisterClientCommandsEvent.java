/*
 * Carries Fabric's client command dispatcher.
 */
package de.calsator.neofab.neoforge.client.event;

import com.mojang.brigadier.CommandDispatcher;

import de.calsator.neofab.bus.api.Event;

import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;

/** Reicht den Befehls-Dispatcher des Clients weiter. */
public class RegisterClientCommandsEvent extends Event {
    /**
     * The dispatcher Fabric passed to its client command callback, kept unchanged.
     */
    private final CommandDispatcher<FabricClientCommandSource> dispatcher;

    public RegisterClientCommandsEvent(CommandDispatcher<FabricClientCommandSource> dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Listeners register their commands straight onto this dispatcher; the event keeps no list of
     * its own.
     */
    public CommandDispatcher<FabricClientCommandSource> getDispatcher() { return dispatcher; }
}
