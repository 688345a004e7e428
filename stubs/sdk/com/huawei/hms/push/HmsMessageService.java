// Stands in for Huawei Push Kit's (HMS push, not served) messaging service, the base of the app's
// BisuHuaweiMessagingService. HMS Core delivers a message or a new token by calling the service
// that the app's manifest declares for com.huawei.push.action.MESSAGING_EVENT.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
