/*
 * Manages RFID stickers by swapping two fragments in one container: a collection list and an add
 * screen. Each swap replaces the container's fragment and pushes a tagged back-stack entry. The
 * serial-number data comes in through the launcher intent under "argument_serial_number" and is
 * read lazily. The first creation shows the collection with that data, and later collections show
 * data passed back from the fragments. Back finishes the activity when one entry remains.
 * Otherwise it pops the stack and restores the toolbar title from the new top fragment's tag.
 */
package com.cyrezo.mwallet.feature.flo.rfid;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;
import com.cyrezo.mwallet.feature.flo.rfid.addrfid.FragmentAddRFID;
import com.cyrezo.mwallet.feature.flo.rfid.listrfid.FragmentCollectionRFID;
import com.cyrezo.mwallet.model.ModelFlo;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import app.wallet.core.util.extension.FragmentArgs;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;

import org.jetbrains.anko.internals.AnkoInternals;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Main Activity of Management RFID.
 */
public class ActivityManagementRFID extends BaseActivity
        implements FragmentCollectionRFID.CollectionRfidListener, FragmentAddRFID.SerialNumbersListener {

    /**
     * Returned by getScreenName.
     */
    private String screenTitle = "Activity Management RFID";

    /**
     * Bound to the key that Launcher.start puts in the intent. The cast happens in
     * getSerialNumber.
     */
    private final Lazy serialNumberDelegate = FragmentArgs.argument(this, "argument_serial_number");
    public static final Launcher companion = new Launcher();

    /**
     * Caches views by id for the lifetime of the activity and is never cleared.
     */
    private HashMap viewCache;

    @Override
    public String getScreenName() {
        return this.screenTitle;
    }

    @Override
    protected Integer getLayoutId() {
        return R.layout.activity_management_rfid;
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupToolbar();
        // The bundle is null only on first creation. On recreation the fragment manager restores
        // the fragments itself, so adding the collection again would stack a duplicate.
        if (bundle == null) {
            showCollectionFragment(getSerialNumber());
        }
    }

    @Override
    public void onAddRequested() {
        // Called by the collection fragment. The add screen is pushed on top, so Back returns to
        // the collection beneath it.
        setTitle(getText(R.string.TCASH_TITLE_ADD_STICKER_RFID));
        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) findCachedViewById(ViewIds.view_activity_management_rfid_container);
        manager.replace(frameLayout.getId(), new FragmentAddRFID(), "Fragment Add RFID");
        manager.addToBackStack("Fragment Add RFID");
        manager.commit();
    }

    @Override
    public void onSerialNumberUpdated(ModelFlo.SerialNumber serialNumber) {
        // Pushes a new collection fragment with the given value. The earlier collection stays
        // below it on the back stack, and the lazily held serial number is not replaced.
        showCollectionFragment(serialNumber);
    }

    @Override
    public void onSerialNumbersSubmitted(ModelFlo.SerialNumbers serialNumbers) {
        // Appends to the list inside the lazily held serial number, changing that object in place.
        // For example, a list of 2 entries becomes 3, and the new collection fragment receives the
        // same object. If the submission or list is null, the collection is still shown unchanged.
        if (serialNumbers != null) {
            ModelFlo.SerialNumber serialNumber = getSerialNumber();
            if (serialNumber != null) {
                ArrayList<ModelFlo.SerialNumbers> serialNumberList = serialNumber.getSerialNumbers();
                if (serialNumberList != null) {
                    serialNumberList.add(serialNumbers);
                }
            }
        }
        showCollectionFragment(getSerialNumber());
    }

    /**
     * A miss, including a stored null, repeats findViewById on the next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // The first collection fragment is also on the back stack, so a count of 1 means only it
        // is left. Finishing here keeps the container from being emptied by a pop.
        if (fragmentManager.getBackStackEntryCount() == 1) {
            finish();
            return;
        }
        super.onBackPressed();
        // The top fragment is looked up again after super pops. For example, with the stack
        // Collection, Add, popping Add leaves the collection tag, and the title becomes the
        // sticker title.
        fragmentManager = getSupportFragmentManager();
        FrameLayout frameLayout = (FrameLayout) findCachedViewById(ViewIds.view_activity_management_rfid_container);
        Fragment fragment = fragmentManager.findFragmentById(frameLayout.getId());
        String tag = fragment != null ? fragment.getTag() : null;
        if (tag != null) {
            // Restore the toolbar title of the fragment now on top
            switch (tag.hashCode()) {
                // Each case re-checks the tag with equals, so only the two exact tags act. Any
                // other tag, or a null action bar, leaves the toolbar as it is.
                case -278247874:
                    if (tag.equals("Fragment Add RFID")) {
                        ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.show();
                        }
                        actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            String string = getString(R.string.TCASH_TITLE_ADD_STICKER_RFID);
                            actionBar.setTitle(string);
                            return;
                        }
                        return;
                    }
                    return;
                case -151067455:
                    if (tag.equals("Fragment Collection RFID")) {
                        ActionBar actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            actionBar.show();
                        }
                        actionBar = getSupportActionBar();
                        if (actionBar != null) {
                            String string = getString(R.string.TCASH_TITLE_STICKER_RFID);
                            actionBar.setTitle(string);
                            return;
                        }
                        return;
                    }
                    return;
                default:
                    return;
            }
        }
    }

    private final void setupToolbar() {
        // Must run before anything calls getSupportActionBar. onCreate calls it before showing the
        // first fragment.
        WidgetCenterToolbar widgetCenterToolbar =
                (WidgetCenterToolbar) findCachedViewById(ViewIds.view_activity_management_rfid_toolbar);
        setSupportActionBar(widgetCenterToolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }

    private final ModelFlo.SerialNumber getSerialNumber() {
        Lazy lazy = this.serialNumberDelegate;
        return (ModelFlo.SerialNumber) lazy.getValue();
    }

    private final void showCollectionFragment(ModelFlo.SerialNumber serialNumber) {
        // Every call adds a back-stack entry, so repeated updates stack up collection screens that
        // Back unwinds one at a time.
        setTitle(getText(R.string.TCASH_TITLE_STICKER_RFID));
        FragmentCollectionRFID fragmentCollectionRFID = new FragmentCollectionRFID();
        // The key matches the one read by this activity's own delegate, and the new fragment
        // receives the serial number under it.
        FragmentArgs.withArguments(fragmentCollectionRFID, TuplesKt.to("argument_serial_number", serialNumber));
        FragmentTransaction manager = getSupportFragmentManager().beginTransaction();
        FrameLayout frameLayout = (FrameLayout) findCachedViewById(ViewIds.view_activity_management_rfid_container);
        manager.replace(frameLayout.getId(), fragmentCollectionRFID, "Fragment Collection RFID");
        manager.addToBackStack("Fragment Collection RFID");
        manager.commit();
    }

    public static final class Launcher {
        private Launcher() {
        }

        /**
         * Builds an explicit intent for this activity with the serial number under
         * "argument_serial_number", the key serialNumberDelegate reads.
         */
        public final void start(Context context, ModelFlo.SerialNumber serialNumber) {
            context.startActivity(
                    AnkoInternals.createIntent(
                            context,
                            ActivityManagementRFID.class,
                            new Pair[]{TuplesKt.to(
                                    "argument_serial_number",
                                    serialNumber
                            )}
                    )
            );
        }
    }
}
