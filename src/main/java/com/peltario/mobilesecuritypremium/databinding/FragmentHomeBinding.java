/*
 * Exposes the views of the fragment_home layout as typed final fields: a start-scan button, a
 * database card, four animated GIF views, three image views, a progress bar, three RelativeLayout
 * sections and ten TextViews. The inflate overloads inflate that layout detached, attach it to a
 * parent when asked, and pass its root to bind, which can also wrap a root inflated elsewhere.
 * bind resolves twenty-three descendants by id one after another. The first absent id ends the
 * search with a NullPointerException carrying its resource name, and success yields one instance
 * holding the root and every found view.
 */
package com.peltario.mobilesecuritypremium.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.peltario.mobilesecuritypremium.R;

import pl.droidsonroids.gif.GifImageView;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * Top of the layout, cast to RelativeLayout only when the instance is built at the end of
     * bind, after every lookup has succeeded.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnStartScan;

    @NonNull
    public final CardView cardDatabase;

    /**
     * Typed as GifImageView from the pl.droidsonroids.gif library, so the layout must declare that
     * class under gif_scanview; a plain ImageView there would make the cast in bind fail.
     */
    @NonNull
    public final GifImageView gifScanview;

    @NonNull
    public final GifImageView gifWeaksetting1;

    @NonNull
    public final GifImageView gifWeaksetting2;

    @NonNull
    public final GifImageView gifWebprotection;

    @NonNull
    public final ImageView imgvDb;

    @NonNull
    public final ImageView imgvEdusafe;

    @NonNull
    public final ImageView imgvUpdateDb;

    @NonNull
    public final ProgressBar progreedb;

    /**
     * rlAntitheft, rlWeakSetting and rlWebProt are descendants found by id; unlike the root, none
     * of them is the same object as rootView.
     */
    @NonNull
    public final RelativeLayout rlAntitheft;

    @NonNull
    public final RelativeLayout rlWeakSetting;

    @NonNull
    public final RelativeLayout rlWebProt;

    @NonNull
    public final TextView txtDbLastUpdate;

    @NonNull
    public final TextView txtDownloadEdusafe;

    @NonNull
    public final TextView txtEdusafeDesc;

    @NonNull
    public final TextView txtLastScan;

    @NonNull
    public final TextView txtOtherApp;

    @NonNull
    public final TextView txtThreatstat;

    @NonNull
    public final TextView txtVersion;

    @NonNull
    public final TextView txtWeaksettingtitle;

    @NonNull
    public final TextView txtWeaksettingtitle1;

    @NonNull
    public final TextView txtWeaksettingtitle2;

    /**
     * Takes the root plus twenty-three views and stores each unchanged; being private, it is
     * reached only through bind below.
     */
    private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull Button btnStartScan,
            @NonNull CardView cardDatabase, @NonNull GifImageView gifScanview,
            @NonNull GifImageView gifWeaksetting1, @NonNull GifImageView gifWeaksetting2,
            @NonNull GifImageView gifWebprotection, @NonNull ImageView imgvDb,
            @NonNull ImageView imgvEdusafe, @NonNull ImageView imgvUpdateDb,
            @NonNull ProgressBar progreedb, @NonNull RelativeLayout rlAntitheft,
            @NonNull RelativeLayout rlWeakSetting, @NonNull RelativeLayout rlWebProt,
            @NonNull TextView txtDbLastUpdate, @NonNull TextView txtDownloadEdusafe,
            @NonNull TextView txtEdusafeDesc, @NonNull TextView txtLastScan,
            @NonNull TextView txtOtherApp, @NonNull TextView txtThreatstat,
            @NonNull TextView txtVersion, @NonNull TextView txtWeaksettingtitle,
            @NonNull TextView txtWeaksettingtitle1, @NonNull TextView txtWeaksettingtitle2) {
        this.rootView = rootView;
        this.btnStartScan = btnStartScan;
        this.cardDatabase = cardDatabase;
        this.gifScanview = gifScanview;
        this.gifWeaksetting1 = gifWeaksetting1;
        this.gifWeaksetting2 = gifWeaksetting2;
        this.gifWebprotection = gifWebprotection;
        this.imgvDb = imgvDb;
        this.imgvEdusafe = imgvEdusafe;
        this.imgvUpdateDb = imgvUpdateDb;
        this.progreedb = progreedb;
        this.rlAntitheft = rlAntitheft;
        this.rlWeakSetting = rlWeakSetting;
        this.rlWebProt = rlWebProt;
        this.txtDbLastUpdate = txtDbLastUpdate;
        this.txtDownloadEdusafe = txtDownloadEdusafe;
        this.txtEdusafeDesc = txtEdusafeDesc;
        this.txtLastScan = txtLastScan;
        this.txtOtherApp = txtOtherApp;
        this.txtThreatstat = txtThreatstat;
        this.txtVersion = txtVersion;
        this.txtWeaksettingtitle = txtWeaksettingtitle;
        this.txtWeaksettingtitle1 = txtWeaksettingtitle1;
        this.txtWeaksettingtitle2 = txtWeaksettingtitle2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the stored root, the same object on every call.
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is fixed at false so that inflate hands back the fragment_home root itself,
        // not parent; parent, when given, only contributes layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        // A true attachToParent requires a non-null parent because addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // When any lookup below breaks out, id still holds that lookup's id; e.g. if
        // btn_start_scan and card_database resolve but gif_scanview does not, the exception names
        // gif_scanview and no later lookup runs, so further missing views stay unreported.
        missingId: {
            id = R.id.btn_start_scan;
            // findChildViewById walks the root's children in order and searches each subtree, so
            // the root itself is never matched; the result is then cast to Button, and a view of
            // an unrelated class under this id throws a ClassCastException.
            Button btnStartScan = ViewBindings.findChildViewById(rootView, id);
            if (btnStartScan == null) {
                break missingId;
            }

            id = R.id.card_database;
            CardView cardDatabase = ViewBindings.findChildViewById(rootView, id);
            if (cardDatabase == null) {
                break missingId;
            }

            id = R.id.gif_scanview;
            // If two descendants share this id, the one under the earliest child of the root is
            // the one bound.
            GifImageView gifScanview = ViewBindings.findChildViewById(rootView, id);
            if (gifScanview == null) {
                break missingId;
            }

            id = R.id.gif_weaksetting1;
            GifImageView gifWeaksetting1 = ViewBindings.findChildViewById(rootView, id);
            if (gifWeaksetting1 == null) {
                break missingId;
            }

            id = R.id.gif_weaksetting2;
            GifImageView gifWeaksetting2 = ViewBindings.findChildViewById(rootView, id);
            if (gifWeaksetting2 == null) {
                break missingId;
            }

            id = R.id.gif_webprotection;
            GifImageView gifWebprotection = ViewBindings.findChildViewById(rootView, id);
            if (gifWebprotection == null) {
                break missingId;
            }

            id = R.id.imgv_db;
            ImageView imgvDb = ViewBindings.findChildViewById(rootView, id);
            if (imgvDb == null) {
                break missingId;
            }

            id = R.id.imgv_edusafe;
            ImageView imgvEdusafe = ViewBindings.findChildViewById(rootView, id);
            if (imgvEdusafe == null) {
                break missingId;
            }

            id = R.id.imgv_update_db;
            ImageView imgvUpdateDb = ViewBindings.findChildViewById(rootView, id);
            if (imgvUpdateDb == null) {
                break missingId;
            }

            id = R.id.progreedb;
            // The view under this id must be a ProgressBar or a subclass; anything else fails the
            // cast before the null check is reached.
            ProgressBar progreedb = ViewBindings.findChildViewById(rootView, id);
            if (progreedb == null) {
                break missingId;
            }

            id = R.id.rl_antitheft;
            RelativeLayout rlAntitheft = ViewBindings.findChildViewById(rootView, id);
            if (rlAntitheft == null) {
                break missingId;
            }

            id = R.id.rl_weak_setting;
            RelativeLayout rlWeakSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlWeakSetting == null) {
                break missingId;
            }

            id = R.id.rl_web_prot;
            RelativeLayout rlWebProt = ViewBindings.findChildViewById(rootView, id);
            if (rlWebProt == null) {
                break missingId;
            }

            id = R.id.txt_db_last_update;
            TextView txtDbLastUpdate = ViewBindings.findChildViewById(rootView, id);
            if (txtDbLastUpdate == null) {
                break missingId;
            }

            id = R.id.txt_download_edusafe;
            TextView txtDownloadEdusafe = ViewBindings.findChildViewById(rootView, id);
            if (txtDownloadEdusafe == null) {
                break missingId;
            }

            id = R.id.txt_edusafe_desc;
            TextView txtEdusafeDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtEdusafeDesc == null) {
                break missingId;
            }

            id = R.id.txt_last_scan;
            TextView txtLastScan = ViewBindings.findChildViewById(rootView, id);
            if (txtLastScan == null) {
                break missingId;
            }

            id = R.id.txt_other_app;
            TextView txtOtherApp = ViewBindings.findChildViewById(rootView, id);
            if (txtOtherApp == null) {
                break missingId;
            }

            id = R.id.txt_threatstat;
            TextView txtThreatstat = ViewBindings.findChildViewById(rootView, id);
            if (txtThreatstat == null) {
                break missingId;
            }

            id = R.id.txt_version;
            TextView txtVersion = ViewBindings.findChildViewById(rootView, id);
            if (txtVersion == null) {
                break missingId;
            }

            id = R.id.txt_weaksettingtitle;
            TextView txtWeaksettingtitle = ViewBindings.findChildViewById(rootView, id);
            if (txtWeaksettingtitle == null) {
                break missingId;
            }

            id = R.id.txt_weaksettingtitle1;
            TextView txtWeaksettingtitle1 = ViewBindings.findChildViewById(rootView, id);
            if (txtWeaksettingtitle1 == null) {
                break missingId;
            }

            id = R.id.txt_weaksettingtitle2;
            TextView txtWeaksettingtitle2 = ViewBindings.findChildViewById(rootView, id);
            if (txtWeaksettingtitle2 == null) {
                break missingId;
            }

            // Each argument lands in the constructor parameter at the same position, and ten
            // TextViews run in a row at the end, so swapping two of them would compile yet bind
            // the wrong text fields. The root cast here throws a ClassCastException if the
            // layout's top view is not a RelativeLayout.
            return new FragmentHomeBinding((RelativeLayout) rootView, btnStartScan, cardDatabase,
                    gifScanview, gifWeaksetting1, gifWeaksetting2, gifWebprotection, imgvDb,
                    imgvEdusafe, imgvUpdateDb, progreedb, rlAntitheft, rlWeakSetting, rlWebProt,
                    txtDbLastUpdate, txtDownloadEdusafe, txtEdusafeDesc, txtLastScan, txtOtherApp,
                    txtThreatstat, txtVersion, txtWeaksettingtitle, txtWeaksettingtitle1,
                    txtWeaksettingtitle2);
        }
        // Reached only via a break; getResourceName converts the numeric id into its full resource
        // name, which is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
