/*
 * Exposes the status held in a StatusStore in two ways: fetchData runs a p_2 block built from the
 * store and the reciter through y_2.F as a suspending call, and asFlow wraps the store's current
 * status value in a StageCollector inside a FlowRelay.
 */
package app.download;

import androidx.lifecycle.p_2;

import app.files.StageCollector;

import kotlin.Unit;

import rj.i0_2;
import rj.y_2;

import store.StatusStore;

import uj.z0_2;

import util.QuranFileUtils;

public final class QuranDataRepository {
    public final StatusStore dataStore;
    public final QuranFileUtils fileUtils;

    public QuranDataRepository(StatusStore dataStore, QuranFileUtils fileUtils) {
        this.dataStore = dataStore;
        this.fileUtils = fileUtils;
    }

    public final Object fetchData(String reciter, vi.c_2 continuation) {
         yj.e_2 dispatcher = i0_2.a;
         Object result = y_2.F(yj.d_2.q, new p_2(dataStore, reciter, null, 1), continuation);
         Unit unitValue = Unit.INSTANCE;
         ui.a_2 suspended = ui.a_2.COROUTINE_SUSPENDED;
         // Kotlin suspend convention: a suspended result passes the marker up so the caller
         // resumes later, and any finished result is replaced by Unit.
         if (result != suspended) {
             result = unitValue;
         }
         if (result == suspended) {
             return result;
         }
         return unitValue;
    }

    public final FlowRelay asFlow() {
        z0_2 value = (z0_2) dataStore.status.getValue();
        StageCollector collector = new StageCollector(value, 7);
        return new FlowRelay(0, collector, this);
    }
}
