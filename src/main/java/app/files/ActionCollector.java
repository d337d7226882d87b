/*
 * Handles values emitted by flows, choosing one of five behaviors by the kind fixed at
 * construction and acting on the target passed in with it. Kind 0 looks up a reciter by id in the
 * manager's tracked list, finds its folder under the configured download folder and hands the
 * loaded reciter to a background coroutine. Kinds 1 to 3 store, collect or react to a single
 * value, and any other kind animates a pane layout change. Each branch returns Unit unless a
 * suspension must be passed up to the caller.
 */
package app.files;

import activity.ActivityHolder;

import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import androidx.lifecycle.p_2;
import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import collections.EmptyList;

import concurrency.Coroutines;
import concurrency.DispatcherHolder;

import coroutines.Continuation;

import flow.ReciterStorage;

import fs.FilePath;
import fs.FilePaths;
import fs.StorageFileSystem;

import input.HandwritingController;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import layout.FoldingState;

import model.Qari;

import panes.PaneBinding;

import prefs.Preferences;

import reciters.ReciterEntry;

import kotlin.jvm.internal.Intrinsics;

import scheduling.DefaultScheduler;

import scopes.DefaultDispatcher;

import streams.Flow;

import suspension.CoroutineSuspended;

import targets.ViewTarget;

import transition.BoundsTransition;
import transition.Transition;
import transition.TransitionRunner;

import units.UnitValue;

public final class ActionCollector implements Flow 
{
    /**
     * Selects the branch in invoke; 0 to 3 are explicit, and every other value falls through to
     * the pane case.
     */
    public final int kind;
    public final Object target;
    
    /**
     * Each branch casts target to the type it expects, so kind and target must be paired to match
     * or invoke throws ClassCastException.
     */
    public ActionCollector(int kind, Object target)
    {
        this.kind = kind;
        this.target = target;
    }
    
    @Override
    public final Object invoke(Object value, Continuation continuation)
    {
        int kind = this.kind;
        CoroutineSuspended coroutine = CoroutineSuspended.COROUTINE_SUSPENDED;
        Object result = null;
        Object target = this.target;
        Object unit = UnitValue.INSTANCE;
        switch (kind)
        {
            
            case 0 : 
            {
                int reciterId = ((Number)value).intValue();
                RecitationManager manager = (RecitationManager)target;
                // Linear search for the first entry whose qari id equals the emitted int; current
                // ends null when the list runs out, so for example id 7 with no matching entry
                // gives reciter null and the branch returns Unit without other work.
                Iterator elements = ((List)manager.downloads.tableVersions.getValue()).iterator();
                Object current;
                do
                {
                    if (!elements.hasNext())
                    {
                        current = null;
                        break;
                    }
                    current = elements.next();
                }
                while (((ReciterEntry)current).getQari().id != reciterId);
                ReciterEntry item = (ReciterEntry)current;
                ReciterEntry reciter;
                if (item != null)
                {
                    Preferences settings = manager.settings;
                    // Without a stored download folder there is nothing to scan, so no reciter is
                    // loaded.
                    String folder = settings.getString(settings.downloadFolderKey);
                    if (folder != null)
                    {
                        ReciterStorage storage = manager.storage;
                        Qari qari = item.getQari();
                        Intrinsics.checkNotNullParameter(qari, "qari");
                        String separator = FilePath.SEPARATOR;
                        FilePath root = FilePaths.fromString(folder);
                        Iterable children = ((StorageFileSystem)storage.fileSystem).listOrNull(root);
                        // A folder that cannot be listed is treated as empty rather than failing.
                        Iterable entries = children == null ? EmptyList.INSTANCE : children;
                        ArrayList directories = new ArrayList();
                        for (Object entry : entries)
                        {
                            // Only subdirectories are candidates; plain files in the folder are
                            // skipped.
                            if (((FilePath)entry).toFile().isDirectory()) {
                                directories.add(entry);
                            }
                        }
                        // Pick the directory named after the reciter, if any.
                        int size = directories.size();
                        int i = 0;
                        Object match;
                        do
                        {
                            if (i >= size)
                            {
                                match = null;
                                break;
                            }
                            match = directories.get(i);
                            i++;
                        }
                        while (!((FilePath)match).name().equals(qari.folderName));
                        // match is null when no directory name equals the qari's folderName, and
                        // it is passed to loadReciter as is.
                        reciter = storage.loadReciter(qari, (FilePath)match);
                    }
                    else {
                        reciter = null;
                    }
                }
                else {
                    reciter = null;
                }
                Object outcome;
                if (reciter != null)
                {
                    DefaultScheduler scheduler = DispatcherHolder.DEFAULT;
                    // The follow-up work runs on the default dispatcher; if withContext returns
                    // COROUTINE_SUSPENDED that marker is returned so the caller suspends, and any
                    // other result is replaced by Unit.
                    outcome = Coroutines.withContext(DefaultDispatcher.dispatcher, new p_2(manager, reciter, null, 6), continuation);
                    if (outcome != coroutine) {
                        outcome = unit;
                    }
                }
                else {
                    outcome = unit;
                }
                return outcome == coroutine ? outcome : unit;
            }
            case 1 : 
                float velocity = ((Number)value).floatValue();
                ViewTarget viewTarget = (ViewTarget)target;
                // Stores the emitted float in the target's state on every emission; nothing is
                // awaited.
                viewTarget.state.setValue(velocity);
                return unit;
            case 2 : 
                ((Collection)target).add(value);
                return unit;
            case 3 : 
            {
                // The value is cast to UnitValue but its content is not read; each emission
                // triggers one handwriting start.
                UnitValue signal = (UnitValue)value;
                HandwritingController controller = (HandwritingController)target;
                // Stylus handwriting is only available from API 34.
                if (Build.VERSION.SDK_INT >= 34) {
                    controller.inputMethodManager().startStylusHandwriting((View)controller.view);
                }
                return unit;
            }
            default : 
                FoldingState event = (FoldingState)value;
                PaneBinding binding = ((ActivityHolder)target).paneBinding;
                // When the activity has no pane binding nothing happens and result stays null, so
                // Unit is still returned.
                if (binding != null)
                {
                    SlidingPaneLayout pane = (SlidingPaneLayout)binding.pane;
                    pane.I = event;
                    // Bounds changes from the next layout animate over 300 ms with the given path
                    // interpolator; beginDelayed runs before requestLayout so the transition can
                    // capture the layout before and after.
                    Transition transition = new BoundsTransition();
                    transition.duration = 300L;
                    transition.interpolator = new PathInterpolator(0.2f, 0f, 0f, 1f);
                    TransitionRunner.beginDelayed(pane, transition);
                    pane.requestLayout();
                    result = unit;
                }
                // result is only ever null or Unit here, so this always returns Unit.
                return result == coroutine ? result : unit;
        }
    }
}
