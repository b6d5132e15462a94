/*
 * Posted last at client start.
 */
package de.calsator.neofab.fml.event.lifecycle;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

public class FMLLoadCompleteEvent extends Event implements IModBusEvent {
}
