/*
 * Mod entry point: registers the death listener first, then hooks command registration so that
 * /kill and /back are added to the dispatcher each time the callback fires. Both commands require
 * permission level 0 and hand their work to KillBackCommands.
 */
package quadelin;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2170;

public class QuadeLin implements ModInitializer {
	public static final String MOD_ID = "quadelin";

	@Override
	public void onInitialize() {
        System.out.println("[QuadeLin DEBUG] 模组初始化开始。");

        DeathEventHandler.register();
        System.out.println("[QuadeLin DEBUG] 全局死亡事件监听器已注册。");

        // This lambda runs later, when commands are registered, not during onInitialize itself.
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(class_2170.method_9247("kill")
                    .requires(source -> source.method_9259(0))
                    .executes(KillBackCommands::killCommand));

            dispatcher.register(class_2170.method_9247("back")
                    .requires(source -> source.method_9259(0))
                    .executes(KillBackCommands::backCommand));

            System.out.println("[QuadeLin DEBUG] /kill 和 /back 命令已注册。");
        });

        System.out.println("[QuadeLin DEBUG] 模组初始化完成。");
	}
}
