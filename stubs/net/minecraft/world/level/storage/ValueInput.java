// Stand-in for Minecraft's ValueInput.
package net.minecraft.world.level.storage;

import java.util.Optional;

public interface ValueInput {
    int getIntOr(String key, int standard);
    Optional<String> getString(String key);
}
