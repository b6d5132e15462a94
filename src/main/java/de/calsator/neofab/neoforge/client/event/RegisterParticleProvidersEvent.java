/*
 * Particle provider registration at client start.
 */
package de.calsator.neofab.neoforge.client.event;

import de.calsator.neofab.bus.api.Event;
import de.calsator.neofab.fml.event.IModBusEvent;

/** Meldet Partikel-Lieferanten beim Client-Start an. */
public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
}
