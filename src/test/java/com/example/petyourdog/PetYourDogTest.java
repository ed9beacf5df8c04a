/*
 * Drives the mod end to end through the example.Game harness, which is loaded once for the whole
 * class, with commands given as strings that spawn wolves, aim the crosshair, press the key and
 * advance ticks. The client player, both worlds and the channel log are shared by every test. So
 * settle runs any animation out and empties the log before each test, while wolves and sounds
 * stay. Wolf ids therefore never repeat between tests, since Game refuses a taken id. Packets
 * cross synchronously, so a send has been handled, reply included, before the next line runs.
 */
package com.example.petyourdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import com.example.petyourdog.client.PetAnimationHandler;
import com.example.petyourdog.network.NetworkHandler;
import com.example.petyourdog.network.PetPacket;
import example.Game;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public class PetYourDogTest {
    private static final SimpleChannel channel = NetworkHandler.INSTANCE;
    private static PlayerEntity me;
    private static ServerWorld server;

    @BeforeClass
    public static void load() {
        // Null joins with the channel's own version, so this also checks that the channel accepts
        // itself.
        assertTrue(Game.load(null));
        me = Minecraft.func_71410_x().field_71439_g;
        server = (ServerWorld) Game.serverPlayer.field_70170_p;
    }

    @Before
    public void settle() {
        while (PetAnimationHandler.isAnimating(1)) Game.run("tick");
        // Cleared after the ticks, so lines from earlier tests, and from the join in load, never
        // reach a test's assertions.
        channel.log.clear();
    }

    /**
     * Game builds each wolf in both the client and the server world, so begging can be checked per
     * side.
     */
    private static boolean begs(World world, int id) {
        return ((WolfEntity) world.func_73045_a(id)).begging;
    }

    @Test
    public void loadingRegistersPacketsAndKey() {
        assertEquals("petyourdog:main", channel.name.toString());
        // 70 has to equal GLFW.GLFW_KEY_F, the only code Game's press command presses.
        KeyBinding key = ClientRegistry.BINDINGS.get(0);
        assertEquals(Arrays.asList("key.petyourdog.pet", 70, "key.categories.petyourdog"),
            Arrays.asList(key.description, key.keyCode, key.category));
    }

    @Test
    public void petKeySendsOnlyForOwnTamedWolfAndCoolsDown() {
        Game.run("wolf 20 2 64 0 1");
        Game.run("wolf 21 0 64 2");
        Game.run("wolf 22 -2 64 0 9");
        // Nothing, no wolf, a wild wolf, another's wolf: nothing sent and no cooldown.
        for (String look : new String[] {"look", "look 1", "look 21", "look 22", "look 20"}) {
            Game.run(look);
            Game.run("press");
        }
        // A second press on wolf 20 with no tick in between is held back by the cooldown, so the
        // log shows one PetPacket, not two.
        Game.run("press");
        // Hex after the index byte: 0x14 is wolf 20, and the reply carries 1 then 0x14.
        assertEquals(Arrays.asList("PetPacket #0 -> server: 00000014",
            "PetAnimationPacket #1 -> client: 0000000100000014"), channel.log);
        assertTrue(begs(server, 20));
    }

    @Test
    public void serverPetsOnlyTheSendersOwnWolf() {
        Game.run("wolf 30 4 64 0 1");
        Game.run("wolf 31 0 64 4 9");
        server.particles.clear();
        // Sent straight on the channel, skipping the key's client-side checks, so the server alone
        // must refuse another's wolf 31, the player 1 and the missing id 99.
        for (int id : new int[] {31, 1, 99, 30}) channel.sendToServer(new PetPacket(id));
        assertFalse(begs(server, 31));
        assertTrue(begs(server, 30));
        assertEquals(7, server.particles.size());
        // x and z may scatter by 0.3 around wolf 30 at (4, 0), and y may not scatter at all.
        for (double[] p : server.particles) {
            assertEquals(4, p[0], 0.3);
            assertEquals(64.95, p[1], 1e-6);
            assertEquals(0, p[2], 0.3);
        }
        // Sounds pile up across tests, so only the last one is compared.
        assertEquals("sound minecraft:entity.wolf.whine NEUTRAL at (4.00, 64.00, 0.00) volume 0.6 pitch 1.4",
            server.sounds.get(server.sounds.size() - 1));
        // Four sends plus one reply, for wolf 30 alone (0x1e = 30).
        assertEquals(5, channel.log.size());
        assertEquals("PetAnimationPacket #1 -> client: 000000010000001e", channel.log.get(4));
    }

    @Test
    public void animationTurnsViewToWolfAndBack() {
        Game.run("wolf 40 10 64 0 1");
        me.field_70125_A = 10;
        me.field_70177_z = 170;
        channel.sendToServer(new PetPacket(40));
        Game.run("tick");
        // 15 % of the gap to pitch 5.37 and yaw -90, the short way round.
        assertEquals(10 + (5.37 - 10) * 0.15, me.field_70125_A, 0.01);
        // From 170 to -90 the wrapped gap is -260 + 360 = +100, so 15 % of it gives 185 rather
        // than 131; 5.37 matches atan(0.94 / 10), the drop from the eye at 65.62 to the wolf's at
        // 64.68 over ten blocks.
        assertEquals(185, me.field_70177_z, 0.01);
        Game.run("tick 33");
        float yaw = me.field_70177_z;
        Game.run("tick");
        // The 35th tick already eases back toward the starting yaw, by 20 % of the remaining gap.
        assertEquals(yaw + (170 - yaw) * 0.2, me.field_70177_z, 0.01);
        Game.run("tick 5");
        assertTrue(begs(me.field_70170_p, 40) && PetAnimationHandler.isAnimating(1));
        Game.run("tick");
        // On the 41st tick the start angles return exactly, not by easing, and begging ends on
        // both sides.
        assertEquals(Arrays.asList(10F, 170F), Arrays.asList(me.field_70125_A, me.field_70177_z));
        assertFalse(begs(me.field_70170_p, 40) || begs(server, 40) || PetAnimationHandler.isAnimating(1));
    }

    @Test
    public void armMovesOnlyMainHandWhileAnimating() {
        Game.run("wolf 50 0 64 3 1");
        channel.sendToServer(new PetPacket(50));
        Game.run("tick 2");
        assertEquals("translate -0.075 -0.056 -0.113, rotate 0.082 0.000 0.000 0.997, translate 0.014 0.000 0.000",
            Game.render(Hand.MAIN_HAND, 0.5F));
        Game.run("tick 18");
        assertEquals("translate -0.200 -0.150 -0.300, rotate 0.216 0.000 0.000 0.976, translate -0.012 0.000 0.000",
            Game.render(Hand.MAIN_HAND, 0));
        assertEquals("", Game.render(Hand.OFF_HAND, 0));
        Game.run("tick 16");
        assertEquals("translate -0.148 -0.111 -0.222, rotate 0.161 0.000 0.000 0.987, translate -0.015 0.000 0.000",
            Game.render(Hand.MAIN_HAND, 0));
        settle();
        assertEquals("", Game.render(Hand.MAIN_HAND, 0));
    }

    @Test
    public void joinNeedsVersionOneOnBothSides() {
        assertFalse(channel.join(Game.serverPlayer, "2", "1") || channel.join(Game.serverPlayer, "1", "2"));
        // A refused join clears the channel's player, so the accepting join has to come last or
        // later sends to the server are dropped.
        assertTrue(channel.join(Game.serverPlayer, "1", "1"));
    }
}
