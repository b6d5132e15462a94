/*
 * Client extension registration at client start.
 */
package de.calsator.neofab.neoforge.client.extensions.common;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

/** Meldet Client-Erweiterungen beim Client-Start an. */
public class RegisterClientExtensionsEvent extends Event implements IModBusEvent {
}
