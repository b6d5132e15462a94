/*
 * The sound actions that NeoFab asks a FluidType about.
 */
package de.calsator.neofab.neoforge.common;

/**
 * Bekannte Klang-Anlaesse.
 */
public final class SoundActions {

    /** Ein Eimer wird gefuellt. */
    public static final SoundAction BUCKET_FILL = new SoundAction("bucket_fill");

    private SoundActions() {
    }
}
