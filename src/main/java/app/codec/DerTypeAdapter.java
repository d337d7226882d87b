/*
 * Reads and writes single DER values and also supplies several small interface implementations,
 * with the constructor's int choosing the branch. In readValue and writeValue, kind 21 handles bit
 * strings, 22 four-digit-year GeneralizedTime text, 23 BigInteger contents, 24 empty null
 * contents, 25 raw octet strings, and every other kind two-digit-year UTCTime text. Each
 * writeValue branch produces what the readValue branch of the same kind consumes. The static
 * helpers are separate from this: a dotted-label lookup in a sorted newline-separated byte list, a
 * length-prefixed encoding of protocol labels, and a Parcel serialization of subtitle cues. Most
 * remaining interface methods do nothing, return a fixed value or throw.
 */
package app.codec;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y0_2;

import http.HttpProtocol;

import collect.ItemList;

import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.math.BigInteger;
import java.net.ProtocolException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TimeZone;

import layout.InsetsListener;
import layout.PaddingHolder;

import app.compose.support.ComposeSupport;

import kotlin.collections.CollectionsKt;

import menu.MenuModel;
import menu.ViewModelFactory;

import subtitle.CueParser;
import subtitle.SubtitleParserFactory;

import ui.WindowInsets;

import coroutines.CoroutineKey;

import der.BitSequence;
import der.Codec;
import der.Codecs;
import der.DerInput;
import der.TypedCodec;

import extractor.SeekIndex;
import extractor.TrackListener;
import extractor.TrackWriter;

import buffer.ByteQueue;
import buffer.ByteSequence;
import buffer.ByteSink;
import buffer.ByteSource;

import media.TrackFormat;

import runtime.Checks;
import runtime.TypeRef;

import service.ServiceCallback;

import support.Guards;
import app.view.util.PlaybackHost;

import suffix.SuffixList;

import bytes.ByteUtils;

import strings.TextCharsets;

import cues.CueItem;

import viewmodel.BlankViewModel;

import creation.ModelExtras;

import base.NullValue;

import startup.StartupArgs;

public final class DerTypeAdapter implements ServiceCallback, CoroutineKey, ViewModelFactory, SubtitleParserFactory, y0_2, InsetsListener, Codec, TrackListener {
    /**
     * Picks the branch in readValue and writeValue; kinds outside 21 to 25 take the default
     * UTCTime branch.
     */
    public final int kind;

    public DerTypeAdapter(int i) {
        this.kind = i;
    }

    // Binary search over the newline-separated entries of stringToFind for the labels trie[i..], joined by dots.
    public static final String indexOfByteArray(ByteSequence stringToFind, ByteSequence[] trie, int i) {
        // Entries must be sorted by unsigned byte order and each must end in a newline, including
        // the last, because the forward scan below stops only on a newline; low and high are byte
        // offsets into stringToFind.
        ByteSequence marker = SuffixList.label;
        int high = stringToFind.size();
        int low = 0;
        while (low < high) {
            int mid;
            // Step back from the midpoint to the newline before it, or to -1 inside the first
            // entry, so start lands on the first byte of a whole entry.
            for (mid = (low + high) / 2; mid > -1 && stringToFind.byteAt(mid) != 10; mid--) {}
            int start = mid + 1;
            int step = 1;
            int end;
            // step starts at 1 because an entry is never empty; end ends up on the entry's
            // terminating newline.
            while (true) {
                end = start + step;
                if (stringToFind.byteAt(end) == 10) {
                    break;
                }
                step++;
            }
            int entryLength = end - start;
            int labelIndex = i;
            int expectDot = 0;
            int byteIndex = 0;
            int matched = 0;
            int compareResult;
            // Compare the dotted target with the entry one unsigned byte at a time; between labels
            // a dot is compared instead of a label byte. byteIndex is set to -1 so that the
            // increment after the dot moves it to the next label's first byte.
            while (true) {
                int labelByte;
                if (expectDot != 0) {
                    labelByte = 46;
                    expectDot = 0;
                } else {
                    byte current = trie[labelIndex].byteAt(byteIndex);
                    byte[] table = ByteUtils.data;
                    labelByte = current & 0xff;
                }
                byte entryByte = stringToFind.byteAt(start + matched);
                byte[] table = ByteUtils.data;
                compareResult = labelByte - (entryByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                matched++;
                byteIndex++;
                if (matched == entryLength) {
                    break;
                }
                if (trie[labelIndex].size() != byteIndex) {
                    continue;
                }
                if (labelIndex == trie.length - 1) {
                    break;
                }
                labelIndex++;
                byteIndex = -1;
                expectDot = 1;
            }
            // A positive difference means the target sorts after this entry, so the search resumes
            // past its newline; a negative one falls through to high = mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // Every compared byte matched, so the shorter side sorts first: labelsLeft is the
                // count of target bytes not yet compared. Fewer than entryLeft makes the target a
                // prefix that sorts before the entry, more makes it sort after, and only equal
                // counts return the entry. Example: labels co and uk against entry co.uk use up
                // all five bytes, leaving 0 and 0, so co.uk is returned.
                int entryLeft = entryLength - matched;
                int labelsLeft = trie[labelIndex].size() - byteIndex;
                labelIndex++;
                int length = trie.length;
                for (; labelIndex < length; labelIndex++) {
                    labelsLeft += trie[labelIndex].size();
                }
                if (labelsLeft >= entryLeft) {
                    if (labelsLeft <= entryLeft) {
                        return stringToFind.slice(start, entryLength + start).decode(TextCharsets.DEFAULT);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // Reached when the range empties without an exact match.
        return null;
    }

    /**
     * Drops every HTTP_1_0 element and keeps the rest in order as their labels; an element that is
     * not an HttpProtocol fails the cast.
     */
    public static ArrayList toProtocolStrings(List protocols) {
        Checks.checkParameter(protocols, "protocols");
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = protocols.iterator();
        while (iterator.hasNext()) {
            Object protocol;
            Object next = protocol = iterator.next();
            if ((HttpProtocol) protocol != HttpProtocol.HTTP_1_0) {
                filtered.add(next);
            }
        }
        ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filtered, 10));
        int size = filtered.size();
        int index = 0;
        while (index < size) {
            Object protocol = filtered.get(index);
            index++;
            names.add(((HttpProtocol) protocol).label);
        }
        return names;
    }

    // Each protocol name is written as a one-byte length followed by its text.
    public static byte[] toLengthPrefixedBytes(List protocols) throws EOFException {
        // Labels come from toProtocolStrings, so HTTP_1_0 is left out; the prefix is the String
        // length, so a label of eight characters adds nine bytes, the count 8 and then the text.
        Checks.checkParameter(protocols, "protocols");
        ByteQueue queue = new ByteQueue();
        ArrayList names = toProtocolStrings(protocols);
        int size = names.size();
        int index = 0;
        while (index < size) {
            Object name = names.get(index);
            index++;
            String text = (String) name;
            queue.appendByte(text.length());
            queue.writeText(text);
        }
        // Drains everything queued into the returned array.
        return queue.readBytes(queue.size);
    }

    /**
     * Each cue becomes its Bundle, with any bitmap added as PNG bytes under CueItem.BITMAP_KEY.
     * The list goes under key c and timeUs under key d in one outer Bundle, which is returned
     * marshalled through a Parcel.
     */
    public static byte[] serializeCues(ItemList cues, long timeUs) {
        ArrayList list = new ArrayList<>(cues.size());
        for (CueItem cue : (Iterable<CueItem>) cues) {
            Bundle bundle = cue.toBundle();
            Bitmap bitmap = cue.bitmap;
            if (bitmap != null) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // PNG is lossless, so the quality argument 0 has no effect; the boolean result of
                // compress goes to Guards.check.
                Guards.check(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                bundle.putByteArray(CueItem.BITMAP_KEY, stream.toByteArray());
            }
            list.add(bundle);
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("c", list);
        bundle.putLong("d", timeUs);
        Parcel parcel = Parcel.obtain();
        parcel.writeBundle(bundle);
        // The bytes are taken before recycle, after which the Parcel must not be touched.
        byte[] data = parcel.marshall();
        parcel.recycle();
        return data;
    }

    @Override
    public void onClose(MenuModel menu, boolean closeAll) {}

    /**
     * modelClass is ignored and a new BlankViewModel is returned on each call; o and r both end
     * here.
     */
    @Override
    public ViewModel d(Class modelClass) {
        return new BlankViewModel();
    }

    @Override
    public int getTrackType(TrackFormat format) {
        return 1;
    }

    @Override
    public boolean onOpen(MenuModel menu) {
        return false;
    }

    @Override
    public void logDiagnostic() {}

    /**
     * Adds the insets onto the padding held in the PaddingHolder and applies it to the view,
     * returning the insets unchanged. The holder is changed in place, so a second call adds the
     * insets again. Layout direction 1 is View.LAYOUT_DIRECTION_RTL, where start takes the right
     * inset and end the left. Example, left-to-right with left 10 and right 20: start grows by 10,
     * end by 20, and top is kept.
     */
    @Override
    public WindowInsets applyWindowInsets(View view, WindowInsets insets, PaddingHolder padding) {
        int bottom = padding.bottom;
        padding.bottom = insets.getBottom() + bottom;
        int layoutDirection = view.getLayoutDirection();
        int rtl = 1;
        if (layoutDirection != 1) {
            rtl = 0;
        }
        int left = insets.getLeft();
        int right = insets.getRight();
        int start = padding.start += rtl != 0 ? right : left;
        int end = padding.end += rtl == 0 ? right : left;
        view.setPaddingRelative(start, padding.top, end, padding.bottom);
        return insets;
    }

    @Override
    public void onResult(int code, Object data) {}

    @Override
    public void writeValue(PlaybackHost writer, Object value) {
        // value must have the type the branch casts to, or a ClassCastException is thrown before
        // anything is written.
        switch (this.kind) {
            case 21:
                {
                    BitSequence bits = (BitSequence) value;
                    Checks.checkParameter(writer, "writer");
                    Checks.checkParameter(bits, "value");
                    ByteSink sink = writer.sink();
                    // Padding count first, then the bits, in the order readValue case 21 reads
                    // them.
                    sink.writeByte(bits.padding);
                    sink.writeBytes(bits.bytes);
                    return;
                }
            case 22:
                {
                    long longValue = ((Number) value).longValue();
                    Checks.checkParameter(writer, "writer");
                    TypedCodec codec = Codecs.defaultCodec;
                    TimeZone timeZone = TimeZone.getTimeZone("GMT");
                    // A new formatter in GMT on each call, so no SimpleDateFormat instance is
                    // shared between calls; the pattern matches readValue case 22.
                    SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
                    format.setTimeZone(timeZone);
                    String text = format.format(Long.valueOf(longValue));
                    Checks.checkResult(text, "format(...)");
                    writer.writeString(text);
                    return;
                }
            case 23:
                {
                    BigInteger integer = (BigInteger) value;
                    Checks.checkParameter(writer, "writer");
                    Checks.checkParameter(integer, "value");
                    ByteSink sink = writer.sink();
                    // toByteArray gives the shortest big-endian two's-complement form, which
                    // readValue case 23 turns back with new BigInteger(byte[]).
                    byte[] data = integer.toByteArray();
                    Checks.checkResult(data, "toByteArray(...)");
                    sink.write(data);
                    return;
                }
            case 24:
                {
                    // Null has no content bytes, so nothing is written.
                    NullValue nullValue = (NullValue) value;
                    Checks.checkParameter(writer, "writer");
                    return;
                }
            case 25:
                {
                    ByteSequence bytes = (ByteSequence) value;
                    Checks.checkParameter(writer, "writer");
                    Checks.checkParameter(bytes, "value");
                    writer.sink().writeBytes(bytes);
                    return;
                }
            default:
                {
                    long longValue = ((Number) value).longValue();
                    Checks.checkParameter(writer, "writer");
                    TypedCodec codec = Codecs.defaultCodec;
                    TimeZone timeZone = TimeZone.getTimeZone("GMT");
                    SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'");
                    format.setTimeZone(timeZone);
                    // Formatting prints only the last two digits of the year; the pivot matters on
                    // parsing, where readValue's default branch sets the same one.
                    format.set2DigitYearStart(new Date(-631152000000L));
                    String text = format.format(Long.valueOf(longValue));
                    Checks.checkResult(text, "format(...)");
                    writer.writeString(text);
                    return;
                }
        }
    }

    @Override
    public void finishTracks() {
        // finishTracks, openTrack and setSeekIndex all throw UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    public int mapTypeCode(int i) {
        if (i == 7) {
            return 6;
        }
        return 3;
    }

    @Override
    public ViewModel o(TypeRef modelClass, ModelExtras extras) {
        // Resolves the Java class and passes it to r, which passes it to d; extras is never read.
        return r(ComposeSupport.getJavaClass(modelClass), extras);
    }

    @Override
    public Object readValue(DerInput reader) throws EOFException, ProtocolException {
        switch (kind) {
            case 21:
                {
                    Checks.checkParameter(reader, "reader");
                    ByteSource source = reader.source;
                    // An unknown remaining length, reported as -1, or a constructed element is
                    // refused before any byte is read.
                    if (reader.remaining() == -1L || reader.constructed) {
                        throw new ProtocolException("constructed bit strings not supported for DER");
                    }
                    // At least the padding-count byte must be present; the bytes after it become
                    // the bit data.
                    if (reader.remaining() < 1L) {
                        throw new ProtocolException("malformed bit string");
                    }
                    // Masked to 0..255 so a high padding byte is not read as negative.
                    int padding = source.readByte() & 0xff;
                    ByteSequence bytes = source.readSequence(reader.remaining());
                    return new BitSequence(bytes, padding);
                }
            case 22:
                {
                    Checks.checkParameter(reader, "reader");
                    String text = reader.readString();
                    TypedCodec codec = Codecs.defaultCodec;
                    TimeZone timeZone = TimeZone.getTimeZone("GMT");
                    DateFormat format = new SimpleDateFormat("yyyyMMddHHmmss'Z'");
                    format.setTimeZone(timeZone);
                    long time;
                    try {
                        // A ParseException becomes a ProtocolException that carries the offending
                        // text.
                        time = format.parse(text).getTime();
                    } catch (ParseException e) {
                        throw new ProtocolException("Failed to parse GeneralizedTime ".concat(text));
                    }
                    return time;
                }
            case 23:
                {
                    Checks.checkParameter(reader, "reader");
                    // Empty contents are refused; any other length is read whole as two's
                    // complement.
                    if (reader.remaining() == 0L) {
                        throw new ProtocolException("unexpected length: " + reader.remaining() + " at " + reader);
                    }
                    ByteSource source = reader.source;
                    long count = reader.remaining();
                    // require makes sure count bytes are in source.buffer before they are read out
                    // of it.
                    source.require(count);
                    byte[] data = source.buffer.readBytes(count);
                    return new BigInteger(data);
                }
            case 24:
                Checks.checkParameter(reader, "reader");
                // Null consumes no bytes and yields null.
                return null;
            case 25:
                Checks.checkParameter(reader, "reader");
                if (reader.remaining() == -1L || reader.constructed) {
                    throw new ProtocolException("constructed octet strings not supported for DER");
                }
                return reader.source.readSequence(reader.remaining());
            default:
                {
                    Checks.checkParameter(reader, "reader");
                    String text = reader.readString();
                    TypedCodec codec = Codecs.defaultCodec;
                    TimeZone timeZone = TimeZone.getTimeZone("GMT");
                    SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmss'Z'");
                    format.setTimeZone(timeZone);
                    // Same GMT zone and two-digit-year pivot as writeValue's default branch, so
                    // the two agree on the century.
                    format.set2DigitYearStart(new Date(-631152000000L));
                    long time;
                    try {
                        time = format.parse(text).getTime();
                    } catch (ParseException e) {
                        throw new ProtocolException("Failed to parse UTCTime ".concat(text));
                    }
                    return time;
                }
        }
    }

    @Override
    public ViewModel r(Class modelClass, ModelExtras extras) {
        // modelClass is handed on unchanged and extras is dropped.
        return d(modelClass);
    }

    @Override
    public void setSeekIndex(SeekIndex seekIndex) {
        throw new UnsupportedOperationException();
    }

    @Override
    public TrackWriter openTrack(int id, int type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CueParser createSubtitleParser(TrackFormat format) {
        // No format is accepted here, which matches supportsFormat always returning false.
        throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
    }

    @Override
    public boolean supportsFormat(TrackFormat format) {
        return false;
    }

    public DerTypeAdapter(StartupArgs args) {
        // Kind 27 matches no case, so readValue and writeValue take the default UTCTime branch;
        // args is not read.
        kind = 27;
    }
}
