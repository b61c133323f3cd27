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
import app.wallet.core.base.activity.BaseActivity;
import app.wallet.core.util.extension.ListUtils;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Hosts four screens in one container: scanner, QRIS pay code, private token and public token. The
 * intent action picks the first screen, and the tab buttons switch among the first three.
 */
public class ActivitySupportVision extends BaseActivity {
  public static final ActivitySupportVision.Companion companion = new ActivitySupportVision.Companion(null);
  /**
   * Order matters because currentItem stores a position in this list: scanner 0, pay code 1,
   * private 2, public 3. Every action string used below must be in it, or indexOf gives -1 and
   * get(-1) throws.
   */
  private static final ArrayList<String> actionList = CollectionsKt.arrayListOf(new String[]{"action_vision_scanner", "action_pay_code_qris", "action_vision_private", "action_vision_public"});
  private DialogSecurityPin securityPinDialog;
  private HashMap viewCache;
  private String title = "Core Activity";
  /**
   * Starts at 0, the scanner, and stays there when the intent carries no known action.
   */
  private int currentItem = ActivitySupportVision.actionList.indexOf("action_vision_scanner");

  /**
   * Only the latest dialog is held. Any earlier one has Z2 called on it before the field is
   * overwritten, so callers must use the returned instance.
   */
  public final DialogSecurityPin showSecurityPin(final DialogSecurityPin.Listener listener) {
    DialogSecurityPin previousDialog = this.securityPinDialog;
    if(previousDialog != null) {
      previousDialog.Z2();
    }

    this.securityPinDialog = DialogSecurityPin.Companion.newInstance(null, null);
    ListUtils.runWith(this.securityPinDialog, new Function1() {
      @Override
      public Object invoke(Object value) {
        this.invoke((DialogSecurityPin)value);
        return Unit.INSTANCE;
      }

      public final void invoke(DialogSecurityPin dialog) {
        Intrinsics.b(dialog, "$receiver");
        // The listener is set and the dialog handed to the fragment manager only when A2 returns
        // false. Otherwise the dialog is returned untouched.
        if(!dialog.A2()) {
          dialog.setListener(listener);
          FragmentManager fm = ActivitySupportVision.this.getSupportFragmentManager();
          Intrinsics.a(fm, "supportFragmentManager");
          dialog.a(fm, "Dialog Security Pin");
        }

      }
    });
    return this.securityPinDialog;
  }

  /**
   * Marks the button for this action as selected and disabled, so tapping the current tab again
   * fires nothing, and re-enables the others. An unknown action changes nothing.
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
            // Only a present action bar reaches the shared call after the switch. Without one the
            // method returns early.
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
            // The public screen has no tab, so the whole tab row is set to GONE instead of
            // changing a selection.
            container.setVisibility(8);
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

    supportActionBar.b(R.drawable.ic_arrow_back_black_24dp);
  }

  private final void setupToolbar() {
    this.setSupportActionBar((WidgetCenterToolbar)this.getViewCached(ViewIds.view_support_vision_toolbar));
    ActionBar actionBar = this.getSupportActionBar();
    if(actionBar != null) {
      actionBar.a("");
      actionBar.d(true);
      actionBar.e(true);
      actionBar.b(R.drawable.ic_arrow_back_black_24dp);
    }

  }

  /**
   * A null or unknown action opens no screen. The container stays empty and currentItem keeps the
   * scanner index.
   */
  private final void handleIntentAction() {
    Intent intent = this.getIntent();
    Intrinsics.a(intent, "intent");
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
   * Called only from handleIntentAction, because this screen has no tab button.
   */
  private final void openPublicToken() {
    BaseActivity.runAction(this, null, new Function0() {
      @Override
      public Object invoke() {
        this.show();
        return Unit.INSTANCE;
      }

      public final void show() {
        ActionBar supportActionBar = ActivitySupportVision.this.getSupportActionBar();
        if(supportActionBar != null) {
          supportActionBar.a(ActivitySupportVision.this.getString(R.string.TCASH_TITLE_GET_MONEY));
        }

        // The index is written and then read back through the list, so the string passed on always
        // matches a list entry. Removing "action_vision_public" from the list would make get
        // throw.
        ActivitySupportVision.this.currentItem = ActivitySupportVision.companion.getActionList().indexOf("action_vision_public");
        ActivitySupportVision activitySupportVision = ActivitySupportVision.this;
        Object action = ActivitySupportVision.companion.getActionList().get(ActivitySupportVision.this.currentItem);
        Intrinsics.a(action, "ACTION_LIST[currentItem]");
        activitySupportVision.updateActionViews((String)action);
        FragmentTransaction transaction = ActivitySupportVision.this.getSupportFragmentManager().a();
        FrameLayout container = (FrameLayout)ActivitySupportVision.this.getViewCached(ViewIds.view_support_vision_container);
        Intrinsics.a(container, "view_support_vision_container");
        transaction.b(container.getId(), new FragmentPublicToken(), "Fragment Public Token");
        transaction.a();
      }
    }, 1, null);
  }

  @Override
  public String getTitleText() {
    return this.title;
  }

  @Override
  protected Integer getLayoutResId() {
    return R.layout.activity_support_vision;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The toolbar must be installed before handleIntentAction. Each screen sets its title through
    // getSupportActionBar, which stays null until then, so the title would be skipped.
    super.onCreate(savedInstanceState);
    this.setupToolbar();
    this.handleIntentAction();
  }

  @OnClick({2131297749})
  protected final void onPayCodeQRISSelected() {
    BaseActivity.runAction(this, null, new Function0() {
      @Override
      public Object invoke() {
        this.show();
        return Unit.INSTANCE;
      }

      public final void show() {
        ActionBar supportActionBar = ActivitySupportVision.this.getSupportActionBar();
        if(supportActionBar != null) {
          supportActionBar.a(ActivitySupportVision.this.getString(R.string.TCASH_TITLE_PAY_CODE));
        }

        ActivitySupportVision.this.currentItem = ActivitySupportVision.companion.getActionList().indexOf("action_pay_code_qris");
        ActivitySupportVision activitySupportVision = ActivitySupportVision.this;
        Object action = ActivitySupportVision.companion.getActionList().get(ActivitySupportVision.this.currentItem);
        Intrinsics.a(action, "ACTION_LIST[currentItem]");
        activitySupportVision.updateActionViews((String)action);
        FragmentTransaction transaction = ActivitySupportVision.this.getSupportFragmentManager().a();
        FrameLayout container = (FrameLayout)ActivitySupportVision.this.getViewCached(ViewIds.view_support_vision_container);
        Intrinsics.a(container, "view_support_vision_container");
        transaction.b(container.getId(), new FragmentPayCode(), "Fragment Pay Code QRCPM");
        transaction.a();
      }
    }, 1, null);
  }

  @OnClick({2131297748})
  protected final void onPrivateTokenSelected() {
    BaseActivity.runAction(this, null, new Function0() {
      @Override
      public Object invoke() {
        this.show();
        return Unit.INSTANCE;
      }

      public final void show() {
        // This tag must equal the one used when the scanner fragment is added in
        // onSnapVisionSelected. Otherwise the lookup returns null and the scanner step is skipped.
        Fragment fragment = ActivitySupportVision.this.getSupportFragmentManager().findFragmentByTag("Fragment Vision Scanner");
        FragmentVisionScanner scanner = fragment instanceof FragmentVisionScanner ? (FragmentVisionScanner)fragment : null;
        if(scanner != null && scanner.A2()) {
          scanner.G2();
        }

        ActionBar supportActionBar = ActivitySupportVision.this.getSupportActionBar();
        if(supportActionBar != null) {
          supportActionBar.a(ActivitySupportVision.this.getString(R.string.TCASH_TITLE_TOKEN));
        }

        ActivitySupportVision.this.currentItem = ActivitySupportVision.companion.getActionList().indexOf("action_vision_private");
        ActivitySupportVision activitySupportVision = ActivitySupportVision.this;
        Object action = ActivitySupportVision.companion.getActionList().get(ActivitySupportVision.this.currentItem);
        Intrinsics.a(action, "ACTION_LIST[currentItem]");
        activitySupportVision.updateActionViews((String)action);
        FragmentTransaction transaction = ActivitySupportVision.this.getSupportFragmentManager().a();
        FrameLayout container = (FrameLayout)ActivitySupportVision.this.getViewCached(ViewIds.view_support_vision_container);
        Intrinsics.a(container, "view_support_vision_container");
        transaction.b(container.getId(), new FragmentPrivateToken(), "Fragment Individual Token");
        transaction.a();
      }
    }, 1, null);
  }

  @OnClick({2131297750})
  protected final void onSnapVisionSelected() {
    BaseActivity.runAction(this, null, new Function0() {
      @Override
      public Object invoke() {
        this.show();
        return Unit.INSTANCE;
      }

      public final void show() {
        ActionBar supportActionBar = ActivitySupportVision.this.getSupportActionBar();
        if(supportActionBar != null) {
          supportActionBar.a(ActivitySupportVision.this.getString(R.string.TCASH_ACTION_SNAP_QR));
        }

        ActivitySupportVision.this.currentItem = ActivitySupportVision.companion.getActionList().indexOf("action_vision_scanner");
        ActivitySupportVision activitySupportVision = ActivitySupportVision.this;
        Object action = ActivitySupportVision.companion.getActionList().get(ActivitySupportVision.this.currentItem);
        Intrinsics.a(action, "ACTION_LIST[currentItem]");
        activitySupportVision.updateActionViews((String)action);
        FragmentTransaction transaction = ActivitySupportVision.this.getSupportFragmentManager().a();
        FrameLayout container = (FrameLayout)ActivitySupportVision.this.getViewCached(ViewIds.view_support_vision_container);
        Intrinsics.a(container, "view_support_vision_container");
        transaction.b(container.getId(), new FragmentVisionScanner(), "Fragment Vision Scanner");
        transaction.a();
      }
    }, 1, null);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // 16908332 is android.R.id.home, the toolbar's back arrow, and it closes the activity. Other
    // items are left unhandled.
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
    // A null lookup is stored, but the next call sees null again and repeats findViewById. Ids
    // missing from the layout are therefore looked up on every call.
    if(view == null) {
      view = this.findViewById(id);
      this.viewCache.put(id, view);
    }

    return view;
  }

  /**
   * Provides starters for the scanner, private and public screens. None exists for the QRIS pay
   * code.
   */
  public static final class Companion {
    public final ArrayList<String> getActionList() {
      return ActivitySupportVision.actionList;
    }

    public final void startScanner(Context context) {
      Intrinsics.b(context, "context");
      Intent intent = new Intent(context, ActivitySupportVision.class);
      // 268435456 is FLAG_ACTIVITY_NEW_TASK, which lets a context that is not an Activity start
      // this screen. The action string selects the screen in handleIntentAction.
      intent.setFlags(268435456);
      intent.setAction("action_vision_scanner");
      context.startActivity(intent);
    }

    public final void startPrivateToken(Context context) {
      Intrinsics.b(context, "context");
      Intent intent = new Intent(context, ActivitySupportVision.class);
      intent.setFlags(268435456);
      intent.setAction("action_vision_private");
      context.startActivity(intent);
    }

    public final void startPublicToken(Context context) {
      Intrinsics.b(context, "context");
      Intent intent = new Intent(context, ActivitySupportVision.class);
      intent.setFlags(268435456);
      intent.setAction("action_vision_public");
      context.startActivity(intent);
    }

    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
