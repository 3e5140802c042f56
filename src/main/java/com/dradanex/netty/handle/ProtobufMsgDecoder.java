/*
 * Splits the inbound stream into frames made of a 4-byte big-endian length followed by that many
 * AES-encrypted bytes. Each frame is decrypted with the SERVER secret and parsed with the
 * prototype's parser into one message.
 */
package com.dradanex.netty.handle;

import com.google.protobuf.MessageLite;
import com.dradanex.netty.util.encryption.AesServiceImpl;
import com.dradanex.netty.util.encryption.SecretType;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.ByteToMessageDecoder;

import java.util.List;

/**
 * @describe protobuf字节码解析类
 */
public class ProtobufMsgDecoder extends ByteToMessageDecoder {
    /**
     * Only its parser is used; every frame is parsed as this type.
     */
    private MessageLite prototype;

    public ProtobufMsgDecoder(MessageLite prototype) {
        this.prototype = prototype;
    }

    @Override
    protected void decode(ChannelHandlerContext ctx, ByteBuf in, List<Object> out) throws Exception {
        // The mark lets a short read rewind to the header, so ByteToMessageDecoder keeps the bytes
        // and calls decode again once more data arrives.
        in.markReaderIndex();
        if (in.readableBytes() < 4) {
            in.resetReaderIndex();
            return;
        }
        // 4字节长度头 + AES加密的protobuf数据
        int dataLength = in.readInt();
        // A negative length cannot describe a frame, so the connection is closed.
        if (dataLength < 0) {
            ctx.close();
            return;
        }
        // Example: a header of 100 with 60 bytes after it rewinds and waits; with 100 or more
        // bytes, exactly 100 are consumed and the rest stay for the next call.
        if (dataLength > in.readableBytes()) {
            in.resetReaderIndex();
            return;
        }
        ByteBuf byteBuf = Unpooled.buffer(dataLength);
        in.readBytes(byteBuf);
        byte[] jsonbyte = byteBuf.array();
        jsonbyte = AesServiceImpl.instance.aesDecrypt(jsonbyte, SecretType.SERVER);

        MessageLite msg = prototype.getParserForType().parseFrom(jsonbyte);
        out.add(msg);

    }

}
