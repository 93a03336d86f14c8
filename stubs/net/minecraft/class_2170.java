// Stand-in for Minecraft's CommandManager.
package net.minecraft;

import com.mojang.brigadier.builder.ArgumentBuilder;

public class class_2170 {
    public static ArgumentBuilder<class_2168> method_9247(String literal) {
        return new ArgumentBuilder<>(literal, false);
    }

    /**
     * Ignores the type, unlike Minecraft, which parses with it.
     */
    public static ArgumentBuilder<class_2168> method_9244(String name, class_2186 type) {
        return new ArgumentBuilder<>(name, true);
    }
}
