/*
 * Keeps one death point per player UUID as server-wide persistent state, made of a position and a
 * dimension identifier string. Callers use the static saveDeathPoint and getDeathPointData, which
 * both fetch the shared instance through getServerState. method_75 writes the map into NBT, and
 * createFromNbt rebuilds it when the state is loaded through the TYPE descriptor.
 */
package quadelin;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_26;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

public class DeathPointManager extends class_18 {

    /**
     * Keyed by player UUID, so each player keeps only the latest death point, and a later put
     * replaces the earlier one.
     */
    private final Map<UUID, DeathPointData> playerDeathPoints = new HashMap<>();

    /**
     * Immutable snapshot of one death: the coordinates, and the dimension identifier kept as text
     * so it can be stored in NBT and parsed back later.
     */
    public static class DeathPointData {
        public final double x;
        public final double y;
        public final double z;
        public final String dimensionIdentifier;

        public DeathPointData(double x, double y, double z, String dimensionIdentifier) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.dimensionIdentifier = dimensionIdentifier;
        }

        public class_243 getPos() {
            return new class_243(x, y, z);
        }
    }

    /**
     * Writes each entry as a compound named by the UUID string, for example x 10.5, y 64.0, z -3.2
     * and dim under that UUID's key, with all of them nested under playerDeathPoints, the key
     * createFromNbt reads back.
     */
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2487 playersNbt = new class_2487();

        for (Map.Entry<UUID, DeathPointData> entry : playerDeathPoints.entrySet()) {
            class_2487 pointNbt = new class_2487();
            pointNbt.method_10549("x", entry.getValue().x);
            pointNbt.method_10549("y", entry.getValue().y);
            pointNbt.method_10549("z", entry.getValue().z);
            pointNbt.method_10582("dim", entry.getValue().dimensionIdentifier);
            playersNbt.method_10566(entry.getKey().toString(), pointNbt);
        }

        nbt.method_10566("playerDeathPoints", playersNbt);
        return nbt;
    }

    public static DeathPointManager createFromNbt(class_2487 tag, class_7225.class_7874 registries) {
        DeathPointManager state = new DeathPointManager();
        class_2487 playersNbt = tag.method_10562("playerDeathPoints");

        // Reverses method_75: each key is parsed back into a UUID, and UUID.fromString throws
        // IllegalArgumentException for a key that is not a valid UUID string.
        for (String uuidString : playersNbt.method_10541()) {
            class_2487 pointNbt = playersNbt.method_10562(uuidString);
            DeathPointData data = new DeathPointData(
                    pointNbt.method_10574("x"),
                    pointNbt.method_10574("y"),
                    pointNbt.method_10574("z"),
                    pointNbt.method_10558("dim")
            );
            state.playerDeathPoints.put(UUID.fromString(uuidString), data);
        }

        return state;
    }

    private static final class_18.class_8645<DeathPointManager> TYPE = new class_18.class_8645<>(
            DeathPointManager::new,
            DeathPointManager::createFromNbt,
            null
    );

    public static DeathPointManager getServerState(MinecraftServer server) {
        // The state always comes from the manager of one fixed world, so deaths in every dimension
        // share a single record, which is stored under the mod ID.
        class_26 persistentStateManager = server.method_3847(class_1937.field_25179).method_17983();
        DeathPointManager state = persistentStateManager.method_17924(TYPE, QuadeLin.MOD_ID);
        state.method_80(); // 标记数据需要保存
        return state;
    }

    public static void saveDeathPoint(class_3222 player, class_243 pos) {
        System.out.println("[QuadeLin DEBUG] 正在保存死亡点 -> 玩家: " + player.method_5477().getString() +
                ", UUID: " + player.method_5667() +
                ", 位置: " + pos +
                ", 维度: " + player.method_37908().method_27983().method_29177());

        MinecraftServer server = player.method_5682();
        // With no server there is no persistent state to write to, so the save is dropped without
        // any message.
        if (server == null) return;

        DeathPointManager state = getServerState(server);
        String dimId = player.method_37908().method_27983().method_29177().toString();

        // Stores the dimension as identifier text so backCommand can rebuild the world key from
        // it.
        state.playerDeathPoints.put(player.method_5667(), new DeathPointData(pos.field_1352, pos.field_1351, pos.field_1350, dimId));
        // Marked again after the put, because the mark inside getServerState happened before this
        // change.
        state.method_80();

        System.out.println("[QuadeLin DEBUG] 死亡点保存完成。当前存储玩家数: " + state.playerDeathPoints.size());
    }

    public static DeathPointData getDeathPointData(class_3222 player) {
        System.out.println("[QuadeLin DEBUG] 正在查询死亡点 -> 玩家: " + player.method_5477().getString() +
                ", UUID: " + player.method_5667());

        MinecraftServer server = player.method_5682();
        // Returns null both when there is no server and when no point is stored; callers handle
        // both cases the same way.
        if (server == null) return null;

        DeathPointManager state = getServerState(server);
        DeathPointData data = state.playerDeathPoints.get(player.method_5667());

        if (data != null) {
            System.out.println("[QuadeLin DEBUG] 找到死亡点数据: 位置=" + data.getPos() + ", 维度=" + data.dimensionIdentifier);
        } else {
            System.out.println("[QuadeLin DEBUG] 未找到该玩家的死亡点数据。");
        }

        return data;
    }
}
