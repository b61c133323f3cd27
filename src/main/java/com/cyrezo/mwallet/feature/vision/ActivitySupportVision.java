/*
 * Hosts four screens in one container: a QR scanner, a QRIS pay code, a private token and a public
 * token, each a fragment swapped in by its own handler. onCreate installs the toolbar and then
 * reads the launch intent's action, which the static starters set, to pick the first screen. The
 * three button handlers later switch screens the same way. Each handler sets the toolbar title,
 * records the screen's index in the shared action list as currentItem, restyles the buttons
 * through updateActionViews and replaces the container's fragment. Views are fetched through a
 * lazily built id cache.
 */
package com.cyrezo.mwallet.feature.vision;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.OnClick;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;
import com.cyrezo.mwallet.feature.pin.DialogSecurityPin;
import com.cyrezo.mwallet.feature.vision.paycode.FragmentPayCode;
import com.cyrezo.mwallet.feature.vision.privatetoken.FragmentPrivateToken;
import com.cyrezo.mwallet.feature.vision.publictoken.FragmentPublicToken;
import com.cyrezo.mwallet.feature.vision.scanner.FragmentVisionScanner;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.ListUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

public class ActivitySupportVision extends BaseActivity {
  /**
   * Single companion instance behind the static starters and getActionList; the null argument only
   * selects the marker constructor.
   */
  public static final ActivitySupportVision.Companion companion = new ActivitySupportVision.Companion(null);
  /**
   * The order fixes each action's index: scanner 0, pay code 1, private 2, public 3. currentItem
   * stores these indexes, so reordering the list changes what they mean.
   */
  private static final ArrayList<String> actionList = CollectionsKt.arrayListOf(new String[]{"action_vision_scanner", "action_pay_code_qris", "action_vision_private", "action_vision_public"});
  private DialogSecurityPin securityPinDialog;
  /**
   * Raw map from view id to View, created on first use by getViewCached.
   */
  private HashMap viewCache;
  /**
   * Returned as the screen name. No code here reassigns it, so the titles that handlers set on the
   * toolbar do not change it.
   */
  private String title = "Core Activity";
  /**
   * Starts at 0, the scanner, until a handler sets it.
   */
  private int currentItem = ActivitySupportVision.actionList.indexOf("action_vision_scanner");

  /**
   * Only the latest dialog is held. Any earlier one is dismissed before the field is
   * overwritten, so callers must use the returned instance.
   */
  public final DialogSecurityPin showSecurityPin(final DialogSecurityPin.Listener listener) {
    DialogSecurityPin previousDialog = this.securityPinDialog;
    if(previousDialog != null) {
      previousDialog.dismiss();
    }

    this.securityPinDialog = DialogSecurityPin.Companion.newInstance(null, null);
    // The anonymous Function1 is applied at once to the new dialog and only configures and shows
    // it; the field is returned afterwards either way.
    new Function1() {
      @Override
      public Object invoke(Object value) {
        this.invoke((DialogSecurityPin)value);
        return Unit.INSTANCE;
      }

      public final void invoke(DialogSecurityPin dialog) {
        Intrinsics.checkNotNullParameter(dialog, "$receiver");
        // The listener is set and the dialog handed to the fragment manager only when it isn't
        // added yet. Otherwise the dialog is returned untouched.
        if(!dialog.isAdded()) {
          dialog.setListener(listener);
          FragmentManager fm = ActivitySupportVision.this.getSupportFragmentManager();
          Intrinsics.checkNotNullExpressionValue(fm, "supportFragmentManager");
          dialog.show(fm, "Dialog Security Pin");
        }

      }
    }.invoke(this.securityPinDialog);
    return this.securityPinDialog;
  }

  /**
   * Marks the button of the given action as selected and disabled and the other two as unselected
   * and enabled, so the current screen's button cannot be tapped again. For example,
   * action_vision_private selects and disables the private token button and re-enables snap and
   * QRIS. The public action instead hides the whole button container and leaves the button states
   * as they were. Each known case ends by resetting the up arrow when an action bar exists. An
   * unknown action, or a missing action bar, returns with only the button changes made.
   */
  private final void updateActionViews(String action) {
    ActionBar supportActionBar;
    switch(action) {
      case "action_pay_code_qris": {
          TextView snapButton = (AppCompatTextView)this.getViewCached(ViewIds.view_support_vision_action_snap_button);
          if(snapButton != null) {
            snapButton.setSelected(false);
            snapButton.setEnabled(true);
          }

          TextView qrisButton = (AppCompatTextView)this.getViewCached(ViewIds.view_support_vision_action_qris_cpm_button);
          if(qrisButton != null) {
            qrisButton.setSelected(true);
            qrisButton.setEnabled(false);
          }

          TextView tokenButton = (AppCompatTextView)this.getViewCached(ViewIds.view_support_vision_action_private_token_button);
          tokenButton.setSelected(false);
          tokenButton.setEnabled(true);
          supportActionBar = this.getSupportActionBar();
          if(supportActionBar != null) {
            break;
          }

          return;
      }
      case "action_vision_private": {
          TextView snapButton = (AppCompatTextView)this.getViewCached(ViewIds.view_support_vision_action_snap_button);
          if(snapButton != null) {
            snapButton.setSelected(false);
            snapButton.setEnabled(true);
          }

          TextView qrisButton = (AppCompatTextView)this.getViewCached(ViewIds.view_support_vision_action_qris_cpm_button);
          if(qrisButton != null) {
            qrisButton.setSelected(false);
            qrisButton.setEnabled(true);
          }

          TextView tokenButton = (AppCompatTextView)this.getViewCached(ViewIds.view_support_vision_action_private_token_button);
          tokenButton.setSelected(true);
          tokenButton.setEnabled(false);
          supportActionBar = this.getSupportActionBar();
          if(supportActionBar != null) {
            break;
          }

          return;
      }
      case "action_vision_public": {
          ConstraintLayout container = (ConstraintLayout)this.getViewCached(ViewIds.view_support_vision_action_container);
          if(container != null) {
            container.setVisibility(View.GONE);
          }

          supportActionBar = this.getSupportActionBar();
          if(supportActionBar != null) {
            break;
          }

          return;
      }
      case "action_vision_scanner": {
          TextView snapButton = (AppCompatTextView)this.getViewCached(ViewIds.view_support_vision_action_snap_button);
          if(snapButton != null) {
            snapButton.setSelected(true);
            snapButton.setEnabled(false);
          }

          TextView qrisButton = (AppCompatTextView)this.getViewCached(ViewIds.view_support_vision_action_qris_cpm_button);
          if(qrisButton != null) {
            qrisButton.setSelected(false);
            qrisButton.setEnabled(true);
          }

          TextView tokenButton = (AppCompatTextView)this.getViewCached(ViewIds.view_support_vision_action_private_token_button);
          tokenButton.setSelected(false);
          tokenButton.setEnabled(true);
          supportActionBar = this.getSupportActionBar();
          if(supportActionBar != null) {
            break;
          }

          return;
      }
      default:
        return;
    }

    // Reached only through a case's break, which happens only when the action bar is non-null.
    supportActionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
  }

  private final void setupToolbar() {
    // Installs the toolbar as the action bar. The title is blanked here because each screen
    // handler sets its own.
    this.setSupportActionBar((WidgetCenterToolbar)this.getViewCached(ViewIds.view_support_vision_toolbar));
    ActionBar actionBar = this.getSupportActionBar();
    if(actionBar != null) {
      actionBar.setTitle("");
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back_black_24dp);
    }

  }

  /**
   * Maps the launch intent's action to the same handler a button tap would run, which adds the
   * first fragment. A null or unknown action makes this method add no fragment.
   */
  private final void handleIntentAction() {
    Intent intent = this.getIntent();
    Intrinsics.checkNotNullExpressionValue(intent, "intent");
    String action = intent.getAction();
    if(action != null) {
      switch(action) {
        case "action_pay_code_qris":
          this.onPayCodeQRISSelected();
          break;
        case "action_vision_public":
          this.openPublicToken();
          break;
        case "action_vision_private":
          this.onPrivateTokenSelected();
          break;
        case "action_vision_scanner":
          this.onSnapVisionSelected();
          break;
        default:
          break;
      }
    }

  }

  /**
   * Shows the public token screen; only handleIntentAction calls it, because no button is bound to
   * it. Besides setting the title and fragment, updateActionViews hides the button row for this
   * screen, so no screen buttons are shown.
   */
  private final void openPublicToken() {
    new Function0() {
      @Override
      public Object invoke() {
        this.show();
        return Unit.INSTANCE;
      }

      public final void show() {
        ActionBar supportActionBar = ActivitySupportVision.this.getSupportActionBar();
        if(supportActionBar != null) {
          supportActionBar.setTitle(ActivitySupportVision.this.getString(R.string.TCASH_TITLE_GET_MONEY));
        }

        // indexOf gives 3 for this action, and get(3) returns the same string, which is then
        // passed on to restyle the views.
        ActivitySupportVision.this.currentItem = ActivitySupportVision.companion.getActionList().indexOf("action_vision_public");
        ActivitySupportVision activitySupportVision = ActivitySupportVision.this;
        Object action = ActivitySupportVision.companion.getActionList().get(ActivitySupportVision.this.currentItem);
        Intrinsics.checkNotNullExpressionValue(action, "ACTION_LIST[currentItem]");
        activitySupportVision.updateActionViews((String)action);
        FragmentTransaction transaction = ActivitySupportVision.this.getSupportFragmentManager().beginTransaction();
        FrameLayout container = (FrameLayout)ActivitySupportVision.this.getViewCached(ViewIds.view_support_vision_container);
        Intrinsics.checkNotNullExpressionValue(container, "view_support_vision_container");
        // replace drops whatever fragment the container held, and the tag names the new one for
        // later lookup.
        transaction.replace(container.getId(), new FragmentPublicToken(), "Fragment Public Token");
        // commit schedules the change rather than running it immediately.
        transaction.commit();
      }
    }.invoke();
  }

  @Override
  public String getScreenName() {
    return this.title;
  }

  @Override
  protected Integer getLayoutId() {
    return R.layout.activity_support_vision;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The toolbar must be installed before handleIntentAction, since the selection handlers set
    // titles on the action bar and skip that step when none exists yet.
    this.setupToolbar();
    this.handleIntentAction();
  }

  @OnClick({R.id.view_support_vision_action_qris_cpm_button})
  protected final void onPayCodeQRISSelected() {
    new Function0() {
      @Override
      public Object invoke() {
        this.show();
        return Unit.INSTANCE;
      }

      public final void show() {
        ActionBar supportActionBar = ActivitySupportVision.this.getSupportActionBar();
        if(supportActionBar != null) {
          supportActionBar.setTitle(ActivitySupportVision.this.getString(R.string.TCASH_TITLE_PAY_CODE));
        }

        ActivitySupportVision.this.currentItem = ActivitySupportVision.companion.getActionList().indexOf("action_pay_code_qris");
        ActivitySupportVision activitySupportVision = ActivitySupportVision.this;
        Object action = ActivitySupportVision.companion.getActionList().get(ActivitySupportVision.this.currentItem);
        Intrinsics.checkNotNullExpressionValue(action, "ACTION_LIST[currentItem]");
        activitySupportVision.updateActionViews((String)action);
        FragmentTransaction transaction = ActivitySupportVision.this.getSupportFragmentManager().beginTransaction();
        FrameLayout container = (FrameLayout)ActivitySupportVision.this.getViewCached(ViewIds.view_support_vision_container);
        Intrinsics.checkNotNullExpressionValue(container, "view_support_vision_container");
        transaction.replace(container.getId(), new FragmentPayCode(), "Fragment Pay Code QRCPM");
        transaction.commit();
      }
    }.invoke();
  }

  @OnClick({R.id.view_support_vision_action_private_token_button})
  protected final void onPrivateTokenSelected() {
    new Function0() {
      @Override
      public Object invoke() {
        this.show();
        return Unit.INSTANCE;
      }

      public final void show() {
        // The tag must match the one onSnapVisionSelected uses when adding the scanner. If the
        // lookup finds nothing, or finds another type, the cast yields null and the pause is
        // skipped.
        Fragment fragment = ActivitySupportVision.this.getSupportFragmentManager().findFragmentByTag("Fragment Vision Scanner");
        FragmentVisionScanner scanner = fragment instanceof FragmentVisionScanner ? (FragmentVisionScanner)fragment : null;
        if(scanner != null && scanner.isAdded()) {
          // The scanner's onPause is invoked directly while it is still added, before the replace
          // below removes it.
          scanner.onPause();
        }

        ActionBar supportActionBar = ActivitySupportVision.this.getSupportActionBar();
        if(supportActionBar != null) {
          supportActionBar.setTitle(ActivitySupportVision.this.getString(R.string.TCASH_TITLE_TOKEN));
        }

        ActivitySupportVision.this.currentItem = ActivitySupportVision.companion.getActionList().indexOf("action_vision_private");
        ActivitySupportVision activitySupportVision = ActivitySupportVision.this;
        Object action = ActivitySupportVision.companion.getActionList().get(ActivitySupportVision.this.currentItem);
        Intrinsics.checkNotNullExpressionValue(action, "ACTION_LIST[currentItem]");
        activitySupportVision.updateActionViews((String)action);
        FragmentTransaction transaction = ActivitySupportVision.this.getSupportFragmentManager().beginTransaction();
        FrameLayout container = (FrameLayout)ActivitySupportVision.this.getViewCached(ViewIds.view_support_vision_container);
        Intrinsics.checkNotNullExpressionValue(container, "view_support_vision_container");
        transaction.replace(container.getId(), new FragmentPrivateToken(), "Fragment Individual Token");
        transaction.commit();
      }
    }.invoke();
  }

  @OnClick({R.id.view_support_vision_action_snap_button})
  protected final void onSnapVisionSelected() {
    new Function0() {
      @Override
      public Object invoke() {
        this.show();
        return Unit.INSTANCE;
      }

      public final void show() {
        ActionBar supportActionBar = ActivitySupportVision.this.getSupportActionBar();
        if(supportActionBar != null) {
          supportActionBar.setTitle(ActivitySupportVision.this.getString(R.string.TCASH_ACTION_SNAP_QR));
        }

        ActivitySupportVision.this.currentItem = ActivitySupportVision.companion.getActionList().indexOf("action_vision_scanner");
        ActivitySupportVision activitySupportVision = ActivitySupportVision.this;
        Object action = ActivitySupportVision.companion.getActionList().get(ActivitySupportVision.this.currentItem);
        Intrinsics.checkNotNullExpressionValue(action, "ACTION_LIST[currentItem]");
        activitySupportVision.updateActionViews((String)action);
        FragmentTransaction transaction = ActivitySupportVision.this.getSupportFragmentManager().beginTransaction();
        FrameLayout container = (FrameLayout)ActivitySupportVision.this.getViewCached(ViewIds.view_support_vision_container);
        Intrinsics.checkNotNullExpressionValue(container, "view_support_vision_container");
        // onPrivateTokenSelected searches for this tag to pause the scanner.
        transaction.replace(container.getId(), new FragmentVisionScanner(), "Fragment Vision Scanner");
        transaction.commit();
      }
    }.invoke();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Only one item id is handled, and it closes the screen. A null item or any other id returns
    // false, leaving the event unhandled here.
    if(item != null && item.getItemId() == 16908332) {
      this.finish();
      return true;
    } else {
      return false;
    }
  }

  // Looks up a view by id once and keeps it for later calls.
  public View getViewCached(int id) {
    if(this.viewCache == null) {
      this.viewCache = new HashMap();
    }

    View view = (View)this.viewCache.get(id);
    // A null result is stored too, but because get then returns null again, a missing view is
    // searched for on every call.
    if(view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  /**
   * The starters as statics, which Kotlin callers reach (they can't name the Companion field past
   * the class of the same name).
   */
  public static void startScanner(Context context) {
    companion.startScanner(context);
  }

  /**
   * Starts this screen with the private token action, through the companion, as startScanner does.
   */
  public static void startPrivateToken(Context context) {
    companion.startPrivateToken(context);
  }

  /**
   * Starts this screen with the public token action; in the shown code this is the only way that
   * screen is opened.
   */
  public static void startPublicToken(Context context) {
    companion.startPublicToken(context);
  }

  public static final class Companion {
    /**
     * Returns the shared list itself, so a caller that changes it changes the indexes every
     * handler uses.
     */
    public final ArrayList<String> getActionList() {
      return ActivitySupportVision.actionList;
    }

    public final void startScanner(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, ActivitySupportVision.class);
      // FLAG_ACTIVITY_NEW_TASK lets a context that is not an Activity start
      // this screen. The action string selects the screen in handleIntentAction.
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction("action_vision_scanner");
      context.startActivity(intent);
    }

    /**
     * Builds the same intent as startScanner except for the action, which makes handleIntentAction
     * open the private token screen.
     */
    public final void startPrivateToken(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, ActivitySupportVision.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction("action_vision_private");
      context.startActivity(intent);
    }

    /**
     * Same again, with the action that makes handleIntentAction call openPublicToken.
     */
    public final void startPublicToken(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intent intent = new Intent(context, ActivitySupportVision.class);
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setAction("action_vision_public");
      context.startActivity(intent);
    }

    private Companion() {
    }

    /**
     * The static companion field calls this overload with null, and it just forwards to the
     * private constructor.
     */
    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
