/*
 * Builds a view model that merges two persisted Boolean flags, LMD availability and whether the
 * user was notified, from an MMKV-backed store into one flow. For each key it reuses the state
 * flow already registered in the store, or creates one seeded from storage and registers it, so
 * every reader of that key shares one flow. The two flows are combined and collected, and then a
 * separate collector coroutine is launched in the view model scope.
 */
package tr.com.selrerix.app.bisu.presentation.screen.main

import androidx.lifecycle.viewModelScope
import app.ui.base2.BaseScreen
import extensions.collectFlow
import flows.LmdAvailableFlow
import flows.UserNotifiedFlow
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.serialization.serializer
import presentation.main.lmd.LmdNotificationVisibilityCombiner
import presentation.main.lmd.LmdViewModelCollector
import model.ModelHolder
import repository.LmdRepository
import app.storage2.MmkvStore

/**
 * Only the repository is kept as a property; the model holder is used once, during init, to reach
 * the store.
 */
class BisuLmdViewModel(
    val repository: LmdRepository,
    modelHolder: ModelHolder,
) : BaseScreen() {

    init {
        (modelHolder.store as MmkvStore).let { store ->
            var isLmdAvailableMirror = store.findFlow("isLmdAvailable")
            // Storage is read only when no flow is registered for the key yet; otherwise the
            // existing flow is reused, so a second view model sees the current value rather than a
            // fresh read.
            if (isLmdAvailableMirror == null) {
                // Reads the stored value by its type; other types are decoded from JSON
                val isLmdAvailableUI: Any? = if (store.storage.contains("isLmdAvailable")) {
                    // The subject is the constant Boolean::class, so the getBoolean branch is the
                    // one that runs.
                    when (Boolean::class) {
                        Boolean::class -> store.storage.getBoolean("isLmdAvailable")
                        Int::class -> store.storage.getInt("isLmdAvailable") as Boolean?
                        Long::class -> store.storage.getLong("isLmdAvailable") as Boolean?
                        Float::class -> store.storage.getFloat("isLmdAvailable") as Boolean?
                        Double::class -> store.storage.getDouble("isLmdAvailable") as Boolean?
                        String::class -> store.storage.getString("isLmdAvailable") as Boolean?
                        ByteArray::class -> store.storage.getByteArray("isLmdAvailable") as Boolean?
                        else -> store.storage.getString("isLmdAvailable")?.let { value ->
                            val json = store.json
                            json.decodeFromString(json.serializersModule.serializer(typeOf<Boolean>()), value)
                        }
                    }
                } else {
                    // An absent key seeds the flow with null rather than false.
                    null
                }
                isLmdAvailableMirror = MutableStateFlow(isLmdAvailableUI)
                // Registering the new flow means the next findFlow call for this key returns it
                // instead of reading storage again.
                store.flows["isLmdAvailable"] = isLmdAvailableMirror
            }
            val isLmdAvailableFlow = LmdAvailableFlow(isLmdAvailableMirror)

            var isUserNotifiedForLmdMirror = store.findFlow("isUserNotifiedForLmd")
            // Same lookup, read and registration as above, for the user-notified key.
            if (isUserNotifiedForLmdMirror == null) {
                val isUserNotifiedForLmdUI: Any? = if (store.storage.contains("isUserNotifiedForLmd")) {
                    when (Boolean::class) {
                        Boolean::class -> store.storage.getBoolean("isUserNotifiedForLmd")
                        Int::class -> store.storage.getInt("isUserNotifiedForLmd") as Boolean?
                        Long::class -> store.storage.getLong("isUserNotifiedForLmd") as Boolean?
                        Float::class -> store.storage.getFloat("isUserNotifiedForLmd") as Boolean?
                        Double::class -> store.storage.getDouble("isUserNotifiedForLmd") as Boolean?
                        String::class -> store.storage.getString("isUserNotifiedForLmd") as Boolean?
                        ByteArray::class -> store.storage.getByteArray("isUserNotifiedForLmd") as Boolean?
                        else -> store.storage.getString("isUserNotifiedForLmd")?.let { value ->
                            val json = store.json
                            json.decodeFromString(json.serializersModule.serializer(typeOf<Boolean>()), value)
                        }
                    }
                } else {
                    null
                }
                isUserNotifiedForLmdMirror = MutableStateFlow(isUserNotifiedForLmdUI)
                store.flows["isUserNotifiedForLmd"] = isUserNotifiedForLmdMirror
            }
            val isUserNotifiedFlow = UserNotifiedFlow(isUserNotifiedForLmdMirror)

            // Combines both flags into one flow
            collectFlow(
                combine(
                    isLmdAvailableFlow,
                    isUserNotifiedFlow,
                    LmdNotificationVisibilityCombiner(null),
                ),
            )
        }

        // This is launched after the combined flow is handed to collectFlow. The collector
        // receives this view model and is cancelled with viewModelScope when the view model is
        // cleared.
        viewModelScope.launch(block = LmdViewModelCollector(this, null))
    }
}
