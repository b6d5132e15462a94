/*
 * Marks events that NeoForge posts on a mod's own bus; here they travel on the global bus too.
 */
package de.calsator.neofab.fml.event;

/** Kennzeichen fuer Ereignisse des Mod-Busses. */
public interface IModBusEvent {
}
