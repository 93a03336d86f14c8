// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    public final ArgumentBuilder<S> root = new ArgumentBuilder<>("", false);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    // Nodes whose requirement the source fails are passed over.
    public int execute(String input, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        Map<String, String> arguments = new HashMap<>();
        // Splits on single spaces and keeps raw words, unlike Brigadier, which parses by type.
        for (String word : input.split(" ")) {
            node = node.children.stream()
                .filter(child -> (child.argument || child.name.equals(word)) && child.requirement.test(source))
                .findFirst().orElseThrow(CommandDispatcher::unknown);
            arguments.put(node.name, word);
        }
        if (node.command == null) {
            throw unknown();
        }
        return node.command.run(new CommandContext<>(source, arguments));
    }

    private static CommandSyntaxException unknown() {
        return new CommandSyntaxException("Unknown or incomplete command");
    }
}
