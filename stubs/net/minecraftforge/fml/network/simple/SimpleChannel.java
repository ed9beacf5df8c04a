// Stand-in for Forge's simple channel: one client joined to one integrated server as one player.
package net.minecraftforge.fml.network.simple;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;

public class SimpleChannel {
    public final ResourceLocation name;
    public final Supplier<String> version;
    private final Predicate<String> clientAccepts, serverAccepts;
    private final Map<Class<?>, BiConsumer<Object, PacketBuffer>> encoders = new HashMap<>();
    private final Map<Integer, BiConsumer<PacketBuffer, NetworkEvent.Context>> receivers = new HashMap<>();
    public final List<String> log = new ArrayList<>();
    private ServerPlayerEntity player;

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts,
            Predicate<String> serverAccepts) {
        this.name = name;
        this.version = version;
        this.clientAccepts = clientAccepts;
        this.serverAccepts = serverAccepts;
    }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder,
            Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        encoders.put(type, (message, buf) -> {
            buf.buf.writeByte(index);
            encoder.accept(type.cast(message), buf);
        });
        receivers.put(index, (buf, context) -> handler.accept(decoder.apply(buf), () -> context));
    }

    public boolean join(ServerPlayerEntity player, String clientVersion, String serverVersion) {
        boolean accepted = serverAccepts.test(clientVersion) && clientAccepts.test(serverVersion);
        this.player = accepted ? player : null;
        log("join with client version " + clientVersion + ", server version " + serverVersion + (accepted ? ": accepted" : ": refused"));
        return accepted;
    }

    public void sendToServer(Object message) {
        if (player != null) {
            cross(message, player, "server");
        }
    }

    /**
     * Takes a list of players, where Forge's send takes a packet target.
     */
    public void send(List<ServerPlayerEntity> target, Object message) {
        if (target.contains(player)) {
            cross(message, null, "client");
        }
    }

    private void cross(Object message, ServerPlayerEntity sender, String side) {
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        encoders.get(message.getClass()).accept(message, buf);
        int index = buf.buf.readByte();
        log(String.format("%s #%d -> %s: %s", message.getClass().getSimpleName(), index, side,
            ByteBufUtil.hexDump(buf.buf)));
        // Decoding and handling run at once on the sending thread, where Forge hands the packet to
        // the other side's network thread.
        receivers.get(index).accept(buf, new NetworkEvent.Context(sender));
    }

    private void log(String line) {
        log.add(line);
        System.out.println(line);
    }
}
