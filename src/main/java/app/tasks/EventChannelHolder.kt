/*
 * Wraps one channel of Any, created through CommonUtils, for sharing.
 */
package app.tasks

import app.util.CommonUtils

class EventChannelHolder {
    val channel = CommonUtils.createChannel<Any>()
}
