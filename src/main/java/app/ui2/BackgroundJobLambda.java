/*
 * Runs one of eleven small background jobs, chosen by caseIndex. A caller invokes it with a
 * receiver and a completion. invoke then asks create for a fresh instance bound to that completion
 * and the same captured object, and runs invokeSuspend on that instance. No body reaches a
 * suspension point; each returns its value directly. The release, logging, flag and widget jobs
 * return Unit. Two jobs return numbers: a Long for the largest translation display order and an
 * Integer for the Quran directory size. The partial page check returns a work outcome, and the
 * text classification job returns the new session.
 */
package app.ui2;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.textclassifier.TextClassificationManager;

import com.garvalix.labs.androidquran.R;
import com.garvalix.labs.androidquran.widget.BookmarksWidget;
import com.garvalix.labs.androidquran.worker.PartialPageCheckingWorker;

import base.UnitValue;
import classifier.ClassifierTarget;
import classifier.TextClassificationContexts;
import classifier.TextClassifierHolder;
import collections.CollectionHelpers;
import collections.CollectionUtils;
import collections.EmptyList;
import constraints.ConstraintsChange;
import continuations.Continuation;
import controllers.PagerController;
import database.TranslationDatabase;
import driver.DatabaseDriver;
import files.PageRange;
import files.PartialPageFinder;
import files.QuranFileUtils;
import files.QuranSettingsStore;
import app.suggest.DownloadFragment;
import functions.Lambda2;
import app.flow.CommonHelpers;
import hosts.JobHost;
import jobs.JobScope;
import lambdas.BaseSuspendLambda;
import logging.Logging;
import pager.PagerHolder;
import pages.PartialImage;
import queries.NullableLong;
import queries.TranslationSchema;
import querybuilder.QueryFactory;
import repository.TranslationStore;
import app.compose.support.ResultUtil;
import runtime.FlowAccumulator;
import runtime.NullChecks;
import scopes.CoroutineScope;
import sets.ObjectSet;
import snapshots.SnapshotRegistry;
import sql.Query;
import sql.QueryCallback;
import tracking.ConstraintsScope;
import widgets.WidgetHolder;
import app.data.LogHolder;
import work.WorkOutcome;
import app.data.WorkResult;
import work.WorkRetry;
import worklog.ConstraintsLog;

import java.io.File;
import java.io.IOException;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/** Coroutine body shared by several background tasks; caseIndex selects the task. */
public final class BackgroundJobLambda extends BaseSuspendLambda implements Lambda2 {
      /**
       * Selects the body in invoke, create and invokeSuspend. create passes indexes 0 to 9 on
       * unchanged and turns any other value into 10, which invokeSuspend's default branch runs.
       */
      public final int caseIndex;
      /**
       * The object the selected body works on. create and invokeSuspend cast it to the type that
       * index expects, so a pairing that does not match fails with ClassCastException when the
       * lambda is copied or run.
       */
      public final Object captured;

    public BackgroundJobLambda(Object captured, Continuation continuation, int caseIndex) {
          // The 2 given to the superclass matches the two arguments invoke takes.
          super(2, continuation);
          this.caseIndex = caseIndex;
          this.captured = captured;
      }

      @Override
      public final Object invoke(Object value, Object completion) {
          // Each case casts the first argument to the receiver type its body expects and builds a
          // fresh instance through create, so this instance itself is never run. Cases 2, 5, 9 and
          // the default return what the body returns. The others drop that value and return Unit,
          // which is also what those bodies return.
          switch (caseIndex) {
              case 0: {
                  BackgroundJobLambda lambda = (BackgroundJobLambda) create((CoroutineScope) value, (Continuation) completion);
                  UnitValue unit = UnitValue.INSTANCE;
                  lambda.invokeSuspend(unit);
                  return unit;
              }
              case 1: {
                  BackgroundJobLambda lambda = (BackgroundJobLambda) create((CoroutineScope) value, (Continuation) completion);
                  UnitValue unit = UnitValue.INSTANCE;
                  lambda.invokeSuspend(unit);
                  return unit;
              }
              case 2:
                  return ((BackgroundJobLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
              case 3: {
                  BackgroundJobLambda lambda = (BackgroundJobLambda) create((ConstraintsScope) value, (Continuation) completion);
                  UnitValue unit = UnitValue.INSTANCE;
                  lambda.invokeSuspend(unit);
                  return unit;
              }
              case 4: {
                  BackgroundJobLambda lambda = (BackgroundJobLambda) create((CoroutineScope) value, (Continuation) completion);
                  UnitValue unit = UnitValue.INSTANCE;
                  lambda.invokeSuspend(unit);
                  return unit;
              }
              case 5:
                  return ((BackgroundJobLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
              case 6: {
                  BackgroundJobLambda lambda = (BackgroundJobLambda) create((JobScope) value, (Continuation) completion);
                  UnitValue unit = UnitValue.INSTANCE;
                  lambda.invokeSuspend(unit);
                  return unit;
              }
              case 7: {
                  BackgroundJobLambda lambda = (BackgroundJobLambda) create((UnitValue) value, (Continuation) completion);
                  UnitValue unit = UnitValue.INSTANCE;
                  lambda.invokeSuspend(unit);
                  return unit;
              }
              case 8: {
                  // The receiver arrives as any Number and is unboxed to long. create ignores it,
                  // so only the fact that it is a Number matters here.
                  long longValue = ((Number) value).longValue();
                  Continuation continuation = (Continuation) completion;
                  BackgroundJobLambda lambda = (BackgroundJobLambda) create(longValue, continuation);
                  UnitValue unit = UnitValue.INSTANCE;
                  lambda.invokeSuspend(unit);
                  return unit;
              }
              case 9:
                  return ((BackgroundJobLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
              default:
                  return ((BackgroundJobLambda) create((CoroutineScope) value, (Continuation) completion)).invokeSuspend(UnitValue.INSTANCE);
          }
      }

      /**
       * The receiver value is not used. Every new instance carries this instance's captured
       * object, cast to the type for its index, and the given completion.
       */
      @Override
      public final Continuation create(Object value, Continuation completion) {
          return switch (this.caseIndex) {
              default -> {
                  yield new BackgroundJobLambda((TextClassifierHolder)this.captured, completion, 10);
              }
              case 9 -> new BackgroundJobLambda((PartialPageCheckingWorker)this.captured, completion, 9);
              case 8 -> new BackgroundJobLambda((WidgetHolder)this.captured, completion, 8);
              case 7 -> new BackgroundJobLambda((PagerHolder)this.captured, completion, 7);
              case 6 -> new BackgroundJobLambda((PagerController)this.captured, completion, 6);
              case 5 -> new BackgroundJobLambda((DownloadFragment)this.captured, completion, 5);
              case 4 -> new BackgroundJobLambda((FlowAccumulator)this.captured, completion, 4);
              case 3 -> new BackgroundJobLambda((ConstraintsChange)this.captured, completion, 3);
              case 2 -> new BackgroundJobLambda((TranslationStore)this.captured, completion, 2);
              case 1 -> new BackgroundJobLambda((AudioPlayerControl)this.captured, completion, 1);
              case 0 -> new BackgroundJobLambda((JobHost)this.captured, completion, 0);
            };
      }

      @Override
      public final Object invokeSuspend(Object $result) {
          // Each body first passes $result to throwOnFailure before doing its own work. No body
          // keeps state on this lambda, so a second run repeats its effects, such as a second
          // release or a second session.
          switch (caseIndex) {
              case 0: {
                  ResultUtil.throwOnFailure($result);
                  return UnitValue.INSTANCE;
              }
              case 1: {
                  // Releases the captured audio player control and returns Unit.
                  ResultUtil.throwOnFailure($result);
                  ((AudioPlayerControl) this.captured).release();
                  return UnitValue.INSTANCE;
              }
              case 2: {
                  ResultUtil.throwOnFailure($result);
                  TranslationDatabase database = ((TranslationStore) captured).database;
                  // getClass makes a null database fail here with NullPointerException.
                  database.getClass();
                  int schemaVersion = TranslationSchema.version;
                  // Builds a query over the translations table with a single-column row mapper.
                  // MAX over userDisplayOrder yields one row whose value is null when the table is
                  // empty.
                  Query query = QueryFactory.create(78030218, new String[]{"translations"}, (DatabaseDriver) database.driver, "translations.sq",
                          "greatestDisplayOrder", "SELECT MAX(userDisplayOrder) FROM translations", new QueryRowMapper(1));
                  Object row = query.execute(new QueryCallback(query, 1)).value;
                  // A null row is treated as an error, with the query in the message, instead of
                  // being turned into a default.
                  if (row == null) {
                      throw new NullPointerException("ResultSet returned null for " + query);
                  }
                  Long maxOrder = ((NullableLong) row).value;
                  // No rows gives 0. For stored orders 1, 4 and 2 the result is 4.
                  long order = maxOrder != null ? maxOrder.longValue() : 0L;
                  return new Long(order);
              }
              case 3: {
                  ResultUtil.throwOnFailure($result);
                  String tag = ConstraintsLog.TAG;
                  // The captured change object is formatted through its toString. This job only
                  // logs at debug level and changes nothing.
                  LogHolder.logger().debug(tag, "Constraints changed for " + ((ConstraintsChange)this.captured));
                  return UnitValue.INSTANCE;
              }
              case 4: {
                  ResultUtil.throwOnFailure($result);
                  ((FlowAccumulator)this.captured).running = false;
                  boolean hasPending;
                  // The accumulator's running flag is cleared first. The pending set is then read
                  // under the registry lock, and notifyIfPending runs only after the lock is
                  // released. A null or empty set skips notification.
                  synchronized (SnapshotRegistry.lock) {
                      ObjectSet pending = SnapshotRegistry.shared.pending;
                      hasPending = pending != null && pending.hasItems();
                  }
                  if (hasPending) {
                      SnapshotRegistry.notifyIfPending();
                  }
                  return UnitValue.INSTANCE;
              }
              case 5: {
                  ResultUtil.throwOnFailure($result);
                  DownloadFragment fragment = (DownloadFragment)this.captured;
                  long size = 0L;
                  // Both late-initialized fields must be set, even though only appContext is read
                  // below. throwUninitialized reports the missing field, and the throw null after
                  // it raises NullPointerException should that call return.
                  if (fragment.quranFileUtils == null) {
                      NullChecks.throwUninitialized("quranFileUtils");
                      throw null;
                  }
                  Context it = fragment.appContext;
                  if (it == null) {
                      NullChecks.throwUninitialized("appContext");
                      throw null;
                  }
                  String dirString = QuranFileUtils.getQuranDirectory(it);
                  int n;
                  // A null directory yields -1, which differs from an existing empty directory,
                  // which yields 0.
                  if (dirString == null) {
                      n = -1;
                  } else {
                      // Walks the directory tree and sums the file sizes, reported in megabytes.
                      ArrayList pending = new ArrayList<>();
                      // The list acts as a FIFO queue: remove(0) takes the oldest entry and
                      // children are appended at the end, so the walk is breadth first.
                      pending.add(new File(dirString));
                      while (!pending.isEmpty()) {
                          File file = (File) pending.remove(0);
                          if (file.isDirectory()) {
                              File[] files = file.listFiles();
                              // listFiles returns null when the directory cannot be read, and such
                              // a directory adds nothing to the total.
                              if (files != null) {
                                  Collections.addAll(pending, Arrays.copyOf(files, files.length));
                              }
                              continue;
                          }
                          // Anything that is not a directory contributes its length in bytes.
                          size += file.length();
                      }
                      // Integer division by 1048576 (1024 times 1024) truncates. For example,
                      // 3,500,000 bytes gives 3, and anything under one megabyte gives 0.
                      n = (int) (size / 1048576L);
                  }
                  return new Integer(n);
              }
              case 6: {
                  ResultUtil.throwOnFailure($result);
                  ((PagerController)this.captured).release();
                  return UnitValue.INSTANCE;
              }
              case 7: {
                  ResultUtil.throwOnFailure($result);
                  ((PagerController)((PagerHolder)this.captured).pager).release();
                  return UnitValue.INSTANCE;
              }
              case 8: {
                  ResultUtil.throwOnFailure($result);
                  Context context = ((WidgetHolder)this.captured).contextHolder.context;
                  // getInstance can return null, and then no widget is refreshed.
                  AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
                  if (appWidgetManager != null) {
                      // Collects the ids of every placed BookmarksWidget and tells the framework
                      // that their list view's data changed, so each widget's collection reloads
                      // its items.
                      int[] appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, BookmarksWidget.class));
                      appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.list_view_widget);
                  }
                  return UnitValue.INSTANCE;
              }
              case 9: {
                  ResultUtil.throwOnFailure($result);
                  Logging.logger.info("PartialPageCheckingWorker");
                  PartialPageCheckingWorker worker = (PartialPageCheckingWorker)this.captured;
                  PartialPageFinder finder = worker.finder;
                  QuranFileUtils fileUtils = worker.fileUtils;
                  PageRange pageRange = worker.pageRange;
                  QuranSettingsStore settings = worker.settings;
                  // The page type comes from the worker's input data. A missing or non-string
                  // value becomes null, which fails the comparison below unless the settings also
                  // report null.
                  Object object = worker.params.inputData.values.get("pageType");
                  String pageType = null;
                  if (object instanceof String) pageType = (String)object;
                  WorkOutcome outcome;
                  // A mismatch is logged and ends the work with a WorkResult rather than a retry.
                  // Nothing is deleted when the requested type differs from the current setting.
                  if (!NullChecks.areEqual(pageType, settings.getPageType())) {
                      Logging.logger.error(new IllegalStateException("PageType different than expected: " + pageType + ", found " + settings.getPageType()));
                      outcome = new WorkResult();
                  } else if (!settings.prefs.getStringSet("didCheckPartialImages", Collections.EMPTY_SET).contains(pageType)) {
                      // Reached only when this page type is not yet in the didCheckPartialImages
                      // set. Otherwise the last branch returns a WorkResult at once.
                      int screenWidth = worker.screen.width;
                      String primaryWidth = pageRange.primaryWidth();
                      File primaryWidthDirectory = fileUtils.getWidthDirectory(primaryWidth);
                      String tabletPageWidth = pageRange.tabletWidth();
                      File tabletWidthDirectory = fileUtils.getWidthDirectory(tabletPageWidth);
                      finder.getClass();
                      // findPages is called statically; the getClass before it only forces a
                      // NullPointerException if finder is null. Each page number found becomes a
                      // PartialImage tagged with its width.
                      Iterable primaryPages = PartialPageFinder.findPages(screenWidth, primaryWidthDirectory, primaryWidth);
                      ArrayList primaryPartialImages = new ArrayList<>(CollectionHelpers.sizeOrDefault(primaryPages, 10));
                      for (Number page : (Iterable<Number>) primaryPages) {
                          int it = page.intValue();
                          primaryPartialImages.add(new PartialImage(primaryWidth, it));
                      }
                      Logging.logger.info("Found %d partial images for width %s", new Integer(primaryPartialImages.size()), primaryWidth);
                      List tabletPartialImages;
                      // When both widths are the same string, the tablet list stays empty, so the
                      // same directory is not scanned twice and its pages are not deleted twice.
                      if (primaryWidth.equals(tabletPageWidth)) {
                          tabletPartialImages = EmptyList.INSTANCE;
                      } else {
                          finder.getClass();
                          Iterable tabletPages = PartialPageFinder.findPages(screenWidth, tabletWidthDirectory, tabletPageWidth);
                          ArrayList tabletImages = new ArrayList<>(CollectionHelpers.sizeOrDefault(tabletPages, 10));
                          for (Number page : (Iterable<Number>) tabletPages) {
                              int it = page.intValue();
                              tabletImages.add(new PartialImage(tabletPageWidth, it));
                          }
                          tabletPartialImages = tabletImages;
                      }
                      Logging.logger.info("Found %d partial images for tablet width %s", new Integer(tabletPartialImages.size()), tabletPageWidth);
                      ArrayList partialImages = CollectionUtils.concat(primaryPartialImages, tabletPartialImages);
                      // More than 50 images only adds a warning; deletion still goes ahead for all
                      // of them.
                      if (partialImages.size() > 50) {
                          Logging.logger.warn(new IllegalStateException("Too many partial pages found"), CommonHelpers.concatIntSuffix("found ", partialImages.size(), " partial images"));
                      }
                      // Leaving this labeled block with break skips the preference update and
                      // falls through to the retry below. Finishing the loop with no failure
                      // returns success from inside the block.
                      deletion: {
                          try {
                              // Nothing below declares IOException; this statement lets the handler compile.
                              if (false) {
                                  throw (IOException) null;
                              }
                              int count = partialImages.size();
                              PartialImage failed = null;
                              // The loop stops at the first image whose file cannot be deleted,
                              // leaving any later images for the retry.
                              for (int i = 0; i < count; i++) {
                                  PartialImage image = (PartialImage) partialImages.get(i);
                                  // Each image is deleted from the directory of the width it was
                                  // found under.
                                  File where = image.width.equals(primaryWidth) ? primaryWidthDirectory : tabletWidthDirectory;
                                  int page = image.pageNumber;
                                  // The page number is zero-padded to three digits, so page 7
                                  // becomes page007.png and page 42 becomes page042.png.
                                  NumberFormat zahlenformat = NumberFormat.getInstance(Locale.US);
                                  zahlenformat.setMinimumIntegerDigits(3);
                                  String name = CommonHelpers.concat3("page", zahlenformat.format(page), ".png");
                                  File f = new File(where, name);
                                  // A file that no longer exists counts as deleted, so a rerun
                                  // after a partial failure does not fail on pages already
                                  // removed.
                                  boolean deleted = f.exists() ? f.delete() : true;
                                  if (!deleted) {
                                      failed = image;
                                      break;
                                  }
                              }
                              if (failed != null) {
                                  break deletion;
                              }
                          }
                          catch (IOException ioException) {
                              Logging.logger.error(ioException);
                              break deletion;
                          }
                          Logging.logger.info("PartialPageCheckingWorker - partial success!");
                          // The set returned by getStringSet must not be modified, so it is copied
                          // into a new HashSet before this page type is added. apply writes the
                          // change asynchronously.
                          SharedPreferences prefs = settings.prefs;
                          Set didCheckPartialImages = prefs.getStringSet("didCheckPartialImages", Collections.EMPTY_SET);
                          HashSet updatedSet = new HashSet<>(didCheckPartialImages);
                          updatedSet.add(pageType);
                          prefs.edit().putStringSet("didCheckPartialImages", updatedSet).apply();
                          return new WorkResult();
                      }
                      // Reached only through break deletion, that is, after a file could not be
                      // deleted or an IOException was logged. The result is a WorkRetry outcome.
                      Logging.logger.info("PartialPageCheckingWorker - partial deletion failure, retrying..");
                      outcome = new WorkRetry();
                  } else {
                      outcome = new WorkResult();
                  }
                  return outcome;
              }
              default: {
                  ResultUtil.throwOnFailure($result);
                  TextClassifierHolder holder = (TextClassifierHolder)this.captured;
                  Context context = holder.context;
                  ClassifierTarget target = holder.target;
                  // The manager comes from the holder's context. The session is created for this
                  // app's package and for the widget type picked below.
                  TextClassificationManager manager = context.getSystemService(TextClassificationManager.class);
                  // Target ordinal 0 maps to edittext and 1 maps to textview. Any other ordinal
                  // throws NoWhenBranchMatchedException before a session is created.
                  String widgetType = switch (target.ordinal()) {
                      case 0 -> "edittext";
                      case 1 -> "textview";
                      default -> throw new NoWhenBranchMatchedException();
                  };
                  TextClassificationContexts.prepare();
                  // The new session is stored on the holder and also returned as the body's
                  // result, so a later run replaces the holder's earlier session.
                  return holder.session = manager.createTextClassificationSession(TextClassificationContexts.newContextBuilder(context.getPackageName(), widgetType).build());
              }
          }
      }
}
