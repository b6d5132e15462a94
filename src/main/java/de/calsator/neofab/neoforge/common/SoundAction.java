/*
 * Names an occasion on which a fluid type plays a sound.
 */
package de.calsator.neofab.neoforge.common;

/**
 * Anlass fuer einen Klang.
 */
public record SoundAction(String name) {
}
