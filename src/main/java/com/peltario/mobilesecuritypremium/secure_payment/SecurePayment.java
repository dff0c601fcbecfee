/*
 * Shows, in a four-column grid, the installed non-system apps that were installed by
 * com.android.vending and whose package names appear in a fixed list, after a timed loading
 * sequence. onCreate builds the list once through getBadgeValue. That method queries
 * PackageManager and fills one Pojo_Secure per match, using getApkSize for the size text, and
 * onCreate hands the list to Adapter_SecureApp. Chained Handler posts then move the screen from
 * the shimmer placeholder, through the loading images, to the card that holds the grid.
 */
package com.peltario.mobilesecuritypremium.secure_payment;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.peltario.mobilesecuritypremium.R;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class SecurePayment extends AppCompatActivity implements View.OnClickListener {
    ImageView imgv_back;
    TextView txt_title, txt_nodata;
    RecyclerView recyclerView;
    pl.droidsonroids.gif.GifImageView imgv_firstloading,imgv_secondloading;
    CardView card_view;
    ShimmerFrameLayout shimmer_view_container;
    Adapter_SecureApp adapter;
    /**
     * Starts at 1, and the delayed block in onCreate runs only while it is 1 and then raises it to
     * 2, so the loading sequence starts at most once.
     */
    int count=1;
    /**
     * Package names are matched exactly against each installed app. A name listed twice still
     * gives at most one entry, because contains only tests membership.
     */
    String[] Secure_Payment_Packages = {"com.phonepe.app", "com.google.android.apps.nbu.paisa.user", "net.one97.paytm", "in.org.npci.upiapp", "com.mobikwik_new"
    ,"com.paypal.android.p2pmobile","com.mobikwik_new","com.paytm.business","com.myairtelapp","com.freecharge.android"
    ,"com.bharatpe.app","in.amazon.mShop.android.shopping","com.sbi.upi","com.enstage.wibmo.hdfc","com.paytmmoney"
    ,"com.snapwork.hdfc","com.hdfcbank.payzapp","com.paypal.android.p2pmobile","com.phonepe.app.business","com.freecharge.business",};
    /**
     * getBadgeValue appends to this list in place and returns the same object.
     */
    ArrayList<Pojo_Secure> appsDetails = new ArrayList<Pojo_Secure>();
    /**
     * Passed to getInstalledApplications so the entries carry metadata and shared library file
     * paths, and the list also covers packages that were uninstalled but kept their data.
     */
    int flags = PackageManager.GET_META_DATA |
            PackageManager.GET_SHARED_LIBRARY_FILES |
            PackageManager.GET_UNINSTALLED_PACKAGES;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secure_payment);
        imgv_back = findViewById(R.id.imgv_perm_icon);
        imgv_back.setOnClickListener(this);
        txt_title = findViewById(R.id.txt_title);
        txt_title.setText("Secure Payment ");
        imgv_firstloading = findViewById(R.id.imgv_firstloading);
        imgv_secondloading = findViewById(R.id.imgv_secondloading);
        card_view = findViewById(R.id.card_view);

        shimmer_view_container = findViewById(R.id.shimmer_view_container);
        txt_nodata = findViewById(R.id.txt_nodata);
        recyclerView = findViewById(R.id.recyclerView);
        // Runs synchronously on the main thread, querying every installed app before the screen is
        // shown.
        appsDetails = getBadgeValue();
        // An empty result only reveals the no-data text; the shimmer, the adapter and the timed
        // sequence still run.
        if (appsDetails.size() < 1){
            txt_nodata.setVisibility(View.VISIBLE);
        }
        shimmer_view_container.startShimmerAnimation();
        adapter = new Adapter_SecureApp(appsDetails,SecurePayment.this);
        recyclerView.setHasFixedSize(true);
        // Four icons per row.
        recyclerView.setLayoutManager(new GridLayoutManager(SecurePayment.this, 4));
        recyclerView.setAdapter(adapter);
        // Timeline: this post fires after about 1 s and the inner one about 1 s later, so the
        // first loading image appears near 2 s and the 6000 ms post swaps the shimmer for the card
        // near 8 s.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if(count==1) {
                            Log.d("Logd","e.getMessage(00)");
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs about 6 s after the first loading image appears: it
                                    // shows the second image, stops and hides the shimmer and
                                    // reveals the card holding the grid.
                                    imgv_secondloading.setVisibility(View.VISIBLE);
                                    shimmer_view_container.stopShimmerAnimation();
                                    Log.d("Logd","e.getMessage(1)");
                                    shimmer_view_container.setVisibility(View.GONE);
                                    Log.d("Logd","e.getMessage(2)");
                                    card_view.setVisibility(View.VISIBLE);

                                }
                            } , 6000);
                            // Shown right after the 6 s post is scheduled, not when that post
                            // fires.
                            imgv_firstloading.setVisibility(View.VISIBLE);
                            count++;
                        }

                    }
                } , 1000);
            }
        } , 1000);

    }

    @Override
    public void onClick(View view) {
        if(view==imgv_back)
        {
            onBackPressed();
        }
    }
    /**
     * Walks every installed app, skips system apps and any app whose installer is not
     * com.android.vending, and keeps only package names found in Secure_Payment_Packages. Each
     * match gets its label, icon, package name and size text. A NameNotFoundException from any
     * lookup, getApkSize included, is caught per app, so that app is dropped before add and the
     * loop goes on.
     */
    public ArrayList<Pojo_Secure> getBadgeValue() {
        PackageManager pm = getPackageManager();
        List<ApplicationInfo> packages =pm.getInstalledApplications(flags);
        for (ApplicationInfo i : packages) {
            try {
                // FLAG_SYSTEM is bit 0, so the mask gives 1 exactly for system apps, which take
                // the empty branch and are skipped.
                if ((i.flags & ApplicationInfo.FLAG_SYSTEM) == 1) {

                } else {
                    // only user apps installed from the Play Store
                    if ("com.android.vending".equals(pm.getInstallerPackageName(i.packageName))) {
                        if(Arrays.asList(Secure_Payment_Packages).contains(i.packageName)){
                            Pojo_Secure pojo_secure = new Pojo_Secure();
                            // The label comes from a fresh getApplicationInfo lookup rather than
                            // from the loop's ApplicationInfo.
                            String appName = pm.getApplicationLabel(pm.getApplicationInfo(i.packageName, PackageManager.GET_META_DATA)).toString();
                            Drawable icon = getPackageManager().getApplicationIcon(i.packageName);
                            pojo_secure.setName(appName);
                            pojo_secure.setIcon(icon);
                            pojo_secure.setPackageName(i.packageName);
                            pojo_secure.setSize(getApkSize(SecurePayment.this,i.packageName));
                            appsDetails.add(pojo_secure);
                            Log.d("TAG123",i.packageName);
                        }else{
                            Log.d("TAG123",i.packageName);
                        }

                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return appsDetails;
    }
    /**
     * Takes the length of the file at publicSourceDir, converts it to units of 1024*1024 bytes and
     * formats it with pattern 00.00, which gives at least two integer digits and exactly two
     * decimals. For example, 5,242,880 bytes gives 05.00 MB, 524,288 gives 00.50 MB and
     * 1,610,612,736 gives 1536.00 MB. A file that does not exist has length 0 and gives 00.00 MB.
     * Throws NameNotFoundException for a package that is not installed.
     */
    public static String getApkSize(Context context, String packageName) throws PackageManager.NameNotFoundException {
        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
        File file = new File(applicationInfo.publicSourceDir);
        double sizeInBytes = file.length();
        DecimalFormat df = new DecimalFormat("00.00");
        double sizeInMb = (sizeInBytes / (double) (1024 * 1024));
        String formattedText = df.format(sizeInMb);
        formattedText += " MB";
        return formattedText;
    }

}
