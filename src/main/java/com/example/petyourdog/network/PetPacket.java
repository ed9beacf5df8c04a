/*
 * Handles the pet request on the server: handle rechecks the wolf, broadcasts a
 * PetAnimationPacket, sets the begging pose, and spawns particles and a sound. The static begging
 * map shares each petted wolf with onServerTick, which counts it down once per server tick and
 * clears the pose when it expires.
 */
package com.example.petyourdog.network;

import com.example.petyourdog.client.PetAnimationHandler;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.particles.ParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvents;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

@Mod.EventBusSubscriber(modid = "petyourdog")
public class PetPacket {
    /** Petted wolves and their server ticks left to beg. */
    private static final Map<WolfEntity, Integer> begging = new HashMap<>();
    private final int entityId;

    public PetPacket(int entityId) {
        this.entityId = entityId;
    }

    public static void encode(PetPacket msg, PacketBuffer buf) {
        buf.writeInt(msg.entityId);
    }

    public static PetPacket decode(PacketBuffer buf) {
        return new PetPacket(buf.readInt());
    }

    public static void handle(PetPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            // Without a sending player there is no world to search, so the request is ignored.
            if (player != null) {
                Entity target = player.field_70170_p.func_73045_a(msg.entityId);
                if (target instanceof WolfEntity) {
                    WolfEntity wolf = (WolfEntity) target;
                    // The func_70909_n and func_152114_e checks KeyHandler runs are repeated
                    // against the server's copy of the wolf, since the client's checks do not
                    // carry over to the server.
                    if (wolf.func_70909_n() && wolf.func_152114_e(player)) {
                        // Send animation packet to everyone tracking the wolf
                        NetworkHandler.INSTANCE.send(
                            PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> wolf),
                            new PetAnimationPacket(player.func_145782_y(), wolf.func_145782_y())
                        );

                        // Set wolf to its interested (begging) pose
                        wolf.func_70918_i(true);
                        // Putting a wolf that is already present resets its countdown to the full
                        // ANIMATION_LENGTH of 40 server ticks, the same length as the client's
                        // view animation.
                        begging.put(wolf, PetAnimationHandler.ANIMATION_LENGTH);

                        // Spawn heart particles above the wolf
                        for (int i = 0; i < 7; i++) {
                            // Each of the 7 particles gets a Gaussian velocity with standard
                            // deviation 0.02 per axis and a horizontal spot within half of
                            // func_213311_cf either side of the wolf's x and z.
                            double speedX = player.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
                            double speedY = player.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
                            double speedZ = player.field_70170_p.field_73012_v.nextGaussian() * 0.02D;
                            ((ServerWorld)player.field_70170_p).func_195598_a(
                                ParticleTypes.field_197633_z,
                                wolf.func_226277_ct_() + (player.field_70170_p.field_73012_v.nextFloat() - 0.5F) * wolf.func_213311_cf(),
                                wolf.func_226278_cu_() + wolf.func_213302_cg() + 0.1D,
                                wolf.func_226281_cx_() + (player.field_70170_p.field_73012_v.nextFloat() - 0.5F) * wolf.func_213311_cf(),
                                1,
                                speedX, speedY, speedZ,
                                0.05D
                            );
                        }

                        // Play sound
                        player.field_70170_p.func_184148_a(null, wolf.func_226277_ct_(), wolf.func_226278_cu_(), wolf.func_226281_cx_(),
                            SoundEvents.field_187871_gL, SoundCategory.NEUTRAL, 0.6f, 1.4f);
                    }
                }
            }
        });
        // Marked handled at once; the queued work runs later on the server's main thread.
        ctx.get().setPacketHandled(true);
    }

    @SubscribeEvent
    public static void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        // removeIf lets each entry be decremented and dropped in one pass; a wolf put with 40
        // reaches 0 on the 40th end-phase tick, has its pose cleared, and is removed.
        begging.entrySet().removeIf(e -> {
            e.setValue(e.getValue() - 1);
            if (e.getValue() > 0) return false;
            e.getKey().func_70918_i(false);
            return true;
        });
    }
}
