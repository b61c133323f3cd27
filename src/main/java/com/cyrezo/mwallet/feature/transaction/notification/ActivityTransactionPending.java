/*
 * Shows a blocking screen for a transaction still being processed, with a muted, looping
 * illustration video and a title, description and two buttons that follow the intent action.
 * Callers start it through the Companion launchers with one of three actions: sync progress hides
 * the buttons, async shows them, and stop finishes the screen. onCreate applies the action,
 * attaches the lazily built player and starts a countdown whose finishing callback rewrites the
 * action to async and applies it again. onNewIntent applies a later intent the same way, and
 * onDestroy releases the player and cancels the timer.
 */
package com.cyrezo.mwallet.feature.transaction.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.OnClick;

import com.google.android.exoplayer2.ui.PlayerView;
import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.feature.home.ActivityHome;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.CountdownTimer;
import app.wallet.core.util.extension.RawResourceBinder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

public class ActivityTransactionPending extends BaseActivity {

    public static final Companion Companion = new Companion(null);
    /**
     * Map from view id to the view found for it, created by findViewCached on its first lookup.
     */
    private HashMap viewCache;
    private String screenName = "Fragment Transaction Pending";
    /**
     * Owned by this activity: started once in onCreate and cancelled in onDestroy, so its callback
     * stops with the screen.
     */
    private final CountdownTimer pendingTimer = new CountdownTimer();
    /**
     * The player is built on the first getPlayer call, normally from initPlayerView during
     * onCreate, and that one instance is reused until onDestroy releases it.
     */
    private final Lazy playerLazy = LazyKt.lazy(new PlayerInitializer());

    public static final class Companion {

        /**
         * Each launcher does nothing for a null context; otherwise it starts this activity with a
         * single action string, and no extras, for applyIntentAction to switch on.
         */
        public final void openAsync(Context context) {
            if(context != null) {
                Intent intent = new Intent(context, ActivityTransactionPending.class);
                intent.setAction("action_transaction_progress_async");
                context.startActivity(intent);
            }
        }

        public final void openProgress(Context context) {
            if(context != null) {
                Intent intent = new Intent(context, ActivityTransactionPending.class);
                intent.setAction("action_transaction_progress");
                context.startActivity(intent);
            }
        }

        /**
         * The stop action makes applyIntentAction call finish, whether it arrives through onCreate
         * or through onNewIntent.
         */
        public final void openStop(Context context) {
            if(context != null) {
                Intent intent = new Intent(context, ActivityTransactionPending.class);
                intent.setAction("action_transaction_progress_stop");
                context.startActivity(intent);
            }
        }

        private Companion() {

        }

        /**
         * Delegates to the private constructor; the static Companion field is built through it
         * with a null marker.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

    }

    /**
     * The Companion's launchers for Kotlin callers, which can't reach the Companion field.
     */
    public static void openAsync(Context context) {
        Companion.openAsync(context);
    }

    public static void openProgress(Context context) {
        Companion.openProgress(context);
    }

    // Creates the muted, looping player for the pending illustration video.
    private final class PlayerInitializer extends Lambda<SimpleExoPlayer> implements Function0<SimpleExoPlayer> {

        PlayerInitializer() {
            super(0);
        }

        @Override
        public final SimpleExoPlayer invoke() {
            // The player is built against the activity, while the raw video is bound with the
            // application context.
            SimpleExoPlayer player = new SimpleExoPlayer.Builder(ActivityTransactionPending.this).build();
            // The false flag keeps the player from handling audio focus, and the volume is set to
            // zero below, so the looping video stays silent.
            player.setAudioAttributes(AudioAttributes.DEFAULT, false);
            Context context = ActivityTransactionPending.this.getApplicationContext();
            RawResourceBinder.prepareRaw(player, context, R.raw.raw_video_pending);
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
            player.setVolume(0.0F);
            // Playback starts as soon as the player is ready, with no further call from the
            // activity.
            player.setPlayWhenReady(true);
            return player;
        }
    }

    /**
     * Forwards to applyIntentAction; the timer callback calls it after rewriting the intent
     * action.
     */
    public static final void refreshIntentAction(ActivityTransactionPending activityTransactionPending) {
        activityTransactionPending.applyIntentAction();
    }

    private final SimpleExoPlayer getPlayer() {
        // The first call runs PlayerInitializer; later calls return the same player.
        return (SimpleExoPlayer) this.playerLazy.getValue();
    }

    // Updates the screen according to the action of the current intent.
    private final void applyIntentAction() {
        Intent intent = getIntent();
        String action = intent.getAction();
        // A null action, or any string other than the three handled ones, leaves the views as the
        // layout set them.
        if(action != null) {
            TextView descView;
            int descRes;
            switch(action) {
                // The stop action closes the screen without touching any view.
                case "action_transaction_progress_stop":
                    finish();
                    return;
                case "action_transaction_progress": {
                    // In the sync progress state both buttons are hidden, so neither click handler
                    // can be reached and only a back press leaves the screen.
                    Button mainButton = (AppCompatButton) this.findViewCached(ViewIds.view_support_blocking_action_main_button);
                    if(mainButton != null) {
                        mainButton.setVisibility(View.GONE);
                    }

                    ImageButton closeButton = (AppCompatImageButton) this.findViewCached(ViewIds.view_support_blocking_action_close_imagebutton);
                    if(closeButton != null) {
                        closeButton.setVisibility(View.GONE);
                    }

                    TextView titleView = (AppCompatTextView) this.findViewCached(ViewIds.view_support_blocking_title_title);
                    if(titleView != null) {
                        titleView.setText(getString(R.string.TCASH_HINT_TRANSACTION_PROCESS));
                    }

                    descView = (AppCompatTextView) this.findViewCached(ViewIds.view_support_blocking_desc_textview);
                    // A missing description view ends the method here, because the shared setText
                    // after the switch needs both a view and a chosen string.
                    if(descView == null) {
                        return;
                    }
                    descRes = R.string.TCASH_DESC_TRANSACTION_IN_PROGRESS_SYNC;
                    break;
                }
                case "action_transaction_progress_async": {
                    // In the async state both buttons are visible, so the user can leave through
                    // either click handler.
                    Button mainButton = (AppCompatButton) this.findViewCached(ViewIds.view_support_blocking_action_main_button);
                    if(mainButton != null) {
                        mainButton.setVisibility(View.VISIBLE);
                    }

                    ImageButton closeButton = (AppCompatImageButton) this.findViewCached(ViewIds.view_support_blocking_action_close_imagebutton);
                    if(closeButton != null) {
                        closeButton.setVisibility(View.VISIBLE);
                    }

                    TextView titleView = (AppCompatTextView) this.findViewCached(ViewIds.view_support_blocking_title_title);
                    if(titleView != null) {
                        titleView.setText(getString(R.string.TCASH_TITLE_TRANSACTION_PENDING_ASYNC));
                    }

                    descView = (AppCompatTextView) this.findViewCached(ViewIds.view_support_blocking_desc_textview);
                    if(descView == null) {
                        return;
                    }
                    descRes = R.string.TCASH_DESC_TRANSACTION_IN_PROGRESS_ASYNC;
                    break;
                }
                default:
                    return;
            }
            descView.setText(getString(descRes));
        }
    }

    private final void initPlayerView() {
        // The player is attached only when the video view exists. RESIZE_MODE_ZOOM fills the view
        // and crops the video to the view's aspect ratio.
        PlayerView playerView = (PlayerView) this.findViewCached(ViewIds.view_support_blocking_illustration_videoview);
        if(playerView != null) {
            playerView.setPlayer(this.getPlayer());
            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
        }
    }

    // After the countdown ends, the screen switches to the asynchronous pending state.
    private final void startPendingTimer() {
        final class TimerCallback extends Lambda implements Function2 {

            TimerCallback() {
                super(2);
            }

            @Override
            public Object invoke(Object millisLeft, Object finish) {
                // Unboxes the two callback arguments and returns Unit, as a Kotlin Function2 must.
                this.onTimerTick(((Number) millisLeft).longValue(), ((Boolean) finish).booleanValue());
                return Unit.INSTANCE;
            }

            public final void onTimerTick(long millisLeft, boolean finish) {
                // Only the finishing call acts. The isFinishing and isDestroyed checks keep it
                // from reworking the views of a screen that is already closing, for example after
                // openStop or a button press.
                if(finish && !ActivityTransactionPending.this.isFinishing() && !ActivityTransactionPending.this.isDestroyed()) {
                    Intent intent = ActivityTransactionPending.this.getIntent();
                    // applyIntentAction reads getIntent, so rewriting the action on the current
                    // intent steers it into the async branch.
                    intent.setAction("action_transaction_progress_async");
                    ActivityTransactionPending.refreshIntentAction(ActivityTransactionPending.this);
                }

            }
        }
        // The values 30000L and 1000L go to CountdownTimer.start, and the callback ignores every
        // call until its finish flag is true.
        this.pendingTimer.start(30000L, 1000L, new TimerCallback());
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    protected Integer getLayoutId() {
        return Integer.valueOf(R.layout.activity_transaction_pending);
    }

    public View findViewCached(int id) {
        // The map is created on the first lookup. A view that is not found is stored as null and
        // read back as null, so its lookup is repeated on every call.
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            HashMap cache = this.viewCache;
            cache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @OnClick({R.id.view_support_blocking_action_close_imagebutton})
    protected final void onActionCloseSelected() {
        // Close and back press both go home with the "Home" action and end this screen; the main
        // button passes the async action string instead.
        ActivityHome.Launcher.startWithAction(this, "Fragment Transaction Pending", "Home");
        this.finish();
    }

    @OnClick({R.id.view_support_blocking_action_main_button})
    protected final void onActionMainSelected() {
        ActivityHome.Launcher.startWithAction(this, "Fragment Transaction Pending", "action_transaction_progress_async");
        this.finish();
    }

    @Override
    public void onBackPressed() {
        // The default back behaviour is replaced: back goes home exactly like the close button.
        ActivityHome.Launcher.startWithAction(this, "Fragment Transaction Pending", "Home");
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action is applied first, so a stop action calls finish before the player view is
        // bound and the timer is started. Those steps still run, and onDestroy later releases the
        // player and cancels the timer.
        this.applyIntentAction();
        this.initPlayerView();
        this.startPendingTimer();
    }

    @Override
    protected void onDestroy() {
        // getPlayer builds the player if it was never created, so release always has an instance.
        SimpleExoPlayer player = this.getPlayer();
        player.release();
        this.pendingTimer.cancel();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent has to come first, because applyIntentAction reads the action from getIntent
        // and not from the parameter.
        this.setIntent(intent);
        this.applyIntentAction();
    }
}
