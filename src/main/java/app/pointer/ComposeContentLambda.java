/*
 * Packs fourteen numbered content bodies plus a default one into a single two-argument callback,
 * where caseIndex picks the body and up to three captured objects supply its inputs. Callers build
 * an instance with a case number and captures, then call l with a composer object and an extra
 * argument. Each case casts the captures back to its own types and returns Unit. Several cases
 * just forward the captures to a screen function. Others build layouts inline by calling the
 * composer's W, p, Z and k or j0 methods in a fixed order. Case 5 builds a new instance with case
 * 6, so the downloads screen runs as a two-step chain, and case 6 reuses its callbacks across
 * calls through the composer's L and g0 methods.
 */
package app.pointer;

import androidx.compose.ui.platform.ComposeView;

import actions.ScreenActions;

import app.ui2.g3_2;
import app.ui2.y5_2;

import com.garvalix.labs.androidquran.R;
import com.garvalix.labs.androidquran.extra.feature.linebyline.QuranLineByLineWrapperView;
import com.garvalix.mobile.feature.downloadmanager.SheikhAudioDownloadsActivity;

import downloadactions.EntryAction;
import downloadmodel.AudioDownloadPolicy;
import downloadmodel.DownloadDialog;
import downloadmodel.DownloadOptionsDialog;
import downloadmodel.DownloadsUiState;
import downloadmodel.ErrorDialog;
import downloadmodel.PermissionDialog;
import downloadmodel.ProgressDialog;
import downloadmodel.RemoveDialog;
import downloadmodel.SuraDownload;
import downloadpresenter.AudioDownloadManager;
import downloadui.DownloadScreen;

import app.core.o2;
import app.core.q2_2;

import f1.t2_2;

import h0.m1_2;
import h0.t1_2;

import lineitems.LineItem;
import naming.QuranNaming;
import progress.DownloadProgress;
import reading.ReadingCallbacks;
import reading.ReadingLine;
import reading.ReadingState;
import readingui.ReadingList;
import screens.ScreenContent;
import sections.SectionContent;
import theme.AppTheme;
import theme.ThemeBrush;
import theme.ThemeBrushes;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * Several composable lambdas merged into one class; caseIndex selects which body runs.
 */
public final class ComposeContentLambda implements dj.f_2 {
    /**
     * Selects the switch branch in l: values 0 to 13 pick a numbered case, and any other value
     * falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Captures are stored untyped and cast inside each branch, so the objects passed in must match
     * what the chosen case expects or l throws ClassCastException; for example case 5 expects the
     * second capture to be a SheikhAudioDownloadsActivity.
     */
    public final Object firstCapture;
    public final Object secondCapture;
    public final Object thirdCapture;

    /**
     * The leading int is never read; only the other four arguments are stored. The argument order
     * differs from the four-argument constructor at the bottom, which takes caseIndex last.
     */
    public ComposeContentLambda(int ignored, int caseIndex, Object firstCapture, Object secondCapture, Object thirdCapture) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }

    /**
     * Runs the body chosen by caseIndex. Every case except case 1 casts input to a composer; in
     * case 1 both arguments are Floats. Where extra is an Integer, its low bits feed the
     * composer's O check in the cases that gate their body.
     */
    @Override
    public final Object l(Object input, Object extra) {
        // The captures and shared constants are copied into locals once, so each branch can cast
        // them to its own types.
        int id = caseIndex;
        // Values returned by L() are compared against emptyValue; when they match, a new object is
        // built and passed to g0, and on later passes the stored object is reused.
        f1.h_2 emptyValue = f1.n_2.a;
        t1.o_2 colorPalette = t1.o_2.a;
        boolean falseFlag = false;
        Unit unitValue = Unit.INSTANCE;
        Object third = this.thirdCapture;
        Object second = this.secondCapture;
        Object first = this.firstCapture;
        switch (id) {
            case 0: {
                androidx.lifecycle.v_2 viewModelLiveData = (androidx.lifecycle.v_2) first;
                dj.d_2 startMutationPollJob = (dj.d_2) second;
                dj.a_2 schemeAssetHandling = (dj.a_2) third;
                f1.s_2 composer = (f1.s_2) input;
                ((Integer) extra).getClass();
                // All three captures go to d1.n_2.c unchanged; cases 3, 4, 8, 9 and 10 follow the
                // same forwarding shape with different targets and different fixed E arguments.
                d1.n_2.c(viewModelLiveData, startMutationPollJob, schemeAssetHandling, composer, f1.t_2.E(1));
                return unitValue;
            }
            case 1: {
                ej.r_2 displayWidth = (ej.r_2) first;
                q2_2 handler = (q2_2) second;
                o2 touchItem = (o2) third;
                // Both arguments must be Floats; only input is used, and extra is just checked by
                // its cast.
                float floatValue = (Float) input;
                ((Float) extra).getClass();
                // Works on the distance between the new position and the running total
                // displayWidth.o: with o at 10 and input 15, the value 5 goes through handler.d
                // and handler.h before touchItem's logger consumes it.
                long delta = handler.h(handler.d(floatValue - displayWidth.o));
                q2_2 logger = touchItem.a;
                float consumed = handler.d(handler.g(logger.c(logger.k, delta, 1)));
                // displayWidth.o accumulates each consumed amount, so the next call measures only
                // the change since this one; the capture is state shared by every call on this
                // instance and by any other holder of it.
                displayWidth.o += consumed;
                return unitValue;
            }
            case 2: {
                uj.o_2 asState = (uj.o_2) first;
                QuranLineByLineWrapperView view = (QuranLineByLineWrapperView) second;
                ComposeView composeView = (ComposeView) third;
                f1.s_2 composer2 = (f1.s_2) input;
                int intValue = (Integer) extra;
                int stable = QuranLineByLineWrapperView.stable;
                // The body runs only when O returns true for the low bits of extra: for extra 2
                // the second argument is false, and for extra 3 it is true with a first argument
                // of 1. When O returns false, only R is called. The later gated cases use the same
                // check.
                if (composer2.O(intValue & 1, (intValue & 3) != 2)) {
                    // The scope object is created only on the first pass, when L() returns
                    // emptyValue, and stored with g0, so later passes reuse the same
                    // coroutineScope instead of making a new one.
                    Object scope = composer2.L();
                    if (scope == emptyValue) {
                        scope = f1.t_2.n(composer2);
                        composer2.g0(scope);
                    }
                    rj.w_2 coroutineScope = (rj.w_2) scope;
                    // The presenter's current state is read on every pass and passed to f1.t_2.k
                    // together with asState. The resulting displayState goes to the g3_2 content
                    // closure along with view, composeView and the stored coroutineScope.
                    ReadingState quranDisplayData = view.getQuranLineByLinePresenter().currentState();
                    yj.e_2 dispatcher = rj.i0_2.a;
                    f1.y0_2 displayState = f1.t_2.k(asState, quranDisplayData, yj.d_2.q, composer2, 64, 0);
                    SectionContent.Content(null, null, null,
                            n1.i_2.c(-1147711718, new g3_2(displayState, view, composeView, coroutineScope, 1), composer2),
                            composer2, 3072);
                } else {
                    composer2.R();
                }
                return unitValue;
            }
            case 3: {
                uj.z0_2 uiState = (uj.z0_2) first;
                ScreenActions onShowPaywall = (ScreenActions) second;
                t1.r_2 snackbarHost = (t1.r_2) third;
                f1.s_2 composer3 = (f1.s_2) input;
                ((Integer) extra).getClass();
                ScreenContent.Content(uiState, onShowPaywall, snackbarHost, composer3, f1.t_2.E(1));
                return unitValue;
            }
            case 4: {
                t1.r_2 snackbarHost2 = (t1.r_2) first;
                t1.e_2 lazyListState = (t1.e_2) second;
                n1.d_2 contentPadding = (n1.d_2) third;
                f1.s_2 composer4 = (f1.s_2) input;
                ((Integer) extra).getClass();
                // Same forwarding pattern as case 0, but the fixed value passed to f1.t_2.E is
                // 3073 instead of 1.
                h0.c_2.a(snackbarHost2, lazyListState, contentPadding, composer4, f1.t_2.E(3073));
                return unitValue;
            }
            case 5: {
                id.c_2 uiState2 = (id.c_2) first;
                SheikhAudioDownloadsActivity loadNavigations = (SheikhAudioDownloadsActivity) second;
                ArrayList onAudioFilePink = (ArrayList) third;
                f1.s_2 composer5 = (f1.s_2) input;
                int intValue2 = (Integer) extra;
                int stable = SheikhAudioDownloadsActivity.stable;
                if (composer5.O(intValue2 & 1, (intValue2 & 3) != 2)) {
                    // uiState2 becomes collectedState, which is passed as the first capture of a
                    // new instance with caseIndex 6. Case 6 casts it to t2_2 and reads it with
                    // getValue, so the two cases must agree on that type.
                    f1.y0_2 collectedState = f1.t_2.k(uiState2, null, null, composer5, 48, 2);
                    // The case 6 instance is wrapped by n1.i_2.c with a fixed key and handed to
                    // AppTheme.Theme. loadNavigations and onAudioFilePink become case 6's activity
                    // and arrayList.
                    AppTheme.Theme(false,
                            n1.i_2.c(-105689507, new ComposeContentLambda(collectedState, loadNavigations, onAudioFilePink, 6), composer5),
                            composer5, 48);
                } else {
                    composer5.R();
                }
                return unitValue;
            }
            case 6: {
                t2_2 audioFilesStateFlow = (t2_2) first;
                SheikhAudioDownloadsActivity activity = (SheikhAudioDownloadsActivity) second;
                ArrayList arrayList = (ArrayList) third;
                f1.s_2 composer6 = (f1.s_2) input;
                int intValue3 = (Integer) extra;
                int stable = SheikhAudioDownloadsActivity.stable;
                // O is evaluated before applier is read, and shouldCompose decides whether the
                // whole screen below is emitted or only R is called.
                boolean shouldCompose = composer6.O(intValue3 & 1, (intValue3 & 3) != 2);
                f1.d_2 applier = composer6.a_3;
                if (shouldCompose) {
                    // state may be null. Every later use checks for this and falls back to the
                    // audio_manager label, a fallback entry list, no entry list and no dialog.
                    DownloadsUiState state = (DownloadsUiState) audioFilesStateFlow.getValue();
                    // The background is built from colorPalette, a field of the value read from
                    // the composer through c1.z0_2.a, and a2.e0_2.b, then extended with h0.i1_2.c.
                    t1.r_2 background = c0.s_2.e(colorPalette, ((c1.y0_2) composer6.j(c1.z0_2.a)).p, a2.e0_2.b).h(h0.i1_2.c);
                    WeakHashMap insetsCache = t1_2.v;
                    h0.b_2 topInsets = h0.p_2.g(composer6).g;
                    h0.b_2 bottomInsets = h0.p_2.g(composer6).b;
                    // The top and bottom inset objects from h0.p_2.g are paired, wrapped in
                    // h0.u0_2 with flag 15, and applied to background to produce paddedModifier.
                    m1_2 insets = new m1_2(topInsets, bottomInsets);
                    int insetsFlag = h0.c_2.i;
                    t1.r_2 paddedModifier = h0.c_2.t(background, new h0.u0_2(insets, 15));
                    q2.p0_2 boxPolicy = h0.l_2.d(t1.c_2.o, false);
                    long compoundKey = composer6.T;
                    // Folds the 64-bit composer key into an int by XORing its high half into its
                    // low half. For example, key 0x0000000100000002 gives 2 XOR 1, so hash is 3.
                    int hash = (int) (compoundKey ^ compoundKey >>> 32);
                    f1.m1_2 locals = composer6.l();
                    t1.r_2 materialized = t1.a_2.c(composer6, paddedModifier);
                    s2.g_2.j.getClass();
                    s2.e_2 constructor = s2.f_2.b;
                    // When applier is null, f1.t_2.u() is called and throw null raises a
                    // NullPointerException, so none of the layout steps below run without an
                    // applier.
                    if (applier == null) {
                        f1.t_2.u();
                        throw null;
                    }
                    // The box steps follow a fixed order: Z first, then k with constructor when S
                    // is true or j0 otherwise, then the measure policy, locals, hash, visual and
                    // modifier setters. The column below repeats the same order.
                    composer6.Z();
                    if (composer6.S) {
                        composer6.k(constructor);
                    } else {
                        composer6.j0();
                    }
                    s2.d_2 setMeasurePolicy = s2.f_2.f;
                    f1.t_2.C(setMeasurePolicy, composer6, boxPolicy);
                    s2.d_2 setLocals = s2.f_2.e;
                    f1.t_2.C(setLocals, composer6, locals);
                    s2.d_2 setHash = s2.f_2.g;
                    f1.t_2.t(composer6, hash, setHash);
                    s2.c_2 setVisual = s2.f_2.h;
                    f1.t_2.y(composer6, setVisual);
                    s2.d_2 setModifier = s2.f_2.d;
                    f1.t_2.C(setModifier, composer6, materialized);
                    // The column step uses a column policy and a modifier built from colorPalette
                    // alone. The first p(true) after the entry list pairs with it, and the p(true)
                    // at the end of this case pairs with the box.
                    h0.s_2 columnPolicy = h0.r_2.a(h0.h_2.c, t1.c_2.A, composer6, 0);
                    long columnKey = composer6.T;
                    int columnHash = (int) (columnKey ^ columnKey >>> 32);
                    f1.m1_2 columnLocals = composer6.l();
                    t1.r_2 columnModifier = t1.a_2.c(composer6, colorPalette);
                    if (applier == null) {
                        f1.t_2.u();
                        throw null;
                    }
                    composer6.Z();
                    if (composer6.S) {
                        composer6.k(constructor);
                    } else {
                        composer6.j0();
                    }
                    f1.t_2.C(setMeasurePolicy, composer6, columnPolicy);
                    f1.t_2.C(setLocals, composer6, columnLocals);
                    f1.t_2.t(composer6, columnHash, setHash);
                    f1.t_2.y(composer6, setVisual);
                    f1.t_2.C(setModifier, composer6, columnModifier);
                    // The label is the qari's name resource when both state and its qari are
                    // present; otherwise it is R.string.audio_manager.
                    int fileLabelResId = state != null && state.qari != null ? state.qari.nameResource : R.string.audio_manager;
                    List policies = state != null ? state.entries : null;
                    // A null entries list is replaced by qi.r_2.o, so the loops below never
                    // iterate a null list.
                    if (policies == null) {
                        policies = qi.r_2.o;
                    }
                    // Examples: entries [selected, unselected] give hasEntries true, anyUnselected
                    // true and anySelected true. An empty list gives false, true, false. All
                    // entries selected gives true, false, true.
                    boolean hasEntries = !policies.isEmpty();
                    // true when the list is empty or holds an unselected entry
                    boolean anyUnselected = policies.isEmpty();
                    if (!anyUnselected) {
                        for (Object entry : policies) {
                            if (!((AudioDownloadPolicy) entry).isSelected()) {
                                anyUnselected = true;
                                break;
                            }
                        }
                    }
                    // The loop stops at the first selected entry; with no entries, anySelected
                    // stays false.
                    boolean anySelected = false;
                    for (Object entry : policies) {
                        if (((AudioDownloadPolicy) entry).isSelected()) {
                            anySelected = true;
                            break;
                        }
                    }
                    // Each callback here is rebuilt only when h reports a changed dependency or
                    // L() returns emptyValue, and is then stored with g0; otherwise the stored
                    // object is reused. This one depends only on activity.
                    boolean activityChanged = composer6.h(activity);
                    Object onDownloadSelection = composer6.L();
                    if (activityChanged || onDownloadSelection == emptyValue) {
                        // c0.n0_2 receives the target object, its class, the method name and its
                        // signature text, plus a trailing int that differs for each callback built
                        // in this case.
                        onDownloadSelection = new c0.n0_2(0, activity, SheikhAudioDownloadsActivity.class,
                                "onDownloadSelectionSelected", "onDownloadSelectionSelected()V", 0, 0, 2);
                        composer6.g0(onDownloadSelection);
                    }
                    dj.a_2 downloadAction = (dj.a_2) onDownloadSelection;
                    // The presenter is fetched on every pass, and h(presenter) causes removeAction
                    // to be rebuilt if a different presenter is returned.
                    AudioDownloadManager presenter = activity.getPresenter();
                    boolean presenterChanged = composer6.h(presenter);
                    Object onRemoveSelection = composer6.L();
                    if (presenterChanged || onRemoveSelection == emptyValue) {
                        onRemoveSelection = new c0.n0_2(0, presenter, AudioDownloadManager.class, "onRemoveSelection", "onRemoveSelection()V", 0, 0, 3);
                        composer6.g0(onRemoveSelection);
                    }
                    dj.a_2 removeAction = (dj.a_2) onRemoveSelection;
                    // The two h calls are combined with a bitwise OR so both run on every pass; a
                    // short-circuit OR would skip the second call whenever the first returned
                    // true.
                    boolean entriesChanged = composer6.h(policies) | composer6.h(activity);
                    Object onSelectAll = composer6.L();
                    if (entriesChanged || onSelectAll == emptyValue) {
                        onSelectAll = new a0.f_2(12, policies, activity);
                        composer6.g0(onSelectAll);
                    }
                    // The top bar receives the label, the three flags and the three callbacks.
                    // onSelectAll depends on both the policies list and activity.
                    DownloadScreen.TopBar(fileLabelResId, hasEntries, anyUnselected, anySelected, downloadAction, removeAction, (dj.a_2) onSelectAll, composer6, 0);
                    // Each W call is paired with p(false) in the same branch. The null-state
                    // branch emits an empty W and p pair with a different key, so both branches
                    // leave the composer at the same depth.
                    if (state != null) {
                        composer6.W(-1796721528);
                        List list = state.entries;
                        QuranNaming quranNaming = activity.quranNaming;
                        // activity.quranNaming must be set before this screen is shown with a
                        // non-null state. If it is null, Intrinsics throws an
                        // uninitialized-property exception naming quranNaming.
                        if (quranNaming == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("quranNaming");
                            throw null;
                        }
                        boolean clickChanged = composer6.h(activity) | composer6.h(state);
                        Object onEntryClick = composer6.L();
                        if (clickChanged || onEntryClick == emptyValue) {
                            // The trailing int selects the EntryAction variant: 0 for onDownloaded
                            // and 1 for the long-click callback. Both depend on activity and
                            // state.
                            onEntryClick = new EntryAction(activity, state, 0);
                            composer6.g0(onEntryClick);
                        }
                        dj.d_2 onDownloaded = (dj.d_2) onEntryClick;
                        boolean longClickChanged = composer6.h(activity) | composer6.h(state);
                        Object onEntryLongClick = composer6.L();
                        if (longClickChanged || onEntryLongClick == emptyValue) {
                            onEntryLongClick = new EntryAction(activity, state, 1);
                            composer6.g0(onEntryLongClick);
                        }
                        DownloadScreen.EntryList(state, list, quranNaming, onDownloaded, (dj.d_2) onEntryLongClick, composer6, 0);
                        composer6.p(false);
                    } else {
                        composer6.W(-1796320791);
                        composer6.p(false);
                    }
                    // Pairs with the column step above. The dialog content below comes after it
                    // but before the box's closing p(true).
                    composer6.p(true);
                    // At most one dialog branch runs per pass, chosen by the dialog's runtime
                    // type. Each branch pairs a W call that has its own key with p(false), and a
                    // null or unmatched dialog emits an empty pair.
                    DownloadDialog dialog = state != null ? state.dialog : null;
                    if (dialog instanceof RemoveDialog) {
                        composer6.W(-1549199350);
                        List dialogEntries = ((RemoveDialog) dialog).entries;
                        // Example: dialog entries [sura A selected, non-sura X selected, sura B
                        // unselected] give selectedEntries [A, X] and selectedSuras [A], so
                        // suraName is looked up for A. Two selected suras would leave suraName
                        // null.
                        ArrayList selectedEntries = new ArrayList<>();
                        for (Object entry : dialogEntries) {
                            if (((AudioDownloadPolicy) entry).isSelected()) {
                                selectedEntries.add(entry);
                            }
                        }
                        ArrayList selectedSuras = new ArrayList<>();
                        for (Object entry : selectedEntries) {
                            if (entry instanceof SuraDownload) {
                                selectedSuras.add(entry);
                            }
                        }
                        String suraName;
                        // A name is computed only when exactly one selected entry is a
                        // SuraDownload; zero or several give null.
                        if (selectedSuras.size() == 1) {
                            if (activity.quranNaming == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("quranNaming");
                                throw null;
                            }
                            suraName = QuranNaming.getSuraName(activity, ((SuraDownload) qi.m.S0(selectedSuras)).sura, true, false);
                        } else {
                            suraName = null;
                        }
                        AudioDownloadManager dialogPresenter = activity.getPresenter();
                        boolean cancelChanged = composer6.h(dialogPresenter);
                        Object onCancel = composer6.L();
                        if (cancelChanged || onCancel == emptyValue) {
                            onCancel = new c0.n0_2(0, dialogPresenter, AudioDownloadManager.class, "onCancelDialog", "onCancelDialog()V", 0, 0, 5);
                            composer6.g0(onCancel);
                        }
                        ej.i_2 cancelAction = (ej.i_2) onCancel;
                        // containsSura checks every dialog entry, selected or not, so it can be
                        // true even when selectedSuras is empty.
                        boolean containsSura = false;
                        for (Object entry : dialogEntries) {
                            if (entry instanceof SuraDownload) {
                                containsSura = true;
                                break;
                            }
                        }
                        boolean confirmChanged = composer6.h(activity) | composer6.h(state);
                        Object onConfirm = composer6.L();
                        if (confirmChanged || onConfirm == emptyValue) {
                            // onConfirm depends on activity and state and is built as a0.f_2 with
                            // tag 13. onSelectAll above used tag 12 with different captures.
                            onConfirm = new a0.f_2(13, activity, state);
                            composer6.g0(onConfirm);
                        }
                        DownloadScreen.RemoveConfirmation((dj.a_2) onConfirm, (dj.a_2) cancelAction, suraName, containsSura, composer6, 0);
                        composer6.p(false);
                    } else if (dialog instanceof DownloadOptionsDialog) {
                        composer6.W(642776719);
                        boolean optionChanged = composer6.h(activity);
                        Object onOption = composer6.L();
                        if (optionChanged || onOption == emptyValue) {
                            // optionAction depends only on activity. The options shown are the
                            // arrayList capture that case 5 passed in.
                            onOption = new a0.j0_2(9, activity);
                            composer6.g0(onOption);
                        }
                        dj.f_2 optionAction = (dj.f_2) onOption;
                        AudioDownloadManager dialogPresenter = activity.getPresenter();
                        boolean cancelChanged = composer6.h(dialogPresenter);
                        Object onCancel = composer6.L();
                        if (cancelChanged || onCancel == emptyValue) {
                            onCancel = new c0.n0_2(0, dialogPresenter, AudioDownloadManager.class, "onCancelDialog", "onCancelDialog()V", 0, 0, 6);
                            composer6.g0(onCancel);
                        }
                        DownloadScreen.DownloadOptions(arrayList, optionAction, (dj.a_2) onCancel, composer6, 0);
                        composer6.p(false);
                    } else if (dialog instanceof ProgressDialog) {
                        composer6.W(642785407);
                        // Unlike the other dialogs, the cancel callback here targets
                        // cancelDownloads rather than onCancelDialog.
                        DownloadProgress progress = ((ProgressDialog) dialog).progress;
                        AudioDownloadManager dialogPresenter = activity.getPresenter();
                        boolean cancelChanged = composer6.h(dialogPresenter);
                        Object onCancel = composer6.L();
                        if (cancelChanged || onCancel == emptyValue) {
                            onCancel = new c0.n0_2(0, dialogPresenter, AudioDownloadManager.class, "cancelDownloads", "cancelDownloads()V", 0, 0, 7);
                            composer6.g0(onCancel);
                        }
                        DownloadScreen.ProgressIndicator(progress, (dj.a_2) onCancel, composer6, 0);
                        composer6.p(false);
                    } else if (dialog instanceof ErrorDialog) {
                        composer6.W(642792496);
                        String str = ((ErrorDialog) dialog).message;
                        AudioDownloadManager dialogPresenter = activity.getPresenter();
                        boolean cancelChanged = composer6.h(dialogPresenter);
                        Object onCancel = composer6.L();
                        if (cancelChanged || onCancel == emptyValue) {
                            onCancel = new c0.n0_2(0, dialogPresenter, AudioDownloadManager.class, "onCancelDialog", "onCancelDialog()V", 0, 0, 8);
                            composer6.g0(onCancel);
                        }
                        DownloadScreen.ErrorMessage(str, (dj.a_2) onCancel, composer6, 0);
                        composer6.p(false);
                    } else if (dialog instanceof PermissionDialog) {
                        composer6.W(642797603);
                        // Both permission callbacks depend only on activity and target two
                        // different activity methods by name.
                        boolean allowChanged = composer6.h(activity);
                        Object onAllow = composer6.L();
                        if (allowChanged || onAllow == emptyValue) {
                            onAllow = new c0.n0_2(0, activity, SheikhAudioDownloadsActivity.class,
                                    "onCanRequestPermissions", "onCanRequestPermissions()V", 0, 0, 9);
                            composer6.g0(onAllow);
                        }
                        dj.a_2 allowAction = (dj.a_2) onAllow;
                        boolean denyChanged = composer6.h(activity);
                        Object onDeny = composer6.L();
                        if (denyChanged || onDeny == emptyValue) {
                            onDeny = new c0.n0_2(0, activity, SheikhAudioDownloadsActivity.class,
                                    "onDoNotRequestPermissions", "onDoNotRequestPermissions()V", 0, 0, 4);
                            composer6.g0(onDeny);
                        }
                        DownloadScreen.PermissionRequest(allowAction, (dj.a_2) onDeny, composer6, 0);
                        composer6.p(false);
                    } else {
                        composer6.W(-1547997635);
                        composer6.p(false);
                    }
                    // Pairs with the box step at the start of this case, after all dialog content.
                    composer6.p(true);
                } else {
                    composer6.R();
                }
                return unitValue;
            }
            case 7: {
                ReadingState quranDisplayData2 = (ReadingState) first;
                n1.d_2 wordFrequencyStats = (n1.d_2) second;
                n1.d_2 userSelectedStats = (n1.d_2) third;
                f1.s_2 composer7 = (f1.s_2) input;
                int intValue4 = (Integer) extra;
                // When O passes, one box is built per element of quranDisplayData2.lines, each
                // paired with the p(true) at the end of the loop body.
                if (composer7.O(intValue4 & 1, (intValue4 & 3) != 2)) {
                    for (ReadingLine line : (Iterable<ReadingLine>) quranDisplayData2.lines) {
                        q2.p0_2 boxPolicy = h0.l_2.d(t1.c_2.o, false);
                        long compoundKey = composer7.T;
                        int hash = (int) (compoundKey ^ compoundKey >>> 32);
                        f1.m1_2 locals = composer7.l();
                        t1.r_2 materialized = t1.a_2.c(composer7, colorPalette);
                        s2.g_2.j.getClass();
                        s2.e_2 constructor = s2.f_2.b;
                        if (composer7.a_3 == null) {
                            f1.t_2.u();
                            throw null;
                        }
                        composer7.Z();
                        if (composer7.S) {
                            composer7.k(constructor);
                        } else {
                            composer7.j0();
                        }
                        f1.t_2.C(s2.f_2.f, composer7, boxPolicy);
                        f1.t_2.C(s2.f_2.e, composer7, locals);
                        f1.t_2.t(composer7, hash, s2.f_2.g);
                        f1.t_2.y(composer7, s2.f_2.h);
                        f1.t_2.C(s2.f_2.d, composer7, materialized);
                        // Items are matched to this line by lineId, so every line rescans the
                        // whole items list: 15 lines and 100 items mean 1500 comparisons per pass.
                        int lineId = line.id;
                        // The line is passed to wordFrequencyStats.g before any of its items, so
                        // the line's own content comes first inside the box.
                        wordFrequencyStats.g(line, composer7, 8);
                        Iterable items = quranDisplayData2.items;
                        ArrayList lineItems = new ArrayList<>();
                        for (Object item : items) {
                            if (((LineItem) item).lineId == lineId) {
                                lineItems.add(item);
                            }
                        }
                        // The item loop sits inside its own W and p(false) pair, which closes
                        // before the box's p(true). The index loop keeps the order in which the
                        // items appeared.
                        composer7.W(-805181321);
                        int size = lineItems.size();
                        for (int index = 0; index < size; index++) {
                            userSelectedStats.g((LineItem) lineItems.get(index), composer7, 0);
                        }
                        composer7.p(false);
                        composer7.p(true);
                    }
                } else {
                    composer7.R();
                }
                return unitValue;
            }
            case 8: {
                List categories = (List) first;
                a2.n_2 uiState3 = (a2.n_2) second;
                ReadingCallbacks callbacks = (ReadingCallbacks) third;
                f1.s_2 composer8 = (f1.s_2) input;
                ((Integer) extra).getClass();
                ReadingList.Content(categories, uiState3, callbacks, composer8, f1.t_2.E(9));
                return unitValue;
            }
            case 9: {
                t1.r_2 snackbarHost3 = (t1.r_2) first;
                y0.s0_2 savedState = (y0.s0_2) second;
                n1.d_2 contentPadding2 = (n1.d_2) third;
                f1.s_2 composer9 = (f1.s_2) input;
                ((Integer) extra).getClass();
                // Forwards the captures with a fixed f1.t_2.E(385) argument, the same shape as
                // cases 0 and 4.
                n0.f0_2.e(snackbarHost3, savedState, contentPadding2, composer9, f1.t_2.E(385));
                return unitValue;
            }
            case 10: {
                ArrayList policies2 = (ArrayList) first;
                dj.f_2 onDoNotRequestClicked = (dj.f_2) second;
                dj.a_2 onCancel = (dj.a_2) third;
                f1.s_2 composer10 = (f1.s_2) input;
                ((Integer) extra).getClass();
                // Mirrors the DownloadOptions call in case 6, but the option list and both
                // callbacks come from captures and the fixed argument is E(1).
                DownloadScreen.DownloadOptions(policies2, onDoNotRequestClicked, onCancel, composer10, f1.t_2.E(1));
                return unitValue;
            }
            case 11: {
                t1.r_2 menuModifier = (t1.r_2) first;
                f1.y0_2 isMenuExpanded = (f1.y0_2) second;
                n1.d_2 menuAnchorHeight = (n1.d_2) third;
                f1.s_2 composer11 = (f1.s_2) input;
                int intValue5 = (Integer) extra;
                if (composer11.O(intValue5 & 1, (intValue5 & 3) != 2)) {
                    // sizeHandler is built only when L() returns emptyValue, with no dependency
                    // check, so it keeps the isMenuExpanded instance from the first pass.
                    Object sizeHandler = composer11.L();
                    if (sizeHandler == emptyValue) {
                        sizeHandler = new y5_2(isMenuExpanded, 6);
                        composer11.g0(sizeHandler);
                    }
                    t1.r_2 sizedModifier = q2.x_2.m(menuModifier, (dj.d_2) sizeHandler);
                    // This box passes true to h0.l_2.d, while the other boxes in this class pass
                    // false.
                    q2.p0_2 boxPolicy = h0.l_2.d(t1.c_2.o, true);
                    long compoundKey = composer11.T;
                    int hash = (int) (compoundKey ^ compoundKey >>> 32);
                    f1.m1_2 locals = composer11.l();
                    t1.r_2 materialized = t1.a_2.c(composer11, sizedModifier);
                    s2.g_2.j.getClass();
                    s2.e_2 constructor = s2.f_2.b;
                    if (composer11.a_3 == null) {
                        f1.t_2.u();
                        throw null;
                    }
                    composer11.Z();
                    if (composer11.S) {
                        composer11.k(constructor);
                    } else {
                        composer11.j0();
                    }
                    f1.t_2.C(s2.f_2.f, composer11, boxPolicy);
                    f1.t_2.C(s2.f_2.e, composer11, locals);
                    f1.t_2.t(composer11, hash, s2.f_2.g);
                    f1.t_2.y(composer11, s2.f_2.h);
                    f1.t_2.C(s2.f_2.d, composer11, materialized);
                    // menuAnchorHeight.l runs inside the box, after all the setters and before
                    // p(true) pairs with the box step.
                    menuAnchorHeight.l(composer11, 0);
                    composer11.p(true);
                } else {
                    composer11.R();
                }
                return unitValue;
            }
            case 12: {
                ThemeBrush color = (ThemeBrush) first;
                c1.y0_2 content = (c1.y0_2) second;
                n1.d_2 maxCardWidth = (n1.d_2) third;
                f1.s_2 composer12 = (f1.s_2) input;
                int intValue6 = (Integer) extra;
                // falseFlag only supplies false to the ternary, so the condition equals (intValue6
                // & 3) != 2.
                if (composer12.O(intValue6 & 1, (intValue6 & 3) != 2 ? true : falseFlag)) {
                    // color is mapped through ThemeBrushes.localBrush.a and passed to f1.t_2.a
                    // with flag 56, together with a content closure built from content and
                    // maxCardWidth.
                    f1.t_2.a(ThemeBrushes.localBrush.a(color),
                            n1.i_2.c(-838362466, new c1.h1_2(23, content, maxCardWidth), composer12), composer12, 56);
                } else {
                    composer12.R();
                }
                return unitValue;
            }
            case 13: {
                dj.f_2 button = (dj.f_2) first;
                dj.f_2 content2 = (dj.f_2) second;
                n1.d_2 maxWidth = (n1.d_2) third;
                f1.s_2 composer13 = (f1.s_2) input;
                int intValue7 = (Integer) extra;
                if (composer13.O(intValue7 & 1, (intValue7 & 3) != 2)) {
                    h0.s_2 columnPolicy = h0.r_2.a(h0.h_2.c, t1.c_2.A, composer13, 0);
                    // Unlike the other layout cases, the hash comes from f1.t_2.r and is written
                    // only when S is true or the value from L() differs from hash, so an unchanged
                    // hash is not written again.
                    int hash = f1.t_2.r(composer13);
                    f1.m1_2 locals = composer13.l();
                    t1.r_2 materialized = t1.a_2.c(composer13, colorPalette);
                    s2.g_2.j.getClass();
                    s2.e_2 constructor = s2.f_2.b;
                    if (composer13.a_3 == null) {
                        f1.t_2.u();
                        throw null;
                    }
                    composer13.Z();
                    if (composer13.S) {
                        composer13.k(constructor);
                    } else {
                        composer13.j0();
                    }
                    f1.t_2.C(s2.f_2.f, composer13, columnPolicy);
                    f1.t_2.C(s2.f_2.e, composer13, locals);
                    s2.d_2 setHash = s2.f_2.g;
                    if (composer13.S || !Intrinsics.areEqual(composer13.L(), hash)) {
                        uk.m.k(hash, composer13, hash, setHash);
                    }
                    f1.t_2.C(s2.f_2.d, composer13, materialized);
                    n1.d_2 buttonContent;
                    // A null button or content2 gives a null slot to z0.h_2.a. Each null check
                    // uses one W key for null and the next key for non-null, so the two states
                    // never share a key.
                    if (button == null) {
                        composer13.W(-97968969);
                        composer13.p(false);
                        buttonContent = null;
                    } else {
                        composer13.W(-97968968);
                        buttonContent = n1.i_2.c(1737550099, new le.l_2(2, button), composer13);
                        composer13.p(false);
                    }
                    n1.d_2 bodyContent;
                    if (content2 == null) {
                        composer13.W(-97547524);
                        composer13.p(false);
                        bodyContent = null;
                    } else {
                        composer13.W(-97547523);
                        bodyContent = n1.i_2.c(1265552690, new le.l_2(3, content2), composer13);
                        composer13.p(false);
                    }
                    z0.h_2.a(buttonContent, bodyContent, composer13, 6);
                    // maxWidth.l runs after z0.h_2.a inside the same column, before p(true) pairs
                    // with the column step.
                    maxWidth.l(composer13, 0);
                    composer13.p(true);
                } else {
                    composer13.R();
                }
                return unitValue;
            }
            default: {
                // first is cast to f1.y0_2 and held as t2_2. Its getValue result must be an
                // a2.w_2, whose field a goes through a2.w_2.d and z0.o_2.a.a before reaching
                // f1.t_2.a.
                t2_2 isExpanded = (f1.y0_2) first;
                h0.y0_2 expandedAlphaAnimated = (h0.y0_2) second;
                n1.d_2 modifier = (n1.d_2) third;
                f1.s_2 composer14 = (f1.s_2) input;
                int intValue8 = (Integer) extra;
                if (composer14.O(intValue8 & 1, (intValue8 & 3) != 2)) {
                    f1.t_2.a(z0.o_2.a.a(a2.w_2.d(((a2.w_2) isExpanded.getValue()).a)),
                            n1.i_2.c(-869936862, new z0.l_2(expandedAlphaAnimated, modifier, 0), composer14), composer14, 56);
                } else {
                    composer14.R();
                }
                return unitValue;
            }
        }
    }

    /**
     * Takes caseIndex last; case 5 uses this form to create the case 6 instance. It stores the
     * same four fields as the five-argument constructor, without that constructor's unused leading
     * int.
     */
    public ComposeContentLambda(Object firstCapture, Object secondCapture, Object thirdCapture, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;
        this.thirdCapture = thirdCapture;
    }
}
