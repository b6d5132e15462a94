/*
 * Client commands: posts RegisterClientCommandsEvent when Fabric registers them.
 */
package de.calsator.neofab;

import de.calsator.neofab.neoforge.client.event.RegisterClientCommandsEvent;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

/** Client-Befehle. */
final class KlientBefehle {
    static void start() {
        // Registers a single Fabric client command callback; each time Fabric runs it, a new
        // RegisterClientCommandsEvent carrying that dispatcher goes to every listener on the
        // global bus.
        ClientCommandRegistrationCallback.EVENT.register(
                dispatcher -> Bus.GLOBAL.post(new RegisterClientCommandsEvent(dispatcher)));
    }
}
