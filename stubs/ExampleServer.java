// Stand-in for Fabric Loader and the server console.
import com.google.gson.JsonParser;

import java.io.*;
import java.util.*;

import net.fabricmc.api.ModInitializer;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class ExampleServer {
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		System.setOut(out);
		// Only the first main entrypoint is created and initialized; Fabric Loader runs every main
		// entrypoint listed.
		String main = JsonParser.parseReader(new InputStreamReader(ExampleServer.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray("main").get(0).getAsString();
		((ModInitializer) Class.forName(main).getConstructor().newInstance()).onInitialize();
		Map<String, class_2487> savedData = new HashMap<>();
		MinecraftServer server = new MinecraftServer(savedData);
		for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
			String line = in.nextLine().trim();
			String[] words = line.split(" ");
			try {
				if (line.equals("restart")) {
					server.save();
					server = new MinecraftServer(savedData);
				} else if (line.matches("(\\S+ )?/\\S+")) {
					class_3222 player = words.length == 2 ? server.player(words[0]) : null;
					server.execute(new class_2168(player, out::println), line.substring(line.indexOf('/') + 1));
					if (player != null) out.println(player);
				} else if (words.length == 7 && words[1].equals("dies")) {
					server.die(words[0], words[5], Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]), words[6]);
				} else {
					throw new IllegalArgumentException("unreadable");
				}
			} catch (IllegalArgumentException e) {
				out.println("Can't run \"" + line + "\": " + e.getMessage());
			}
		}
	}
}
