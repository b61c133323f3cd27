/*
 * Registers Huawei location geofences built from Location objects, after first deleting the set
 * stored by the previous run. buildGeofences saves the context and activity in static fields and
 * turns each location into a round geofence, recording its identifier. prepareGeofenceReceiver
 * then deletes the ids stored through InsiderGeofence. Only once that deletion succeeds, or
 * nothing was stored, does it store the new ids and register the new list with a broadcast
 * PendingIntent aimed at InsiderGeofenceReceiver. isGeofenceInitialized becomes true only in the
 * registration success listener. Exceptions and task failures go to Insider.Instance.putException
 * instead of being thrown.
 */
package com.pelteno.insider;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.huawei.hmf.tasks.OnFailureListener;
import com.huawei.hmf.tasks.OnSuccessListener;
import com.huawei.hms.location.Geofence;
import com.huawei.hms.location.GeofenceRequest;
import com.huawei.hms.location.GeofenceService;
import com.huawei.hms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

class HuaweiGeofence {

    /**
     * Set only by buildGeofences and read by every later step, including removeGeofences, so it is
     * null until buildGeofences has run.
     */
    private static Context context;
    /**
     * Activity passed to every success and failure listener; like the context, it is set only by
     * buildGeofences.
     */
    private static Activity activity;
    /**
     * Set true only by the createGeofenceList success listener; nothing in this class sets it back
     * to false.
     */
    private static boolean isGeofenceInitialized = false;
    /**
     * Identifiers of the most recently built list, replaced as a whole by getGeofenceArrayList and
     * captured by prepareGeofenceReceiver for storing once old fences are deleted.
     */
    private static ArrayList<String> pendingGeofenceIds = new ArrayList<>();

    private HuaweiGeofence() {
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes repeated calls reuse one PendingIntent for the
     * same receiver instead of creating a new one each time.
     */
    private static void addGeofencesToClient(final GeofenceService geofenceService, final GeofenceRequest geofenceRequest) {
        try {
            Intent intent = new Intent(context, InsiderGeofenceReceiver.class);

            PendingIntent pendingIntent;
            // From API 31 a PendingIntent must declare its mutability; it is made mutable so the
            // location service can add the geofence event to the intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
            } else {
                pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            geofenceService
                    .createGeofenceList(geofenceRequest, pendingIntent)
                    .addOnSuccessListener(activity, new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            h.a(i.addGeofencesToClient, Log.INFO);
                            isGeofenceInitialized = true;
                        }
                    })
                    .addOnFailureListener(activity, new OnFailureListener() {
                        @Override
                        public void onFailure(final Exception throwable) {
                            Insider.Instance.putException(throwable);
                        }
                    });
        } catch (final Exception exception) {
            Insider.Instance.putException(exception);
        }
    }

    /**
     * If the builder throws, the empty default GeofenceRequest created first is returned instead
     * of the list.
     */
    private static GeofenceRequest buildGeofenceRequest(ArrayList<Geofence> geofenceArrayList) {
        GeofenceRequest geofenceRequest = new GeofenceRequest();
        try{
            GeofenceRequest.Builder geofenceRequestBuilder = new GeofenceRequest.Builder();
            geofenceRequestBuilder.setInitConversions(1);
            geofenceRequest = geofenceRequestBuilder.createGeofenceList(geofenceArrayList).build();
        }catch (final Exception exception){
            Insider.Instance.putException(exception);
        }
        return geofenceRequest;
    }

    /**
     * Registration finishes asynchronously, so this returns the flag as it stands now; a first
     * call returns false even when that registration later succeeds.
     */
    static boolean buildGeofences(final Context context, final Activity activity, ArrayList<Location> locationsList) {
        try {
            HuaweiGeofence.context = context;
            HuaweiGeofence.activity = activity;
            ArrayList<Geofence> geofenceArrayList = getGeofenceArrayList(context, locationsList);
            // If no geofence could be built, nothing is deleted or registered.
            if (geofenceArrayList.isEmpty()) {
                return isGeofenceInitialized;
            }
            GeofenceRequest geofenceRequest = buildGeofenceRequest(geofenceArrayList);
            prepareGeofenceReceiver(geofenceRequest);
        } catch (final Exception exception) {
            Insider.Instance.putException(exception);
        }
        return isGeofenceInitialized;
    }

    /**
     * Each Location needs extras with "identifier" and "radius". A missing identifier becomes the
     * text "null" through String.valueOf, and a missing radius reads as 0. An exception stops the
     * loop and returns the fences built so far.
     */
    private static ArrayList<Geofence> getGeofenceArrayList(final Context context, ArrayList<Location> locations) {
        ArrayList<Geofence> geofenceArrayList = new ArrayList<>();
        ArrayList<String> geofencesToBeRemoved = new ArrayList<>();
        try {
            for (Location location : locations) {
                Bundle locationExtras = location.getExtras();
                String identifier = String.valueOf(locationExtras.getString("identifier"));
                double lat = location.getLatitude();
                double lng = location.getLongitude();
                int radius = locationExtras.getInt("radius");

                h.a(i.buildGeofences, Log.INFO, lat, lng, identifier);
                Geofence geofence = new Geofence.Builder()
                        .setUniqueId(identifier)
                        .setRoundArea(lat, lng, radius)
                        .setValidContinueTime(-1L)
                        .setConversions(3)
                        .build();

                geofenceArrayList.add(geofence);
                geofencesToBeRemoved.add(identifier);
            }
            // Reached only when every location was converted; after an exception,
            // pendingGeofenceIds keeps its previous ids.
            pendingGeofenceIds = geofencesToBeRemoved;
        } catch (final Exception exception) {
            Insider.Instance.putException(exception);
        }
        return geofenceArrayList;
    }

    private static void prepareGeofenceReceiver(final GeofenceRequest geofenceRequest) {
        try {
            final GeofenceService geofenceService = LocationServices.getGeofenceService(context);
            // Copied into a local so the callback stores the ids built for this request, even if
            // pendingGeofenceIds is replaced before the deletion completes.
            final ArrayList<String> newGeofenceIds = pendingGeofenceIds;
            InsiderGeofence.g_2 callback = new InsiderGeofence.g_2() {
                @Override
                public void a() {
                    // New ids are stored before registration, so they are kept even if
                    // createGeofenceList then fails.
                    InsiderGeofence.storeGeofencesToBeRemoved(context, newGeofenceIds);
                    addGeofencesToClient(geofenceService, geofenceRequest);
                }
            };
            removeOldGeofences(geofenceService, callback);
        } catch (final Exception exception) {
            Insider.Instance.putException(exception);
        }
    }

    /**
     * Deletes the stored fences without registering new ones, then only logs. The stored ids are
     * left in place, and the context used is the one saved by the last buildGeofences.
     */
    static void removeGeofences() {
        try {
            final GeofenceService geofenceService = LocationServices.getGeofenceService(context);
            InsiderGeofence.g_2 callback = new InsiderGeofence.g_2() {
                @Override
                public void a() {
                    h.a(i.geofencesRemoved, Log.INFO, "Huawei");
                }
            };
            removeOldGeofences(geofenceService, callback);
        } catch (final Exception exception) {
            Insider.Instance.putException(exception);
        }
    }

    /**
     * Runs the callback once the stored fences are deleted. On any other failure the error is
     * reported and the callback never runs.
     */
    static void removeOldGeofences(final GeofenceService geofenceService, final InsiderGeofence.g_2 callback) {
        try {
            final List<String> geofencesToBeRemoved = InsiderGeofence.retrieveGeofencesToBeRemoved(context);
            // With nothing stored to delete, the callback runs at once.
            if (geofencesToBeRemoved.isEmpty()) {
                callback.a();
                return;
            }
            geofenceService.deleteGeofenceList(geofencesToBeRemoved)
                    .addOnSuccessListener(activity, new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            callback.a();
                        }
                    })
                    .addOnFailureListener(activity, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            // A failure whose message contains ARGUMENTS_EMPTY is treated like a
                            // successful deletion.
                            if (e.getMessage().contains("ARGUMENTS_EMPTY")) {
                                callback.a();
                            } else {
                                Insider.Instance.putException(e);
                            }
                        }
                    });
        } catch (final Exception exception) {
            Insider.Instance.putException(exception);
        }
    }

}
