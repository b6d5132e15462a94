/*
 * Posted after all client registration events.
 */
package de.calsator.neofab.fml.event.lifecycle;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

/** Wird nach allen Anmelde-Ereignissen des Clients gepostet. */
public class FMLClientSetupEvent extends Event implements IModBusEvent {
}
