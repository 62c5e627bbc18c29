// Stand-in for Minecraft's PersistentStateManager.
package net.minecraft;

import java.util.*;

public class class_26 {
	private final Map<String, class_18> states = new HashMap<>();
	private final Map<String, class_2487> savedData;

	public class_26(Map<String, class_2487> savedData) { this.savedData = savedData; }

	public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
		// Passes null registries to the deserializer.
		return (T) states.computeIfAbsent(id, key -> savedData.containsKey(key)
				? type.deserializer().apply(savedData.get(key), null) : type.constructor().get());
	}

	public void save() {
		states.forEach((id, state) -> {
			if (state.dirty) savedData.put(id, state.method_75(new class_2487(), null));
			state.dirty = false;
		});
	}
}
