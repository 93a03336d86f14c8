// Stand-in for Minecraft's ServerWorld: the overworld, spawn 10, 64, -3.
package net.minecraft;

public class class_3218 {
    private final class_5321 key = new class_5321("minecraft:overworld");
    /**
     * Fixed spawn; Minecraft's reads it from world properties.
     */
    private final class_2338 spawn = new class_2338(10, 64, -3);
    public long timeOfDay;

    public void method_29199(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public class_2338 method_43126() {
        return spawn;
    }

    public class_5321 method_27983() {
        return key;
    }
}
