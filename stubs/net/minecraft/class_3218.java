// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

public class class_3218 extends class_1937 {
	private final class_26 persistentStateManager;

	public class_3218(class_5321<class_1937> key, class_26 persistentStateManager) {
		super(key);
		this.persistentStateManager = persistentStateManager;
	}

	public class_26 method_17983() { return persistentStateManager; }
}
