package com.dorvidor.ai;

import java.util.TimerTask;

/**
 * Runs connect on the timer's thread when scheduled.
 */
class WebSocketManager$2 extends TimerTask {
  public final WebSocketManager manager;

  public WebSocketManager$2(WebSocketManager manager) {
    this.manager = manager;
  }

  @Override
  public void run() {
    this.manager.connect();
  }
}
