/*
 * Listens for living-entity deaths on the server and, for player deaths only, logs the details and
 * hands the death position to DeathPointManager, which keeps it for the /back command.
 */
package quadelin;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.minecraft.class_243;
import net.minecraft.class_3222;

public class DeathEventHandler {
    public static void register() {
        ServerLivingEntityEvents.AFTER_DEATH.register((entity, damageSource) -> {
            // Entities that are not players fall through with nothing recorded.
            if (entity instanceof class_3222 player) {
                class_243 deathPos = player.method_19538();

                System.out.println("[QuadeLin DEBUG] 捕获到玩家死亡事件 -> " +
                        "玩家: " + player.method_5477().getString() +
                        ", UUID: " + player.method_5667() +
                        ", 死因: " + damageSource.method_5525() +
                        ", 位置: " + deathPos +
                        ", 维度: " + player.method_37908().method_27983().method_29177());

                // The position is read when the event fires, after the death has happened.
                DeathPointManager.saveDeathPoint(player, deathPos);
            }
        });
    }
}
