// Does Forge's and the game's part: loads the mod, joins player 1 and turns typed commands into the
// game's input and events.
package example;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.lwjgl.glfw.GLFW;

import com.example.petyourdog.PetYourDog;
import com.example.petyourdog.client.KeyHandler;
import com.example.petyourdog.client.PetAnimationHandler;
import com.example.petyourdog.network.NetworkHandler;
import com.example.petyourdog.network.PetPacket;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.WolfEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.Hand;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

public class Game {
    private static final Minecraft mc = Minecraft.func_71410_x();
    public static ServerPlayerEntity serverPlayer;

    /** Loads the mod and joins with that client version (null: the channel's own). */
    public static boolean load(String clientVersion) {
        // Forge constructs the @Mod class itself; here it is built by hand and the game-bus
        // listener classes are registered explicitly.
        new PetYourDog();
        MinecraftForge.EVENT_BUS.register(KeyHandler.class);
        MinecraftForge.EVENT_BUS.register(PetAnimationHandler.class);
        MinecraftForge.EVENT_BUS.register(PetPacket.class);
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
        mc.field_71441_e = new World();
        mc.field_71439_g = new PlayerEntity(mc.field_71441_e, 1, 0, 64, 0);
        serverPlayer = new ServerPlayerEntity(new ServerWorld(), 1, 0, 64, 0);
        String own = NetworkHandler.INSTANCE.version.get();
        return NetworkHandler.INSTANCE.join(serverPlayer, clientVersion == null ? own : clientVersion, own);
    }

    public static void main(String[] args) throws IOException {
        load(args.length > 0 ? args[0] : null);
        System.out.println("wolf ID X Y Z [OWNER], look [ID], press, tick [N], render PARTIAL");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                if (!line.trim().isEmpty()) run(line);
            } catch (RuntimeException e) {
                System.out.println("error: " + e.getMessage());
            }
        }
    }

    public static String render(Hand hand, float partialTicks) {
        MatrixStack stack = new MatrixStack();
        MinecraftForge.EVENT_BUS.post(new RenderHandEvent(hand, stack, partialTicks));
        return String.join(", ", stack.applied);
    }

    public static void run(String line) {
        String[] a = line.trim().split("\\s+");
        World world = mc.field_71441_e;
        PlayerEntity me = mc.field_71439_g;
        switch (a[0]) {
            case "wolf":
                int id = Integer.parseInt(a[1]);
                if (world.func_73045_a(id) != null) throw new IllegalArgumentException("id taken");
                Integer owner = a.length > 5 ? Integer.valueOf(a[5]) : null;
                // Each wolf is built in both worlds at once, where in the game the server spawns
                // it and the client learns of it through tracking.
                for (World w : new World[] {serverPlayer.field_70170_p, world}) {
                    new WolfEntity(w, id, Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), owner);
                }
                System.out.println("wolf " + id + (owner == null ? " wild" : " tamed by player " + owner));
                break;
            case "look":
                Entity target = a.length > 1 ? world.func_73045_a(Integer.parseInt(a[1])) : null;
                mc.field_71476_x = target == null ? null : new EntityRayTraceResult(target);
                System.out.println("crosshair on " + (target == null ? "nothing" : a[1]));
                break;
            case "press":
                System.out.println("F pressed");
                for (KeyBinding key : ClientRegistry.BINDINGS) if (key.keyCode == GLFW.GLFW_KEY_F) key.press();
                MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
                break;
            case "tick":
                for (int n = a.length > 1 ? Integer.parseInt(a[1]) : 1; n > 0; n--) {
                    // Only the END phase is posted, where Forge fires each tick event at START and
                    // again at END.
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
                    // Client then server, on one thread, where the game's integrated server ticks
                    // on its own thread.
                    MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
                    String begging = "";
                    for (Entity e : serverPlayer.field_70170_p.entities.values()) {
                        if (e instanceof WolfEntity && ((WolfEntity) e).begging) begging += " " + e.func_145782_y();
                    }
                    System.out.printf("pitch %.2f yaw %.2f, begging:%s%n", me.field_70125_A, me.field_70177_z, begging);
                }
                break;
            case "render":
                for (Hand hand : Hand.values()) System.out.println(hand + ": " + render(hand, Float.parseFloat(a[1])));
                break;
            default:
                throw new IllegalArgumentException("unknown command " + a[0]);
        }
    }
}
