/*
 * Collects the personal-information form of step two: taps on the education, marital-status and
 * gender rows fill their text views from string arrays, and the birthday row fills its text view
 * through a date picker. The submit button gathers all five values. AuthStepCallback.fields turns
 * them into a request map or returns null, and a null map sends nothing. Otherwise the map goes to
 * submitPersonalInfo with the stored token, and an AuthStepCallback holding this fragment and the
 * step listener takes the reply.
 */
package com.obmevel.inloancash.fragment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.cash.rupee.R;
import com.obmevel.inloancash.activity.IndiaCerActivity;

import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import app.loan.common.listener.AuthStepListener;
import app.loan.core.network.ApiClient;
import app.loan.core.util.SpUtils;

/**
 * Step two: personal information (education, marital status, gender, birthday, WhatsApp number).
 */
public class IndiaSecondStepAuthFragment extends Fragment {
    public TextView textView;
    public LinearLayout linearLayout;
    public TextView textView1;
    public LinearLayout linearLayout1;
    public LinearLayout linearLayout2;
    public TextView textView2;
    public EditText editText;
    public Button button;
    public TextView textView3;

    public AuthStepListener listener;
    public Unbinder unbinder;

    public IndiaSecondStepAuthFragment(AuthStepListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.india_fragment_auth_step_two, container, false);
        // The unbinder is kept so onDestroyView can release the bindings when the view goes away.
        unbinder = ButterKnife.bind(this, view);
        ((IndiaCerActivity) getActivity()).showTitle("Personal information");
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_education:
                AuthStepCallback.choose(textView, R.array.india_education);
                break;
            case R.id.lay_marry:
                AuthStepCallback.choose(textView1, R.array.india_marry);
                break;
            case R.id.lay_gender:
                AuthStepCallback.choose(textView3, R.array.india_gender);
                break;
            case R.id.lay_birthday:
                // The picker opens 25 years before today, on today's month and day, and setMaxDate
                // rules out any date after today.
                Calendar today = Calendar.getInstance();
                // DatePicker months count from 0, hence month + 1. Locale.US keeps the digits
                // ASCII, so picking 1999, month 0, day 5 gives "1999-01-05".
                DatePickerDialog dialog = new DatePickerDialog(getContext(), (picker, year, month, day) ->
                        textView2.setText(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day)),
                        today.get(Calendar.YEAR) - 25, today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
                dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
                dialog.show();
                break;
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    public void submit() {
        // The three arrays line up by index: keys[i] is the request field, names[i] its readable
        // name and values[i] its text. Gender reads textView3 and birthday reads textView2, so
        // reordering one array without the others sends values under the wrong keys.
        String[] keys = {"education", "marry", "gender", "birthday", "whatsapp"};
        String[] names = {"education", "marital status", "gender", "birthday", "WhatsApp number"};
        String[] values = {textView.getText().toString(), textView1.getText().toString(), textView3.getText().toString(),
                textView2.getText().toString(), editText.getText().toString().trim()};
        Map<String, String> info = AuthStepCallback.fields(getContext(), keys, names, values);
        if (info == null) {
            return;
        }
        // The token defaults to "" when none is stored, and the call is asynchronous, so submit
        // returns before the reply arrives.
        ApiClient.INSTANCE.getService().submitPersonalInfo(SpUtils.getString("token", ""), info).enqueue(new AuthStepCallback(this, listener));
    }
}
