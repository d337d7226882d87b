package com.garvalix.labs.androidquran;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.TranslationsServer;

/** The start command (README): starts the app and prints what its first screen shows. */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
  @Test
  public void start() throws Exception {
    TranslationsServer server = AppRun.startServer();
    try {
      for (String row : AppRun.rows(AppRun.launch())) {
        System.out.println(row);
      }
    } finally {
      // Stopped in finally so a failed launch does not leave the server running.
      server.stop();
    }
  }
}
