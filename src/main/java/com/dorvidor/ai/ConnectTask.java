/*
 * Timer task whose every run asks the stored WebSocketManager to start a new connection.
 */
package com.dorvidor.ai;

import java.util.TimerTask;

class ConnectTask extends TimerTask {
  public final WebSocketManager manager;

  public ConnectTask(WebSocketManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    this.manager.connect();
  }
}
