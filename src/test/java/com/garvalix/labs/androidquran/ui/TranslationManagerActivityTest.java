/*
 * Runs the translation manager end to end under Robolectric. Before each test the local
 * translations server starts and the app's server setting is pointed at it; after each test it
 * stops. Each test launches the activity through AppRun and reads its rows. The tests cover the
 * listed rows, downloading on tap, skipping a current translation, flagging an older file for
 * upgrade, the long-press action mode, the error snackbar and reading the cached list without the
 * server.
 */
package com.garvalix.labs.androidquran.ui;

import static com.garvalix.labs.androidquran.AppRun.launch;
import static com.garvalix.labs.androidquran.AppRun.prefs;
import static com.garvalix.labs.androidquran.AppRun.rows;
import static com.garvalix.labs.androidquran.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.garvalix.labs.androidquran.AppRun;
import com.garvalix.labs.androidquran.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.TranslationsServer;

@RunWith(RobolectricTestRunner.class)
public class TranslationManagerActivityTest {
  private TranslationsServer server;

  @Before
  public void startServer() throws Exception {
    server = AppRun.startServer();
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /**
   * The same directory that QuranFileUtils gives the presenter, so tests can read files there and
   * plant their own.
   */
  private static File translations(TranslationManagerActivity activity) {
    return new File(activity.getFilesDir(), "translations");
  }

  private static View row(TranslationManagerActivity activity, int index) {
    return activity.translationRecycler.getChildAt(index);
  }

  @Test
  public void listShowsTheServersTranslations() throws Exception {
    TranslationManagerActivity activity = launch();

    assertEquals(Arrays.asList("English (Plain) | Plain English Team",
        "Français (Simple) | Équipe Simple", "Bahasa Indonesia | Tim Terjemah"), rows(activity));
  }

  @Test
  public void tapDownloadsAMissingTranslation() throws Exception {
    TranslationManagerActivity activity = launch();

    // Row 1 is the French entry, which is not yet on disk; waitFor idles the main looper until the
    // download and the refresh after it mark the row as downloaded.
    row(activity, 1).performClick();
    waitFor(() -> rows(activity).get(1).endsWith("[downloaded]"));

    assertEquals("1|1|Au nom de Dieu, le Miséricordieux, le Compatissant.\n"
        + "1|2|Louange à Dieu, Seigneur des mondes.\n", new String(Files.readAllBytes(
        new File(translations(activity), "fr_simple.txt").toPath()), StandardCharsets.UTF_8));
    // A hidden right_image means the new copy is not flagged as needing an update.
    assertEquals(View.GONE, row(activity, 1).findViewById(R.id.right_image).getVisibility());
  }

  @Test
  public void tapOnACurrentTranslationDownloadsNothing() throws Exception {
    TranslationManagerActivity activity = launch();
    row(activity, 2).performClick();
    waitFor(() -> rows(activity).get(2).endsWith("[downloaded]"));
    // After the first download, the file's bytes are replaced with a marker that a second download
    // would overwrite with the server's text.
    File file = new File(translations(activity), "id_terjemah.txt");
    Files.write(file.toPath(), "kept".getBytes(StandardCharsets.UTF_8));

    row(activity, 2).performClick();
    // There is no event to wait for, so the looper is idled for half a second to give any download
    // time to run.
    long end = System.currentTimeMillis() + 500;
    waitFor(() -> System.currentTimeMillis() > end);

    assertEquals("kept", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
  }

  @Test
  public void olderFileOnDiskNeedsAnUpgrade() throws Exception {
    // Planted before launch: a file on disk and a translations.local entry at version 1, so the
    // row counts as downloaded but older than the server's.
    File directory = new File(RuntimeEnvironment.getApplication().getFilesDir(), "translations");
    directory.mkdirs();
    Files.write(new File(directory, "en_plain.txt").toPath(), "old".getBytes(StandardCharsets.UTF_8));
    Files.write(new File(directory, "translations.local").toPath(), ("{\"translations\":[{\"id\":1,"
        + "\"name\":\"English (Plain)\",\"translator\":\"t\",\"filename\":\"en_plain.txt\",\"version\":1}]}")
        .getBytes(StandardCharsets.UTF_8));

    TranslationManagerActivity activity = launch();

    assertTrue(rows(activity).get(0).endsWith("[downloaded]"));
    assertEquals(View.VISIBLE, row(activity, 0).findViewById(R.id.right_image).getVisibility());
    // The preference is expected to be set once the list shows an upgradable translation.
    assertTrue(prefs().getBoolean("haveUpdatedTranslations", false));
    row(activity, 0).performClick();
    waitFor(() -> row(activity, 0).findViewById(R.id.right_image).getVisibility() == View.GONE);
    // With true as the default, this passes only if the preference was actually written as false
    // after the upgrade.
    assertFalse(prefs().getBoolean("haveUpdatedTranslations", true));
  }

  @Test
  public void longPressStartsAndASecondEndsTheActionMode() throws Exception {
    TranslationManagerActivity activity = launch();

    // performLongClick returns true only when the long press was handled.
    assertTrue(row(activity, 0).performLongClick());
    waitFor(() -> row(activity, 0).isActivated());
    assertNotNull(activity.actionMode);
    // The long press selects row 0, whose translation has id 1.
    assertEquals(1, activity.selectionListener.adapter.selectedTranslation.translation.id);

    // A second long press on the same row clears both the selection and the action mode.
    row(activity, 0).performLongClick();
    waitFor(() -> !row(activity, 0).isActivated());
    assertNull(activity.actionMode);
    assertNull(activity.selectionListener.adapter.selectedTranslation);
  }

  @Test
  public void serverErrorShowsTheSnackbarAndStopsRefreshing() throws Exception {
    // Stopped before launch, with no cache yet, so the list request fails.
    server.stop();

    TranslationManagerActivity activity = launch();

    // launch already waited for refreshing to stop; this confirms that the failure path ends it as
    // well.
    assertFalse(activity.translationSwipeRefresh.isRefreshing());
    TextView message = activity.getWindow().getDecorView()
        .findViewById(com.google.android.material.R.id.snackbar_text);
    assertEquals(activity.getString(R.string.error_getting_translation_list), message.getText().toString());
  }

  @Test
  public void secondStartReadsTheCacheWithoutTheServer() throws Exception {
    // The first launch leaves the list in the files directory; with the server stopped, the second
    // launch's three rows can only come from there.
    launch().finish();
    server.stop();

    assertEquals(3, rows(launch()).size());
  }
}
