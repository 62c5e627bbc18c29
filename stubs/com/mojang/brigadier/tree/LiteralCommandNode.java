// Stand-in for Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.function.Predicate;

public record LiteralCommandNode<S>(String literal, Predicate<S> requirement, Command<S> command) {
}
