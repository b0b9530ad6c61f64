/*
 * Wraps an nv-websocket-client socket: connect builds it from the factory and starts connecting in
 * the background, and the inner NVWebSocketListener receives the library's callbacks, updates
 * status and hands each event to the optional WebSocketListener through handler. Text frames
 * travel as Message objects, while connect, error and disconnect events are posted as Runnables,
 * so the listener always runs on the handler's thread. connect must run before sendMessage can use
 * the socket.
 */
package com.dorvidor.ai;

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

public class WebSocketManager {

  public String url;
  public WebSocket webSocket;
  public NVWebSocketListener wsListener;
  public WebSocketFactory factory;
  public ConnectStatus status = ConnectStatus.CONNECT_DISCONNECT;
  public WebSocketListener listener;
  public Timer reconnectTimer;

  @SuppressLint("HandlerLeak")
  public Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      // listener is read when the message is handled, so messages arriving while no listener is
      // set are dropped.
      if (null != listener) {
        listener.onTextMessage((String) msg.obj);
      }
    }
  };

  /**
   * 构造方法
   *
   * @param timeout websocket连接超时时间
   */

  public WebSocketManager(int timeout) {
    // timeout is the connection timeout in milliseconds for every socket this factory creates.
    factory = new WebSocketFactory().setConnectionTimeout(timeout);
  }

  /**
   * 构造方法
   *
   * @param url websocket连接url
   */

  public WebSocketManager(String url) {
    // The url constructor uses a fixed 10000 millisecond connection timeout.
    this(10000);
    this.url = url;
  }

  /**
   * 发起连接
   */
  public void connect() {
    try {
      // A fresh listener per connect lets disconnect remove exactly the one attached to the
      // current socket.
      wsListener = new NVWebSocketListener();
      webSocket = factory.createSocket(url)
          .setFrameQueueSize(2)
          .setMissingCloseFrameAllowed(false)
          .addListener(wsListener)
          .connectAsynchronously();
      setStatus(WebSocketManager.ConnectStatus.CONNECTING);
    } catch (Exception e) {
      // Failures are printed, marked as CONNECT_FAIL and passed to the listener.
      e.printStackTrace();
      setStatus(WebSocketManager.ConnectStatus.CONNECT_FAIL);
      // Errors other than WebSocketException, such as those createSocket throws for a malformed
      // url, are wrapped with SOCKET_CONNECT_ERROR so onError always receives one type.
      final WebSocketException cause = e instanceof WebSocketException ? (WebSocketException) e
          : new WebSocketException(WebSocketError.SOCKET_CONNECT_ERROR, e.getMessage(), e);
      handler.post(new Runnable() {
        @Override
        public void run() {
          if (null != listener) {
            listener.onError(cause);
          }
        }
      });
    }
  }


  /**
   * 断开连接
   */
  public void disconnect() {
    if (null != webSocket) {
      webSocket.sendClose();

      webSocket.disconnect();

      if (null != wsListener)
        webSocket.removeListener(wsListener);
    }
    // Status becomes null here, not an enum constant, whether or not a socket existed.
    setStatus(null);

  }


  /**
   * 发送消息
   */
  public void sendMessage(Object msg) {
    // Sends msg.toString() as a text frame; webSocket stays null until connect has run.
    webSocket.sendText(msg.toString());
  }


  public void setStatus(ConnectStatus status) {
    this.status = status;

  }

  /**
   * 设置WebSocket接口
   */

  public void setListener(WebSocketListener listener) {
    this.listener = listener;
  }


  /**
   * 连接的状态
   */

  public enum ConnectStatus {
    CONNECT_DISCONNECT, //未连接或者断开
    CONNECT_SUCCESS, //连接成功
    CONNECT_FAIL, //连接失败
    CONNECTING //连接中
  }


  /**
   * WebSocket连接信息接口
   */
  public interface WebSocketListener {
    void onTextMessage(String msg);

    void onError(WebSocketException exception);

    void onDisConnect();

    void onConnected(Map<String, List<String>> headers);
  }

  /**
   * Listener
   */
  public class NVWebSocketListener extends WebSocketAdapter {

    // 收到文本消息
    @Override
    public void onTextMessage(WebSocket websocket, String text) throws Exception {
      super.onTextMessage(websocket, text);
      // handleMessage casts obj back to String, so only text is put here.
      Message msg = new Message();
      msg.obj = text;
      handler.sendMessage(msg);

    }

    // 连接成功
    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) throws Exception {
      super.onConnected(websocket, headers);
      setStatus(WebSocketManager.ConnectStatus.CONNECT_SUCCESS);
      handler.post(new Runnable() {
        @Override
        public void run() {
          if (null != listener) {
            listener.onConnected(headers);
          }
        }
      });
    }

    // 连接出错
    @Override
    public void onConnectError(WebSocket websocket, final WebSocketException cause) throws Exception {
      super.onConnectError(websocket, cause);

      handler.post(new Runnable() {
        @Override
        public void run() {
          if (null != listener) {
            listener.onError(cause);
          }
        }
      });


      setStatus(WebSocketManager.ConnectStatus.CONNECT_FAIL);
    }

    // 连接断开
    @Override
    public void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame,
        WebSocketFrame clientCloseFrame, boolean closedByServer) throws Exception {
      super.onDisconnected(websocket, serverCloseFrame, clientCloseFrame, closedByServer);
      // Status changes on the library's thread before onDisConnect is posted to the handler.
      setStatus(WebSocketManager.ConnectStatus.CONNECT_DISCONNECT);
      handler.post(new Runnable() {
        @Override
        public void run() {
          if (null != listener) {
            // Like the other callbacks, this one is posted to the handler.
            listener.onDisConnect();
          }
        }
      });
    }
  }
}
