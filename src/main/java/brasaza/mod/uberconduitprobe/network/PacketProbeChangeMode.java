/*
 * Toggles a held UberProbeItem between two modes when this empty message is handled on the server:
 * changeModeForItemStack flips the stack's value between 0 and 1, trying the stack from
 * func_184614_ca before the one from func_184592_cb.
 */
package brasaza.mod.uberconduitprobe.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

import brasaza.mod.uberconduitprobe.item.UberProbeItem;

public class PacketProbeChangeMode implements IMessage {
	@Override
	public void fromBytes(ByteBuf buf) {
	
	}
	
	@Override
	public void toBytes(ByteBuf buf) {
	
	}
	
	public static class Handler implements IMessageHandler<PacketProbeChangeMode, IMessage> {
		@Override
		public IMessage onMessage(PacketProbeChangeMode message, MessageContext ctx) {
			// The held stacks are changed on the server thread, not on the network thread that
			// delivers the message.
			FMLCommonHandler.instance().getWorldThread(ctx.netHandler).func_152344_a(() -> {
				// The second stack is tried only when the first is not an UberProbeItem, so one
				// message toggles at most one stack.
				if (!changeModeForItemStack(ctx.getServerHandler().field_147369_b.func_184614_ca())) {
					changeModeForItemStack(ctx.getServerHandler().field_147369_b.func_184592_cb());
				}
			});
			
			return null;
		}
		
		private boolean changeModeForItemStack(ItemStack stack) {
			if (stack.func_77973_b() instanceof UberProbeItem) {
				// 0 becomes 1, and any other value, 1 or 5 alike, becomes 0.
				int newDamage = (stack.func_77952_i() == 0) ? 1 : 0;
				stack.func_77964_b(newDamage);
				return true;
			}
			return false;
		}
	}
}
