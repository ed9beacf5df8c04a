// Stand-in for Forge's packet targets: a target is the list of players it reaches.
package net.minecraftforge.fml.network;

import java.util.List;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;

public class PacketDistributor {
    public static final PacketDistributor TRACKING_ENTITY_AND_SELF = new PacketDistributor();

    public List<ServerPlayerEntity> with(Supplier<Entity> entity) {
        return entity.get().field_70170_p.entities.values().stream()
            .filter(e -> e instanceof ServerPlayerEntity).map(e -> (ServerPlayerEntity) e).collect(Collectors.toList());
    }
}
