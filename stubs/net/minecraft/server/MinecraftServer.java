// Stand-in for the Minecraft game and its loader.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.zalderen.bsc.Bsc;
import com.zalderen.bsc.client.BscClient;
import com.zalderen.bsc.client.BscDataGenerator;
import java.util.List;
import java.util.Optional;
import java.util.Scanner;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.*;

public class MinecraftServer {
    static {
        // Runs both entry points at class load, where Fabric Loader would call them at startup.
        new Bsc().onInitialize();
        new BscClient().onInitializeClient();
    }

    public final class_3218 world = new class_3218();
    /**
     * Two fixed players, Steve at level 4 and Alex at 0, which the tests rely on.
     */
    public final List<class_3222> players = List.of(
        new class_3222("Steve", 4, world, 1.234, 70, 5.678, 90.5f, -12.25f),
        new class_3222("Alex", 0, world, -20.5, 65.125, 33.75, 0, 0));
    public final class_2168 console = new class_2168(this, null);
    public final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer() {
        CommandRegistrationCallback.EVENT.listeners.forEach(listener -> listener.register(dispatcher, null, null));
    }

    public Optional<class_3222> player(String name) {
        return players.stream().filter(player -> player.name.equals(name)).findFirst();
    }

    public int execute(class_2168 source, String command) throws CommandSyntaxException {
        return dispatcher.execute(command.replaceFirst("^/", ""), source);
    }

    public String state() {
        return "time of day " + world.timeOfDay + "; " + players;
    }

    public static void main(String[] args) {
        if (System.getProperty("fabric-api.datagen") != null) {
            FabricDataGenerator generator = new FabricDataGenerator();
            new BscDataGenerator().onInitializeDataGenerator(generator);
            System.out.println("Packs created: " + generator.packs);
            return;
        }
        MinecraftServer server = new MinecraftServer();
        class_2168 source = new class_2168(server, args.length == 0 ? null : server.player(args[0]).orElseThrow());
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); source.feedback().clear()) {
            String line = in.nextLine();
            try {
                System.out.println(line + " -> result " + server.execute(source, line));
            } catch (CommandSyntaxException e) {
                System.out.println(line + " -> error: " + e.getMessage());
            }
            source.feedback().forEach(text -> System.out.println("  " + text));
            System.out.println("  " + server.state());
        }
    }
}
