// Stand-in for Minecraft 1.19.4 (not the real game): a buffer that reads back, in order, what was written.
package net.minecraft.network;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private final DataOutputStream out = new DataOutputStream(bytes);
    private DataInputStream in;

    private interface Read<T> {
        T read(DataInputStream in) throws IOException;
    }

    private interface Write {
        void write(DataOutputStream out) throws IOException;
    }

    private <T> T read(Read<T> read) {
        try {
            // Reads come from a copy made at the first read, so later writes are never read back,
            // unlike the game's buffer.
            if (in == null) {
                in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
            }
            return read.read(in);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private FriendlyByteBuf write(Write write) {
        try {
            write.write(out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public FriendlyByteBuf m_130064_(BlockPos pos) {
        return write(o -> {
            o.writeInt(pos.x());
            o.writeInt(pos.y());
            o.writeInt(pos.z());
        });
    }

    public BlockPos m_130135_() {
        return read(i -> new BlockPos(i.readInt(), i.readInt(), i.readInt()));
    }

    public FriendlyByteBuf m_130055_(ItemStack stack) {
        return write(o -> {
            o.writeBoolean(!stack.m_41619_());
            if (!stack.m_41619_()) {
                // No tag is written, unlike the game, which also sends the stack's NBT.
                o.writeUTF(ForgeRegistries.ITEMS.getKey(stack.m_41720_()).toString());
                o.writeByte(stack.m_41613_());
            }
        });
    }

    public ItemStack m_130267_() {
        return read(i -> i.readBoolean() ? new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(i.readUTF())), i.readByte()) : ItemStack.f_41583_);
    }
}
