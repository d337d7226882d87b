/*
 * Clears the input method manager's reference to a view once the activity is destroyed, but only
 * when that view is no longer attached to a window. The helper comes from a companion value shared
 * by every observer.
 */
package app.ime

import app.flow.ImeHelperProvider
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class ImeDismissObserver(
    @JvmField val activity: ComponentActivity
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            val imeManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val helper = imeHelper.value as ImeHelper
            helper.lock(imeManager)?.let { lock ->
                val cleared = synchronized(lock) {
                    // synchronized is inline, so these returns leave onStateChanged entirely when
                    // there is no current view or the view is still attached.
                    val view = helper.currentView(imeManager) ?: return
                    if (view.isAttachedToWindow) {
                        return
                    }
                    helper.clearView(imeManager)
                }
                if (cleared) {
                    // Only the call itself matters; its result is not used.
                    imeManager.isActive
                }
            }
        }
    }

    companion object {
        @JvmField
        val imeHelper = j9.a_2.N(ImeHelperProvider(25))
    }
}
