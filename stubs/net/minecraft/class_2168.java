// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer server, int level, class_3222 method_44023, List<class_2561> feedback) {
    // The console, with no player, has level 4.
    public class_2168(MinecraftServer server, class_3222 player) {
        this(server, player == null ? 4 : player.permissionLevel, player, new ArrayList<>());
    }

    public boolean method_9259(int required) {
        return level >= required;
    }

    public class_3218 method_9225() {
        return server.world;
    }

    // Other ops are not told.
    public void method_9226(Supplier<class_2561> text, boolean broadcastToOps) {
        feedback.add(text.get());
    }
}
