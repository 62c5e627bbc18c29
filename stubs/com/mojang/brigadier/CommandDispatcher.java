// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.*;

public class CommandDispatcher<S> {
	private final Map<String, LiteralCommandNode<S>> commands = new HashMap<>();

	public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
		LiteralCommandNode<S> node = command.build();
		commands.put(node.literal(), node);
		return node;
	}

	public int execute(String input, S source) {
		LiteralCommandNode<S> node = commands.get(input);
		// Unknown or refused input throws IllegalArgumentException here, where Brigadier throws
		// CommandSyntaxException.
		if (node == null || !node.requirement().test(source)) throw new IllegalArgumentException("unknown command");
		return node.command().run(new CommandContext<>(source));
	}
}
