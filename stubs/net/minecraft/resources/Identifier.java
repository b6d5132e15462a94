// Stand-in for Minecraft's Identifier.
package net.minecraft.resources;

import com.mojang.serialization.Codec;

public final class Identifier implements Comparable<Identifier> {
    /**
     * A malformed string throws here instead of giving a failed DataResult as Minecraft's codec
     * does.
     */
    public static final Codec<Identifier> CODEC = Codec.STRING.xmap(Identifier::parse, Identifier::toString);
    private final String namespace, path;

    private Identifier(String ns, String p) {
        if (!ns.matches("[a-z0-9_.-]*") || !p.matches("[a-z0-9_./-]*")) throw new IllegalArgumentException("Invalid identifier: " + ns + ":" + p);
        namespace = ns;
        path = p;
    }

    public static Identifier fromNamespaceAndPath(String ns, String p) { return new Identifier(ns, p); }
    public static Identifier withDefaultNamespace(String p) { return new Identifier("minecraft", p); }
    public static Identifier parse(String s) { int i = s.indexOf(':'); return new Identifier(i < 1 ? "minecraft" : s.substring(0, i), s.substring(i + 1)); }
    public String getNamespace() { return namespace; }
    public String getPath() { return path; }
    public String toString() { return namespace + ":" + path; }
    public boolean equals(Object o) { return o instanceof Identifier i && namespace.equals(i.namespace) && path.equals(i.path); }
    public int hashCode() { return 31 * namespace.hashCode() + path.hashCode(); }
    public int compareTo(Identifier o) { int c = namespace.compareTo(o.namespace); return c != 0 ? c : path.compareTo(o.path); }
}
