/*
 * Gives reload listeners the registry lookup that the reload's shared state carries, so their
 * codecs can resolve registry references.
 */
package de.calsator.neofab.neoforge.resource;

import net.minecraft.core.HolderLookup;
import net.minecraft.server.packs.resources.PreparableReloadListener;

/**
 * Registerzugang fuer Neulade-Zuhoerer.
 */
public final class ContextAwareReloadListener {
    private ContextAwareReloadListener() {
    }

    /**
     * Das Nachschlagen der Register aus dem gemeinsamen Zustand eines Neuladens.
     *
     * @return das Nachschlagen, oder {@code null}, wenn der Zustand keines traegt
     */
    public static HolderLookup.Provider lookupAus(PreparableReloadListener.SharedState zustand) {
        return zustand.registryLookup();
    }
}
