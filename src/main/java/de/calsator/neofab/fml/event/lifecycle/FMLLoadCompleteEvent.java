/*
 * Posted last at client start.
 */
package de.calsator.neofab.fml.event.lifecycle;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

/** Wird als letztes beim Client-Start gepostet. */
public class FMLLoadCompleteEvent extends Event implements IModBusEvent {
}
