// Stand-in for the IM time server (part of the IM server stand-in, see ImServer): answers SNTP
// requests with this machine's clock, for the client's message ids (CommonUtils.msgId).
package imserver;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.channel.socket.DatagramPacket;

final class TimeServer extends SimpleChannelInboundHandler<DatagramPacket> {

    private static final int PACKET_LENGTH = 48;
    /** seconds from 1900-01-01 (NTP era) to 1970-01-01 */
    private static final long NTP_OFFSET_SECONDS = 2208988800L;

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, DatagramPacket packet) {
        ByteBuf in = packet.content();
        if (in.readableBytes() < PACKET_LENGTH) {
            return;
        }
        int version = (in.getByte(in.readerIndex()) >> 3) & 7;
        long received = System.currentTimeMillis();
        ByteBuf out = Unpooled.buffer(PACKET_LENGTH);
        out.writeByte((version << 3) | 4);      // no leap warning, mode 4 = server
        out.writeByte(1);                       // stratum
        out.writeByte(in.getByte(in.readerIndex() + 2)); // poll
        out.writeByte(-20);                     // precision
        out.writeInt(0);                        // root delay
        out.writeInt(0);                        // root dispersion
        out.writeBytes("LOCL".getBytes(StandardCharsets.US_ASCII));
        writeTimestamp(out, received);          // reference
        out.writeBytes(in, in.readerIndex() + 40, 8); // originate = client's transmit time
        writeTimestamp(out, received);          // receive
        writeTimestamp(out, System.currentTimeMillis()); // transmit
        ctx.writeAndFlush(new DatagramPacket(out, packet.sender()));
    }

    private static void writeTimestamp(ByteBuf out, long millis) {
        out.writeInt((int) (millis / 1000 + NTP_OFFSET_SECONDS));
        out.writeInt((int) ((millis % 1000) * 0x100000000L / 1000));
    }
}
