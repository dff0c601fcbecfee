/*
 * Lists anti-theft reports kept in the local database. Each resume reloads them from DBHelper,
 * newest first, into Adapter_reports, or shows the empty-state layout. The floating button asks
 * the backend for the image list, has DBHelper replace the stored images with it, and reloads the
 * list. The customer id and token come from SharedPrefAntiTheft, which has to be initialised
 * elsewhere, because this fragment never calls init.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.app.Fragment;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peltario.mobilesecuritypremium.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportsFragment extends Fragment {

    View view;
    RecyclerView recycle_report;
    Adapter_reports adapter_reports;
    List<Pojo_Reports> arraylist;
    DBHelper mydb;
    FloatingActionButton float_btn;
    RelativeLayout rl_reports;
    LinearLayout ll_nodata;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_report, container, false);
        // One helper is created per view, and the adapter is given the same instance.
        mydb = new DBHelper(getActivity());
        arraylist = new ArrayList<>();
        findViews();
        float_btn = (FloatingActionButton) view.findViewById(R.id.float_btn);
        float_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getReports();
            }
        });
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The local list is reloaded only when a connection is reported. Offline, the toast shows
        // and the previous list stays on screen.
        if (util.isInternetAvailalbe(getActivity())) {
            getDataFromSqlite();

        } else {
            Toast.makeText(getActivity(), "" + getResources().getString(R.string.nointernet), Toast.LENGTH_SHORT).show();

        }

    }


    @Override
    public void setMenuVisibility(boolean menuVisible) {
        // Hides the whole reports layout while the fragment's menu is not visible. rl_reports is
        // set in findViews, so this expects the view to have been created.
        if (menuVisible) {
            rl_reports.setVisibility(View.VISIBLE);
        } else {

            rl_reports.setVisibility(View.GONE);
        }
        super.setMenuVisibility(menuVisible);
    }

    private void getDataFromSqlite() {

        // Clearing empties the list the current adapter still holds, before the field is pointed
        // at the fresh list from the database.
        arraylist.clear();

        arraylist = mydb.getAllReports();

        // An empty result shows the no-data layout; the adapter below is still set, so the list
        // area is emptied too.
        if (arraylist.size() < 1) {
            ll_nodata.setVisibility(View.VISIBLE);
        } else {
            ll_nodata.setVisibility(View.GONE);
        }

        // newest entries first
        Collections.reverse(arraylist);


        // A new adapter is built on every reload instead of notifying the old one.
        adapter_reports = new Adapter_reports(getActivity(), arraylist, mydb);
        recycle_report.setAdapter(adapter_reports);

    }

    private void getReports() {

        AndroidNetworking.post("https://antitheft.backend.example/api/images_list")
                .addQueryParameter("customer_id", SharedPrefAntiTheft.read("customer_id", ""))
                .addHeaders("token", SharedPrefAntiTheft.read("token", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // When Status is false nothing changes, and no message is shown.
                            if (response.getBoolean("Status")) {

                                // Local rows are removed only after a successful status, so a
                                // failed request keeps the old list, and a bad item keeps the
                                // old rows as well.
                                mydb.replaceAllImages(response.getJSONArray("Data"));

                                // Reloads from the database so the screen shows the rows just
                                // stored, in the same reversed order.
                                getDataFromSqlite();


                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    @Override
                    public void onError(ANError error) {
                        // Failures are only logged; the user gets no feedback and the local list
                        // stays as it was.
                        Log.d("Log", "onError : " + error.getErrorBody());

                    }
                });

    }



    private void findViews() {
        recycle_report = (RecyclerView) view.findViewById(R.id.recycle_report);
        // Tells the RecyclerView that adapter changes never change its own size, so it can skip
        // relaying itself out.
        recycle_report.setHasFixedSize(true);
        recycle_report.setLayoutManager(new LinearLayoutManager(getActivity()));
        float_btn = (FloatingActionButton) view.findViewById(R.id.float_btn);
        rl_reports = (RelativeLayout) view.findViewById(R.id.rl_reports);
        ll_nodata = (LinearLayout) view.findViewById(R.id.ll_nodata);

    }
}
