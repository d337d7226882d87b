// Stand-in: Media3's DefaultAnalyticsCollector under its minified name. Media3 isn't served by
// Maven Central, and nothing in the build calls its members, so it holds nothing.
package analytics;

public class MediaHandler {}
