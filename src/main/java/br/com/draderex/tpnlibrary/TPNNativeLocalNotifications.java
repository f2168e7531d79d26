/*
 * Gives Lua a showNotification function that posts a notification, with argument 1 as its title
 * and argument 2 as its text, on a channel this class creates.
 */
package br.com.draderex.tpnlibrary;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import com.ansca.corona.CoronaEnvironment;
import com.naef.jnlua.LuaState;
import com.naef.jnlua.NamedJavaFunction;

/** Android notifications for Lua. */
public class TPNNativeLocalNotifications implements WrapperBase {
    private static final String CHANNEL_ID = "tpn_notifications";

    /**
     * Starts at zero, so the first notification gets id 1. Each call takes a new id, so an earlier
     * notification is not replaced.
     */
    private int notificationId;

    @Override
    public void registerModule(String libraryName, LuaState state) {
        state.register(libraryName, new NamedJavaFunction[] { new showNotificationFunction() });
        state.pop(1);
    }

    private class showNotificationFunction implements NamedJavaFunction {
        @Override
        public String getName() {
            return "showNotification";
        }

        @Override
        public int invoke(LuaState luaState) {
            Context context = CoronaEnvironment.getCoronaActivity();
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            // Done on every call because notify needs the channel to exist, and creating a channel
            // whose id already exists does not add a second one.
            manager.createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            // The id is incremented before the Lua arguments are checked, so a call whose
            // arguments fail the check still uses up an id.
            manager.notify(++notificationId, new Notification.Builder(context, CHANNEL_ID)
                    .setSmallIcon(android.R.drawable.ic_dialog_info)
                    .setContentTitle(luaState.checkString(1))
                    .setContentText(luaState.checkString(2))
                    .build());
            return 0;
        }
    }
}
