/*
 * Runs the card balance flow in one container, swapping three screens by fragment replacement on
 * the back stack: vendor selection, NFC scan and card detail. The launch intent picks the first
 * screen, with the scan action going straight to scanning for the vendor extra and anything else
 * going to selection. While resumed and with NFC on, reader mode stores each discovered tag in
 * currentTag and forwards it to tagListener, the scan fragment shown last. Fragment callbacks then
 * move the flow on: a read card opens its detail, a submit launches chip top-up and finishes, and
 * a read error steps back.
 */
package com.cyrezo.mwallet.feature.kue;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.IsoDep;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cyrezo.mwallet.R;
import com.cyrezo.mwallet.custom.widget.WidgetCenterToolbar;
import com.cyrezo.mwallet.feature.confirm.DialogConfirmation;
import com.cyrezo.mwallet.feature.kue.cardselect.FragmentCardSelect;
import com.cyrezo.mwallet.feature.kue.nfc.CardScanHost;
import com.cyrezo.mwallet.feature.kue.carddetail.FragmentCardDetail;
import com.cyrezo.mwallet.feature.kue.cardscan.FragmentCardScan;
import com.cyrezo.mwallet.feature.kue.chipbased.ActivityChipTopup;
import com.cyrezo.mwallet.model.ModelElectronicMoneyCard;
import com.cyrezo.mwallet.model.ModelMenu;

import app.wallet.core.ViewIds;
import com.cyrezo.mwallet.core.base.BaseActivity;
import wallet.shared.core.ui.base.BaseDialog;
import com.cyrezo.mwallet.util.common.DeviceIdProvider;
import app.wallet.core.util.extension.FragmentArgs;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import java.util.HashMap;

public final class ActivityCardInfo extends BaseActivity implements FragmentCardScan.CardScanListener, FragmentCardSelect.CardSelectListener, FragmentCardDetail.SubmitListener, DialogConfirmation.ConfirmationListener {
    public static final Companion companion = new Companion(null);
    /**
     * Property references for the two delegated arguments, filled once in the static block in the
     * order cardVendor then passedTag; the getters index it at 0 and 1.
     */
    static final KProperty[] delegatedProperties;
    /**
     * Latest tag seen, set from the start extra or from reader mode and cleared on back
     * navigation; it is handed to each new scan fragment and closed after a read.
     */
    private Tag currentTag;
    private final Lazy cardVendor$delegate = FragmentArgs.argument(this, "argument_bank_name");
    private final Lazy passedTag$delegate = FragmentArgs.argument(this, "argument_tag");
    private String screenName = "Activity Card Info";
    /**
     * Scan fragment shown most recently; new tags and the null reset on back are forwarded to it,
     * and it stays null until a scan screen has been shown.
     */
    private CardScanHost tagListener;
    private HashMap viewCache;

    static {
        KProperty[] properties = new KProperty[2];
        PropertyReference1Impl cardVendorProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityCardInfo.class), "cardVendor", "getCardVendor()Lcom/cyrezo/mwallet/model/ModelElectronicMoneyCard$CardVendor;");
        Reflection.property1(cardVendorProperty);
        properties[0] = cardVendorProperty;
        PropertyReference1Impl passedTagProperty = new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ActivityCardInfo.class), "passedTag", "getPassedTag()Landroid/nfc/Tag;");
        Reflection.property1(passedTagProperty);
        properties[1] = passedTagProperty;
        delegatedProperties = properties;
    }

    /**
     * Reads the vendor stored under argument_bank_name, which startCardScan supplies, through its
     * lazy delegate.
     */
    private final ModelElectronicMoneyCard.CardVendor getCardVendor() {
        Lazy lazy = cardVendor$delegate;
        KProperty kProperty = delegatedProperties[0];
        return (ModelElectronicMoneyCard.CardVendor) lazy.getValue();
    }

    /**
     * Reads the tag stored under argument_tag by start; onCreate treats a null result as no tag.
     */
    private final Tag getPassedTag() {
        Lazy lazy = passedTag$delegate;
        KProperty kProperty = delegatedProperties[1];
        return (Tag) lazy.getValue();
    }

    /**
     * A missing intent or action, or any action other than action_card_scan, shows vendor
     * selection; the scan screen opens only when both the hash check and equals pass.
     */
    private final void handleIntentAction() {
        String action;
        Intent intent = getIntent();
        if (intent != null) {
            action = intent.getAction();
        } else {
            action = null;
        }
        if (action == null) {
            showCardSelect();
            return;
        }
        int hashCode = action.hashCode();
        if (hashCode != 1296898947 || !action.equals("action_card_scan")) {
            showCardSelect();
        } else {
            showCardScan(getCardVendor());
        }
    }

    private final void showCardSelect() {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
            supportActionBar.setTitle(getString(R.string.TCASH_TITLE_BALANCE_CHECK));
        }
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.view_activity_card_info_container);
        // Added to the back stack like every screen here, so when it is the only entry
        // onBackPressed finishes the activity instead of popping it.
        replaceFragment(frameLayout.getId(), new FragmentCardSelect(), "Fragment Card Select", true);
    }

    /**
     * Returns true when NFC is on; otherwise shows the confirmation dialog, whose positive answer
     * opens the NFC settings through onPositive, and returns false so callers skip scanning.
     */
    private final boolean ensureNfcEnabled() {
        if (DeviceIdProvider.INSTANCE.isNfcEnabled(this)) {
            return true;
        }
        BaseDialog confirmationDialog = DialogConfirmation.companion.newStyledConfirmation(null, "Activity Card Info", Long.valueOf(-2L), null, null);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        confirmationDialog.show(supportFragmentManager, "Dialog Confirmation");
        return false;
    }

    private final void showCardDetail(ModelElectronicMoneyCard.ElectronicMoneyCard electronicMoneyCard) {
        trackTopupScreen();
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
            supportActionBar.setTitle(getString(R.string.TCASH_TITLE_BALANCE_CARD_DETAIL));
        }
        FragmentCardDetail newInstance = FragmentCardDetail.Factory.createInstance(null, electronicMoneyCard);
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.view_activity_card_info_container);
        int id = frameLayout.getId();
        replaceFragment(id, newInstance, "Fragment Card Detail", true);
    }

    private final void showCardScan(ModelElectronicMoneyCard.CardVendor cardVendor) {
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.show();
            supportActionBar.setTitle(getString(R.string.TCASH_TITLE_BALANCE_CHECK));
        }
        // Passing currentTag lets a tag found before this screen opened, such as one given to
        // start, reach the new fragment; keeping it as tagListener routes later tags to it.
        FragmentCardScan newInstance = FragmentCardScan.Factory.newInstance(null, cardVendor, this.currentTag);
        this.tagListener = newInstance;
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.view_activity_card_info_container);
        int id = frameLayout.getId();
        replaceFragment(id, newInstance, "Fragment Card Scan", true);
    }

    @Override
    public String getScreenName() {
        return this.screenName;
    }

    @Override
    protected Integer getLayoutId() {
        return Integer.valueOf(R.layout.activity_card_info);
    }

    public final void setTag(Tag tag) {
        this.currentTag = tag;
    }

    @Override
    public void onCardReadError() {
        // Shows the connection error, then steps back one screen, which also clears the tag.
        showMessage(getString(R.string.TCASH_DESC_ERROR_CONNECTION));
        onBackPressed();
    }

    @Override
    public void onCardVendorSelected(ModelElectronicMoneyCard.CardVendor cardVendor) {
        // Scanning starts only once NFC is confirmed on; otherwise the user stays on selection
        // with the settings prompt.
        if (ensureNfcEnabled()) {
            showCardScan(cardVendor);
        }
    }

    @Override
    public void onCardRead(ModelElectronicMoneyCard.ElectronicMoneyCard electronicMoneyCard) {
        try {
            IsoDep isoDep;
            Tag tag = this.currentTag;
            // Closes the IsoDep connection of the current tag, when the tag supports it, before
            // leaving the scan screen; if close fails, the error is rethrown unchecked and
            // showCardDetail is skipped.
            if (!(tag == null || (isoDep = IsoDep.get(tag)) == null)) {
                isoDep.close();
            }
            showCardDetail(electronicMoneyCard);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSubmit(ModelElectronicMoneyCard.ElectronicMoneyCard electronicMoneyCard, ModelMenu.Menu menu) {
        // Hands the card number to chip top-up, or null when no card is given, then finishes so
        // this flow is not left under the new screen.
        ActivityChipTopup.Companion.launchChipInput(this, menu, electronicMoneyCard != null ? electronicMoneyCard.getCardNumber() : null, false);
        finish();
    }

    /**
     * Caches lookups in viewCache, creating the map on first use; a null result is stored too but
     * reads as a miss, so that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(viewId);
        this.viewCache.put(Integer.valueOf(viewId), findViewById);
        return findViewById;
    }

    @Override
    public void onPositive(Long dialogId) {
        // Opens the NFC settings for any positive answer, whatever the dialog id; on return
        // onResume checks NFC again.
        startActivity(new Intent("android.settings.NFC_SETTINGS"));
    }

    @Override
    public void onNegative(Long dialogId) {
    }

    @Override
    public void onDismiss(Long dialogId, String origin) {
    }

    public final void trackTopupScreen() {
        getScreenTracker().trackScreen(this, "Top Up Kartu/Info Balance");
    }

    @Override
    public void onBackPressed() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // With one entry left, popping would leave the container empty, so the activity finishes
        // instead.
        if (supportFragmentManager.getBackStackEntryCount() == 1) {
            finish();
            return;
        }
        super.onBackPressed();
        // After the pop the tag is dropped and the null is forwarded to tagListener, so the
        // listener also holds no tag.
        this.currentTag = null;
        CardScanHost cardScanHost = this.tagListener;
        if (cardScanHost != null) {
            cardScanHost.onTagDetected(this.currentTag);
        }
        FragmentManager supportFragmentManager2 = getSupportFragmentManager();
        FrameLayout frameLayout = (FrameLayout) _$_findCachedViewById(ViewIds.view_activity_card_info_container);
        Fragment findFragmentById = supportFragmentManager2.findFragmentById(frameLayout.getId());
        String tag = findFragmentById != null ? findFragmentById.getTag() : null;
        // When the screen now on top is the scan screen, its title is set again, because the
        // detail screen had replaced it.
        if (tag != null && tag.hashCode() == 1152014301 && tag.equals("Fragment Card Scan")) {
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                supportActionBar.show();
                supportActionBar.setTitle(getString(R.string.TCASH_TITLE_BALANCE_CHECK));
            }
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setSupportActionBar((WidgetCenterToolbar) _$_findCachedViewById(ViewIds.view_activity_card_info_toolbar));
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        // A tag passed in by start becomes currentTag before the first screen is built, so
        // showCardScan can hand it on.
        Tag passedTag = getPassedTag();
        if (passedTag != null) {
            this.currentTag = passedTag;
        }
        // Runs only on a fresh start; on recreation the fragment manager restores the screens and
        // back stack itself, and a new first screen would stack on top of them.
        if (bundle == null) {
            handleIntentAction();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reader mode is turned off whenever the activity leaves the foreground, and onResume
        // turns it back on.
        NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(this);
        if (defaultAdapter != null) {
            defaultAdapter.disableReaderMode(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reader mode is enabled only when NFC is on; otherwise the settings prompt appears again
        // on every resume.
        if (ensureNfcEnabled()) {
            NfcAdapter defaultAdapter = NfcAdapter.getDefaultAdapter(this);
            Bundle bundle = new Bundle();
            bundle.putInt("presence", 60000);
            // 129: read NFC-A tags and skip the NDEF check
            defaultAdapter.enableReaderMode(this, new NfcAdapter.ReaderCallback() {
                @Override
                public final void onTagDiscovered(Tag tag) {
                    CardScanHost cardScanHost;
                    // Each discovered tag replaces the current one and is forwarded to the scan
                    // fragment, if one has been shown.
                    ActivityCardInfo.this.setTag(tag);
                    cardScanHost = ActivityCardInfo.this.tagListener;
                    if (cardScanHost != null) {
                        cardScanHost.onTagDetected(tag);
                    }
                }
            }, 129, bundle);
        }
    }

    /**
     * The tag names both the fragment and, when added, its back-stack entry; onBackPressed reads
     * the fragment tag to recognise the scan screen.
     */
    private void replaceFragment(int containerId, Fragment fragment, String tag, boolean addToBackStack) {
        androidx.fragment.app.FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag);
        if (addToBackStack) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }

    // Rethrows a checked exception (from IsoDep.close()) without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Bridge for a default tag argument: when mask has bit value 2 set, tag becomes null, so
         * mask 2 calls start(context, null) and mask 0 keeps the given tag.
         */
        public static void start$default(Companion companion, Context context, Tag tag, int mask, Object marker) {
            if ((mask & 2) != 0) {
                tag = null;
            }
            companion.start(context, tag);
        }

        /**
         * Starts with no action, so handleIntentAction shows vendor selection; a non-null tag
         * travels as argument_tag for onCreate.
         */
        public final void start(Context context, Tag tag) {
            Intent intent = new Intent(context, ActivityCardInfo.class);
            if (tag != null) {
                intent.putExtra("argument_tag", tag);
            }
            context.startActivity(intent);
        }

        public final void startCardScan(Context context, ModelElectronicMoneyCard.CardVendor cardVendor) {
            Intent intent = new Intent(context, ActivityCardInfo.class);
            // Sets the action that handleIntentAction checks and the vendor extra that
            // getCardVendor reads.
            intent.setAction("action_card_scan");
            intent.putExtra("argument_bank_name", cardVendor);
            context.startActivity(intent);
        }
    }
}
