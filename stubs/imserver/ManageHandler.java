// Part of the IM server stand-in (see ImServer): the IM manage HTTP service. POST /<name> with a
// JSON body; answers {"code":200,"msg":"success","data":{...}} or {"code":4xx,"msg":...}.
package imserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;

import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelFutureListener;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.SimpleChannelInboundHandler;
import io.netty.handler.codec.http.DefaultFullHttpResponse;
import io.netty.handler.codec.http.FullHttpRequest;
import io.netty.handler.codec.http.FullHttpResponse;
import io.netty.handler.codec.http.HttpHeaderNames;
import io.netty.handler.codec.http.HttpHeaderValues;
import io.netty.handler.codec.http.HttpResponseStatus;
import io.netty.handler.codec.http.HttpVersion;

final class ManageHandler extends SimpleChannelInboundHandler<FullHttpRequest> {

    private final ImServer server;

    ManageHandler(ImServer server) {
        this.server = server;
    }

    @Override
    protected void channelRead0(ChannelHandlerContext ctx, FullHttpRequest request) {
        String path = request.uri();
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        JSONObject answer;
        try {
            String body = request.content().toString(StandardCharsets.UTF_8);
            JSONObject params = body.trim().isEmpty() ? new JSONObject() : JSON.parseObject(body);
            answer = envelope(200, "success");
            answer.put("data", server.manage(name, params));
        } catch (ImServer.ManageException e) {
            answer = envelope(e.code, e.getMessage());
        } catch (RuntimeException e) {
            answer = envelope(400, "请求无效:" + e.getMessage());
        }
        FullHttpResponse response = new DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.OK,
                Unpooled.copiedBuffer(answer.toJSONString(), StandardCharsets.UTF_8));
        response.headers().set(HttpHeaderNames.CONTENT_TYPE, "application/json; charset=utf-8");
        response.headers().setInt(HttpHeaderNames.CONTENT_LENGTH, response.content().readableBytes());
        response.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.CLOSE);
        ctx.writeAndFlush(response).addListener(ChannelFutureListener.CLOSE);
    }

    private static JSONObject envelope(int code, String msg) {
        JSONObject answer = new JSONObject();
        answer.put("code", code);
        answer.put("msg", msg);
        return answer;
    }
}
