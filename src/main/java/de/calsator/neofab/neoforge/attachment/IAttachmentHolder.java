/*
 * Marks an object that carries attachments; entities, block entities and chunks through mixins.
 */
package de.calsator.neofab.neoforge.attachment;

/**
 * Traeger von Anhaengen.
 */
public interface IAttachmentHolder {
}
