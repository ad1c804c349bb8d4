/*
 * Observer that sets the SavedStateRegistry's f flag to true on ON_START and false on ON_STOP.
 * Every other lifecycle event leaves the flag as it was.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

// Lets the registry save state only between ON_START and ON_STOP
class RegistryLifecycleObserver(val registry: SavedStateRegistry) : LifecycleEventObserver {
   override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
      if (event == Lifecycle.Event.ON_START) {
         registry.f = true
      } else if (event == Lifecycle.Event.ON_STOP) {
         registry.f = false
      }
   }
}
