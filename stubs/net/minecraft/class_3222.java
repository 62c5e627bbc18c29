// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1309 {
	private final MinecraftServer server;
	private final String name;
	private class_3218 world;
	private class_243 pos;
	private float yaw, pitch;
	private float health;

	public class_3222(MinecraftServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public class_2561 method_5477() { return class_2561.method_43470(name); }
	/**
	 * The UUID comes from the name alone here; Minecraft takes it from the player's game profile.
	 */
	public UUID method_5667() { return UUID.nameUUIDFromBytes(name.getBytes()); }
	public MinecraftServer method_5682() { return server; }
	public class_1937 method_37908() { return world; }
	public class_243 method_19538() { return pos; }
	public float method_36454() { return yaw; }
	public float method_36455() { return pitch; }
	public void method_6033(float health) { this.health = health; }

	public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch, boolean resetCamera) {
		this.world = world;
		this.pos = new class_243(x, y, z);
		this.yaw = yaw;
		this.pitch = pitch;
		return true;
	}

	public String toString() { return name + ": " + world.method_27983().method_29177() + " " + pos + ", health " + health; }
}
