/*
 * Builds the model of a model file whose "loader" names it.
 */
package de.calsator.neofab.neoforge.client.model;

import com.google.gson.JsonObject;

import net.minecraft.client.resources.model.UnbakedModel;

/** Baut Modelle aus Modelldateien. */
public interface UnbakedModelLoader<T extends UnbakedModel> {
    T read(JsonObject jsonObject);
}
