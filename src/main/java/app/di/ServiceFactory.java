/*
 * Provider whose get builds one of several objects, chosen by kind, from a single dependency
 * field. Kinds 0 to 6 read another provider and wrap or transform its result into a display size,
 * file utilities, an HTTP client, a response cache, a list of name resolvers, translation audio
 * info or a page index. The map constructor fixes kind 7, which falls to the default branch and
 * turns a map of providers into a map of their values. Several kinds cast the dependency to
 * ServiceFactory, so one factory's get can call another's.
 */
package app.di;

import android.graphics.Point;
import android.view.Display;

import java.io.File;
import java.net.UnknownHostException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.codec.DerTypeAdapter;

import app.layout2.DisplaySize;

import builders.MutableMapBuilder;

import collect.CollectionHelpers;
import collect.NoEntriesMap;

import data.QuranDataSource;

import doh.HttpsDns;

import factory.CollectionSizing;

import helpers.GenericBuilder;

import http.ClientBuilder;
import http.HttpClient;
import http.NameResolver;
import http.ResponseCache;
import http.UrlBuilder;

import httputil.Timeouts;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

import module.QuranFileUtilsProvider;

import network.LocalResolver;
import network.TranslationAudioInfo;

import pages.QuranPageIndex;

import providers.CachedProvider;

import util.QuranFileUtils;

public final class ServiceFactory implements Provider {
    /**
     * Selects the branch in get; any value other than 0 to 6 uses the default, map-building
     * branch.
     */
    public final int kind;
    /**
     * Holds a provider for kinds 0 to 6, or a built map of providers for the default kind; get
     * casts it to the type its branch expects.
     */
    public final Object dependency;

    /**
     * Copies the entries through a MutableMapBuilder sized to the map; an empty map is replaced by
     * the shared NoEntriesMap instance instead.
     */
    public ServiceFactory(LinkedHashMap linkedHashMap) {
        this.kind = 7;
        Intrinsics.checkNotNullParameter(linkedHashMap, "<this>");
        Object map;
        if (linkedHashMap.isEmpty()) {
            map = NoEntriesMap.INSTANCE;
        } else {
            int size = linkedHashMap.size();
            MutableMapBuilder builder = new MutableMapBuilder(size);
            builder.putAll(linkedHashMap);
            map = builder.build();
        }
        this.dependency = map;
    }

    /**
     * Has the same effect as the two-argument constructor: it stores provider and kind.
     */
    public ServiceFactory(DerTypeAdapter derTypeAdapter, Provider provider, int i) {
        this.kind = i;
        this.dependency = provider;
    }

    public ServiceFactory(Provider provider, int i) {
        this.kind = i;
        this.dependency = provider;
    }

    public final Object get() {
        switch (this.kind) {
            case 0: {
                // Uses the full physical display size from getRealSize, not the app window size.
                Display display = (Display) ((ContextFactory) this.dependency).get();
                Point point = new Point();
                display.getRealSize(point);
                return new DisplaySize(point.x, point.y);
            }
            case 1:
                return (QuranFileUtils) ((QuranFileUtilsProvider) this.dependency).get();
            case 2: {
                // Here the dependency is another factory whose get must return a NameResolver; the
                // built client uses it for DNS lookups.
                NameResolver resolver = (NameResolver) ((ServiceFactory) this.dependency).get();
                ClientBuilder builder = new ClientBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                Intrinsics.checkNotNullParameter(unit, "unit");
                // Both timeouts take Timeouts.defaultMillis(); the checked unit does not change
                // the values.
                builder.readTimeoutMillis = Timeouts.defaultMillis();
                Intrinsics.checkNotNullParameter(unit, "unit");
                builder.connectTimeoutMillis = Timeouts.defaultMillis();
                builder.dns(resolver);
                return new HttpClient(builder);
            }
            case 3: {
                File file = (File) ((ContextFactory) this.dependency).get();
                return new ResponseCache(file);
            }
            case 4: {
                // The client built here carries the response cache and serves as transport for the
                // HTTPS resolver below.
                ResponseCache cache = (ResponseCache) ((ServiceFactory) this.dependency).get();
                ClientBuilder builder2 = new ClientBuilder();
                builder2.cache = cache;
                HttpClient client = new HttpClient(builder2);
                LocalResolver localResolver = new LocalResolver();
                HttpsDns httpsDns = null;
                try {
                    // lets the compiler accept the catch below
                    if (false) {
                        throw (UnknownHostException) null;
                    }
                    // If building the HTTPS resolver throws UnknownHostException, httpsDns stays
                    // null.
                    GenericBuilder dnsBuilder = new GenericBuilder(5, false);
                    dnsBuilder.value = client;
                    UrlBuilder urlBuilder = new UrlBuilder(0);
                    urlBuilder.parse(null, "https://1.1.1.1/dns-query");
                    dnsBuilder.url = urlBuilder.build();
                    httpsDns = dnsBuilder.build();
                } catch (UnknownHostException e) {
                }
                // Order is system resolver, local resolver, then HTTPS resolver; when the HTTPS
                // resolver could not be built its null slot is left out, giving a two-element
                // list.
                return CollectionHelpers.listOfNotNull(new NameResolver[]{NameResolver.SYSTEM, localResolver, httpsDns});
            }
            case 5: {
                List list = (List) ((ServiceFactory) this.dependency).get();
                return new TranslationAudioInfo(list);
            }
            case 6: {
                // Each call builds a new QuranPageIndex around the data source from the
                // CachedProvider.
                QuranDataSource quranDataSource = (QuranDataSource) ((CachedProvider) this.dependency).get();
                Intrinsics.checkNotNullParameter(quranDataSource, "quranDataSource");
                QuranPageIndex pageIndex = new QuranPageIndex(quranDataSource);
                return pageIndex;
            }
            default: {
                // Calls every provider once, in the map's iteration order, and stores its value
                // under the same key; for example {a: p1, b: p2} yields {a: p1.get(), b:
                // p2.get()}.
                Map factories = (Map) this.dependency;
                Map values = CollectionSizing.newMapWithExpectedSize(factories.size());
                for (Map.Entry entry : (Set<Map.Entry>) factories.entrySet()) {
                    values.put(entry.getKey(), ((Provider) entry.getValue()).get());
                }
                Object result;
                // An empty result reuses the shared NoEntriesMap rather than building a new map.
                if (values.isEmpty()) {
                    result = NoEntriesMap.INSTANCE;
                } else {
                    int size = values.size();
                    MutableMapBuilder builder3 = new MutableMapBuilder(size);
                    builder3.putAll(values);
                    result = builder3.build();
                }
                return result;
            }
        }
    }
}
