/*
 * Reads and writes DER booleans, strings, signed longs and object identifiers, and bundles several
 * small callbacks behind one constructor int. In readValue and writeValue, kind 22 handles
 * booleans, 24 integers and 25 object identifiers, while 23, 26 and every other kind use plain
 * strings; each writeValue branch produces what the readValue branch of the same kind consumes.
 * getTrackType, createSubtitleParser and supportsFormat cover the same nine subtitle MIME types.
 * The other members are a piecewise-linear interpolation helper, an SSL socket adapter factory, a
 * logger that names numeric result codes, and methods that do nothing or return fixed values.
 */
package app.codec;

import app.flow.CommonHelpers;
import app.flow.MultiParser;

import android.util.Log;

import runtime.Checks;

import player.FormatCarrier;

import java.io.EOFException;
import java.net.ProtocolException;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.net.ssl.SSLSocket;

import strings.StringMatching;

import tls.OpenSslSocketAdapter;
import tls.SslSocketAdapter;
import tls.SslSocketAdapterFactory;

import resource.ResourceListener;

import subtitle.CueParser;
import subtitle.SubtitleParserFactory;

import ui.SampleReader;

import config.ConfigSource;

import coroutines.CoroutineKey;

import der.Codec;
import der.DerInput;

import extractor.FixedSeekIndex;
import extractor.NoOpTrackWriter;
import extractor.SampleInfo;
import extractor.SampleSink;
import extractor.SeekIndex;
import extractor.TrackListener;
import extractor.TrackWriter;

import buffer.ByteQueue;
import buffer.ByteSink;
import buffer.ByteSource;
import buffer.Progressions;

import media.SessionEvent;
import media.TrackFormat;

import service.ServiceCallback;

import frame.FrameDecoder;

import app.view.util.PlaybackHost;

import decoder.SampleBuffer;

import inject.ScopeMarker;

import dvb.DvbSubtitleParser;
import mp4vtt.Mp4VttParser;
import ssa.SsaSubtitleParser;
import subrip.SubripSubtitleParser;
import ttml.TtmlSubtitleParser;
import tx3g.Tx3gSubtitleParser;

public class MixedTypeAdapter implements ServiceCallback, SslSocketAdapterFactory, ResourceListener, FrameDecoder, CoroutineKey, SubtitleParserFactory, SampleReader, ConfigSource, Codec, SampleSink, TrackListener {
    /**
     * Picks the branch in readValue, writeValue and toString; the other methods ignore it.
     */
    public final int kind;

    public MixedTypeAdapter(int i) {
        this.kind = i;
    }

    // Piecewise-linear lookup of |value| in inputs, mapped onto outputs; the sign of value is kept.
    public static final float interpolate(float value, float[] inputs, float[] outputs) {
        // inputs must be sorted ascending for Arrays.binarySearch, and outputs must be at least as
        // long as inputs.
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        int binarySearch = Arrays.binarySearch(inputs, abs);
        if (binarySearch >= 0) {
            return signum * outputs[binarySearch];
        }
        // A miss returns -(insertion point) - 1; adding 1 and negating gives upper, the first
        // input above abs. Example: inputs 1, 2 and abs 1.5 return -2, so upper is 1 and lower is
        // 0.
        binarySearch++;
        int upper = -binarySearch;
        int lower = upper - 1;
        // Past the last input the value is extrapolated along the line through the origin and the
        // last point; value is used signed, so no signum factor is needed. Example: inputs 1, 2
        // and outputs 10, 30 with value 4 give 30 / 2 * 4 = 60.
        if (lower >= inputs.length - 1) {
            float lastInput = inputs[inputs.length - 1];
            float lastOutput = outputs[inputs.length - 1];
            if (lastInput == 0.0F) {
                return 0.0F;
            }
            return lastOutput / lastInput * value;
        }
        float endOutput;
        float endInput;
        float startInput;
        float startOutput;
        // Below the first input the segment starts at the origin, so small values scale toward 0.
        if (lower == -1) {
            endInput = inputs[0];
            endOutput = outputs[0];
            startInput = 0.0F;
            startOutput = 0.0F;
        } else {
            startInput = inputs[lower];
            endInput = inputs[upper];
            startOutput = outputs[lower];
            endOutput = outputs[upper];
        }
        // The fraction is clamped to 0..1, and equal endpoints give 0 to avoid dividing by zero.
        // Example: inputs 1, 2, outputs 10, 30 and value -1.5 give 20 * 0.5 + 10 = 20, then -20
        // after the sign.
        return ((endOutput - startOutput) * Math.max(0.0F, Math.min(1.0F, startInput == endInput ? 0.0F : (abs - startInput) / (endInput - startInput))) + startOutput) * signum;
    }

    public static final void verifyNotRecursive(Object current, Object result) {
        // Passes when current is still ScopeMarker.UNSET or equal to result; any other current
        // value throws IllegalStateException naming both values.
        if (!Checks.areEqual(current, ScopeMarker.UNSET) && !Checks.areEqual(current, result)) {
            String message = "Scoped provider was invoked recursively returning different results: " + current + " & " + result
                    + ". This is likely due to a circular dependency.";
            throw new IllegalStateException(message.toString());
        }
    }

    public float getDefaultScale(float value) {
        return 1.0F;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onSessionEvent(SessionEvent event) {}

    @Override
    public boolean matchesSocket(SSLSocket socket) {
        // True only when the socket's runtime class name starts with the given package prefix.
        return StringMatching.startsWith(socket.getClass().getName(), "com.google.android.gms.org.conscrypt.", false);
    }

    @Override
    public void checkFailures() {}

    @Override
    public int getTrackType(TrackFormat format) {
        // Each of the nine listed types returns 1 or 2, and a null or unlisted type throws
        // IllegalArgumentException; they are the same types createSubtitleParser builds and
        // supportsFormat accepts.
        String mimeType = format.sampleMimeType;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dvbsubs":
                case "application/pgs":
                case "application/x-mp4-vtt":
                    return 2;
                case "text/vtt":
                    return 1;
                case "application/x-quicktime-tx3g":
                    return 2;
                case "text/x-ssa":
                    return 1;
                case "application/vobsub":
                    return 2;
                case "application/x-subrip":
                case "application/ttml+xml":
                    return 1;
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(CommonHelpers.concat("Unsupported MIME type: ", mimeType));
    }

    @Override
    public long adjustTime(long time) {
        return time;
    }

    @Override
    public void logDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    @Override
    public void onAdLoadingChanged() {}

    @Override
    public void onResult(int code, Object data) {
        String message;
        // Code 9 and any unlisted code get an empty message.
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6, 7 and 8 are logged at error level with data cast to Throwable, so for them data
        // must be a Throwable or null; other codes are logged at debug level and data is ignored.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
            return;
        }
        Log.e("ProfileInstaller", message, (Throwable) data);
    }

    @Override
    public void writeValue(PlaybackHost writer, Object value) {
        switch (this.kind) {
            case 22:
                {
                    boolean booleanValue = (Boolean) value;
                    Checks.checkParameter(writer, "writer");
                    // True is written as the single byte -1, that is 0xFF, and false as 0;
                    // readValue case 22 takes any nonzero byte as true.
                    writer.sink().writeByte(booleanValue ? -1 : 0);
                    return;
                }
            case 23:
                {
                    String text = (String) value;
                    Checks.checkParameter(writer, "writer");
                    Checks.checkParameter(text, "value");
                    writer.writeString(text);
                    return;
                }
            case 24:
                {
                    // Shortest big-endian two's-complement encoding of the value.
                    long longValue = ((Number) value).longValue();
                    Checks.checkParameter(writer, "writer");
                    ByteSink sink = writer.sink();
                    // bitCount is the number of bits needed including a sign bit, counting leading
                    // ones through ~longValue for negatives. Rounding up to whole bytes gives
                    // shift, the offset of the most significant byte. Examples: 127 needs 8 bits,
                    // one byte 7F; 128 needs 9 bits, two bytes 00 80; -1 needs 1 bit, one byte FF;
                    // 0 also gives one byte.
                    int bitCount = 65 - (longValue < 0L ? Long.numberOfLeadingZeros(~longValue)
                            : Long.numberOfLeadingZeros(longValue));
                    bitCount += 7;
                    int shift = (bitCount / 8 - 1) * 8;
                    // shift is a multiple of 8, so the loop writes one byte per step of 8 from
                    // shift down to lastShift, most significant byte first.
                    int lastShift = Progressions.lastElement(shift, 0, -8);
                    if (lastShift <= shift) {
                        while (true) {
                            sink.writeByte((int) (longValue >> shift));
                            if (shift == lastShift) {
                                return;
                            }
                            shift -= 8;
                        }
                    }
                    return;
                }
            case 25:
                {
                    // Object identifier: the first two arcs are packed as first * 40 + second.
                    String text = (String) value;
                    Checks.checkParameter(writer, "writer");
                    Checks.checkParameter(text, "value");
                    ByteQueue queue = new ByteQueue();
                    queue.writeText(text);
                    // The first two arcs share one number. Example: 1.2.840 writes 1 * 40 + 2 =
                    // 42, then 840, each as a variable-length number; a separator other than a dot
                    // throws IllegalArgumentException.
                    long first = queue.readDecimal();
                    if (queue.readByte() != 46) {
                        throw new IllegalArgumentException("Failed requirement.");
                    }
                    writer.writeVariableLong(first * 40 + queue.readDecimal());
                    // Each further arc must be preceded by a dot and is written until the text is
                    // used up.
                    while (!queue.exhausted()) {
                        if (queue.readByte() != 46) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        writer.writeVariableLong(queue.readDecimal());
                    }
                    return;
                }
            case 26:
                {
                    String text = (String) value;
                    Checks.checkParameter(writer, "writer");
                    Checks.checkParameter(text, "value");
                    writer.writeString(text);
                    return;
                }
            default:
                {
                    String text = (String) value;
                    Checks.checkParameter(writer, "writer");
                    Checks.checkParameter(text, "value");
                    writer.writeString(text);
                    return;
                }
        }
    }

    @Override
    public int skip(long position) {
        return 0;
    }

    @Override
    public void finishTracks() {}

    @Override
    public SslSocketAdapter buildSocketAdapter(SSLSocket socket) throws NoSuchMethodException {
        Class type;
        Class socketType = type = socket.getClass();
        // Climbs the class hierarchy by simple name until OpenSSLSocketImpl is found, and reaching
        // the top without it throws AssertionError naming the socket's own class. The adapter is
        // built for the matched superclass, not for the socket's own class.
        while (!type.getSimpleName().equals("OpenSSLSocketImpl")) {
            type = type.getSuperclass();
            if (type == null) {
                throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socketType);
            }
        }
        return new OpenSslSocketAdapter(type);
    }

    @Override
    public long getSize(SampleInfo input) {
        return -1L;
    }

    @Override
    public SeekIndex createSeekMap() {
        // A new fixed index on each call, holding the same constant.
        return new FixedSeekIndex(-9223372036854775807L);
    }

    @Override
    public void onScrollLimit(int i, int i1, int i2, boolean z) {}

    @Override
    public void onScrollProgress(int i, int i1, int i2, int i3) {}

    @Override
    public void release() {}

    @Override
    public Object readValue(DerInput reader) throws EOFException, ProtocolException {
        switch (kind) {
            case 22:
                Checks.checkParameter(reader, "reader");
                // A boolean must be exactly one content byte.
                if (reader.remaining() != 1L) {
                    throw new ProtocolException("unexpected length: " + reader.remaining() + " at " + reader);
                }
                return reader.source.readByte() != 0;
            case 23:
                Checks.checkParameter(reader, "reader");
                return reader.readString();
            case 24:
                {
                    Checks.checkParameter(reader, "reader");
                    ByteSource source = reader.source;
                    long length = reader.remaining();
                    // Only 1 to 8 bytes are accepted, so the value fits in a long.
                    if (1L > length || length >= 9L) {
                        throw new ProtocolException("unexpected length: " + reader.remaining() + " at " + reader);
                    }
                    // The first byte is sign-extended; later bytes are unsigned.
                    long result = source.readByte();
                    // Bytes are read until the reader's position reaches the element's limit.
                    // Example: FF 7F gives -1, then (-1 << 8) + 127 = -129, which is what
                    // writeValue case 24 emits for -129.
                    while (reader.position() < reader.limit) {
                        result = (result << 8) + (source.readByte() & 0xff);
                    }
                    return result;
                }
            case 25:
                {
                    Checks.checkParameter(reader, "reader");
                    ByteQueue queue = new ByteQueue();
                    long first = reader.readVariableLong();
                    // The first number packs two arcs: below 40 the first arc is 0, from 40 to 79
                    // it is 1, and anything larger gives 2 with the rest as the second arc, so 42
                    // becomes 1.2 and 100 becomes 2.20.
                    if (0L <= first && first < 40L) {
                        queue.writeDecimal(0L);
                        queue.appendByte(46);
                        queue.writeDecimal(first);
                    } else if (40L <= first && first < 80L) {
                        queue.writeDecimal(1L);
                        queue.appendByte(46);
                        queue.writeDecimal(first - 40L);
                    } else {
                        queue.writeDecimal(2L);
                        queue.appendByte(46);
                        queue.writeDecimal(first - 80L);
                    }
                    // Each further number is appended as a dot-separated arc until the element's
                    // limit.
                    while (reader.position() < reader.limit) {
                        queue.appendByte(46);
                        queue.writeDecimal(reader.readVariableLong());
                    }
                    return queue.readText();
                }
            case 26:
                Checks.checkParameter(reader, "reader");
                return reader.readString();
            default:
                Checks.checkParameter(reader, "reader");
                return reader.readString();
        }
    }

    @Override
    public int readData(FormatCarrier formatCarrier, SampleBuffer buffer, int readFlags) {
        // formatCarrier and readFlags are not read; every call sets the flags to 4 and returns -4.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public void setSeekIndex(SeekIndex seekIndex) {}

    @Override
    public void reset() {}

    @Override
    public String toString() {
        // Only kind 15 has its own name; every other kind uses Object's default.
        switch (kind) {
            case 15:
                return "CompositionErrorContext";
            default:
                return super.toString();
        }
    }

    @Override
    public TrackWriter openTrack(int id, int type) {
        // A new NoOpTrackWriter for every track, whatever id or type.
        return new NoOpTrackWriter();
    }

    @Override
    public CueParser createSubtitleParser(TrackFormat format) {
        // The dvbsubs, tx3g, ssa and vobsub parsers receive the format's initializationData, and
        // the others are built without it; a null or unlisted type throws
        // IllegalArgumentException.
        String mimeType = format.sampleMimeType;
        List initializationData = format.initializationData;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/dvbsubs":
                    return new DvbSubtitleParser(initializationData);
                case "application/pgs":
                    return new MultiParser(23);
                case "application/x-mp4-vtt":
                    return new Mp4VttParser(0);
                case "text/vtt":
                    return new FormatCarrier(1);
                case "application/x-quicktime-tx3g":
                    return new Tx3gSubtitleParser(initializationData);
                case "text/x-ssa":
                    return new SsaSubtitleParser(initializationData);
                case "application/vobsub":
                    return new MultiParser(initializationData);
                case "application/x-subrip":
                    return new SubripSubtitleParser();
                case "application/ttml+xml":
                    return new TtmlSubtitleParser();
                default:
                    break;
            }
        }
        throw new IllegalArgumentException(CommonHelpers.concat("Unsupported MIME type: ", mimeType));
    }

    @Override
    public void startSeek(long timeUs) {}

    @Override
    public boolean supportsFormat(TrackFormat format) {
        // Objects.equals makes a null MIME type return false here, where getTrackType and
        // createSubtitleParser throw for it.
        String mimeType = format.sampleMimeType;
        return Objects.equals(mimeType, "text/x-ssa") || Objects.equals(mimeType, "text/vtt")
                || Objects.equals(mimeType, "application/x-mp4-vtt") || Objects.equals(mimeType, "application/x-subrip")
                || Objects.equals(mimeType, "application/x-quicktime-tx3g") || Objects.equals(mimeType, "application/pgs")
                || Objects.equals(mimeType, "application/vobsub") || Objects.equals(mimeType, "application/dvbsubs")
                || Objects.equals(mimeType, "application/ttml+xml");
    }
}
