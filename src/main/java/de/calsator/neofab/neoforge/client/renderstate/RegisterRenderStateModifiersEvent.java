/*
 * Render state modifier registration at client start.
 */
package de.calsator.neofab.neoforge.client.renderstate;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

/** Meldet Renderzustands-Modifikatoren beim Client-Start an. */
public class RegisterRenderStateModifiersEvent extends Event implements IModBusEvent {
}
