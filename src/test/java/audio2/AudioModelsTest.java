/*
 * Checks three audio value types: that a QariItem survives a Parcel round trip, how
 * AudioPlaybackInfo.copy uses its mask to keep or replace fields, and that SuraTimings returns the
 * ayah and word timings it was built with.
 */
package audio2;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.util.SparseArray;
import android.util.SparseLongArray;

import app.valrolix.QariItem;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import translation.TranslationItemRequest;

@RunWith(RobolectricTestRunner.class)
public class AudioModelsTest {
  @Test
  public void qariItemComesBackFromAParcelEqual() {
    QariItem qari = new QariItem(7, "Reciter", "https://example.org/r/", null, "reciter", true, null);
    Parcel parcel = Parcel.obtain();
    qari.writeToParcel(parcel, 0);
    // Rewinds the parcel so createFromParcel reads from the first byte written rather than from
    // the end of the data.
    parcel.setDataPosition(0);

    assertEquals(qari, QariItem.CREATOR.createFromParcel(parcel));
    parcel.recycle();
  }

  @Test
  public void playbackInfoCopiesKeepTheRepeatsTheMaskAsksFor() {
    AudioPlaybackInfo info = new AudioPlaybackInfo(new TranslationItemRequest(2, 255), 1, 2, false);

    // Mask 0 takes every argument, so the request becomes 2:256, the first number 0 and the flag
    // true; the second number, 2, is kept from info.
    assertEquals(new AudioPlaybackInfo(new TranslationItemRequest(2, 256), 0, 2, true),
        AudioPlaybackInfo.copy(info, new TranslationItemRequest(2, 256), 0, true, 0));
    // Mask 3 keeps info's request 2:255 and its first number 1, ignoring the 3:1 and 0 passed in,
    // while the flag is still taken as true.
    assertEquals(new AudioPlaybackInfo(new TranslationItemRequest(2, 255), 1, 2, true),
        AudioPlaybackInfo.copy(info, new TranslationItemRequest(3, 1), 0, true, 3));
  }

  @Test
  @SuppressWarnings("unchecked")
  public void suraTimingsGiveWhereAnAyahAndAWordStart() {
    SparseLongArray ayahs = new SparseLongArray();
    ayahs.put(1, 0L);
    ayahs.put(2, 4200L);
    SparseArray<List<WordTiming>> words = new SparseArray<>();
    words.put(2, Arrays.asList(new WordTiming(1, 4200L, 4800L), new WordTiming(2, 4800L, 5600L)));

    SuraTimings timings = new SuraTimings(ayahs, words);

    assertEquals(4200L, timings.ayahTimings.get(2));
    // Index 1 in ayah 2's list is the second word, which starts at 4800, where the first word
    // ends.
    assertEquals(new WordTiming(2, 4800L, 5600L), ((List<WordTiming>) timings.wordTimings.get(2)).get(1));
  }
}
