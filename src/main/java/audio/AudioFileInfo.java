package audio;

/**
 * An audio file of a recitation. In the build only TranslationBundle holds it, and nothing reads
 * its members, so it declares none.
 */
public final class AudioFileInfo {}
