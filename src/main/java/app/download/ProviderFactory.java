/*
 * Builds one object per create call from two upstream providers, with type choosing the recipe.
 * Type 0 makes a Data, 1 an IndexedProvider, and 2 an HttpClient with TLS and DNS from the
 * providers. Type 3 takes an HttpClient from one of two providers by SDK level, and any other
 * value makes a BookmarkStore. Each call asks the upstream providers anew, and any throwable
 * raised on the way leaves through rethrow unchanged.
 */
package app.download;

import android.os.Build;

import bookmarks.BookmarkStore;
import bookmarks.TagsController;

import certs.CertificateHolder;

import kotlin.jvm.internal.Intrinsics;

import fileutil.QuranFileUtils;

import filesystem.FileSystem;

import http.ClientBuilder;
import http.Dns;
import http.HttpClient;

import httputil.Timeouts;

import indexing.IndexedProvider;

import inject.Provider;

import pagedata.DataSource;

import pages.QuranPageIndex;

import tls.TlsSupport;

import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public final class ProviderFactory implements Provider {
    public final int type;
    public final Provider firstProvider;
    public final Provider secondProvider;

    public ProviderFactory(
            Provider provider,
            Provider provider2,
            int i) {
        this.type = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
    }

    @Override
    public final Object create() {
        try {
            switch (this.type) {
                case 0:
                    DataSource dataSource = (DataSource) this.firstProvider.create();
                    QuranFileUtils quranFileUtils = (QuranFileUtils) this.secondProvider.create();
                    Intrinsics.checkNotNullParameter(dataSource, "dataSource");
                    Intrinsics.checkNotNullParameter(quranFileUtils, "quranFileUtils");
                    Data data = new Data(dataSource, quranFileUtils);
                    return data;
                case 1:
                    QuranPageIndex quranInfo = (QuranPageIndex) this.firstProvider.create();
                    FileSystem fileSystem = (FileSystem) this.secondProvider.create();
                    Intrinsics.checkNotNullParameter(quranInfo, "quranInfo");
                    Intrinsics.checkNotNullParameter(fileSystem, "fileSystem");
                    IndexedProvider indexedProvider = new IndexedProvider(25, quranInfo, fileSystem);
                    return indexedProvider;
                case 2:
                    Dns dns = (Dns) this.firstProvider.create();
                    CertificateHolder certificateHolderProvider = (CertificateHolder) this.secondProvider.create();
                    Intrinsics.checkNotNullParameter(dns, "dns");
                    Intrinsics.checkNotNullParameter(certificateHolderProvider, "certificates");
                    ClientBuilder builder = new ClientBuilder();
                    TlsSupport certificateProvider = TlsSupport.INSTANCE;
                    // A new SSLContext is initialised with the holder's key manager and trust
                    // manager, so the socket factory uses that key material and validates peers
                    // with that trust manager.
                    SSLContext sslContext = TlsSupport.INSTANCE.newSslContext();
                    TrustManager[] trustManagers = {certificateHolderProvider.trustManager};
                    sslContext.init(new KeyManager[]{certificateHolderProvider.keyManager}, trustManagers, new SecureRandom());
                    SSLSocketFactory socketFactory = sslContext.getSocketFactory();
                    Intrinsics.checkNotNullExpressionValue(socketFactory, "getSocketFactory(...)");
                    X509TrustManager trustManager = certificateHolderProvider.trustManager;
                    // This comparison must run before the new factory and trust manager are
                    // assigned. When either differs from the builder's current value, its cache
                    // field is cleared.
                    if (!socketFactory.equals(builder.sslSocketFactory) || !trustManager.equals(builder.trustManager)) {
                        builder.cache = null;
                    }
                    builder.sslSocketFactory = socketFactory;
                    // The chain cleaner is built from the same trust manager that is stored on the
                    // next line.
                    builder.certificateChainCleaner = TlsSupport.INSTANCE.buildCertificateChainCleaner(trustManager);
                    builder.trustManager = trustManager;
                    TimeUnit timeUnit = TimeUnit.SECONDS;
                    Intrinsics.checkNotNullParameter(timeUnit, "unit");
                    // Both read and write timeouts come from Timeouts.defaultTimeout(); each unit
                    // check above only rejects null.
                    builder.readTimeout = Timeouts.defaultTimeout();
                    Intrinsics.checkNotNullParameter(timeUnit, "unit");
                    builder.writeTimeout = Timeouts.defaultTimeout();
                    builder.dns(dns);
                    HttpClient httpClient = new HttpClient(builder);
                    return httpClient;
                case 3:
                    Provider okHttpClientProvider = this.firstProvider;
                    Provider legacyOkHttpClientProvider = this.secondProvider;
                    Intrinsics.checkNotNullParameter(okHttpClientProvider, "okHttpClientProvider");
                    Intrinsics.checkNotNullParameter(legacyOkHttpClientProvider, "legacyOkHttpClientProvider");
                    // Only the provider matching the device is asked to create, so on API 26 and
                    // later the second provider is not called, and older devices don't call the
                    // first.
                    return Build.VERSION.SDK_INT >= 26 ? (HttpClient) okHttpClientProvider.create() : (HttpClient) legacyOkHttpClientProvider.create();
                // Any type other than 0 to 3 lands here.
                default:
                    BookmarksDbAdapter bookmarksDBAdapter = (BookmarksDbAdapter) this.firstProvider.create();
                    TagsController recentPageModel = (TagsController) this.secondProvider.create();
                    Intrinsics.checkNotNullParameter(bookmarksDBAdapter, "bookmarksDBAdapter");
                    Intrinsics.checkNotNullParameter(recentPageModel, "recentPageModel");
                    BookmarkStore bookmarksModel = new BookmarkStore(bookmarksDBAdapter, recentPageModel);
                    return bookmarksModel;
            }
        } catch (Throwable th) {
            // Checked exceptions from the upstream providers or from SSLContext.init leave create
            // as they are, not wrapped, even though create declares none.
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
