/*
 * Adapts QuranDownloadService.downloadFile to the four-argument h_2 interface. j casts its
 * arguments to three Strings and a DownloadDetails, checks each for null, and returns whatever
 * downloadFile returns. All five switch branches run the same code, so the stored classId never
 * changes the result.
 */
package audio;

import com.garvalix.labs.androidquran.service.QuranDownloadService;

import dj.h_2;

import download.DownloadDetails;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadTaskRunner implements h_2 {
    /**
     * Chooses the switch branch. Every branch, including default for values outside 0 to 3,
     * performs the same download.
     */
    public final int classId;
    public final QuranDownloadService service;

    public DownloadTaskRunner(QuranDownloadService quranDownloadService, int i) {
        this.classId = i;
        this.service = quranDownloadService;
    }

    @Override  // dj.h_2
    public final Object j(Object url, Object destination, Object outputFile, Object details) {
        switch(this.classId) {
            case 0: {
                // The casts run before the checks, so a null argument passes its cast and is then
                // rejected by checkNotNullParameter with its parameter name before the service is
                // called. An argument of the wrong type fails the cast with ClassCastException
                // instead.
                Intrinsics.checkNotNullParameter(((String)url), "urlString");
                Intrinsics.checkNotNullParameter(((String)destination), "destination");
                Intrinsics.checkNotNullParameter(((String)outputFile), "outputFile");
                Intrinsics.checkNotNullParameter(((DownloadDetails)details), "details");
                // Any exception from downloadFile propagates to the caller of j, and its result is
                // returned as is.
                return this.service.downloadFile(((String)url), ((String)destination), ((String)outputFile), ((DownloadDetails)details));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(((String)url), "urlString");
                Intrinsics.checkNotNullParameter(((String)destination), "destination");
                Intrinsics.checkNotNullParameter(((String)outputFile), "outputFile");
                Intrinsics.checkNotNullParameter(((DownloadDetails)details), "details");
                return this.service.downloadFile(((String)url), ((String)destination), ((String)outputFile), ((DownloadDetails)details));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(((String)url), "urlString");
                Intrinsics.checkNotNullParameter(((String)destination), "destination");
                Intrinsics.checkNotNullParameter(((String)outputFile), "outputFile");
                Intrinsics.checkNotNullParameter(((DownloadDetails)details), "details");
                return this.service.downloadFile(((String)url), ((String)destination), ((String)outputFile), ((DownloadDetails)details));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(((String)url), "urlString");
                Intrinsics.checkNotNullParameter(((String)destination), "destination");
                Intrinsics.checkNotNullParameter(((String)outputFile), "outputFile");
                Intrinsics.checkNotNullParameter(((DownloadDetails)details), "details");
                return this.service.downloadFile(((String)url), ((String)destination), ((String)outputFile), ((DownloadDetails)details));
            }
            default: {
                Intrinsics.checkNotNullParameter(((String)url), "urlString");
                Intrinsics.checkNotNullParameter(((String)destination), "destination");
                Intrinsics.checkNotNullParameter(((String)outputFile), "outputFile");
                Intrinsics.checkNotNullParameter(((DownloadDetails)details), "details");
                return this.service.downloadFile(((String)url), ((String)destination), ((String)outputFile), ((DownloadDetails)details));
            }
        }
    }
}
