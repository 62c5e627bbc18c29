/*
 * Runs the mod's back and kill commands on an in-memory server; run returns the command's int
 * result followed by the caller's dimension, position and health. Replies and errors collect in
 * messages in order. savedData outlives each server, so save() then a new MinecraftServer on the
 * same map acts as a restart. The static block runs the mod's initializer before any server is
 * built.
 */
package quadelin;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.*;

import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.Test;

class QuadeLinTest {
	private final Map<String, class_2487> savedData = new HashMap<>();
	private final List<String> messages = new ArrayList<>();
	private MinecraftServer server = new MinecraftServer(savedData);

	static {
		new QuadeLin().onInitialize();
	}

	/**
	 * A null name gives a source with no player, and the string then ends in "null".
	 */
	private String run(String name, String command) {
		class_3222 player = name == null ? null : server.player(name);
		return server.execute(new class_2168(player, messages::add), command) + " " + player;
	}

	@Test
	void backReturnsEachPlayerToWhereHeDied() {
		server.die("Steve", "minecraft:the_nether", 10, 70, -5, "lava");
		server.die("Alex", "minecraft:overworld", -3, 12, 8, "fall");
		assertEquals("1 Steve: minecraft:the_nether (10.0, 70.0, -5.0), health 20.0", run("Steve", "back"));
		assertEquals("1 Alex: minecraft:overworld (-3.0, 12.0, 8.0), health 20.0", run("Alex", "back"));
	}

	@Test
	void killLeavesTheCallerAtHealthZeroAndSavesTheSpot() {
		String killed = "1 Steve: minecraft:overworld (0.0, 64.0, 0.0), health 0.0";
		assertEquals(killed, run("Steve", "kill"));
		assertEquals(List.of("诶不是你怎么似了"), messages);
		assertEquals(killed, run("Steve", "back"));
	}

	@Test
	void deathPointsSurviveARestart() {
		server.die("Steve", "minecraft:the_nether", 10, 70, -5, "lava");
		server.save();
		server = new MinecraftServer(savedData);
		assertEquals("1 Steve: minecraft:the_nether (10.0, 70.0, -5.0), health 20.0", run("Steve", "back"));
	}

	@Test
	void refusalsReturnZeroAndMoveNobody() {
		String atSpawn = "0 Steve: minecraft:overworld (0.0, 64.0, 0.0), health 20.0";
		assertEquals("0 null", run(null, "back"));
		assertEquals("0 null", run(null, "kill"));
		assertEquals(atSpawn, run("Steve", "back"));
		server.die("Steve", "minecraft:the_nether", 10, 70, -5, "lava");
		server.save();
		// Each pass rewrites Steve's saved dimension, first to an id that identifier parsing
		// rejects, then to a valid id with no world, and reloads.
		for (String dimension : List.of("minecraft:Nether!", "minecraft:moon")) {
			String uuid = server.player("Steve").method_5667().toString();
			// method_10562 returns the stored compound itself, so this edits savedData directly.
			savedData.get(QuadeLin.MOD_ID).method_10562("playerDeathPoints").method_10562(uuid).method_10582("dim", dimension);
			server = new MinecraftServer(savedData);
			assertEquals(atSpawn, run("Steve", "back"));
		}
		assertEquals(List.of("[error] 这个命令只能被玩家用", "[error] 这个命令只能被玩家用", "[error] 找不到你上次似哪了QWQ",
				"[error] 俺不认识这个维度", "[error] 找不到你上次似哪了QWQ"), messages);
	}
}
