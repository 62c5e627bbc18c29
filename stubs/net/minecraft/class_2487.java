// Stand-in for Minecraft's NbtCompound.
package net.minecraft;

import java.util.*;

public class class_2487 implements class_2520 {
	private final Map<String, Object> entries = new HashMap<>();

	/**
	 * Overwriting a double or string returns null here; Minecraft returns the old element.
	 */
	public class_2520 method_10566(String key, class_2520 element) { return entries.put(key, element) instanceof class_2520 old ? old : null; }
	public void method_10549(String key, double value) { entries.put(key, value); }
	public void method_10582(String key, String value) { entries.put(key, value); }
	public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 value ? value : new class_2487(); }
	public Set<String> method_10541() { return entries.keySet(); }
	public double method_10574(String key) { return entries.get(key) instanceof Double value ? value : 0; }
	public String method_10558(String key) { return entries.get(key) instanceof String value ? value : ""; }
}
