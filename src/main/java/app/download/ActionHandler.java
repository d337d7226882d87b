/*
 * Packs four unrelated callbacks into one Function1: type picks the body that invoke runs, and
 * first, second, third and flag carry that body's inputs, cast back from Object on each call. Type
 * 0 writes bookmark_tag rows for every bookmark and tag pairing, optionally handing the ids to
 * deleteByBookmarkIds first. Type 1 builds an InboxBgModel around the argument, and type 2 stores
 * a stop reason from a Throwable and ends an async trace section. Any other type completes a
 * ControllerEvent and may dispatch a command.
 */
package app.download;

import app.data.AsyncTracker;
import app.data.DbStatementBlock;
import app.data.TraceLogger;
import app.flow.QuietLogger;
import app.flow.TaggedWrapper;
import app.ui2.DelayGateHost;
import app.ui2.InboxBgModel;

import android.os.Build;
import android.os.Trace;
import android.support.v4.media.session.r_2;

import androidx.work.impl.WorkerStoppedException;

import bookmarkdb.BindArgs;

import kotlin.jvm.internal.Intrinsics;

import collections.ListConstants;

import commands.ControllerCommand;
import commands.ControllerState;

import dbqueries.GestureDetector;

import events.ControllerEvent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import lang.UnitValue;

import lists.ListFactory;

import playback.PlaybackController;

import sqlite.SqlDriverBase;

import tracing.AsyncTraceApi;

import worktrace.FontCacheFiles;
import worktrace.TraceSession;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ActionHandler implements Function1 {
  // Selects which of the bundled actions this instance performs.
  public final int type;
  public final Object first;
  public final Object second;
  public final Object third;
  public final boolean flag;

  /**
   * The caller supplies type here, so the objects passed must match what that branch of invoke
   * casts them to, for example a TraceSession as obj3 for type 2.
   */
  public ActionHandler(Object obj, boolean z, Object obj2, Object obj3, int i) {
    this.type = i;
    this.first = obj;
    this.flag = z;
    this.second = obj2;
    this.third = obj3;
  }

  /**
   * Fixes type 1; the two Function0 values, the Function1 and flag pass unchanged into the
   * InboxBgModel built in invoke.
   */
  public ActionHandler(Function0 releasable, Function0 releasable2, Function1 function1, boolean z) {
    this.type = 1;
    this.first = releasable;
    this.second = releasable2;
    this.third = function1;
    this.flag = z;
  }

  public ActionHandler(boolean z, BookmarksDbAdapter bookmarksDbAdapter, long[] jArr, Set set) {
    this.type = 0;
    this.flag = z;
    this.first = bookmarksDbAdapter;
    this.second = jArr;
    this.third = set;
  }

  @Override
  public final Object invoke(Object obj) {
    int i = this.type;
    UnitValue unitValue = UnitValue.INSTANCE;
    switch (i) {
      case 0:
        {
          GestureDetector sqlDriver = ((BookmarksDbAdapter) this.first).sqlDriver;
          long[] bookmarkIds = (long[]) this.second;
          Set tagIds = (Set) this.third;
          Intrinsics.checkNotNullParameter(obj, "$this$transaction");
          // The ids become a List for deleteByBookmarkIds: an empty array gives the shared empty
          // list, one id a single-element list, and more ids a boxed ArrayList of the same size.
          if (flag) {
            Intrinsics.checkNotNullParameter(bookmarkIds, "<this>");
            int length = bookmarkIds.length;
            List list;
            if (length != 0) {
              if (length != 1) {
                ArrayList arrayList = new ArrayList<>(bookmarkIds.length);
                list = arrayList;
                for (long bookmarkId : bookmarkIds) {
                  arrayList.add(Long.valueOf(bookmarkId));
                }
              } else {
                list = ListFactory.listOf(bookmarkIds[0]);
              }
            } else {
              list = ListConstants.EMPTY;
            }
            sqlDriver.deleteByBookmarkIds(list);
          }
          // One REPLACE runs per tag and bookmark pair, each followed by its own notifyQueries
          // call; ids {5, 7} with tags {2} write (5, 2) and (7, 2) and notify twice. An empty tag
          // set writes nothing.
          for (Number number : (Set<Number>) tagIds) {
            long tagId = number.longValue();
            for (long bookmarkId : bookmarkIds) {
              ((SqlDriverBase) sqlDriver.driver)
                  .execute(
                      1548262442,
                      "REPLACE INTO bookmark_tag(bookmark_id, tag_id) VALUES(?, ?)",
                      new BindArgs(1, bookmarkId, tagId));
              sqlDriver.notifyQueries(1548262442, new DbStatementBlock(13));
            }
          }
          return unitValue;
        }

      case 1:
        {
          Function0 releasable = (Function0) this.first;
          Function0 releasable2 = (Function0) this.second;
          Function1 function1 = (Function1) this.third;
          return new InboxBgModel(
              releasable, releasable2, (DelayGateHost) obj, function1, this.flag);
        }

      case 2:
        {
          AsyncTracker asyncTracker = (AsyncTracker) this.first;
          String str = (String) this.second;
          TraceSession traceSession = (TraceSession) this.third;
          Throwable th = (Throwable) obj;
          // The reason is stored only while state still equals -256; once another value is there,
          // compareAndSet fails and later exceptions leave it alone.
          if (th instanceof WorkerStoppedException) {
            int reason = ((WorkerStoppedException) th).o;
            asyncTracker.state.compareAndSet(-256, reason);
          }
          // The hash of the session id is the trace cookie, so it must equal the one used when the
          // section began.
          if (flag && str != null) {
            TraceLogger logger = traceSession.tracer.logger;
            int hashCode = traceSession.id.hashCode();
            logger.getClass();
            // API 29 and later use the direct call; earlier releases look up Trace.asyncTraceEnd
            // by reflection.
            if (Build.VERSION.SDK_INT >= 29) {
              AsyncTraceApi.endAsync(hashCode, FontCacheFiles.sanitizeTraceName(str));
              return unitValue;
            }

            String sanitizedName = FontCacheFiles.sanitizeTraceName(str);
            try {
              Method method = FontCacheFiles.asyncTraceEndMethod;
              // The Method is cached in a static field after the first successful lookup; a failed
              // lookup or call is logged and swallowed, so reflection errors don't escape invoke.
              if (method == null) {
                method =
                    Trace.class.getMethod("asyncTraceEnd", Long.TYPE, String.class, Integer.TYPE);
                FontCacheFiles.asyncTraceEndMethod = method;
              }
              method.invoke(null, FontCacheFiles.traceTag, sanitizedName, Integer.valueOf(hashCode));
            } catch (Exception e) {
              FontCacheFiles.logReflectionError("asyncTraceEnd", e);
            }
          }
          return unitValue;
        }

      default:
        {
          Function0 condition = (Function0) this.first;
          ControllerCommand command = (ControllerCommand) this.second;
          ControllerState controllerState = (ControllerState) this.third;
          ControllerEvent event = (ControllerEvent) obj;
          // completeCommand runs before the condition is read, so the event is completed even when
          // nothing is dispatched.
          event.completeCommand();
          PlaybackController controller = event.controller;
          if (((Boolean) condition.get()).booleanValue()) {
            // With flag set, the position and the E() value are saved, D() is locked, and
            // transformAroundPivot(-1, 1, position) is applied before dispatching. The finally
            // block hands the saved E() value to seekSession even if dispatch throws.
            if (flag) {
              long positionMs = controller.getPositionMs();
              r_2 session = controller.session;
              long position = session.E();
              session.D().lock();
              try {
                ((TaggedWrapper) session.p).transformAroundPivot(-1.0f, 1.0f, positionMs);
                controller.dispatch(command, controllerState);
              } finally {
                QuietLogger.seekSession(session, position);
              }
            } else {
              controller.dispatch(command, controllerState);
            }
          }
          return unitValue;
        }
    }
  }
}
