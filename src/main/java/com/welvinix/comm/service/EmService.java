/*
 * Keeps the chat client's listeners attached while the app runs and turns chat events into user
 * feedback. Starting the service saves the application context statically and registers a
 * connectivity receiver once. Each broadcast with a usable network re-registers the chat
 * listeners, and a lost network shows a toast. Incoming messages are imported and shown as a
 * notification. Disconnect errors pass through a static handler that reports a removed account, or
 * clears the saved login and reopens the home page. The static listeners and handler read the
 * saved context, so the service must have started before they fire.
 */
package com.welvinix.comm.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.tfj.R;
import com.welvinix.comm.activity.HomePageActivity;
import com.welvinix.comm.event.LogEvent;
import com.welvinix.comm.event.MessageArriveEvent;
import com.welvinix.utils.ActivityManagerUtils;
import com.welvinix.utils.AuthPreferences;
import com.welvinix.utils.SysUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EmService extends Service {
    private static final String TAG = "EmService";
    public static final String EM_ACTION = "EM_ACTION";

    /**
     * Static so one receiver survives across start commands; the null check in onStartCommand
     * relies on onDestroy resetting it.
     */
    private static BroadcastReceiver connectionReceiver;
    /**
     * Set on every start command; the static handler and message listener use it for toasts,
     * notifications and activity launches, so it is null until the service has started.
     */
    private static Context context;
    /**
     * Set when a broadcast reports no usable network, so only the first available-network
     * broadcast after an outage shows the reconnect toast.
     */
    private boolean ifinterrupt = false;
    /**
     * Records that this instance registered the receiver, so onDestroy unregisters it only in that
     * case.
     */
    private boolean ifRegister = false;

    /**
     * The same ID names the channel created on Android 8.0 and later and is passed to the
     * notification builder, so the two stay matched.
     */
    private static final String PUSH_CHANNEL_ID = "PUSH_NOTIFY_ID";
    private static final String PUSH_CHANNEL_NAME = "PUSH_NOTIFY_NAME";


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = getApplicationContext();
        // While the static field is non-null, later start commands skip this block and no second
        // receiver is registered.
        if (connectionReceiver == null) {
            connectionReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    // getActiveNetworkInfo returns null when no network is active, and the check
                    // below treats that like an unavailable network.
                    ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                    NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                    if (netInfo != null && netInfo.isAvailable()) {
                        if (ifinterrupt) {
                            Toast.makeText(getApplicationContext(), "网络已连接", Toast.LENGTH_SHORT).show();
                            ifinterrupt = false;
                        }
                        // Runs on every broadcast with a usable network, not only after an outage.
                        registerEmListener();

                    } else {
                        Toast.makeText(getApplicationContext(), "网络已断开，请重新连接", Toast.LENGTH_SHORT).show();
                        ifinterrupt = true;
                    }
                }

            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(connectionReceiver, filter);
            ifRegister = true;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent i) {
        return null;
    }

    /**
     * Only disconnects are acted on: the error code travels in arg1 to handler_logstate, which
     * does the UI work.
     */
    private static class MyConnectionListener implements EMConnectionListener {

        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(final int error) {
            Message message = new Message();
            message.arg1 = error;
            handler_logstate.sendMessage(message);

        }
    }

    /**
     * A removed account only gets a toast. A login on another device clears the saved user info,
     * token and shop, finishes tracked activities, reopens the home page, posts a logged-out
     * LogEvent and deletes the push alias. Any other error code is ignored.
     */
    public static Handler handler_logstate = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int error = msg.arg1;

            if (error == EMError.USER_REMOVED) {
                Toast.makeText(context, "该帐号已经被移除", Toast.LENGTH_SHORT).show();
            } else if (error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                AuthPreferences.saveUserInfo("");
                AuthPreferences.saveUserToken("");
                AuthPreferences.saveShop("");
                //退出时将保存到栈里面的Activity finish掉
                ActivityManagerUtils.getInstance().finishAllActivity();
                Intent intent = new Intent();
                // The launch comes from an application context rather than an activity, which
                // requires FLAG_ACTIVITY_NEW_TASK.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(context, HomePageActivity.class);
                context.startActivity(intent);

                LogEvent event = new LogEvent(false);
                EventBus.getDefault().post(event);
                JPushInterface.deleteAlias(context, 2);
                Toast.makeText(context, "该帐号在其他设备登录", Toast.LENGTH_SHORT).show();
            }
        }
    };

    static EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            Log.i(TAG, "service接收到的消息--->" + JSONObject.toJSONString(messages));
            // The whole batch is imported below, but only the first message supplies the sender
            // and text for the notification, so the list is expected to hold at least one message.
            EMMessage emMessage = messages.get(0);
            EMClient.getInstance().chatManager().importMessages(messages);
            // The message is converted to JSON and parsed back so the body's message field can be
            // read by key for the notification text.
            JSONObject object = JSONObject.parseObject(JSONObject.toJSONString(emMessage));
            NotificationManager mNotifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            //设置顶部通知
            Intent mainIntent = new Intent(context, HomePageActivity.class);
            mainIntent.putExtra("lauchmode", "radar");
            // Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its
            // extras, so every notification opens the home page with the radar launch mode.
            PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // Timings in milliseconds: wait 0, vibrate 100, then pause 1000.
            long[] vibrate = {0, 100, 1000};
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // 8.0特性
                String id = PUSH_CHANNEL_ID;
                String name = PUSH_CHANNEL_NAME;
                // Creating a channel whose ID already exists does not add a second one, so running
                // this for every message keeps a single channel.
                NotificationChannel mChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
                if (mNotifyManager != null) {
                    mNotifyManager.createNotificationChannel(mChannel);
                }
            }
            NotificationCompat.Builder mNotification = new
                    NotificationCompat.Builder(context)
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setSound(sound)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setDefaults(0)
                    .setTicker("悬浮通知")
                    .setVibrate(vibrate)
                    .setAutoCancel(true)
                    .setChannelId(PUSH_CHANNEL_ID)
                    //设置通知的标题
                    .setContentTitle(emMessage.getFrom())
                    .setContentText(object.getJSONObject("body").getString("message"))
                    .setContentIntent(pendingIntent);
            Notification notification = mNotification.build();
            // setAutoCancel above already sets this flag; OR-ing it in again leaves the flags
            // unchanged.
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // With notifications enabled, the notification is shown and a MessageArriveEvent is
            // posted. Without them, the user is sent to the system settings screen.
            if (SysUtils.isNotificationEnabled(context)) {
                Log.i(TAG,"有权限");
                // The fixed ID 1 makes each new notification replace the previous one, so only the
                // latest message stays in the shade.
                if (mNotifyManager != null) mNotifyManager.notify(1, notification);
                EventBus.getDefault().post(new MessageArriveEvent());
            } else {
                Toast.makeText(context, "未设置通知权限", Toast.LENGTH_SHORT).show();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.BASE) {
                    Intent it = new Intent(Settings.ACTION_SETTINGS);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(it);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent it = new Intent(Settings.ACTION_SETTINGS);
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(it);
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            Log.i(TAG, "收到透传消息-->" + JSONObject.toJSONString(messages));

        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {

        }

        @Override
        public void onMessageDelivered(List<EMMessage> messages) {

        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {

        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {

        }
    };

    private static final MyConnectionListener connectionListener = new MyConnectionListener();

    /**
     * Each call adds msgListener and the single shared MyConnectionListener instance.
     */
    public static void registerEmListener() {
        if (EMClient.getInstance() != null) {
            EMClient.getInstance().chatManager().addMessageListener(msgListener);
            // Removing before adding means the shared connection listener is registered at most
            // once, however often this runs.
            EMClient.getInstance().removeConnectionListener(connectionListener);
            EMClient.getInstance().addConnectionListener(connectionListener);//注册一个监听连接状态的listener
        }
    }

    /**
     * Only the message listener is detached; the connection listener stays registered with the
     * client.
     */
    public static void removeEmListener() {
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // Cleanup runs only if this instance registered the receiver; nulling the static field
        // lets the next start build and register a fresh one.
        if (connectionReceiver != null && ifRegister) {
            Log.i(TAG, "解除了服务");
            unregisterReceiver(connectionReceiver);
            connectionReceiver = null;
            removeEmListener();
            ifRegister = false;
        }

    }


}
