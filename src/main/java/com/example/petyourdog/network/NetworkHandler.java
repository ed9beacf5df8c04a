/*
 * Declares the mod's single network channel and assigns message ids in registration order, giving
 * PetPacket 0 and PetAnimationPacket 1.
 */
package com.example.petyourdog.network;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class NetworkHandler {
    private static final String PROTOCOL_VERSION = "1";
    /**
     * Both acceptance predicates require the other side's version string to equal "1", so a side
     * reporting any other value is not accepted.
     */
    public static final SimpleChannel INSTANCE = NetworkRegistry.newSimpleChannel(
        new ResourceLocation("petyourdog", "main"),
        () -> PROTOCOL_VERSION,
        PROTOCOL_VERSION::equals,
        PROTOCOL_VERSION::equals
    );

    private static int packetId = 0;

    public static void register() {
        INSTANCE.registerMessage(
            packetId++,
            PetPacket.class,
            PetPacket::encode,
            PetPacket::decode,
            PetPacket::handle
        );

        INSTANCE.registerMessage(
            packetId++,
            PetAnimationPacket.class,
            PetAnimationPacket::encode,
            PetAnimationPacket::decode,
            PetAnimationPacket::handle
        );
    }
}
