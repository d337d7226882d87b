/*
 * Holds the reciter storage, settings, catalog, download tracker and event hub, and starts loading
 * local files as soon as it is built.
 */
package app.files;

import catalog.ReciterCatalog;

import concurrency.Coroutines;

import flow.ReciterStorage;

import prefs.Preferences;

import scopes.ContextScope;

public final class RecitationManager 
{
    public final ReciterStorage storage;
    public final Preferences settings;
    public final ReciterCatalog catalog;
    public final TableVersionTracker downloads;
    public final EventHub hub;
    
    public RecitationManager(Preferences settings, ReciterStorage storage, ReciterCatalog catalog, EventHub hub)
    {
        this.settings = settings;
        this.storage = storage;
        this.catalog = catalog;
        this.hub = hub;
        ContextScope scope = Coroutines.scopeOf(Coroutines.supervisorJob());
        this.downloads = new TableVersionTracker();
        // All fields are assigned before this launch because the loader receives this, and it runs
        // in a scope with a supervisor job.
        Coroutines.launch(scope, null, null, new LocalFilesLoader(this, 1), 3);
    }
}
