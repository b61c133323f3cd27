// Stand-in for the Insider SDK (com.useinsider.insider, renamed com.pelteno.insider; not served).
// Keeps the current user, the tagged events and the received pushes in memory. A push handed to
// handleFCMNotification is shown as a notification that opens the splash activity; when that
// activity starts, the registered callback gets NOTIFICATION_OPEN with {"data": <push data>}.
// getMessageCenterData answers from the pushes received in the asked date range, newest first.
package com.pelteno.insider;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * A push opens something only if setSplashActivity was called before handleFCMNotification, and
 * the open callback fires only if init ran before that activity was created, from the lifecycle
 * hook init registers, with a callback already registered. In this stub, unlike the Insider SDK,
 * partnerName is ignored and nothing leaves the device.
 */
public class Insider {
    public static final Insider Instance = new Insider();

    private static final String EXTRA_PAYLOAD = "insider_payload";
    private static final String CHANNEL_ID = "insider";

    final List<InsiderEvent> events = new ArrayList<>();
    private final List<Object[]> messages = new ArrayList<>();
    private final InsiderUser currentUser = new InsiderUser();
    private Class<?> splashActivity;
    private InsiderCallback callback;
    private int notificationId;

    public void init(Application application, String partnerName) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                String payload = activity.getIntent().getStringExtra(EXTRA_PAYLOAD);
                if (payload == null || callback == null) return;
                activity.getIntent().removeExtra(EXTRA_PAYLOAD);
                try {
                    callback.doAction(new JSONObject(payload), InsiderCallbackType.NOTIFICATION_OPEN);
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void registerInsiderCallback(InsiderCallback callback) {
        this.callback = callback;
    }

    public void setSplashActivity(Class<?> splashActivity) {
        this.splashActivity = splashActivity;
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent(this, name);
    }

    public void visitHomePage() {
        tagEvent("home_page_view").build();
    }

    public void visitListingPage(String[] taxonomy) {
        Map<String, Object> params = new HashMap<>();
        params.put("taxonomy", taxonomy);
        tagEvent("listing_page_view").addParameters(params).build();
    }

    public void visitProductDetailPage(InsiderProduct product) {
        tagEvent("product_detail_page_view").addParameters(product.toMap()).build();
    }

    public void itemPurchased(String saleId, InsiderProduct product) {
        Map<String, Object> params = product.toMap();
        params.put("sale_id", saleId);
        tagEvent("item_purchased").addParameters(params).build();
    }

    public void signUpConfirmation() {
        tagEvent("sign_up_confirmation").build();
    }

    public InsiderProduct createNewProduct(String id, String name, String[] taxonomy, String imageURL, double price, String currency) {
        return new InsiderProduct(id, name, taxonomy, imageURL, price, currency);
    }

    public void handleFCMNotification(Context context, RemoteMessage message) {
        Map<String, String> data = message.getData();
        Date received = new Date();
        try {
            JSONObject entry = new JSONObject(data);
            entry.put("deep_links", new JSONObject(data));
            entry.put("created_at", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(received));
            synchronized (messages) {
                messages.add(new Object[]{received, entry});
            }
            notify(context, data, new JSONObject().put("data", new JSONObject(data)).toString());
        } catch (JSONException ignored) {
        }
    }

    public void getMessageCenterData(int limit, Date startDate, Date endDate, MessageCenterData messageCenterData) {
        JSONArray array = new JSONArray();
        synchronized (messages) {
            for (int i = messages.size() - 1; i >= 0 && array.length() < limit; i--) {
                Date received = (Date) messages.get(i)[0];
                if (!received.before(startDate) && !received.after(endDate)) array.put(messages.get(i)[1]);
            }
        }
        messageCenterData.loadMessageCenterData(array);
    }

    private void notify(Context context, Map<String, String> data, String payload) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Insider", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(context);
        }
        int icon = context.getApplicationInfo().icon;
        builder.setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentTitle(data.get("title"))
                .setContentText(data.get("message"))
                .setAutoCancel(true);
        if (splashActivity != null) {
            Intent intent = new Intent(context, splashActivity)
                    .putExtra(EXTRA_PAYLOAD, payload)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            builder.setContentIntent(PendingIntent.getActivity(context, notificationId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(CHANNEL_ID, notificationId++, builder.build());
    }
}
