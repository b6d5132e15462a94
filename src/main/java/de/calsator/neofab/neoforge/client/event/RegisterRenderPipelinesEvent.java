/*
 * Render pipeline registration at client start.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

/** Meldet Render-Pipelines beim Client-Start an. */
public class RegisterRenderPipelinesEvent extends Event implements IModBusEvent {
}
