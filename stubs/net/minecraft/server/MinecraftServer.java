// Stand-in for Minecraft's MinecraftServer.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.*;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.*;

public class MinecraftServer {
	private final Map<class_5321<class_1937>, class_3218> worlds = new HashMap<>();
	private final Map<String, class_3222> players = new HashMap<>();
	private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
	private final class_26 persistentStateManager;

	public MinecraftServer(Map<String, class_2487> savedData) {
		persistentStateManager = new class_26(savedData);
		for (String id : List.of("overworld", "the_nether", "the_end")) {
			// Only the overworld gets a state manager here; in Minecraft each world has its own.
			worlds.put(key(id), new class_3218(key(id), id.equals("overworld") ? persistentStateManager : null));
		}
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
	}

	public class_3218 method_3847(class_5321<class_1937> key) { return worlds.get(key); }
	public class_3222 player(String name) { return players.computeIfAbsent(name, n -> respawn(new class_3222(this, n))); }
	public int execute(class_2168 source, String command) { return dispatcher.execute(command, source); }
	public void save() { persistentStateManager.save(); }

	public void die(String name, String dimension, double x, double y, double z, String cause) {
		class_3218 world = worlds.get(key(dimension));
		if (world == null) throw new IllegalArgumentException("unknown dimension");
		class_3222 player = player(name);
		player.method_48105(world, x, y, z, Set.of(), 0, 0, false);
		ServerLivingEntityEvents.AFTER_DEATH.invoker().afterDeath(player, new class_1282(cause));
		// Respawn follows death at once here; Minecraft waits for the client's respawn request.
		respawn(player);
	}

	private static class_5321<class_1937> key(String id) { return class_5321.method_29179(class_7924.field_41223, class_2960.method_12829(id)); }

	private class_3222 respawn(class_3222 player) {
		player.method_48105(worlds.get(class_1937.field_25179), 0, 64, 0, Set.of(), 0, 0, false);
		player.method_6033(20.0F);
		return player;
	}
}
