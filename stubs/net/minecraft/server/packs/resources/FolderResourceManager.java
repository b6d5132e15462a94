// Stand-in for Minecraft's resource manager over pack folders: <root>/<data|assets>/<ns>/<path>, later packs on top.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.Identifier;
import net.minecraft.server.packs.PackType;

public class FolderResourceManager implements ResourceManager {
    private final List<Path> roots;

    public FolderResourceManager(PackType type, Path... packRoots) { roots = Stream.of(packRoots).map(r -> r.resolve(type.getDirectory())).toList(); }

    @Override public Map<Identifier, Resource> listResources(String folder, Predicate<Identifier> filter) {
        Map<Identifier, Resource> found = new TreeMap<>();
        for (Path root : roots) {
            if (Files.isDirectory(root)) try (Stream<Path> namespaces = Files.list(root)) {
                for (Path ns : namespaces.toList()) {
                    if (Files.isDirectory(ns.resolve(folder))) try (Stream<Path> files = Files.walk(ns.resolve(folder))) {
                        for (Path f : files.filter(Files::isRegularFile).toList()) {
                            Identifier id = Identifier.fromNamespaceAndPath(ns.getFileName().toString(), ns.relativize(f).toString().replace('\\', '/'));
                            if (filter.test(id)) found.put(id, new Resource(packId(root), f));
                        }
                    }
                }
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
        return found;
    }

    @Override public List<Resource> getResourceStack(Identifier id) {
        List<Resource> stack = new ArrayList<>();
        for (Path root : roots) {
            Path f = root.resolve(id.getNamespace()).resolve(id.getPath());
            if (Files.isRegularFile(f)) stack.add(new Resource(packId(root), f));
        }
        return stack;
    }

    private static String packId(Path root) { return root.toAbsolutePath().normalize().getParent().getFileName().toString(); }
}
