/*
 * Wraps a com.neovisionaries WebSocket with a status field, an optional delayed reconnect and a
 * listener whose calls are all posted through a Handler. connect() starts an asynchronous connect.
 * NVWebSocketListener receives the library's callbacks on its own threads, updates status and
 * forwards each event through handler to the WebSocketListener. When the socket disconnects and
 * shouldReconnect is set, scheduleReconnect calls connect() again after 10 seconds. The Handler is
 * built with the no-argument constructor, so the object must be created on a thread with a Looper,
 * and callbacks arrive on that thread.
 */
package com.dorvidor.mashinam.helper;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;

import com.neovisionaries.ws.client.WebSocket;
import com.neovisionaries.ws.client.WebSocketAdapter;
import com.neovisionaries.ws.client.WebSocketError;
import com.neovisionaries.ws.client.WebSocketException;
import com.neovisionaries.ws.client.WebSocketFactory;
import com.neovisionaries.ws.client.WebSocketFrame;

import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class WebSocketManager {

    /**
     * Must be set before connect(); the int constructor leaves it null.
     */
    public String url;
    public WebSocketFactory factory;
    public WebSocket webSocket;
    public ConnectStatus status = ConnectStatus.CONNECT_DISCONNECT;// 当前连接状态
    public TimerTask reconnectTask;
    public Timer reconnectTimer;
    public boolean shouldReconnect = false;// 是否要重连
    public WebSocketListener listener;

    public WebSocketManager(String url) {
        // Delegates with a 10000 ms connection timeout, then stores the URL.
        this(10000);
        this.url = url;
    }

    public WebSocketManager(int timeout) {
        factory = new WebSocketFactory().setConnectionTimeout(timeout);
    }

    @SuppressLint("HandlerLeak")
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Every Message sent here carries in obj the String set by onTextMessage.
            if (listener != null) listener.onTextMessage((String) msg.obj);
        }
    };

    public void connect() {
        try {
            // Each call builds a new WebSocket and replaces the field. connectAsynchronously
            // returns at once, and the outcome comes later through NVWebSocketListener.
            webSocket = factory.createSocket(url)
                    .setFrameQueueSize(2).setMissingCloseFrameAllowed(false)
                    .addListener(new NVWebSocketListener()).connectAsynchronously();
            setStatus(ConnectStatus.CONNECTING);
        } catch (Exception e) {
            e.printStackTrace();
            setStatus(ConnectStatus.CONNECT_FAIL);
            // Failures that are not WebSocketExceptions are wrapped as SOCKET_CONNECT_ERROR, so
            // the listener sees one exception type.
            final WebSocketException cause = e instanceof WebSocketException ? (WebSocketException) e
                    : new WebSocketException(WebSocketError.SOCKET_CONNECT_ERROR, e.getMessage(), e);
            // The call is posted rather than made directly, so the listener runs on the handler's
            // thread even when connect() was called from the reconnect timer thread.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onConnectError(cause);
                }
            });
        }
    }

    public void disconnect() {
        if (webSocket != null) webSocket.disconnect();
        // Sets status to null, not CONNECT_DISCONNECT. shouldReconnect is left unchanged, so a
        // disconnect reported while it is true still schedules a reconnect.
        setStatus(null);
    }

    public ConnectStatus getStatus() {
        return this.status;
    }

    public void scheduleReconnect() {
        // Nothing is scheduled without a socket, while isOpen() is true, or while a connect is pending.
        if (webSocket == null || webSocket.isOpen() || getStatus() == ConnectStatus.CONNECTING) {
            return;
        }
        final Timer timer = new Timer();
        reconnectTimer = timer;
        reconnectTask = new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                connect();
            }
        };
        // Uses a Timer per attempt that ends its thread once run, and connect() runs on the timer's thread after 10 seconds.
        timer.schedule(reconnectTask, 10 * 1000);
    }

    public void sendMessage(Object message) {
        // Requires a prior connect(); before that, webSocket is null.
        webSocket.sendText(message.toString());
    }

    public enum ConnectStatus {
        CONNECT_DISCONNECT, // 未连接
        CONNECT_SUCCESS, // 连接成功
        CONNECT_FAIL, // 连接失败
        CONNECTING// 连接中
    }

    public void setStatus(ConnectStatus status) {
        this.status = status;
    }

    public void setShouldReconnect(boolean shouldReconnect) {
        this.shouldReconnect = shouldReconnect;
    }

    public void setListener(WebSocketListener listener) {
        this.listener = listener;
    }

    public class NVWebSocketListener extends WebSocketAdapter {
        @Override
        public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
            super.onConnected(websocket, headers);
            // Status changes on the library's thread before the listener hears of it on the
            // handler's thread.
            setStatus(ConnectStatus.CONNECT_SUCCESS);

            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onConnected(headers);
                }
            });
        }

        @Override
        public void onConnectError(WebSocket websocket, final WebSocketException cause) throws Exception {
            super.onConnectError(websocket, cause);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onConnectError(cause);
                }
            });
            setStatus(ConnectStatus.CONNECT_FAIL);
        }

        @Override
        public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
            super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
            setStatus(ConnectStatus.CONNECT_DISCONNECT);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) listener.onDisConnect();
                }
            });

            // 开始重连
            if (shouldReconnect) {
                scheduleReconnect();
            }
        }

        @Override
        public void onTextMessage(WebSocket websocket, String text) throws Exception {
            super.onTextMessage(websocket, text);
            // The text is carried in a Message, so handleMessage delivers it on the handler's
            // thread in arrival order.
            Message message = new Message();
            message.obj = text;
            handler.sendMessage(message);
        }
    }

    /**
     * Implemented by callers; every method here is invoked through handler, never directly from
     * the socket's threads.
     */
    public interface WebSocketListener {
        // 连接
        void onConnected(Map<String, List<String>> headers);

        // 断开
        void onDisConnect();

        void onConnectError(WebSocketException cause);

        // 收到消息
        void onTextMessage(String text);
    }
}
