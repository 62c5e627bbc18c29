package quadelin;

import net.fabricmc.api.ClientModInitializer;

public class QuadeLinClient implements ClientModInitializer {
	/**
	 * Empty: death tracking and both commands are set up by the common initializer.
	 */
	@Override
	public void onInitializeClient() {
		// This entrypoint is suitable for setting up client-specific logic, such as rendering.
	}
}
