// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.util.function.*;

public record class_2168(class_3222 method_44023, Consumer<String> output) {
	/**
	 * Players get 0 here, not op level.
	 */
	public boolean method_9259(int level) { return (method_44023 == null ? 4 : 0) >= level; }
	public void method_9213(class_2561 message) { output.accept("[error] " + message.getString()); }
	public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { output.accept(feedback.get().getString()); }
}
