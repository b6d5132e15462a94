/*
 * Key mapping registration at client start.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

/** Meldet Tastenbelegungen beim Client-Start an. */
public class RegisterKeyMappingsEvent extends Event implements IModBusEvent {
}
