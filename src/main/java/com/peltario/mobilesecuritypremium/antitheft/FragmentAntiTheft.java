/*
 * Validates the form locally, then posts it once to REGISTER_URL with the stored FCM token and
 * waits for a JSON reply. A reply with Status true has its Data object copied into
 * SharedPrefAntiTheft and replaces this screen with MainActivityAntiTheft. A false Status only
 * shows the server's Message. The progress dialog is shown before the request and dismissed in
 * both callbacks.
 */
package com.peltario.mobilesecuritypremium.antitheft;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.peltario.mobilesecuritypremium.databinding.FragmentAntitheftBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Anti-theft account form shown by the dashboard to a signed-out user. The server signs up a new
 * email and signs in a known one with its password; on success the account (islogin, customer_id,
 * token, name, email, emergency number, SIM numbers) is stored and MainActivityAntiTheft opens.
 */
public class FragmentAntiTheft extends Fragment {
    public static final String REGISTER_URL = "https://antitheft.backend.example/api/register";

    private FragmentAntitheftBinding binding;
    private ProgressDialog progressDialog;
    private final String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAntitheftBinding.inflate(inflater, container, false);
        SharedPrefAntiTheft.init(requireContext());
        binding.btnRegister.setOnClickListener(v -> register());
        return binding.getRoot();
    }

    private void register() {
        String name = binding.edtName.getText().toString().trim();
        String email = binding.edtEmail.getText().toString().trim();
        // The password is sent exactly as typed, without trim, so leading or trailing spaces count
        // as part of it.
        String password = binding.edtPassword.getText().toString();
        String simOne = binding.edtSimOne.getText().toString().trim();
        String simTwo = binding.edtSimTwo.getText().toString().trim();
        String emergencyNo = binding.edtEmergencyNo.getText().toString().trim();

        // Only the first failing check sets problem, in the order below. With an empty name and a
        // bad email, only Please Enter Full Name shows. The internet check runs last, after every
        // field passes.
        String problem = null;
        if (TextUtils.isEmpty(name)) {
            problem = "Please Enter Full Name";
        } else if (!email.matches(emailPattern)) {
            problem = "Please Enter Valid Email-Id";
        } else if (TextUtils.isEmpty(password)) {
            problem = "Please Enter Password";
        } else if (simOne.length() != 10) {
            problem = "Please Enter 10 digits Sim One Number";
        } else if (!simTwo.isEmpty() && simTwo.length() != 10) {
            problem = "Please Enter 10 digits Sim Two Number";
        } else if (emergencyNo.length() != 10) {
            problem = "Please Enter 10 digits Emergency Number";
        } else if (!util.isInternetAvailalbe(requireContext())) {
            problem = "Internet not available! Please check.";
        }
        if (problem != null) {
            Toast.makeText(requireContext(), problem, Toast.LENGTH_SHORT).show();
            return;
        }

        progressDialog = new ProgressDialog(requireActivity());
        progressDialog.setTitle("Signing in to Anti-Theft");
        progressDialog.show();
        // With no FirebaseToken stored, the default empty string is sent as fcm_token; a blank SIM
        // two is sent as an empty string.
        AndroidNetworking.post(REGISTER_URL)
                .addBodyParameter("fullname", name)
                .addBodyParameter("email", email)
                .addBodyParameter("password", password)
                .addBodyParameter("sim_one", simOne)
                .addBodyParameter("sim_two", simTwo)
                .addBodyParameter("emergency_no", emergencyNo)
                .addBodyParameter("fcm_token", SharedPrefAntiTheft.read("FirebaseToken", ""))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        progressDialog.dismiss();
                        // The reply can arrive after the fragment has left its activity, where
                        // requireContext would throw. The toast and navigation are then skipped,
                        // though the dialog is still dismissed before the check.
                        if (!isAdded()) return;
                        Toast.makeText(requireContext(), response.optString("Message"), Toast.LENGTH_SHORT).show();
                        try {
                            // A missing Status or Data throws JSONException, caught below, so the
                            // user sees only the Message toast and stays on the form.
                            if (response.getBoolean("Status")) {
                                saveAccount(response.getJSONObject("Data"));
                                startActivity(new Intent(requireActivity(), MainActivityAntiTheft.class));
                                requireActivity().finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        progressDialog.dismiss();
                        if (!isAdded()) return;
                        Toast.makeText(requireContext(), "Could not reach the server, please try again.", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** The server's copy of the account: on sign-in it holds the details given at sign-up. */
    private void saveAccount(JSONObject data) throws JSONException {
        SharedPrefAntiTheft.write("customer_id", data.getString("customer_id"));
        SharedPrefAntiTheft.write("token", data.getString("token"));
        SharedPrefAntiTheft.write("fullname", data.getString("fullname"));
        SharedPrefAntiTheft.write("email", data.getString("email"));
        SharedPrefAntiTheft.write("emergency_no", data.getString("emergency_no"));
        SharedPrefAntiTheft.write("SIMONE", data.getString("sim_one"));
        SharedPrefAntiTheft.write("SIMTWO", data.getString("sim_two"));
        // islogin is written last, so a field missing from data throws before it and the account
        // is not marked signed in, though keys written earlier stay.
        SharedPrefAntiTheft.write("islogin", "true");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the old view be collected while the fragment lives on;
        // register reads binding, so it must only run while a view exists.
        binding = null;
    }
}
