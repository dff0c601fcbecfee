/*
 * Shows each saved malware finding as a row in a scan report list, and removes the finding when
 * its delete button is pressed. Each row shows the app icon and label looked up by package name,
 * the zip file path, and the malware type with the time it was found. For findings whose file
 * field starts with "File", the adapter deletes the files at the zip path and at the path held in
 * the type name, then clearSqlite drops the database records and the list entry. For any other
 * finding, the package is handed to the uninstall listener, and its records and row are removed
 * only once the package is no longer installed. When the list becomes empty, the adapter clears
 * extracted folders, all malware records and the found flag, then opens the main screen.
 */
package com.peltario.mobilesecuritypremium.app_manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.peltario.mobilesecuritypremium.Interface.DetailScanInterface;
import com.peltario.mobilesecuritypremium.MainActivity;
import com.peltario.mobilesecuritypremium.R;
import com.peltario.mobilesecuritypremium.database.SQLiteDb;
import com.peltario.mobilesecuritypremium.database.models.Pojo_Malware_Types;
import com.peltario.mobilesecuritypremium.malware_scan_report.DetailScanReportActivity;
import com.peltario.mobilesecuritypremium.util.app_constants.AppConstants;
import com.peltario.mobilesecuritypremium.util.shared_pref.SharedPref;

import java.io.File;
import java.util.List;

public class Adapter_Details_Scan extends RecyclerView.Adapter<Adapter_Details_Scan.ViewHolder> {

    String zip_path = "";
    /**
     * The caller's own list is stored here, not a copy, so removals here change it directly, and
     * getItemCount and the header counts follow it.
     */
    List<Pojo_Malware_Types> listScanRepost;
    Context context;
    private uninstallListener listener;
    SQLiteDb sqLitedb;
    /**
     * Header text views that belong to the report activity; clearSqlite rewrites them after each
     * removal.
     */
    TextView txt_threatdetectt, txt_file_scanned;
    /**
     * Receives the number of remaining rows after every delete click.
     */
    DetailScanInterface detailScanInterface;

    public Adapter_Details_Scan(DetailScanReportActivity scanReportActivity, List<Pojo_Malware_Types> listScanRepost,
                                uninstallListener uninstallListener, SQLiteDb sqLitedb, TextView txt_threatdetectt,
                                TextView txt_file_scanned, DetailScanInterface detailScanInterface) {

        this.listScanRepost = listScanRepost;

        this.context = scanReportActivity;
        this.listener = uninstallListener;
        this.sqLitedb = sqLitedb;
        this.txt_threatdetectt = txt_threatdetectt;
        this.txt_file_scanned = txt_file_scanned;
        this.detailScanInterface = detailScanInterface;
        // SharedPref is initialised with the activity before the click handler and clearSqlite
        // call its read and write methods.
        SharedPref.init(scanReportActivity);


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View inflate = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_scan_report, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);

        SharedPref.init(context);

        return viewHolder;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        PackageManager packageManager = context.getPackageManager();

        try {

            PackageManager pm = context.getPackageManager();
            // The icon is looked up by package name. For a finding that is not an installed
            // package, the lookup throws and the icon is not set.
            Drawable appIcon = pm.getApplicationIcon(listScanRepost.get(position).getMalPackage());

            holder.imgv_icon.setImageDrawable(appIcon);


        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();

        }

        try {
            // getAppName catches its own lookup errors and returns "Malicious File" instead, so
            // file findings show that label.
            holder.txt_appname.setText(getAppName(listScanRepost.get(position).getMalPackage()));
            // Rows without a zip path hide the second line instead of showing an empty one.
            if (listScanRepost.get(position) != null && listScanRepost.get(position).getZipFilePath() != null) {
                holder.txt_apppackage.setText(listScanRepost.get(position).getZipFilePath());
            } else {
                holder.txt_apppackage.setVisibility(View.GONE);

            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The type name and the found time share one text view, split by a newline.
        holder.txt_appscantime.setText(listScanRepost.get(position).getMalTypeName() + "\n" +
                listScanRepost.get(position).getMalFoundTime());

        holder.imgv_delete.

                setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onClick(View view) {
                        try {


                            // Findings whose file field begins with "File" are handled as files on
                            // disk; anything else is handled as an installed package.
                            if (listScanRepost.get(position).getMalFile().startsWith("File")) {


                                // Initialize
                                File extractedFile = null;
                                File extractedFileTemp = null;
                                try {


                                    // Get the path of the extracted file
                                    extractedFile = new File(listScanRepost.get(position).getZipFilePath());
                                    // The type name field is also used as a second file path for
                                    // the same finding.
                                    extractedFileTemp = new File(listScanRepost.get(position).getMalTypeName());


                                    // Order of cases: if the zip-path file exists, it is deleted,
                                    // together with the type-name file when the zip file's parent
                                    // folder exists. Otherwise the type-name file is tried. If
                                    // neither file exists, only the records are cleared.
                                    if (extractedFile.exists()) {
                                        //Delete and update Db
                                        try {
                                            if (extractedFile.getParentFile().exists()) {

                                                // Delete the extracted file
                                                extractedFile.delete();
                                                extractedFileTemp.delete();
                                                // The results of delete() are not checked; the
                                                // records and the row are cleared whatever they
                                                // return.
                                                clearSqlite(position);

                                                Toast.makeText(context, "Malicious files deleted successfully. ", Toast.LENGTH_LONG).show();

                                            } else {

                                                // Delete the extracted file
                                                extractedFile.delete();
                                                clearSqlite(position);

                                                Toast.makeText(context, "Malicious files deleted successfully.", Toast.LENGTH_LONG).show();

                                            }
                                        } catch (Exception ignored) {
                                            // Failures while deleting are ignored, the record stays
                                        }


                                    } else {
                                        if (extractedFileTemp.exists()) {
                                            //Delete and update Db
                                            try {
                                                if (extractedFileTemp.getParentFile().exists()) {


                                                    // Delete the extracted file
                                                    extractedFile.delete();
                                                    extractedFileTemp.delete();
                                                    clearSqlite(position);

                                                    Toast.makeText(context, "Malicious files deleted successfully.", Toast.LENGTH_LONG).show();

                                                } else {


                                                    // Delete the extracted file
                                                    extractedFile.delete();
                                                    extractedFileTemp.delete();
                                                    clearSqlite(position);

                                                    Toast.makeText(context, "Malicious files deleted successfully.", Toast.LENGTH_LONG).show();

                                                }
                                            } catch (Exception ignored) {
                                                // Failures while deleting are ignored, the record stays
                                            }
                                        } else {

                                            // Nothing left on disk, only update Db
                                            clearSqlite(position);

                                        }
                                    }


                                } catch (Exception e) {
                                    // Handle exceptions
                                    clearSqlite(position);
                                    e.printStackTrace();
                                }


                            } else {
                                // The listener is told which package and row were clicked. The
                                // records and the row are removed here only if the package is
                                // already absent when the check below runs.
                                listener.onDeleteAppClick(listScanRepost.get(position).getMalPackage(), position);
                                if (!isPackageInstalled(listScanRepost.get(position).getMalPackage(), packageManager)) {
                                    sqLitedb.deleteAppPackageRecord(listScanRepost.get(position).getMalPackage());

                                    // Records stored under the zip path are removed as well as
                                    // those stored under the package name.
                                    sqLitedb.deleteAppPackageRecord(listScanRepost.get(position).getZipFilePath());
                                    listScanRepost.remove(position);
                                    // The whole list is refreshed because every row after the
                                    // removed one moves down a position.
                                    notifyDataSetChanged();
                                    Toast.makeText(context, "Malicious files deleted successfully.", Toast.LENGTH_LONG).show();
                                }

                            }
                        } catch (Exception exception) {
                        }
                        // Once the last row is gone, the scan state is reset and the user is sent
                        // to the main screen.
                        if (listScanRepost.size() == 0) {


                            try {
                                // deleteFolders removes only the subfolders of this folder; files
                                // lying directly in it, and the folder itself, remain.
                                deleteFolders(new File("/sdcard/extract_zip"));
                            } catch (Exception exception) {

                            }


                            try {

                                sqLitedb.deleteAllMalwares();
                                // The flag is stored as the string "false", not as a boolean.
                                SharedPref.write(AppConstants.ISMALWAREFOUND, "false");


                                Intent i = new Intent(context, MainActivity.class);
                                context.startActivity(i);
                            } catch (Exception exception) {


                            }
                        }
                        // This is reported after every click, including clicks that removed
                        // nothing, so the caller always sees the current count.
                        detailScanInterface.getSizeOfList(listScanRepost.size());
                    }
                });


    }

    /**
     * Deletes the finding's file records by package name and by zip path, drops the row, then
     * refreshes the header on the UI thread. Any exception is swallowed, and the steps after the
     * one that failed are skipped.
     */
    private void clearSqlite(int position) {
        try {
            sqLitedb.deleteFileRecord(listScanRepost.get(position).getMalPackage());

            sqLitedb.deleteFileRecord(listScanRepost.get(position).getZipFilePath());
            listScanRepost.remove(position);


            notifyDataSetChanged();
            notifyItemRemoved(position);
            ((DetailScanReportActivity) context).

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Example: removing one of three rows shows "2 Threats Detected".
                            txt_threatdetectt.setText(listScanRepost.size() + " " + "Threats Detected");

                            // The scanned-app count is read from preferences and defaults to "0"
                            // when it has not been set.
                            String result = SharedPref.read("appcount", "0");
                            txt_file_scanned.setText("App scanned" + " " + result);
                        }
                    });
        } catch (Exception e) {

        }

    }


    @Override
    public int getItemCount() {
        return listScanRepost.size();
    }

    /**
     * Callback for package findings; it receives the package name and the adapter position of the
     * clicked row.
     */
    public interface uninstallListener {
        void onDeleteAppClick(String packageName, int position);
    }

    /**
     * Looks up the views of item_scan_report once for each inflated row, so binding does not
     * search for them again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txt_appname, txt_apppackage, txt_appscantime;
        Button imgv_delete;
        ImageView imgv_icon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txt_appname = itemView.findViewById(R.id.txt_appname);
            txt_apppackage = itemView.findViewById(R.id.txt_apppackage);
            txt_appscantime = itemView.findViewById(R.id.txt_appscantime);
            imgv_delete = itemView.findViewById(R.id.imgv_delete);
            imgv_icon = itemView.findViewById(R.id.imgv_icon);

        }

    }

    /**
     * Deletes the subfolders of the given folder recursively, and does nothing if the folder is
     * missing or is not a directory.
     */
    public static void deleteFolders(File folder) {
        if (!folder.exists() || !folder.isDirectory()) {

            return;
        }

        File[] files = folder.listFiles();
        // listFiles returns null on an I/O error or when access is denied; in that case nothing is
        // deleted.
        if (files != null) {
            for (File innerFile : files) {
                if (innerFile.isDirectory()) {
                    deleteFolder(innerFile);
                }
            }
        }

    }

    /**
     * Deletes depth-first, because File.delete removes only empty directories. A failed delete is
     * not reported, and a folder that still holds leftovers stays.
     */
    private static void deleteFolder(File folder) {
        File[] contents = folder.listFiles();
        if (contents != null) {
            for (File innerFile : contents) {
                if (innerFile.isDirectory()) {
                    deleteFolder(innerFile);
                } else {
                    innerFile.delete();
                }
            }
        }
        folder.delete();
    }


    /**
     * An installed package returns its info; NameNotFoundException means it is absent. Flag 0 asks
     * for no extra details.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns the installed app's label, or "Malicious File" if any step of the lookup fails.
     */
    private String getAppName(String packageName) throws PackageManager.NameNotFoundException {

        String applicationName = "Malicious File";
        try {
            final PackageManager pm = context.getPackageManager();
            ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            applicationName = pm.getApplicationLabel(ai).toString();
        } catch (Exception e) {
        }

        return applicationName;
    }
}
