/*
 * Runs one of four coroutine bodies, chosen by the state passed at construction, for the reading
 * and pager screens. State 0 scrolls the pager to a reading state's target page, state 1 launches
 * two text field jobs in a scope, and state 2 runs a lookup and returns its outcome as a result
 * value. State 3 reacts to playback events from the pager activity: it starts audio service
 * actions, shows the QariListWrapper overlay or the play dialog, or updates the selection and
 * panels. Each invoke first builds a fresh copy through create, with the new argument carried in
 * action, and then runs invokeSuspend on that copy.
 */
package lessonview;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.viewpager.widget.ViewPager;

import audio.AudioRequest;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;
import collections.IterableUtils;

import com.garvalix.labs.androidquran.R;
import com.garvalix.labs.androidquran.service.AudioService;
import com.garvalix.labs.androidquran.ui.PagerActivity;
import com.garvalix.mobile.feature.qarilist.QariListWrapper;

import continuations.ContinuationHandle;

import core.ResultValue;
import kotlin.Unit;

import coroutines.Coroutines;
import coroutines.StartMode;
import coroutines.TaskScope;

import dialogs.AppDialog;
import dialogs.DialogBuilder;
import dialogs.DialogParams;

import events.AudioRefreshEvent;
import events.OpenPanelEvent;
import events.PauseEvent;
import events.PlayEvent;
import events.PlaybackEvent;
import events.PlaybackModeOffEvent;
import events.PlaybackModeOnEvent;
import events.PrimaryHandlerAltEvent;
import events.PrimaryHandlerEvent;
import events.PrimaryHandlerLastEvent;
import events.PrimaryHandlerOtherEvent;
import events.QariListEvent;
import events.RepeatSettingEvent;
import events.ResetSelectionEvent;
import events.RewindEvent;
import events.SecondaryHandlerAltEvent;
import events.SecondaryHandlerEvent;
import events.SkipEvent;
import events.SpeedSettingEvent;
import events.StopEvent;
import events.TertiaryHandlerEvent;
import events.TranscriptEvent;

import kotlin.jvm.functions.Function2;

import handlers.PagerHandlers;

import helpers.AudioRequestHolder;
import helpers.LookupSource;

import pages.QuranPageIndex;

import app.ui.IndicationValue;

import input.ContentSource;

import intents.IntentFactory;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import labels.LabelFormatter;

import listeners.PlaybackStartListener;

import lists.ListUtils;

import logging.QuranEventLogger;
import app.upgrade.ReadingMode;

import logs.Logging;

import app.panels.SlidingPanelAdapter;

import app.valrolix.QariItem;

import reading.ReadingState;

import requests.TranslationRequest;

import app.compose.support.ResultUtil;

import sections.SectionContent;

import status.AudioStatusBridge;

import suspending.BaseSuspendLambda;

import app.quran.tasks.QuranSuspendTask;

import app.util.TextFieldController;
import text.TextFieldJob;

public final class PlaybackActionHandler extends BaseSuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the branch in invoke, create and invokeSuspend; 0, 1 and 2 have their own branches,
     * and every other value takes the event branch.
     */
    public final int state;
    /**
     * Holds the per-run argument. For state 0 this is the reading state; otherwise it is the value
     * given to create, such as the scope or the playback event.
     */
    public Object action;
    public final Object activity;
    public final Object payload;

    /**
     * Used for states 1 to 3; action stays null until create assigns it.
     */
    public PlaybackActionHandler(Object target, Object argument, ContinuationHandle continuation, int state) {
        super(2, continuation);
        this.state = state;
        this.activity = target;
        this.payload = argument;
    }

    /**
     * State 0 keeps the reading state in action, because create for this state ignores its value
     * and copies the three captured objects instead.
     */
    public PlaybackActionHandler(ReadingState readingState, IndicationValue indicationValue, TaskScope scope, ContinuationHandle continuation) {
        super(2, continuation);
        this.state = 0;
        this.action = readingState;
        this.activity = indicationValue;
        this.payload = scope;
    }

    /**
     * A new instance is always created before running, so a run never changes this instance's
     * fields. States 0 and 3 drop what invokeSuspend returns and answer Unit. States 1 and 2
     * return it, giving the caller the launched job or the result value.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.state) {
            case 0:
                PlaybackActionHandler scopeHandler = (PlaybackActionHandler) create((TaskScope) first, (ContinuationHandle) second);
                Unit unit = Unit.INSTANCE;
                scopeHandler.invokeSuspend(unit);
                return unit;
            case 1:
                return ((PlaybackActionHandler) create((TaskScope) first, (ContinuationHandle) second)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((PlaybackActionHandler) create((TaskScope) first, (ContinuationHandle) second)).invokeSuspend(Unit.INSTANCE);
            default:
                PlaybackActionHandler eventHandler = (PlaybackActionHandler) create((PlaybackEvent) first, (ContinuationHandle) second);
                Unit unit2 = Unit.INSTANCE;
                eventHandler.invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * The state value is carried over, except that the default branch always builds state 3;
     * activity and payload are passed through as they are.
     */
    @Override
    public final ContinuationHandle create(Object value, ContinuationHandle continuation) {
        switch (this.state) {
            case 0:
                // For state 0 the incoming value is ignored and the original reading state is
                // reused.
                return new PlaybackActionHandler((ReadingState) this.action, (IndicationValue) this.activity, (TaskScope) this.payload, continuation);
            case 1:
                PlaybackActionHandler textHandler = new PlaybackActionHandler((ContentSource) this.activity, (TextFieldController) this.payload, continuation, 1);
                textHandler.action = value;
                return textHandler;
            case 2:
                PlaybackActionHandler lookupHandler = new PlaybackActionHandler((LookupSource) this.activity, (String) this.payload, continuation, 2);
                lookupHandler.action = value;
                return lookupHandler;
            default:
                PlaybackActionHandler eventHandler = new PlaybackActionHandler((PagerActivity) this.activity, (PagerHandlers) this.payload, continuation, 3);
                eventHandler.action = value;
                return eventHandler;
        }
    }

    /**
     * Each branch calls throwOnFailure before its work, so a failure handed in as result is
     * rethrown. Branches without their own return fall through to Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int currentState = this.state;
        Unit unit = Unit.INSTANCE;
        Object target = this.activity;
        Object argument = this.payload;
        switch (currentState) {
            case 0:
                IndicationValue indicationValue = (IndicationValue) target;
                ResultUtil.throwOnFailure(result);
                ReadingState readingState = (ReadingState) this.action;
                int targetPage = readingState.targetPage;
                // The scroll task is launched only for a non-negative target page that differs
                // from the pager's current page. A target of -1, or a target of 5 while page 5 is
                // showing, does nothing.
                if (targetPage >= 0 && targetPage != indicationValue.pager.currentPage()) {
                    Coroutines.launch((TaskScope) argument, null, null, new QuranSuspendTask(indicationValue, readingState, null, 26), 3);
                    break;
                }
                break;
            case 1:
                ResultUtil.throwOnFailure(result);
                TaskScope scope = (TaskScope) this.action;
                ContentSource source = (ContentSource) target;
                TextFieldController controller = (TextFieldController) argument;
                TextFieldJob firstJob = new TextFieldJob(source, controller, null, 1);
                StartMode startMode = StartMode.UNDISPATCHED;
                // Both text field jobs start in the action scope with the same start mode, kind 1
                // before kind 2; only the second launch's return value reaches the caller.
                Coroutines.launch(scope, null, startMode, firstJob, 1);
                return Coroutines.launch(scope, null, startMode, new TextFieldJob(source, controller, null, 2), 1);
            case 2:
                ResultUtil.throwOnFailure(result);
                LookupSource lookupSource = (LookupSource) target;
                String str = (String) argument;
                Object found;
                // Any throwable from the lookup or the list conversion is captured as a failure.
                // The caller therefore always gets a ResultValue holding either the list or the
                // error, never an exception.
                try {
                    found = CollectionUtils.toList(lookupSource.lookup(str));
                } catch (Throwable error) {
                    found = ResultUtil.createFailure(error);
                }
                return new ResultValue(found);
            default:
                PagerHandlers handlers = (PagerHandlers) argument;
                PagerActivity pagerActivity = (PagerActivity) target;
                PlaybackEvent it = (PlaybackEvent) this.action;
                ResultUtil.throwOnFailure(result);
                // Singleton events are matched by equality in a fixed chain. RepeatSettingEvent
                // and SpeedSettingEvent carry values and are matched by type, and an event that
                // matches nothing throws NoWhenBranchMatchedException.
                if (Intrinsics.areEqual(it, AudioRefreshEvent.INSTANCE)) {
                    // Clears the pending refresh flag first; the held request is passed back to
                    // apply only when one exists.
                    pagerActivity.pendingAudioRefresh = false;
                    AudioRequestHolder requestHolder = pagerActivity.getAudioRequestHolder();
                    AudioRequest request = (AudioRequest) requestHolder.request;
                    if (request != null) {
                        requestHolder.request = request;
                        requestHolder.apply(request, false);
                    }
                } else if (Intrinsics.areEqual(it, PlaybackModeOffEvent.INSTANCE)) {
                    pagerActivity.setPlaybackMode(false);
                } else if (Intrinsics.areEqual(it, PlaybackModeOnEvent.INSTANCE)) {
                    pagerActivity.setPlaybackMode(true);
                } else if (Intrinsics.areEqual(it, QariListEvent.INSTANCE)) {
                    int currentPage = pagerActivity.getCurrentPage();
                    // The start comes from the activity when set, and otherwise is built from
                    // currentJuz and currentSura for the page showing. The end comes from the
                    // stored setting, and otherwise the audio helper resolves it from the start,
                    // the page, the display mode and the dual-page state.
                    TranslationRequest selectedTranslations = pagerActivity.getSelectedStart();
                    TranslationRequest versesPerPage = SectionContent.fromValue(pagerActivity.getEndSetting().getValue());
                    int currentJuz = pagerActivity.getDisplayData().itemForPage(currentPage);
                    // Page numbers are 1-based, so page 1 reads index 0 of pageFirstOffsets.
                    int currentSura = pagerActivity.getPageIndex().pageFirstOffsets[currentPage - 1];
                    if (selectedTranslations == null) {
                        selectedTranslations = new TranslationRequest(currentJuz, currentSura);
                    }
                    if (versesPerPage == null) {
                        versesPerPage = pagerActivity.getAudioHelper().resolveEnd(selectedTranslations, currentPage, pagerActivity.getSettings().getMode(), pagerActivity.isDualPage());
                    }
                    QariListWrapper wrapper = new QariListWrapper(pagerActivity, selectedTranslations, versesPerPage);
                    ViewGroup viewGroup2 = pagerActivity.overlay;
                    // The overlay is emptied first so that only one wrapper is attached. The
                    // wrapper is added with -1 width and height, which Android reads as match
                    // parent, and the overlay is made visible with 0, which is View.VISIBLE.
                    viewGroup2.removeAllViews();
                    ViewGroup overlayGroup = pagerActivity.overlay;
                    overlayGroup.addView(wrapper, -1, -1);
                    View overlayView = pagerActivity.overlay;
                    overlayView.setVisibility(0);
                    // showControls is called only when controlsShown is false.
                    if (!pagerActivity.controlsShown) {
                        pagerActivity.showControls();
                    }
                } else if (Intrinsics.areEqual(it, SkipEvent.INSTANCE)) {
                    pagerActivity.getAudioHelper();
                    // Skip, pause, rewind and stop each start the audio service with an intent
                    // whose action names the command.
                    Intent intent2 = IntentFactory.create(pagerActivity, "com.garvalix.labs.androidquran.action.SKIP");
                    pagerActivity.startService(intent2);
                } else if (Intrinsics.areEqual(it, PauseEvent.INSTANCE)) {
                    pagerActivity.getAudioHelper();
                    Intent intent3 = IntentFactory.create(pagerActivity, "com.garvalix.labs.androidquran.action.PAUSE");
                    pagerActivity.startService(intent3);
                } else {
                    if (Intrinsics.areEqual(it, PlayEvent.INSTANCE)) {
                        ViewPager viewPager2 = pagerActivity.viewPager;
                        int currentItem = viewPager2.getCurrentItem();
                        // The pager position is converted to a page number, taking the dual-page
                        // layout into account, before logging and the item lookup.
                        int page = pagerActivity.getPageIndex().pageForPosition(currentItem, pagerActivity.isDualPage());
                        QuranEventLogger eventLogger = pagerActivity.quranEventLogger;
                        QariItem currentQari = pagerActivity.getCurrentQari();
                        boolean splitView = pagerActivity.splitView;
                        boolean landscape = pagerActivity.landscape;
                        boolean immersive = pagerActivity.immersive;
                        eventLogger.logPlayback(ReadingMode.PAGE, currentQari, splitView, landscape, immersive);
                        int currentJuz2 = pagerActivity.getDisplayData().itemForPage(page);
                        int[] pageOffsets = pagerActivity.getPageIndex().pageFirstOffsets;
                        int index = page - 1;
                        int currentQariItem2 = pageOffsets[index];
                        QuranPageIndex quranInfo = pagerActivity.getPageIndex();
                        // The page's first item is turned into a 0-based index into itemPages, and
                        // the loop adds 1 back when storing an item.
                        int item = quranInfo.pageFirstItems[index] - 1;
                        List arrayList = new ArrayList<>();
                        // collect the items that start on this page (there are 114 in total)
                        for (; item < 114; item++) {
                            // For example, if the scan starts at index 1, itemPages[1] and
                            // itemPages[2] equal page, and itemPages[3] is greater, the list
                            // becomes [2, 3]. Items on an earlier page are passed over, and the
                            // scan stops at the first later page.
                            int startPage2 = quranInfo.itemPages[item];
                            if (startPage2 == page) {
                                arrayList.add(Integer.valueOf(item + 1));
                            } else if (startPage2 > page) {
                                break;
                            }
                        }
                        // The choice dialog is skipped and playback starts directly when no item
                        // starts on the page, or when the only one equals currentJuz2. A list of
                        // [3] with currentJuz2 of 2 still opens the dialog.
                        if (!arrayList.isEmpty() && (arrayList.size() != 1 || ((Number) arrayList.get(0)).intValue() != currentJuz2)) {
                            ArrayAdapter adapter = new ArrayAdapter<>(pagerActivity, android.R.layout.select_dialog_item);
                            ArrayList labels = new ArrayList<>(IterableUtils.sizeOrDefault(arrayList, 10));
                            int itemCount = arrayList.size();
                            int i14 = 0;
                            while (i14 < itemCount) {
                                Object entry = arrayList.get(i14);
                                i14++;
                                int value = ((Number) entry).intValue();
                                pagerActivity.getDisplayData();
                                // One label is built per item number, in list order, so adapter
                                // rows line up with list positions.
                                labels.add(LabelFormatter.format(pagerActivity, value, false, false));
                            }
                            int labelCount = labels.size();
                            int i15 = 0;
                            while (i15 < labelCount) {
                                Object label = labels.get(i15);
                                i15++;
                                adapter.add((String) label);
                            }
                            // When the first listed item is not currentJuz2, a starting-page row
                            // is inserted at the top and currentJuz2 is prepended to the list.
                            // This keeps each adapter row at the same index as its item in the
                            // list passed to the listener.
                            if (currentJuz2 != ((Number) arrayList.get(0)).intValue()) {
                                adapter.insert(pagerActivity.getString(R.string.starting_page_label), 0);
                                arrayList = CollectionUtils.plus(ListUtils.singletonListOf(currentJuz2), arrayList);
                            }
                            DialogBuilder builder = new DialogBuilder(pagerActivity)
                                    .setTitle(pagerActivity.getString(R.string.playback_prompt_title));
                            PlaybackStartListener startListener = new PlaybackStartListener(pagerActivity, currentJuz2, currentQariItem2, arrayList);
                            DialogParams params = builder.params;
                            params.adapter = adapter;
                            params.clickListener = startListener;
                            AppDialog dialog = builder.create();
                            pagerActivity.playbackDialog = dialog;
                            dialog.show();
                        } else {
                            // Direct playback uses the same currentJuz2 and offset value that the
                            // dialog listener receives.
                            pagerActivity.playFrom(currentJuz2, currentQariItem2);
                        }
                    } else if (Intrinsics.areEqual(it, ResetSelectionEvent.INSTANCE)) {
                        pagerActivity.updateSelection(null);
                    } else if (Intrinsics.areEqual(it, RewindEvent.INSTANCE)) {
                        pagerActivity.getAudioHelper();
                        Intent intent4 = IntentFactory.create(pagerActivity, "com.garvalix.labs.androidquran.action.REWIND");
                        pagerActivity.startService(intent4);
                    } else if (it instanceof RepeatSettingEvent) {
                        int repeatValue = ((RepeatSettingEvent) it).value;
                        AudioStatusBridge statusBridge = pagerActivity.audioStatusRepositoryBridge;
                        // Settings change only while a request is in progress. The current request
                        // is copied with the new repeat value and sent to the audio service with
                        // the UPDATE_SETTINGS action and the PLAY_INFO extra.
                        AudioRequest recitationProgress = statusBridge.currentRequest();
                        if (recitationProgress != null) {
                            AudioRequest updated = AudioRequest.copy(recitationProgress, repeatValue, 0, false, 0.0F, 1015);
                            Intent actionIntent = new Intent(pagerActivity, AudioService.class);
                            actionIntent.setAction("com.garvalix.labs.androidquran.action.UPDATE_SETTINGS");
                            actionIntent.putExtra("com.garvalix.labs.androidquran.PLAY_INFO", updated);
                            pagerActivity.startService(actionIntent);
                        }
                    } else if (it instanceof SpeedSettingEvent) {
                        float speed = ((SpeedSettingEvent) it).speed;
                        AudioStatusBridge statusBridge2 = pagerActivity.audioStatusRepositoryBridge;
                        AudioRequest recitationProgress2 = statusBridge2.currentRequest();
                        if (recitationProgress2 != null) {
                            // Follows the same update path as the repeat setting, with the speed
                            // copied into the current request instead.
                            AudioRequest updated2 = AudioRequest.copy(recitationProgress2, 0, 0, false, speed, 959);
                            Intent actionIntent2 = new Intent(pagerActivity, AudioService.class);
                            actionIntent2.setAction("com.garvalix.labs.androidquran.action.UPDATE_SETTINGS");
                            actionIntent2.putExtra("com.garvalix.labs.androidquran.PLAY_INFO", updated2);
                            pagerActivity.startService(actionIntent2);
                        }
                    } else if (Intrinsics.areEqual(it, OpenPanelEvent.INSTANCE)) {
                        SlidingPanelAdapter panelAdapter = pagerActivity.slidingPagerAdapter;
                        // The panel page index comes from the adapter's mapping of position 2, not
                        // from 2 itself.
                        pagerActivity.selectPanelPage(panelAdapter.mapPosition(2));
                    } else if (Intrinsics.areEqual(it, StopEvent.INSTANCE)) {
                        pagerActivity.getAudioHelper();
                        Intent intent6 = IntentFactory.create(pagerActivity, "com.garvalix.labs.androidquran.action.STOP");
                        pagerActivity.startService(intent6);
                    } else if (Intrinsics.areEqual(it, PrimaryHandlerEvent.INSTANCE)) {
                        // nothing to do for this event here
                    } else if (Intrinsics.areEqual(it, TertiaryHandlerEvent.INSTANCE)) {
                        // nothing to do for this event here
                    } else if (Intrinsics.areEqual(it, SecondaryHandlerEvent.INSTANCE)) {
                        // nothing to do for this event here
                    } else if (Intrinsics.areEqual(it, SecondaryHandlerAltEvent.INSTANCE)) {
                        // nothing to do for this event here
                    } else if ((Intrinsics.areEqual(it, PrimaryHandlerAltEvent.INSTANCE)) || (Intrinsics.areEqual(it, PrimaryHandlerOtherEvent.INSTANCE))) {
                        // nothing to do for these events here
                    } else if (Intrinsics.areEqual(it, PrimaryHandlerLastEvent.INSTANCE)) {
                        // nothing to do for this event here
                    } else {
                        if (!Intrinsics.areEqual(it, TranscriptEvent.INSTANCE)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // The transcript session is closed if one exists; without one, only an
                        // error is logged.
                        if (handlers.transcriptSession != null) {
                            handlers.transcriptSession.close();
                        } else {
                            Logging.tree.error("Transcript pressed but we don't have a session; this should never happen");
                        }
                    }
                }
                break;
        }
        // States 0 and 3 finish here with Unit.
        return unit;
    }
}
