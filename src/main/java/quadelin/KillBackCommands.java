/*
 * Implements the bodies of the /kill and /back commands registered in QuadeLin. /kill sets the
 * caller's health to zero and records the spot, and /back looks up the stored point and moves the
 * player there, across dimensions if needed. Each returns 1 on success, or 0 after sending an
 * error to the source.
 */
package quadelin;

import com.mojang.brigadier.context.CommandContext;

import java.util.Set;

import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

public class KillBackCommands {

    public static int killCommand(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3222 player = source.method_44023();

        System.out.println("[QuadeLin DEBUG] 模组 /kill 命令被调用 -> " +
                "玩家: " + (player != null ? player.method_5477().getString() : "null"));

        // Sources that are not players, such as the console, get an error and the result 0.
        if (player == null) {
            source.method_9213(class_2561.method_43470("这个命令只能被玩家用"));
            return 0;
        }

        player.method_6033(0.0F);
        // Saved directly here as well; if the death event also fires, it writes to the same UUID
        // key and the later value wins.
        DeathPointManager.saveDeathPoint(player, player.method_19538());
        source.method_9226(() -> class_2561.method_43470("诶不是你怎么似了"), true);
        return 1;
    }

    public static int backCommand(CommandContext<class_2168> context) {
        class_2168 source = context.getSource();
        class_3222 player = source.method_44023();

        System.out.println("[QuadeLin DEBUG] 玩家执行 /back -> " +
                "玩家: " + (player != null ? player.method_5477().getString() : "null") +
                ", UUID: " + (player != null ? player.method_5667() : "null"));

        if (player == null) {
            source.method_9213(class_2561.method_43470("这个命令只能被玩家用"));
            return 0;
        }

        DeathPointManager.DeathPointData deathData = DeathPointManager.getDeathPointData(player);

        if (deathData == null) {
            source.method_9213(class_2561.method_43470("找不到你上次似哪了QWQ"));
            return 0;
        }

        // An identifier that fails to parse gives null, which is reported to the player instead of
        // letting an exception escape.
        class_2960 dimId = class_2960.method_12829(deathData.dimensionIdentifier);
        if (dimId == null) {
            source.method_9213(class_2561.method_43470("俺不认识这个维度"));
            return 0;
        }

        // Rebuilds the dimension key from the stored text; a dimension the server does not have
        // gives a null world below.
        class_5321<class_1937> targetDimensionKey = class_5321.method_29179(class_7924.field_41223, dimId);
        class_3218 targetWorld = player.method_5682().method_3847(targetDimensionKey);

        if (targetWorld == null) {
            source.method_9213(class_2561.method_43470("找不到你上次似哪了QWQ"));
            return 0;
        }

        class_243 targetPos = deathData.getPos();

        System.out.println("[QuadeLin DEBUG] 即将传送玩家 -> 目标维度: " + dimId + ", 目标位置: " + targetPos);

        // Teleports with an empty flag set and passes the player's current yaw and pitch, so only
        // the world and the position change.
        player.method_48105(
                targetWorld,
                targetPos.field_1352,
                targetPos.field_1351,
                targetPos.field_1350,
                Set.of(),
                player.method_36454(),
                player.method_36455(),
                false
        );

        source.method_9226(() -> class_2561.method_43470("已经把你送到上次似的地点啦owo"), true);
        return 1;
    }
}
