/*
 * Picture-in-picture renderer registration at client start.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

/** Meldet Bild-im-Bild-Renderer beim Client-Start an. */
public class RegisterPictureInPictureRenderersEvent extends Event implements IModBusEvent {
}
