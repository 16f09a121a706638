/*
 * Reads one emergency contact for step three. The views are looked up by id when the view is
 * created, and the submit button is wired to onViewClicked. Submit trims both fields and refuses
 * an empty one with a toast. Otherwise it sends them to submitContacts with the stored token and
 * leaves the reply to an AuthStepCallback.
 */
package com.obmevel.inloancash.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaCerActivity;

import app.loan.common.listener.AuthStepListener;
import app.loan.core.network.ApiClient;
import app.loan.core.util.SpUtils;

/**
 * Step three: one emergency contact's name and phone number. Has no view binding.
 */
public class IndiaThirdStepAuthFragment extends Fragment {
    public EditText contactName;
    public EditText contactPhone;
    public Button submit;

    public AuthStepListener listener;

    public IndiaThirdStepAuthFragment(AuthStepListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.india_fragment_auth_step_three, container, false);
        contactName = view.findViewById(R.id.contact_name);
        contactPhone = view.findViewById(R.id.contact_phone);
        submit = view.findViewById(R.id.btn_submit);
        // The click is attached here by hand; onViewClicked then dispatches by view id.
        submit.setOnClickListener(this::onViewClicked);
        ((IndiaCerActivity) getActivity()).showTitle("Emergency contact");
        return view;
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    public void submit() {
        // Trimming first makes a name or number of only spaces count as empty. The name is checked
        // before the phone, so with both empty only the name message shows.
        String name = contactName.getText().toString().trim();
        String phone = contactPhone.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            SpUtils.showToast(getContext(), "Please enter the contact's name");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            SpUtils.showToast(getContext(), "Please enter the contact's phone number");
            return;
        }
        ApiClient.INSTANCE.getService().submitContacts(SpUtils.getString("token", ""), name, phone).enqueue(new AuthStepCallback(this, listener));
    }
}
