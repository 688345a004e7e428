/*
 * Reads event binding JSON from the app's settings into shared static collections: rules carrying
 * restrictive parameter maps, and names of events marked for processing. findRuleType then
 * searches those rules for the value mapped to a parameter key. Both methods return early when
 * CrashShield reports this object as crashing and hand unexpected throwables to it.
 */
package event.rules

import android.util.Log
import appevents.AppEvents
import crashshield.CrashShield
import settings.RuleParser
import settings.SettingsManager
import java.util.concurrent.CopyOnWriteArraySet
import org.json.JSONObject

internal class EventRuleRegistry {

    companion object {
        @kotlin.jvm.JvmField
        var enabled = false

        @kotlin.jvm.JvmField
        val instance = EventRuleRegistry()

        @kotlin.jvm.JvmField
        val TAG = EventRuleRegistry::class.java.canonicalName

        /**
         * Plain ArrayList shared by loadRules and findRuleType; the reader iterates a copy rather
         * than the list itself.
         */
        @kotlin.jvm.JvmField
        val rules: MutableList<Rule?> =
            ArrayList<Rule?>()
        @kotlin.jvm.JvmField
        val processEventNames: CopyOnWriteArraySet<String> =
            CopyOnWriteArraySet<String>()
    }

    class Rule(var name: String, params: HashMap<String, String>) {
        var params: Map<String, String> = params
    }


    fun loadRules() {
        if (CrashShield.isObjectCrashing(this)) return
        try {
            val appId = AppEvents.appId()
            // Missing settings or empty bindings return before clearing, so previously loaded
            // rules stay in place.
            val settings = SettingsManager.getSettings(appId, false) ?: return
            val ruleJson = settings.eventBindings
            if (ruleJson == null || ruleJson.isEmpty()) {
                return
            }
            val events = JSONObject(ruleJson)
            // Both collections are rebuilt from scratch on each parse, dropping events no longer
            // present in the JSON.
            rules.clear()
            processEventNames.clear()
            for (event in events.keys()) {
                val json = events.getJSONObject(event as String)
                val restrictiveParams = json.optJSONObject("restrictive_param")
                val rule: Rule = Rule(event, HashMap<String, String>())
                if (restrictiveParams != null) {
                    rule.params = RuleParser.parseParams(restrictiveParams)
                    // Only events with a restrictive_param object become rules; process_event_name
                    // is checked independently, so an event can land in either collection or both.
                    rules.add(rule)
                }
                if (json.has("process_event_name")) {
                    processEventNames.add(rule.name)
                }
            }
        } catch (exception: Exception) {
        } catch (th: Throwable) {
            CrashShield.handleThrowable(this, th)
        }
    }

    fun findRuleType(eventName: String?, paramKey: String?): String? {
        if (CrashShield.isObjectCrashing(this)) return null
        try {
            try {
                // Returns the value for the first rule whose name equals eventName and whose
                // params hold paramKey, e.g. rule "a" with {"x":"y"} gives "y" for ("a","x"); no
                // match gives null.
                for (rule in ArrayList<Rule?>(rules)) {
                    if (rule == null) {
                        continue
                    }
                    if (eventName == rule.name) {
                        for (key in rule.params.keys) {
                            if (paramKey == key) {
                                return rule.params.get(key)
                            }
                        }
                        continue
                    }
                }
            } catch (th: Exception) {
                Log.w(TAG, "getMatchedRuleType failed", th)
            }
        } catch (th2: Throwable) {
            CrashShield.handleThrowable(this, th2)
        }
        return null
    }
}
