/*
 * Encodes each outgoing protobuf message as its AES-encrypted bytes under the SERVER secret,
 * prefixed by a 4-byte length, matching ProtobufMsgDecoder's framing.
 */
package com.dradanex.netty.handle;

import com.google.protobuf.Message;
import com.dradanex.netty.util.encryption.AesServiceImpl;
import com.dradanex.netty.util.encryption.SecretType;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

/**
 * @describe 消息发送编码类
 */
public class ProtobufMsgEncoder extends MessageToByteEncoder<Message> {

    @Override
    protected void encode(ChannelHandlerContext ctx, Message msg, ByteBuf out) {
        byte[] body = msg.toByteArray();
        body = AesServiceImpl.instance.aesEncrypt(body, SecretType.SERVER);

        // 4字节长度头 + 加密后的数据
        int dataLength = body.length;
        ByteBuf buf = Unpooled.buffer(dataLength + 4);
        buf.writeInt(dataLength);
        buf.writeBytes(body);
        out.writeBytes(buf);
    }
}
