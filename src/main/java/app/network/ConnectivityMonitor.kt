/*
 * Tracks network connectivity from connectivity-change broadcasts. The current state is read from
 * ConnectivityManager each time it is requested, and a fresh reading is pushed through updateState
 * whenever a matching broadcast arrives.
 */
package app.network

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import app.data.LogHolder
import scheduling.TaskExecutor

class ConnectivityMonitor(context: Context, refresh: TaskExecutor) : BroadcastStateTracker(context, refresh) {
  val connectivityManager: ConnectivityManager =
      appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  override val intentFilter: IntentFilter
    get() = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)

  override val state: Any
    get() = NetworkStates.read(connectivityManager, false)

  override fun onReceive(intent: Intent) {
    // Broadcasts with any other action are ignored.
    if (intent.action == ConnectivityManager.CONNECTIVITY_ACTION) {
      LogHolder.get().debug(NetworkStates.TAG, "Network broadcast received")
      updateState(NetworkStates.read(connectivityManager, false))
    }
  }
}
