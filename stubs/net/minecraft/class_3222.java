// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_3222 {
    public final String name;
    public final int permissionLevel;
    public final List<class_1293> effects = new ArrayList<>();
    private class_3218 world;
    private class_243 pos;
    private float yaw, pitch;

    public class_3222(String name, int permissionLevel, class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.name = name;
        this.permissionLevel = permissionLevel;
        method_14251(world, x, y, z, yaw, pitch);
    }

    /**
     * Appends every effect, even repeats; Minecraft's merges an effect already present.
     */
    public boolean method_6092(class_1293 effect) {
        return effects.add(effect);
    }

    public class_243 method_19538() {
        return pos;
    }

    public class_3218 method_37908() {
        return world;
    }

    public class_3218 method_51469() {
        return world;
    }

    public class_2561 method_5477() {
        return class_2561.method_43470(name);
    }

    /**
     * Only stores the values; no chunk loading or client update happens here.
     */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        this.world = world;
        pos = new class_243(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    @Override
    public String toString() {
        return name + " " + pos + " yaw " + yaw + " pitch " + pitch + " effects " + effects;
    }
}
