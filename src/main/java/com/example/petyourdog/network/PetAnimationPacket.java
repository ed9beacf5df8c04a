/*
 * Carries a player id and a wolf id from server to client and passes them to
 * PetAnimationHandler.startAnimation on the client's main thread.
 */
package com.example.petyourdog.network;

import com.example.petyourdog.client.PetAnimationHandler;

import java.util.function.Supplier;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.NetworkEvent;

public class PetAnimationPacket {
    private final int playerId;
    private final int wolfId;

    public PetAnimationPacket(int playerId, int wolfId) {
        this.playerId = playerId;
        this.wolfId = wolfId;
    }

    public static void encode(PetAnimationPacket msg, PacketBuffer buf) {
        buf.writeInt(msg.playerId);
        buf.writeInt(msg.wolfId);
    }

    public static PetAnimationPacket decode(PacketBuffer buf) {
        // Java evaluates arguments left to right, so the first readInt fills playerId, matching
        // the order encode writes.
        return new PetAnimationPacket(buf.readInt(), buf.readInt());
    }

    public static void handle(PetAnimationPacket msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> PetAnimationHandler.startAnimation(msg.playerId, msg.wolfId));
        ctx.get().setPacketHandled(true);
    }
}
