/*
 * Runs the mod's five chat commands through the stub server and checks each one's feedback line,
 * its effect on world time, player effects or position, and which sources may use it. Each test
 * gets a fresh server holding Steve and Alex, a source acting as Steve, and a snapshot of the
 * server state taken before any command, so later comparisons show exactly what changed. Commands
 * go through server.execute, which strips a leading slash and walks the stub dispatcher, so
 * success means a result of 1 plus the expected feedback list. The last two tests call the client
 * and data-generator entry points directly.
 */
package com.zalderen.bsc;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalderen.bsc.client.BscClient;
import com.zalderen.bsc.client.BscDataGenerator;
import java.util.ArrayList;
import java.util.List;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class BscTest {
    private final MinecraftServer server = new MinecraftServer();
    /**
     * Steve is the first listed player, at level 4 and position 1.234, 70, 5.678.
     */
    private final class_3222 steve = server.players.get(0);
    private final class_2168 asSteve = new class_2168(server, steve);
    /**
     * Time of day plus both players' positions, facing and effects, used to prove a command
     * changed only what it should.
     */
    private final String before = server.state();

    private void assertRuns(class_2168 source, String command, String feedback) throws Exception {
        assertEquals(1, server.execute(source, command));
        // A feedback text prints as its formatting name, a space, then the message, and the list
        // adds the brackets, hence the wrapping.
        assertEquals("[" + feedback + "]", source.feedback().toString());
    }

    @Test
    void loadingHooksTheFiveCommandsForLevelTwoAndUpOnly() throws Exception {
        class_2168 levelOne = new class_2168(server, 1, null, new ArrayList<>());
        // The message for a plainly unknown word is the reference, so commands hidden from level 1
        // must fail exactly as absent ones do.
        String unknown = assertThrows(CommandSyntaxException.class, () -> server.execute(levelOne, "xx")).getMessage();
        for (String command : List.of("da", "ni", "vi", "fp", "fp Steve", "sp")) {
            assertEquals(unknown, assertThrows(CommandSyntaxException.class, () -> server.execute(levelOne, command)).getMessage());
            assertEquals(1, server.execute(new class_2168(server, 2, null, new ArrayList<>()), command));
        }
        assertEquals(List.of(), levelOne.feedback());
    }

    @Test
    void daySetsTime1000() throws Exception {
        assertRuns(asSteve, "/da", "field_1060 已切换到白天");
        assertEquals(1000, server.world.timeOfDay);
    }

    @Test
    void nightSetsMidnight() throws Exception {
        assertRuns(asSteve, "/ni", "field_1058 已切换到午夜");
        assertEquals(18000, server.world.timeOfDay);
    }

    @Test
    void nightVisionGoesToTheSender() throws Exception {
        assertRuns(asSteve, "/vi", "field_1075 已获得无限夜视效果");
        assertEquals(List.of(new class_1293(class_1294.field_5925, 999999, 0, false, false)), steve.effects);
    }

    @Test
    void positionOfTheSender() throws Exception {
        // Steve's 1.234 and 5.678 show as 1.23 and 5.68 because positions print with two decimals.
        assertRuns(asSteve, "/fp", "field_1065 你的位置: 1.23, 70.00, 5.68 (维度: minecraft:overworld)");
    }

    @Test
    void positionOfANamedPlayerForTheConsole() throws Exception {
        assertRuns(server.console, "/fp Alex", "field_1065 玩家 Alex 的位置: -20.50, 65.13, 33.75 (维度: minecraft:overworld)");
    }

    @Test
    void positionOfAnUnknownPlayerIsAnArgumentError() {
        assertThrows(CommandSyntaxException.class, () -> server.execute(asSteve, "/fp Nobody"));
    }

    @Test
    void spawnCentresTheSenderKeepingYAndFacing() throws Exception {
        assertRuns(asSteve, "/sp", "field_1060 已传送回出生点 (0,0)");
        // Spawn is 10, 64, -3, so the expected 10.50, 64.00, -2.50 is each block centre (10 + 0.5,
        // -3 + 0.5) with y set to 64, while yaw, pitch and effects stay as in the snapshot.
        assertEquals(before.replace("1.23, 70.00, 5.68", "10.50, 64.00, -2.50"), server.state());
    }

    @Test
    void withoutAPlayerVisionPositionAndSpawnDoNothing() throws Exception {
        for (String command : List.of("vi", "fp", "sp")) {
            // The console has no player, so these must still return 1 yet print nothing and leave
            // the state untouched.
            assertEquals(1, server.execute(server.console, command));
        }
        assertEquals(List.of(), server.console.feedback());
        assertEquals(before, server.state());
    }

    @Test
    void clientStartRegistersNothingMore() {
        new BscClient().onInitializeClient();
        // The client start already ran at class load, so a fresh server still having five root
        // children shows it adds no listener.
        assertEquals(5, new MinecraftServer().dispatcher.root.children.size());
    }

    @Test
    void dataGenerationCreatesOnePack() {
        FabricDataGenerator generator = new FabricDataGenerator();
        new BscDataGenerator().onInitializeDataGenerator(generator);
        assertEquals(1, generator.packs);
    }
}
