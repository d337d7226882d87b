package com.garvalix.labs.androidquran;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvalix.labs.androidquran.ui.TranslationManagerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import server.TranslationsServer;

/** Starts the app under Robolectric the way Android does, against the stand-in server. */
public final class AppRun {
  private AppRun() {}

  /** The stand-in translations server, with the app's server setting pointed at it. */
  public static TranslationsServer startServer() throws Exception {
    // Port 0 lets the system choose a free port, so the address must come from url().
    TranslationsServer server = new TranslationsServer(new File("stubs/server/data"), 0);
    // Uses commit rather than apply so the setting is on disk before the app reads it at launch.
    prefs().edit().putString("translationsServer", server.url()).commit();
    return server;
  }

  public static android.content.SharedPreferences prefs() {
    Context context = RuntimeEnvironment.getApplication();
    // Package name plus "_preferences" is the file that
    // PreferenceManager.getDefaultSharedPreferences opens.
    return context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
  }

  /** The launcher activity of the manifest, started, once its list has loaded or failed. */
  public static TranslationManagerActivity launch() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    // Goes through the manifest's launcher intent; the cast below fails if the launcher is not
    // TranslationManagerActivity.
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    TranslationManagerActivity activity = (TranslationManagerActivity)
        Robolectric.buildActivity(launcher, intent).setup().get();
    // The refresh indicator turning off marks that the list has loaded or failed.
    waitFor(() -> !activity.translationSwipeRefresh.isRefreshing());
    return activity;
  }

  /** Runs the main looper until the condition holds; fails after ten seconds. */
  public static void waitFor(BooleanSupplier condition) throws InterruptedException {
    long end = System.currentTimeMillis() + 10_000;
    while (true) {
      // Results posted to the main looper run only when the test idles it, so it is idled every
      // round.
      shadowOf(Looper.getMainLooper()).idle();
      if (condition.getAsBoolean()) return;
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      // Gives IO threads time to finish between rounds.
      Thread.sleep(10);
    }
  }

  /** Each row on screen: its title, its info and "[downloaded]" when its left image shows. */
  public static List<String> rows(TranslationManagerActivity activity) {
    RecyclerView recycler = activity.translationRecycler;
    List<String> rows = new ArrayList<>();
    // Reads only the rows laid out on screen, not every item of the adapter.
    for (int i = 0; i < recycler.getChildCount(); i++) {
      View row = recycler.getChildAt(i);
      rows.add(((TextView) row.findViewById(R.id.translation_title)).getText() + " | "
          + ((TextView) row.findViewById(R.id.translation_info)).getText()
          + (row.findViewById(R.id.left_image).getVisibility() == View.VISIBLE ? " [downloaded]" : ""));
    }
    return rows;
  }
}
